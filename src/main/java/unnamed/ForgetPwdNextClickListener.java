/*
 * Sends each click on its bound view to ForgetPwdActivity.next with that view; the ButterKnife
 * debouncing base class drops further taps until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity$$ViewBinder;

public class ForgetPwdNextClickListener extends DebouncingOnClickListener {
    final ForgetPwdActivity$$ViewBinder binder;
    final ForgetPwdActivity            target;

    public ForgetPwdNextClickListener(ForgetPwdActivity$$ViewBinder binder, ForgetPwdActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The target is the activity given at bind time, so the handler runs on that same
        // instance.
        this.target.next(view);
    }
}
