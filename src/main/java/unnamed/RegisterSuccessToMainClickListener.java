/*
 * Opens MainActivity from the registration-success screen when clicked; it passes no extras and
 * leaves RegisterSuccessActivity unfinished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;

public class RegisterSuccessToMainClickListener implements View.OnClickListener {
  final RegisterSuccessActivity activity;

  public RegisterSuccessToMainClickListener(RegisterSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
  }
}
