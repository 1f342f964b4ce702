/*
 * Debounced click handler for the apply-to-agent entry that passes the clicked view on to the
 * fragment's applyToAgent.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeApplyToAgentClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeApplyToAgentClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Repeat clicks in quick succession are dropped by the base class before this runs.
   */
  @Override
  public void doClick(View view) {
    fragment.applyToAgent(view);
  }
}
