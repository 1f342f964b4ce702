/*
 * Binds SecretActivity's list view field by id with ButterKnife, failing if the id is missing, and
 * unbind clears it again.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class SecretActivity$$ViewBinder<T extends SecretActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_me_secret, "field 'lv_me_secret'");
    target.lv_me_secret = finder.<ListView>castView(view, R.id.lv_me_secret, "field 'lv_me_secret'");
  }

  @Override public void unbind(T target) {
    target.lv_me_secret = null;
  }
}
