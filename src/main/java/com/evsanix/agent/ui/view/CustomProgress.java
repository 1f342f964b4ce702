/*
 * A Dialog subclass for a loading indicator. The static show builds it with the Custom_Progress
 * style and the loading layout, hides or fills the message, applies the cancel settings, centers
 * it with light dimming and shows it. The spinner animation starts in onWindowFocusChanged, once
 * the window holding the layout exists.
 */
package com.evsanix.agent.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanix.agent.R;

public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Called on every focus change, whether focus is gained or lost. It requires the spinner
     * image's background to be an AnimationDrawable, or the cast throws ClassCastException.
     */
    public void onWindowFocusChanged(boolean hasFocus) {

        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView
                .getBackground();
        spinner.start();
    }

    public void setMessage(CharSequence message) {
        // A null or empty message leaves the view as it was, so this cannot hide a message that is
        // already shown.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    public static CustomProgress show(Context context, CharSequence message,
                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.loading);
        // A missing message hides the view with GONE, so it takes no space below the spinner.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        // Gravity is set on the window's attributes object, and setAttributes below applies it
        // together with a dim amount of 0.2, a light shade.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }

}
