/*
 * Butter Knife debouncing listener that forwards each accepted click, with its view, to
 * ServiceCenterActivity.next; the base class drops clicks that come too soon after the previous
 * one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity$$ViewBinder;

public class ServiceCenterNextClickListener extends DebouncingOnClickListener {
	final ServiceCenterActivity$$ViewBinder binder;
	final ServiceCenterActivity activity;

	public ServiceCenterNextClickListener(ServiceCenterActivity$$ViewBinder binder, ServiceCenterActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.next(view);
	}
}
