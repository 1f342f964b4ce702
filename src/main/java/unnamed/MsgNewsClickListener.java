/*
 * Debounced click listener that passes the clicked view to MsgActivity's news method.
 * Butterknife's base class drops repeat clicks that arrive too quickly.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.MsgActivity;
import com.evsanix.agent.ui.activity.profile.MsgActivity$$ViewBinder;

public class MsgNewsClickListener extends DebouncingOnClickListener {
  final MsgActivity$$ViewBinder binder;
  final MsgActivity activity;

  public MsgNewsClickListener(MsgActivity$$ViewBinder binder, MsgActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.news(view);
  }
}
