/*
 * Debounced click handler for the verified user info area that forwards the clicked view to the
 * fragment's me_userinfo_success method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeUserInfoSuccessClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeUserInfoSuccessClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Rapid repeat clicks are filtered out by the base class before this runs.
   */
  @Override
  public void doClick(View view) {
    fragment.me_userinfo_success(view);
  }
}
