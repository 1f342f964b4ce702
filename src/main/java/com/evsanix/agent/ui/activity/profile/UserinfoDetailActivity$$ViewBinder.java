/*
 * Binds the profile detail layout's views into the activity's fields. Each binding looks the view
 * up with findRequiredView and then casts it to the field's type with castView. The modify button
 * also gets a click listener. unbind clears the same seven fields, so the activity stops holding
 * the views.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.UserinfoModifyClickListener;

public class UserinfoDetailActivity$$ViewBinder<T extends UserinfoDetailActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tb_address, "field 'tb_address'");
		target.tb_address = (TableRow) finder.castView(view, R.id.tb_address, "field 'tb_address'");
		// The last argument of each call is only a description used in the error text when a view
		// is missing or has the wrong type.
		view = (View) finder.findRequiredView(source, R.id.tv_activity_userinfo_detail_realname, "field 'realname'");
		target.realname = (TextView) finder.castView(view, R.id.tv_activity_userinfo_detail_realname, "field 'realname'");
		view = (View) finder.findRequiredView(source, R.id.tv_activity_userinfo_detail_postion, "field 'address'");
		target.address = (TextView) finder.castView(view, R.id.tv_activity_userinfo_detail_postion, "field 'address'");
		view = (View) finder.findRequiredView(source, R.id.tv_activity_userinfo_detail_username, "field 'username'");
		target.username = (TextView) finder.castView(view, R.id.tv_activity_userinfo_detail_username, "field 'username'");
		view = (View) finder.findRequiredView(source, R.id.tv_activity_userinfo_detail_idcard, "field 'idcard'");
		target.idcard = (TextView) finder.castView(view, R.id.tv_activity_userinfo_detail_idcard, "field 'idcard'");
		view = (View) finder.findRequiredView(source, R.id.tv_activity_userinfo_detail_content, "field 'content'");
		target.content = (TextView) finder.castView(view, R.id.tv_activity_userinfo_detail_content, "field 'content'");
		// The modify button is the only view that is both stored in a field and given a click
		// handler, so its description names both.
		view = (View) finder.findRequiredView(source, R.id.tv_modify, "field 'tv_modify' and method 'tv_modify'");
		target.tv_modify = (TextView) finder.castView(view, R.id.tv_modify, "field 'tv_modify'");
		// The listener receives this binder and the target, so a click can reach the activity's
		// tv_modify handler.
		view.setOnClickListener(new UserinfoModifyClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		// These are exactly the fields that bind assigned. The click listener set on the modify
		// button is not removed here.
		target.tb_address = null;
		target.realname = null;
		target.address = null;
		target.username = null;
		target.idcard = null;
		target.content = null;
		target.tv_modify = null;
	}
}
