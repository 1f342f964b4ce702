/*
 * Notifies an optional callback, then dials the stored number using the clicked view's context.
 * The dialog is not closed here.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.base.BaseCallBack;
import com.evsanix.agent.ui.view.CallDialog;
import com.evsanix.agent.utils.PhoneUtil;

public class CallDialogListener implements View.OnClickListener {
    final CallDialog dialog;
    final BaseCallBack callback;
    final String phone;
    public CallDialogListener (CallDialog dialog, BaseCallBack callback, String phone) {
        this.dialog = dialog;
        this.callback = callback;
        this.phone = phone;
    }
    @Override
    public void onClick(View v) {
        // A null callback is skipped, and the number is dialed either way.
        if(null!=callback) callback.suc();
        PhoneUtil.call(v.getContext(), phone);
    }
}
