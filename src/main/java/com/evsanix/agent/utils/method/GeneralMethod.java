/*
 * Opens a CallDialog to phone a number. The two-argument form uses the number as the title, the
 * three-argument form passes the number through PhoneUtil.getRealNum, and the form with a callback
 * passes it on unchanged.
 */
package com.evsanix.agent.utils.method;

import android.content.Context;

import com.evsanix.agent.ui.base.BaseCallBack;
import com.evsanix.agent.ui.view.CallDialog;
import com.evsanix.agent.utils.PhoneUtil;

public class GeneralMethod {

    public GeneralMethod() {
    }

    public static void call(Context context, String phoneNum) {
        call(context, phoneNum, phoneNum);
    }

    public static void call(Context context, String title, String phoneNum) {
        new CallDialog(context, title, PhoneUtil.getRealNum(phoneNum));
    }

    public static void call(Context context, String title, String phoneNum, BaseCallBack callBack) {
        new CallDialog(context, title, phoneNum, callBack);
    }
}
