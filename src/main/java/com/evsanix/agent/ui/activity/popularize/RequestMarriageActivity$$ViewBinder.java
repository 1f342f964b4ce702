/*
 * Wires the three view fields of the marriage-request screen to the views in its inflated layout
 * and releases them again. bind looks each id up through the finder, which reports the quoted
 * field name when the view is absent, then casts it to the field's type. unbind nulls the same
 * three fields, so the screen no longer holds its views.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class RequestMarriageActivity$$ViewBinder<T extends RequestMarriageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.lv_marriage, "field 'lv_marriage'");
        target.lv_marriage = finder.castView(view, R.id.lv_marriage, "field 'lv_marriage'");

        view = finder.findRequiredView(source, R.id.rl_none, "field 'rl_none'");
        target.rl_none = finder.castView(view, R.id.rl_none, "field 'rl_none'");

        view = finder.findRequiredView(source, R.id.tv_no, "field 'tv_no'");
        target.tv_no = finder.castView(view, R.id.tv_no, "field 'tv_no'");
    }

    @Override
    public void unbind(T target) {
        target.lv_marriage = null;
        target.rl_none = null;
        target.tv_no = null;
    }

}
