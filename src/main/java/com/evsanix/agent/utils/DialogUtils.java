/*
 * Keeps one loading dialog in static fields, along with the Context that owns it and its text.
 * showProgressDialog reuses it only for the same Context and text; otherwise it dismisses the old
 * one and builds a new one. dismissDialog does something only when given the owning Context.
 */
package com.evsanix.agent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.evsanix.agent.ui.view.LoadingDialog;

/**
 * A loading dialog with a text, one per screen at a time.
 */
public class DialogUtils {
    private static Dialog dialog;
    private static Context owner;
    private static String shownText;

    public static void showProgressDialog(Context context, String text) {
        if (dialog == null || owner != context || !TextUtils.equals(shownText, text)) {
            // Passing the old owner lets dismissDialog close the previous dialog; with no dialog
            // it does nothing.
            dismissDialog(owner);
            dialog = LoadingDialog.createLoadingDialog(context, text);
            owner = context;
            shownText = text;
        }
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(Context context) {
        if (dialog != null && owner == context) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With dialog cleared, the next showProgressDialog builds a new one even for the same
            // Context and text.
            dialog = null;
            owner = null;
        }
    }
}
