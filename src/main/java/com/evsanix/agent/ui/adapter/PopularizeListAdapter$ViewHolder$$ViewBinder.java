/*
 * Binds a promotion row's icon, title and description views to the ViewHolder fields when the
 * holder is created, and nulls them on unbind.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class PopularizeListAdapter$ViewHolder$$ViewBinder<T extends PopularizeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_popularize_icon, "field 'item_icon'");
        target.item_icon = finder.castView(view, R.id.item_popularize_icon, "field 'item_icon'");
        view = finder.findRequiredView(source, R.id.item_popularize_title, "field 'item_title'");
        target.item_title = finder.castView(view, R.id.item_popularize_title, "field 'item_title'");
        view = finder.findRequiredView(source, R.id.item_popularize_desc, "field 'item_desc'");
        target.item_desc = finder.castView(view, R.id.item_popularize_desc, "field 'item_desc'");
    }

    /**
     * Clears only the three fields bind assigned.
     */
    @Override public void unbind(T target) {
        target.item_icon = null;
        target.item_title = null;
        target.item_desc = null;
    }
}
