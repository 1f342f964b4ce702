/*
 * Forwards a debounced tap to FeedbackActivity.btn_commit(view); ButterKnife's
 * DebouncingOnClickListener calls doClick from onClick and ignores a repeat tap that arrives
 * before it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.setting.FeedbackActivity;
import com.evsanix.agent.ui.activity.setting.FeedbackActivity$$ViewBinder;

public class FeedbackCommitClickListener extends DebouncingOnClickListener {
  final FeedbackActivity$$ViewBinder binder;
  final FeedbackActivity activity;

  public FeedbackCommitClickListener(FeedbackActivity$$ViewBinder binder, FeedbackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.btn_commit(view);
  }
}
