/*
 * Routes clicks on the step-two button to the activity's step2 handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity2;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity2$$ViewBinder;

public class ModifyPhoneActivity2Step2Listener extends DebouncingOnClickListener {
  final ModifyPhoneActivity2$$ViewBinder binder;
  final ModifyPhoneActivity2 activity;

  public ModifyPhoneActivity2Step2Listener(ModifyPhoneActivity2$$ViewBinder binder,
      ModifyPhoneActivity2 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The butterknife base class filters rapid repeat taps and calls doClick only for the click it
   * lets through, so step2 is not run twice by a double tap.
   */
  @Override public void doClick(View view) {
    activity.step2(view);
  }
}
