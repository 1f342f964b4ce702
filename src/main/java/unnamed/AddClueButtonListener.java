/*
 * Forwards a debounced tap to the main activity's btn_add_clue handler, passing the tapped view
 * on; DebouncingOnClickListener drops repeat taps, so doClick runs only for taps that get through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.MainActivity$$ViewBinder;

public class AddClueButtonListener extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    public AddClueButtonListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.btn_add_clue(view);
    }
}
