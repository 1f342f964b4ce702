package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;

/**
 * "放弃" button of the leave dialog: the activity closes without saving.
 */
public class AddClueLeaveConfirmListener implements View.OnClickListener {
    final AddClueActivity activity;

    public AddClueLeaveConfirmListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      AddClueActivity.leaveWithoutSaving(activity, view);
    }
  }
