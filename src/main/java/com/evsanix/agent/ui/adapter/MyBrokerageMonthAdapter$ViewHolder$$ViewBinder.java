/*
 * Looks up the eight text views of a brokerage-month row by resource id and stores them in the
 * matching ViewHolder fields, then clears them again on unbind. ButterKnife.bind(this, view) in
 * the holder's constructor reaches bind with the row view as source. Each field takes two steps:
 * findRequiredView locates the view, and castView converts it to the field's TextView type. The
 * quoted field name only labels the error when an id is missing from the inflated layout.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyBrokerageMonthAdapter$ViewHolder$$ViewBinder<T extends MyBrokerageMonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws rather than returning null, so a row layout lacking any of these ids
     * fails here at creation, not later at setText.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_time, "field 'time'");
        target.time = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_time, "field 'time'");
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_type, "field 'type'");
        target.type = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_type, "field 'type'");
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_title1, "field 'title1'");
        target.title1 = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_title1, "field 'title1'");
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_content1, "field 'content1'");
        target.content1 = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_content1, "field 'content1'");
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_title2, "field 'title2'");
        target.title2 = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_title2, "field 'title2'");
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_content2, "field 'content2'");
        target.content2 = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_content2, "field 'content2'");
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_title3, "field 'title3'");
        target.title3 = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_title3, "field 'title3'");
        view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_month_item_content3, "field 'content3'");
        target.content3 = finder.castView(view, R.id.tv_layout_activity_mybrokerage_month_item_content3, "field 'content3'");
    }

    /**
     * Nulls exactly the fields bind set, dropping the holder's references to the row's views; the
     * holder is unusable until bound again.
     */
    @Override public void unbind(T target) {
        target.time = null;
        target.type = null;
        target.title1 = null;
        target.content1 = null;
        target.title2 = null;
        target.content2 = null;
        target.title3 = null;
        target.content3 = null;
    }
}
