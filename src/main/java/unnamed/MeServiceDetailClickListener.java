/*
 * Debounced click handler for the service detail entry that forwards the clicked view to the
 * fragment's servicedetail method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeServiceDetailClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeServiceDetailClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Rapid repeat clicks are absorbed by the base class first.
   */
  @Override
  public void doClick(View view) {
    fragment.servicedetail(view);
  }
}
