/*
 * Runs the resend button's countdown. The message's what value is the number of seconds left, and
 * each message schedules the next one a second later.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity3;

public class ModifyPhoneActivity3CountdownHandler extends Handler {
  final ModifyPhoneActivity3 activity;

  public ModifyPhoneActivity3CountdownHandler(ModifyPhoneActivity3 activity) {
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0://倒计时结束
        activity.resend.setClickable(true);
        activity.resend.setText(R.string.send_again);
        break;
      default:
        activity.resend.setClickable(false);
        activity.resend.setText(
            activity.getString(R.string.x_second_send_again, msg.what));
        // Example: starting at 60 shows 60, 59, … 1 a second apart, and then 0 makes the button
        // clickable again; a negative start would never reach case 0.
        activity.handler.sendEmptyMessageDelayed(msg.what - 1, 1000);
        break;
    }
  }
}
