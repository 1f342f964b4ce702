package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity$$ViewBinder;

/**
 * Debounced click listener that passes the clicked view to MyBrokerageActivity's right method.
 * Butterknife's base class ignores clicks that follow the previous one too quickly.
 */
public class MyBrokerageRightClickListener extends DebouncingOnClickListener {
  final MyBrokerageActivity$$ViewBinder binder;
  final MyBrokerageActivity activity;

  public MyBrokerageRightClickListener(MyBrokerageActivity$$ViewBinder binder,
      MyBrokerageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.right(view);
  }
}
