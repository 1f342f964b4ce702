/*
 * Debounced click handler for the service support entry that passes the clicked view to the
 * fragment's serviceSurpport method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeServiceSupportClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeServiceSupportClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called only for clicks that get past the debouncing base class.
   */
  @Override
  public void doClick(View view) {
    fragment.serviceSurpport(view);
  }
}
