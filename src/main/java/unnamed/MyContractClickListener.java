/*
 * Butter Knife debouncing listener that forwards each accepted click, with its view, to
 * MyContractActivity.OnClick; the base class drops clicks that come too soon after the previous
 * one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.MyContractActivity;
import com.evsanix.agent.ui.activity.profile.MyContractActivity$$ViewBinder;

public class MyContractClickListener extends DebouncingOnClickListener {
	final MyContractActivity$$ViewBinder binder;
	final MyContractActivity activity;

	public MyContractClickListener(MyContractActivity$$ViewBinder binder, MyContractActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.OnClick(view);
	}
}
