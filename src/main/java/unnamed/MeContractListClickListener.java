/*
 * Debounced click handler for the contract list entry that forwards the clicked view to the
 * fragment's contractlist method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeContractListClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeContractListClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Rapid repeat clicks are absorbed by the base class before this is called.
   */
  @Override
  public void doClick(View view) {
    fragment.contractlist(view);
  }
}
