package unnamed;

import android.view.View;

import com.evsanix.agent.ui.base.BaseCallBack;
import com.evsanix.agent.ui.view.CallDialog;
import com.evsanix.agent.utils.PhoneUtil;

public class CallDialogListener implements View.OnClickListener {
    final CallDialog dialog;
    final BaseCallBack callback;
    final String phone;
    public CallDialogListener (CallDialog cd, BaseCallBack bcb, String ph) {
        dialog = cd;
        callback = bcb;
        phone = ph;
    }
    @Override
    public void onClick(View v) {
        // The optional callback is told of success before the call starts, whatever the call does.
        if(null!=callback) callback.suc();
        PhoneUtil.call(v.getContext(), phone);
    }
}
