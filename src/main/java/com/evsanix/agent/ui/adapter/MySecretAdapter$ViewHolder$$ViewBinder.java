/*
 * Binds a secret-list row's image, title, content and clickable content area to the ViewHolder
 * fields on bind, and nulls them on unbind. ButterKnife.bind in the holder's constructor calls
 * bind with the row view as the source.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MySecretAdapter$ViewHolder$$ViewBinder<T extends MySecretAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_me_secret_item, "field 'iv_me_secret_item'");
		target.iv_me_secret_item = finder.castView(view, R.id.iv_me_secret_item, "field 'iv_me_secret_item'");
		view = finder.findRequiredView(source, R.id.tv_secret_title, "field 'tv_secret_title'");
		target.tv_secret_title = finder.castView(view, R.id.tv_secret_title, "field 'tv_secret_title'");
		view = finder.findRequiredView(source, R.id.tv_secret_content, "field 'tv_secret_content'");
		target.tv_secret_content = finder.castView(view, R.id.tv_secret_content, "field 'tv_secret_content'");
		// The field is declared as a plain View, so the found view is assigned directly with no
		// castView step.
		view = finder.findRequiredView(source, R.id.ll_secret_content, "field 'll_secret_content'");
		target.ll_secret_content = view;
	}

	@Override public void unbind(T target) {
		target.iv_me_secret_item = null;
		target.tv_secret_title = null;
		target.tv_secret_content = null;
		target.ll_secret_content = null;
	}
}
