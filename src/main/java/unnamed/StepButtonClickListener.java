/*
 * Drives the picker popup's back, next and okay buttons for the add-clue form. Back and next move
 * the activity's current field index by one and clamp it to 0 or the maximum index, enabling or
 * disabling the buttons at the ends. They then scroll the form to that field and refresh the
 * picker for it. Okay closes the popup, hides the spacer and scrolls the form to the top after a
 * delay.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;

public class StepButtonClickListener implements View.OnClickListener {
    final AddClueActivity activity;

    public StepButtonClickListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.btn_back:
          AddClueActivity.decrementCurrentIndex(activity);
          activity.pickerPopWindow.btn_next.setClickable(true);
          activity.pickerPopWindow.btn_next.setTextColor(activity.getResources().getColor(R.color.red_white_info_btn_color));
          // Clamping happens before the scroll and refresh, so those calls never see an index
          // outside 0 to the maximum. For example, pressing back at index 0 gives -1, which resets
          // to 0 and makes back unclickable.
          if (AddClueActivity.getCurrentIndex(activity) < 0) {
            AddClueActivity.setCurrentIndex(activity, 0);
            activity.pickerPopWindow.btn_back.setClickable(false);
          }
          activity.scrollToAssignedLocation();
          AddClueActivity.refreshPicker(activity);
          break;
        case R.id.btn_next:
          AddClueActivity.incrementCurrentIndex(activity);
          activity.pickerPopWindow.btn_back.setClickable(true);
          activity.pickerPopWindow.btn_back.setTextColor(activity.getResources().getColor(R.color.red_white_info_btn_color));
          // Pressing next at the maximum index goes one past it, resets to the maximum and makes
          // next unclickable.
          if (AddClueActivity.getCurrentIndex(activity) > AddClueActivity.getMaxIndex(activity)) {
            AddClueActivity.setCurrentIndex(activity, AddClueActivity.getMaxIndex(activity));
            activity.pickerPopWindow.btn_next.setClickable(false);
          }
          activity.scrollToAssignedLocation();
          AddClueActivity.refreshPicker(activity);
          break;
        case R.id.btn_okay:
          activity.pickerPopWindow.dismiss();
          activity.ll_space.setVisibility(View.GONE);
          // The scroll to the top runs 200 ms later, after the popup and spacer changes, rather
          // than immediately.
          new Handler().postDelayed(new DelayedScrollTopRunnable(this), 200);

          activity.setSelectedItemColor(null);
          break;
        default:
          break;
      }

    }
  }
