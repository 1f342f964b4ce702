/*
 * Login button for the "number already registered" dialog; it reaches the registration activity
 * through GetCodeCallback and that callback's Register1GetCodeClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.login.LoginActivity;

class ExistingAccountLoginClickListener implements View.OnClickListener {
  final GetCodeCallback outer;

  ExistingAccountLoginClickListener(GetCodeCallback outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View view) {
    // The typed phone is saved as the username before LoginActivity starts; the registration
    // screen stays open beneath it.
    Agent.save_username(outer.outer.activity, outer.outer.activity.ph.getText().toString());
    outer.outer.activity.startActivity(new Intent(outer.outer.activity, LoginActivity.class));
  }
}
