/*
 * Click handler for the city picker dialog. It switches on the clicked view's id and dismisses
 * pickerWindow only for btn_ok; clicks on any other view do nothing.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;

public class HigherAgentCityDialogClickListener implements View.OnClickListener {
  final HigherAgentCityActivity activity;

  public HigherAgentCityDialogClickListener(HigherAgentCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_ok:
        activity.pickerWindow.dismiss();
        break;
    }
  }
}
