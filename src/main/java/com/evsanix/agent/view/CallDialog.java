/*
 * Shows a confirm dialog whose message is the given name and whose OK button reads the call label.
 * Pressing OK closes the dialog, runs the optional callback's suc(), and then places the phone
 * call.
 */
package com.evsanix.agent.view;

import android.content.Context;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseCallBack;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.StringTool;

public class CallDialog {

	public CallDialog(final Context context, String name, final String phone,final BaseCallBack callBack) {
		new CustomDialog(context, name, StringTool.getRes(context, R.string.call), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                if(callBack!=null){
                    callBack.suc();
                }
				PhoneUtil.call(v.getContext(), phone);
			}
		});
	}
	public CallDialog(final Context context, String name, final String phone) {
        this(context,name,phone,null);
	}
}
