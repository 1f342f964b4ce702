/*
 * Finds the list view and title text view in the source, casts each to its field type and stores
 * it on a PopularizeFragment; unbind sets both fields back to null.
 */
package com.evsanix.agent.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class PopularizeFragment$$ViewBinder<T extends com.evsanix.agent.ui.fragment.PopularizeFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source.
        target.popularizeLv = finder.castView(finder.<View>findRequiredView(source, R.id.popularize_lv,
                "field 'popularizeLv'"), R.id.popularize_lv, "field 'popularizeLv'");
        target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }


    @Override
    public void unbind(T target) {
        target.popularizeLv = null;
        target.tvTitle = null;
    }
}
