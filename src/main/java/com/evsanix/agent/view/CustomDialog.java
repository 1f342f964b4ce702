/*
 * Builds and immediately shows one of several dialog layouts in the custom_dialog style, chosen by
 * which constructor runs: a message with OK and cancel, OK only, a title with a message, a text
 * input, or a list of option buttons. Every OK or option click dismisses the dialog before it runs
 * the caller's listener, so listeners always see a closed dialog. Input dialogs copy the typed
 * text into the static content field just before dismissing, and their OK listener reads the
 * result from there. If the window can no longer take a dialog, show throws BadTokenException; it
 * is caught, so the dialog stays unshown and the caller gets no error.
 */
package com.evsanix.agent.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanix.agent.R;

public class CustomDialog {
    /**
     * Assigned after the click listeners are built. The listeners only read it when clicked, and
     * by then it is set. It is public so callers can dismiss the dialog or, through
     * singleLineTitle, change its views.
     */
    public Dialog dialog;

    /**
     * Shared by every instance. Each OK press in any input dialog overwrites it, so read it inside
     * that OK listener before another input dialog can change it.
     */
    public static String content;

    /**
     * Two-button message dialog where the caller names both buttons; the cancel button only
     * dismisses.
     */
    @SuppressLint("InflateParams")
    public CustomDialog(final Context context, String message, final String okName, final View.OnClickListener ok, final String cancelName) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom, null);
        TextView textView = v.findViewById(R.id.title);
        textView.setText(message);
        // ok may be null, in which case OK just closes the dialog.
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });
        ((Button)v.findViewById(R.id.ok)).setText(okName);

        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((Button)v.findViewById(R.id.cancel)).setText(cancelName);
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Same as the previous constructor, except the cancel button keeps the label from the layout.
     */
    @SuppressLint("InflateParams")
    public CustomDialog(final Context context, String message, final String okName, final View.OnClickListener ok) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom, null);
        TextView textView = v.findViewById(R.id.title);
        textView.setText(message);
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });
        ((Button)v.findViewById(R.id.ok)).setText(okName);
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);

        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Single-button dialog from the ensure layout. The OK label also comes from the layout, and
     * there is no cancel button to wire.
     */
    @SuppressLint("InflateParams")
    public CustomDialog(Context context, String content, View.OnClickListener ok) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom_ensure, null);
        TextView textView = v.findViewById(R.id.title);
        textView.setText(content);
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });

        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Shows a title and a separate message text, with a named OK button and a cancel button that
     * only dismisses.
     */
    @SuppressLint("InflateParams")
    public CustomDialog(final Context context, String title, final String okName, String message, final View.OnClickListener ok) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom_title_msg, null);
        TextView textView = v.findViewById(R.id.title);
        textView.setText(title);
        TextView tvMessage=v.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });
        ((Button)v.findViewById(R.id.ok)).setText(okName);
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);

        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Text input dialog. The dismiss listener is registered before show, so it runs whenever the
     * dialog closes, whether by OK, cancel or back.
     */
    public CustomDialog(final Context context, String title, final String okName, Boolean isInput, final View.OnClickListener ok, final View.OnClickListener cancelClickListener, DialogInterface.OnDismissListener dismissListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom_input, null);
        final EditText et_content = v.findViewById(R.id.et_content);
        TextView textView = v.findViewById(R.id.title);
        textView.setText(title);
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stores the text in the shared static field, where the OK listener picks it up;
                // an empty box gives an empty string.
                content = et_content.getText().toString();
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });

        ((Button)v.findViewById(R.id.ok)).setText(okName);
        // Cancel dismisses and then runs the optional cancel listener. content is left unchanged,
        // so it still holds the text from the last OK.
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(cancelClickListener != null){
                    cancelClickListener.onClick(v);
                }
            }
        });
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);
        try {
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Input dialog prefilled with preContent. isPriceUse is unboxed, so it must not be null; true
     * limits the keyboard to digits through TYPE_CLASS_NUMBER.
     */
    public CustomDialog(final Context context, String title, final String okName, Boolean isPriceUse, String preContent, final View.OnClickListener ok, final View.OnClickListener cancelClickListener, DialogInterface.OnDismissListener dismissListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom_input, null);
        final EditText et_content = v.findViewById(R.id.et_content);
        if(isPriceUse){
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Prefills the box and moves the cursor to the end, so typing appends: with preContent
        // "120" the cursor sits after the 0.
        et_content.setText(preContent);
        Editable etext = et_content.getText();
        Selection.setSelection(etext, etext.length());
        TextView textView = v.findViewById(R.id.title);
        textView.setText(title);
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                content = et_content.getText().toString();
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });

        ((Button)v.findViewById(R.id.ok)).setText(okName);

        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(cancelClickListener != null){
                    cancelClickListener.onClick(v);
                }
            }
        });
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);
        try {
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Input dialog without a dismiss listener; otherwise it behaves like the seven-argument input
     * dialog.
     */
    public CustomDialog(final Context context, String title, final String okName, final View.OnClickListener ok, final View.OnClickListener cancelClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom_input, null);
        final EditText et_content = v.findViewById(R.id.et_content);
        TextView textView = v.findViewById(R.id.title);
        textView.setText(title);
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                content = et_content.getText().toString();
                dialog.dismiss();
                if (ok != null) {
                    ok.onClick(v);
                }
            }
        });

        ((Button)v.findViewById(R.id.ok)).setText(okName);

        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(cancelClickListener != null){
                    cancelClickListener.onClick(v);
                }
            }
        });
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Vertical option list with one button per entry in args, then a final button that only
     * dismisses. A click on option i runs listeners[i] only when that index exists, so with three
     * labels and two listeners the third option just closes the dialog.
     */
    public CustomDialog(final Context context, String content, final String[] args, final View.OnClickListener... listeners) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_custom_n, null);
        TextView textView = v.findViewById(R.id.title);
        textView.setText(content);
        LinearLayout ll = v.findViewById(R.id.ll);
        for (int i = 0 ; i < args.length ; i ++){
            View item = inflater.inflate(R.layout.dialog_custom_n_item, null);
            ((Button)item.findViewById(R.id.ok)).setText(args[i]);
            ((Button)item.findViewById(R.id.ok)).setTag(i);
            ((Button)item.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The tag is the boxed Integer set above; toString and parseInt turn it back
                    // into the index.
                    int i = Integer.parseInt(v.getTag().toString());
                    if(i < listeners.length){
                        listeners[i].onClick(v);
                    }
                }
            });
            ll.addView(item);
        }
        View item = inflater.inflate(R.layout.dialog_custom_n_item, null);
        ((Button)item.findViewById(R.id.ok)).setText("取消");
        ((Button)item.findViewById(R.id.ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll.addView(item);
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(v);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){

        }
    }

    /**
     * Call only after a constructor has set dialog. It forces the title onto one line and ends it
     * with an ellipsis when too long. It works whether or not show succeeded, because
     * setContentView has already run.
     */
    public void singleLineTitle() {
        TextView textView = dialog.findViewById(R.id.title);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
