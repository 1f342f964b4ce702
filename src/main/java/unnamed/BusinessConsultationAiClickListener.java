/*
 * Debounced click listener for the consultation list screen. Butterknife's base class ignores
 * clicks that follow the previous one too quickly and sends the rest to doClick, which calls the
 * activity's toAiPage.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.BusinessConsultationListActivity;
import com.evsanix.agent.ui.activity.profile.BusinessConsultationListActivity$$ViewBinder;

public class BusinessConsultationAiClickListener extends DebouncingOnClickListener {
  final BusinessConsultationListActivity$$ViewBinder binder;
  final BusinessConsultationListActivity activity;

  public BusinessConsultationAiClickListener(BusinessConsultationListActivity$$ViewBinder binder,
      BusinessConsultationListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.toAiPage();
  }
}
