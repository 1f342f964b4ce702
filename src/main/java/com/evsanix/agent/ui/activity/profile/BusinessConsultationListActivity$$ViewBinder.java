/*
 * Binds the consultation list activity's views: the ListView goes into lv, and the right title
 * button gets a BusinessConsultationAiClickListener built from this binder and the activity.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.BusinessConsultationAiClickListener;

public class BusinessConsultationListActivity$$ViewBinder<T extends BusinessConsultationListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_activity_business_consulation_list, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_activity_business_consulation_list, "field 'lv'");
    view = finder.findRequiredView(source, R.id.btn_right, "method 'toAiPage'");
    view.setOnClickListener(new BusinessConsultationAiClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only lv is cleared; btn_right is never stored in a field, so there is no field to clear and
    // its listener stays on the button.
    target.lv = null;
  }
}
