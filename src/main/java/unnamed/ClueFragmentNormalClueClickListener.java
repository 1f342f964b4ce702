/*
 * Debounced click listener that forwards each accepted tap to the fragment's normalClue handler
 * with the tapped view; the DebouncingOnClickListener base holds back rapid repeat clicks before
 * doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.ui.fragment.ClueFragment$$ViewBinder;

public class ClueFragmentNormalClueClickListener extends DebouncingOnClickListener {
    final ClueFragment$$ViewBinder binder;
    final ClueFragment fragment;

    public ClueFragmentNormalClueClickListener(ClueFragment$$ViewBinder binder, ClueFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.normalClue(view);
    }
}
