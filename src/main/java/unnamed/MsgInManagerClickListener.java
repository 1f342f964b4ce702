/*
 * Debounced click listener that passes the clicked view to MsgActivity's inmanager method.
 * Butterknife's base class ignores clicks that follow the previous one too closely.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.MsgActivity;
import com.evsanix.agent.ui.activity.profile.MsgActivity$$ViewBinder;

public class MsgInManagerClickListener extends DebouncingOnClickListener {
  final MsgActivity$$ViewBinder binder;
  final MsgActivity activity;

  public MsgInManagerClickListener(MsgActivity$$ViewBinder binder, MsgActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.inmanager(view);
  }
}
