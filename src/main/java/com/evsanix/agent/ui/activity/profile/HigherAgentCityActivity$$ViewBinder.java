/*
 * Binds the location row, the next button and the location label of HigherAgentCityActivity. Each
 * lookup fails the bind if its id is missing, and unbind sets all three fields back to null.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.HigherAgentCityNextClickListener;

public class HigherAgentCityActivity$$ViewBinder<T extends HigherAgentCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tr_loaction, "field 'tr_loaction'");
    target.tr_loaction = (LinearLayout) finder.castView(view, R.id.tr_loaction, "field 'tr_loaction'");
    // One view serves both as the next field and as the click source. Its clicks go to a
    // HigherAgentCityNextClickListener built from this binder and the target.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
    target.next = (Button) finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new HigherAgentCityNextClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_regist_location, "field 'tv_regist_location'");
    target.tv_regist_location = (TextView) finder.castView(view, R.id.tv_regist_location, "field 'tv_regist_location'");
  }

  @Override public void unbind(T target) {
    target.tr_loaction = null;
    target.next = null;
    target.tv_regist_location = null;
  }
}
