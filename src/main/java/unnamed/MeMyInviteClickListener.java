/*
 * Debounced click handler for the invite entry, forwarding the clicked view to the fragment's
 * my_invite method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeMyInviteClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeMyInviteClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Quick repeat clicks are filtered by the base class before this runs.
   */
  @Override
  public void doClick(View view) {
    fragment.my_invite(view);
  }
}
