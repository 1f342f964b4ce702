/*
 * Debounced click handler for the achievement entry on the Me screen, forwarding the click to the
 * fragment's gotoAchivement.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.MeFragment$$ViewBinder;

public class MeAchievementClickListener extends DebouncingOnClickListener {
  final MeFragment$$ViewBinder binder;
  final MeFragment fragment;

  public MeAchievementClickListener(MeFragment$$ViewBinder binder, MeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Reached only after the base class has filtered out rapid repeat clicks.
   */
  @Override
  public void doClick(View view) {
    fragment.gotoAchivement();
  }
}
