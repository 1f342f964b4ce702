/*
 * Drives the resend-code countdown: each message updates the resend button and re-posts itself one
 * second later with one less, until 0 restores the idle label.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evsanix.agent.ui.activity.register.Register1Activity;

public class Register1CountdownHandler extends Handler {
  final Register1Activity activity;

  public Register1CountdownHandler(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // msg.what holds the seconds left; 0 ends the countdown
    switch (msg.what) {
      case 0:
        // At zero, resend is re-enabled only for an 11-character phone that starts with "1"; the
        // emptiness check trims, but the length check does not.
        if (!TextUtils.isEmpty(activity.ph.getText().toString().trim()) && activity.ph.getText().toString().startsWith("1") && activity.ph.getText().toString().length() == 11) {
          activity.resend.setEnabled(true);
        } else {
          activity.resend.setEnabled(false);
        }
        activity.resend.setText("获取验证码");
        break;
      default:
        activity.resend.setEnabled(false);
        activity.resend.setText(msg.what + "秒后重发");
        // Example: what=60 shows "60秒后重发", then 59 follows a second later, and so on down to 1;
        // then 0 arrives about sixty seconds after the start.
        activity.handler.sendEmptyMessageDelayed(msg.what - 1, 1000);
        break;
    }
  }
}
