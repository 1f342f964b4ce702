/*
 * Debounced click handler for the KPI entry, forwarding the clicked view to the fragment's kpi
 * method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeKpiClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeKpiClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Rapid repeat clicks are dropped by the base class before reaching this.
   */
  @Override
  public void doClick(View view) {
    fragment.kpi(view);
  }
}
