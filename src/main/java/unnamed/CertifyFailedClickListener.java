/*
 * Click handler for a dialog button that moves from the registration-success screen to the
 * failed-certification screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.ui.activity.register.RegisterCitifyFailedActivity;

class CertifyFailedClickListener implements View.OnClickListener {
  final RegisterSuccessCertifyCallback outer;

  CertifyFailedClickListener(RegisterSuccessCertifyCallback outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View view) {
    // The "select" extra is set to true, and finishing afterwards removes the success screen from
    // the back stack.
    outer.activity.startActivity(new Intent(outer.activity, RegisterCitifyFailedActivity.class).putExtra("select", true));
    outer.activity.finish();
  }
}
