/*
 * Shows short or long toasts through the application instance, from text or from a string resource
 * id. The two custom forms build their own TextView of white text on a coloured background and
 * show it centred for the short duration.
 */
package com.evsanix.agent.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.evsanix.agent.AppController;

/**
 * Toasts. The forms without a Context use the application.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(AppController.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        Toast.makeText(AppController.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(AppController.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(int resId) {
        Toast.makeText(AppController.getInstance(), resId, Toast.LENGTH_LONG).show();
    }

    /** A toast in the middle of the screen. */
    public static void showCustomToast(Context context, String msg) {
        show(context, msg, Color.DKGRAY);
    }

    /** Like showCustomToast, on red. */
    public static void showCustomRedToast(Context context, String msg) {
        show(context, msg, Color.RED);
    }

    private static void show(Context context, String msg, int background) {
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(background);
        // dip2px turns 12dp into pixels for the screen density, e.g. 12 × 2.0 + 0.5 gives 24 px.
        int padding = Util.dip2px(context, 12);
        text.setPadding(padding, padding, padding, padding);
        // The view is built with the passed Context, but the toast itself is tied to the
        // application context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
