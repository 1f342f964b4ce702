/*
 * A second view bound to the same related handler as RelatedClickListener; the handler receives
 * the clicked view, and clicks during the debounce window are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity$$ViewBinder;

public class RelatedSecondClickListener extends DebouncingOnClickListener {
  final ClueDetailActivity$$ViewBinder binder;
  final ClueDetailActivity activity;

  public RelatedSecondClickListener(ClueDetailActivity$$ViewBinder pBinder,ClueDetailActivity pActivity) {
    binder = pBinder;
    activity = pActivity;
  }

  @Override
  public void doClick(View view) {
    activity.related(view);
  }
}
