/*
 * Butter Knife debouncing listener that forwards each accepted click, with its view, to
 * MySaleActivity.iv_me_sale_mes; the base class drops clicks that come too soon after the previous
 * one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.MySaleActivity;
import com.evsanix.agent.ui.activity.profile.MySaleActivity$$ViewBinder;

public class MySaleMesClickListener extends DebouncingOnClickListener {
	final MySaleActivity$$ViewBinder binder;
	final MySaleActivity activity;

	public MySaleMesClickListener(MySaleActivity$$ViewBinder binder, MySaleActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.iv_me_sale_mes(view);
	}
}
