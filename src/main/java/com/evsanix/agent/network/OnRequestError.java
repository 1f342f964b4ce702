/*
 * Decides whether a parsed JSON reply is a failure, optionally telling the user why, and offers a
 * linear membership test for int codes.
 */
package com.evsanix.agent.network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.CustomDialog;

import org.json.JSONObject;

public class OnRequestError {

    /**
     * 错误处理，正确情况下返回false，错误情况返回true，并按需提示错误信息
     */
    public static boolean onRequestError(Context context, JSONObject json, boolean isShowToast) {
        boolean isErrorHappened = false;
        String error;
        // A missing reply counts as an error; only this case uses a toast.
        if (json == null) {
            if (isShowToast) {
                Toast.makeText(context, R.string.returned_value_error, Toast.LENGTH_SHORT).show();
            }
            isErrorHappened = true;
        } else if (json.optInt("code", 0) != 1) {
            if (isShowToast) {
                // Looks for text in "msg", then "message", then the unknown-error resource. A
                // reply lacking "code" defaults to 0, so it is treated as failed too; only code 1
                // passes.
                error = json.optString("msg");
                if (TextUtils.isEmpty(error)) {
                    error = json.optString("message");
                }
                if (TextUtils.isEmpty(error)) {
                    error = context.getResources().getString(R.string.unknow_error);
                }
                new CustomDialog(context, error, null);
            }
            isErrorHappened = true;
        }
        return isErrorHappened;
    }

    /**
     * Returns false for null or empty arrays; otherwise scans until the first match, so isIn(3,
     * {1, 3}) is true.
     */
    public static boolean isIn(int key, int[] codeArray) {
        if(codeArray == null || codeArray.length == 0)
            return false;
        boolean result = false;
        for(int i = 0; i < codeArray.length; i++) {
            if(codeArray[i] == key) {
                result = true;
                break;
            }
        }
        return result;
    }
}
