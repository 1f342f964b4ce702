/*
 * Connects ModifyPwdActivity's four view fields to the views in its inflated layout, and clears
 * them again later. bind looks up each id in the source and casts the view to the field's declared
 * type. unbind sets the same four fields back to null, so the activity stops holding the views.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ModifyPwdActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.setting.ModifyPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description as soon as an id is missing from the
    // layout, so all four views must be present for binding to succeed.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'et_old_pwd'");
    target.et_old_pwd = finder.castView(view, R.id.et_old_pwd, "field 'et_old_pwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'et_new_pwd'");
    target.et_new_pwd = finder.castView(view, R.id.et_new_pwd, "field 'et_new_pwd'");
    view = finder.findRequiredView(source, R.id.btn_commit_modify_pwd, "field 'btn_commit_modify_pwd'");
    target.btn_commit_modify_pwd = finder.castView(view, R.id.btn_commit_modify_pwd, "field 'btn_commit_modify_pwd'");
  }

  @Override public void unbind(T target) {
    target.tv_user_name = null;
    target.et_old_pwd = null;
    target.et_new_pwd = null;
    target.btn_commit_modify_pwd = null;
  }
}
