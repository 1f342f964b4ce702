/*
 * Butter Knife debouncing listener that forwards each accepted click, with its view, to
 * MyInviteActivity.lookHelp; the base class drops clicks that come too soon after the previous
 * one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.MyInviteActivity;
import com.evsanix.agent.ui.activity.profile.MyInviteActivity$$ViewBinder;

public class MyInviteHelpClickListener extends DebouncingOnClickListener {
	final MyInviteActivity$$ViewBinder binder;
	final MyInviteActivity activity;

	public MyInviteHelpClickListener(MyInviteActivity$$ViewBinder binder, MyInviteActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.lookHelp(view);
	}
}
