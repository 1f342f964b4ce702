/*
 * Commit button handler for the add-clue screen: each debounced tap calls the activity's
 * btn_commit with the tapped view, so a quick double tap does not call it twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.clue.AddClueActivity$$ViewBinder;

public class CommitClickListener extends DebouncingOnClickListener {
    final AddClueActivity$$ViewBinder binder;
    final AddClueActivity activity;

    public CommitClickListener(AddClueActivity$$ViewBinder binder, AddClueActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.btn_commit(view);
    }
}
