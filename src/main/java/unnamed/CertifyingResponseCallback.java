/*
 * Handles a certify request that returned data. It shows the response text in a dialog, switches
 * the confirm image to the certifying drawable, and makes the certify row unclickable so it cannot
 * be submitted again.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.view.CustomDialog;

public class CertifyingResponseCallback extends J_Request.OnDataBack {
  final ClueDetailActivity activity;

  public CertifyingResponseCallback(ClueDetailActivity pActivity) {
    activity = pActivity;
  }

  @Override
  public void onResponse(Object object) {
    new CustomDialog(ClueDetailActivity.getPageContext(activity), object.toString(), null);
    activity.img_confirm.setBackgroundResource(R.drawable.certifying);
    activity.ll_for_certify.setClickable(false);
  }
}
