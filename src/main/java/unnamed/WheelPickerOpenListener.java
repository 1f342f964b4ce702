package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;

/**
 * Hands the tapped view to the activity's wheel picker.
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
