/*
 * Button action for the certification dialog built in HigherAgentDataCallback. It reaches the
 * activity through that callback and starts RegisterSuccessActivity from the activity's screen
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.ui.activity.profile.HigherAgentActivity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;

class HigherAgentCertifyClickListener implements View.OnClickListener {
  final HigherAgentDataCallback parent;

  HigherAgentCertifyClickListener(HigherAgentDataCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    parent.activity.startActivity(new Intent(HigherAgentActivity.getScreenContext(parent.activity), RegisterSuccessActivity.class));
  }
}
