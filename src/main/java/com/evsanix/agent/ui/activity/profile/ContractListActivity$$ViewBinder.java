/*
 * Points ContractListActivity's xlv field at the view with id XListView1 during bind and clears it
 * on unbind; findRequiredView makes the bind fail if the layout has no such view.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.XListView.XListView;

public class ContractListActivity$$ViewBinder<T extends ContractListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.XListView1, "field 'xlv'");
    target.xlv = (XListView) finder.castView(view, R.id.XListView1, "field 'xlv'");
  }

  @Override public void unbind(T target) {
    target.xlv = null;
  }
}
