/*
 * Binds a RecommendActivity's layout views into its fields and click handlers in bind, and clears
 * those fields in unbind. Each lookup goes through findRequiredView. Its description string names
 * the field or method, so a missing view can be reported by name. castView then checks the view's
 * type before it is assigned. The four clickable views get listener objects built from this binder
 * and the target.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.RecommendWomanClickListener;
import unnamed.RecommendManClickListener;
import unnamed.RecommendBackClickListener;
import unnamed.RecommendRightClickListener;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one local view is reused for every lookup, so each listener must be attached before
        // view is reassigned to the next id.
        view = (View) finder.findRequiredView(source, R.id.recommend, "field 'recommend'");
        target.recommend = (ViewPager) finder.castView(view, R.id.recommend, "field 'recommend'");
        view = (View) finder.findRequiredView(source, R.id.iv_inflate, "field 'iv_inflate'");
        target.iv_inflate = (ImageView) finder.castView(view, R.id.iv_inflate, "field 'iv_inflate'");
        view = (View) finder.findRequiredView(source, R.id.tv_woman, "field 'tv_woman' and method 'tv_woman'");
        target.tv_woman = (TextView) finder.castView(view, R.id.tv_woman, "field 'tv_woman'");
        view.setOnClickListener(new RecommendWomanClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_man, "field 'tv_man' and method 'tv_man'");
        target.tv_man = (TextView) finder.castView(view, R.id.tv_man, "field 'tv_man'");
        view.setOnClickListener(new RecommendManClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'back'");
        view.setOnClickListener(new RecommendBackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_right, "method 'btn_right'");
        view.setOnClickListener(new RecommendRightClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the four view fields are cleared; the click listeners set in bind stay attached to
        // their views, including iv_back and btn_right, which have no field.
        target.recommend = null;
        target.iv_inflate = null;
        target.tv_woman = null;
        target.tv_man = null;
    }
}
