/*
 * Handles a debounced tap on the add-clue screen by calling the activity's ctv_car_condition with
 * the tapped view; the base class filters repeat taps, and the creating binder is stored
 * alongside.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.clue.AddClueActivity$$ViewBinder;

public class CarConditionClickListener extends DebouncingOnClickListener {
    final AddClueActivity$$ViewBinder binder;
    final AddClueActivity activity;

    public CarConditionClickListener(AddClueActivity$$ViewBinder binder, AddClueActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ctv_car_condition(view);
    }
}
