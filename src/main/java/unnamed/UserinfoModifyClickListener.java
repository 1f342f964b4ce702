/*
 * Butter Knife debouncing listener that forwards each accepted click, with its view, to
 * UserinfoDetailActivity.tv_modify; the base class drops clicks that come too soon after the
 * previous one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;
import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity$$ViewBinder;

public class UserinfoModifyClickListener extends DebouncingOnClickListener {
	final UserinfoDetailActivity$$ViewBinder binder;
	final UserinfoDetailActivity activity;

	public UserinfoModifyClickListener(UserinfoDetailActivity$$ViewBinder binder, UserinfoDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.tv_modify(view);
	}
}
