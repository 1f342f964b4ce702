/*
 * Binds the feedback input to FeedbackActivity.content and puts FeedbackCommitClickListener, built
 * with this binder and the target, on the btn_commit view. findRequiredView makes bind fail if
 * either id is missing. unbind clears only content and leaves the listener in place.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.FeedbackCommitClickListener;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_activity_feedback_content, "field 'content'");
        target.content = (TextView) finder.castView(view, R.id.et_activity_feedback_content, "field 'content'");
        view = finder.findRequiredView(source, R.id.btn_commit, "method 'btn_commit'");
        ((View) view).setOnClickListener(new FeedbackCommitClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.content = null;
    }
}
