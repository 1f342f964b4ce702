/*
 * Sends the phone field text, as typed and untrimmed, through a new GetCodeRequest on every tap,
 * with a new GetCodeCallback handling the result.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.network.request.GetCodeRequest;
import com.evsanix.agent.ui.activity.register.Register1Activity;

public class Register1GetCodeClickListener implements View.OnClickListener {
  final Register1Activity activity;

  public Register1GetCodeClickListener(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new GetCodeRequest(new GetCodeCallback(this), false, false, activity).execute(activity.ph.getText().toString());
  }
}
