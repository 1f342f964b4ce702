/*
 * Shows a two-button call prompt: the given name is the title and the confirm label is read from
 * resources. The phone number and the optional callback go to a CallDialogListener on the confirm
 * button.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.BaseCallBack;
import com.evsanix.agent.utils.StringTool;

import unnamed.CallDialogListener;

/**
 * 自定义打电话提醒框,兼容带确定回调接口使用
 */
public class CallDialog {
    public CallDialog(Context cxt, String name, String phone, BaseCallBack callBack){
       new CustomDialog(cxt, name, StringTool.getRes(cxt, R.string.call), new CallDialogListener(this, callBack, phone));
    }

    public CallDialog(Context cxt,String name, String phone){
        // Passes a null callback, so the caller's context, name and phone reach the same dialog
        // with no confirm callback.
        this(cxt, name, phone, null);
    }
}
