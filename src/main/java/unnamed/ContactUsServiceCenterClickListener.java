/*
 * Forwards a debounced tap to ContactUsActivity.servicecenter(view); the ButterKnife base class
 * calls doClick from onClick and drops a repeat tap that arrives before it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.setting.ContactUsActivity;
import com.evsanix.agent.ui.activity.setting.ContactUsActivity$$ViewBinder;

public class ContactUsServiceCenterClickListener extends DebouncingOnClickListener {
  final ContactUsActivity$$ViewBinder binder;
  final ContactUsActivity activity;

  public ContactUsServiceCenterClickListener(ContactUsActivity$$ViewBinder binder, ContactUsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.servicecenter(view);
  }
}
