package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;

/**
 * "放弃" button of the leave dialog: the activity closes without saving.
 */
public class WheelPickerOpenListener implements View.OnClickListener {
    final AddClueActivity activity;

    public WheelPickerOpenListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      AddClueActivity.showWheelPicker(activity, view);
    }
  }
