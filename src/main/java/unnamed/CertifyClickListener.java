/*
 * Routes a click on ClueDetailActivity to its ll_for_certify handler with the clicked view; the
 * debouncing base class drops clicks that arrive before its posted re-enable step runs on the main
 * thread.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity$$ViewBinder;

public class CertifyClickListener extends DebouncingOnClickListener {
  final ClueDetailActivity$$ViewBinder binder;
  final ClueDetailActivity activity;

  public CertifyClickListener(ClueDetailActivity$$ViewBinder pBinder,ClueDetailActivity pActivity) {
    binder = pBinder;
    activity = pActivity;
  }
  @Override
  public void doClick(View view) {
    activity.ll_for_certify(view);
  }
}
