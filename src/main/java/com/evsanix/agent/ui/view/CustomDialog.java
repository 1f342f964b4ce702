/*
 * Builds and immediately shows styled dialogs from several layouts: two-button prompts, a
 * one-button confirmation, a title-and-message prompt, text-input prompts, a list of option
 * buttons ending in a cancel entry, and two fixed-layout prompts. Each constructor inflates a
 * layout, fills the title and labels, and attaches listener objects built from this wrapper and
 * the caller's listeners. It then sets the view as the content of the public dialog and calls
 * show. singleLineTitle reads from the dialog's content, so it works only after a constructor has
 * run.
 */
package com.evsanix.agent.ui.view;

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
import com.evsanix.agent.utils.Util;

import unnamed.CustomDialogDismissListener;
import unnamed.CustomDialogTextConfirmListener;
import unnamed.CustomDialogForwardListener;
import unnamed.CustomDialogTextSubmitListener;
import unnamed.CustomDialogChainListener;
import unnamed.CustomDialogTextSaveListener;
import unnamed.CustomDialogPassListener;
import unnamed.CustomDialogIndexedListener;
import unnamed.CustomDialogCloseListener;
import unnamed.CustomDialogWrapListener;
import unnamed.CustomDialogHideListener;
import unnamed.CustomDialogBypassListener;
import unnamed.CacheMobileNetListener;
import unnamed.CustomDialogSkipListener;
import unnamed.CustomDialogRelayListener;
import unnamed.CustomDialogExitListener;
import unnamed.CustomDialogNotifyListener;
import unnamed.CustomDialogEndListener;
import unnamed.CustomDialogProxyListener;
import unnamed.CustomDialogDelegateListener;
import unnamed.CustomDialogQuitListener;

public class CustomDialog {
    /**
     * Assigned in every constructor and public, so code holding the wrapper can reach the shown
     * Dialog.
     */
    public Dialog dialog;
    /**
     * Static, so one value is shared by all instances rather than held per dialog.
     */
    public static String content;

    /**
     * Two-button prompt in which each button has a caller-supplied listener and a caller-supplied
     * label.
     */
    @SuppressLint("InflateParams")
    public CustomDialog(Context context, String title, String okText,
                        android.view.View.OnClickListener okListener,
                        String cancelText,
                        android.view.View.OnClickListener cancelListener) {
        dialog = new Dialog(context, R.style.custom_dialog);
        // Inflated without a parent, which is why the InflateParams lint warning is suppressed.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(title);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        // The wrapper listener receives this instance along with okListener.
        btn_ok.setOnClickListener(new CustomDialogDismissListener(this,
                okListener));
        btn_ok.setText(okText);
        Button btn_cancel = (Button) rootView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new CustomDialogBypassListener(this,
                cancelListener));
        btn_cancel.setText(cancelText);
        dialog.setContentView(rootView);
        // show throws BadTokenException when the context's window can no longer host a dialog, for
        // example an activity that has finished. The exception is swallowed, so the constructor
        // returns and the dialog is not shown.
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }

    /**
     * 自定义对话框布局
     * <br><code>title: 标题</code>
     */
    @SuppressLint("InflateParams")
    public CustomDialog(Context context, String title,
                        String dialogOK,
                        android.view.View.OnClickListener okListener, String dialogCancel) {

        // Here the view is inflated before the Dialog is created; the order does not matter
        // because the view is only attached at setContentView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(title);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new CustomDialogRelayListener(this,
                okListener));
        btn_ok.setText(dialogOK);
        Button btn_cancel = (Button) rootView.findViewById(R.id.cancel);
        // The cancel listener gets only this instance and no caller callback.
        btn_cancel.setOnClickListener(new CustomDialogExitListener(this));
        btn_cancel.setText(dialogCancel);
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(rootView);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }
    
    /**
     * 自定义对话框布局
     * <br><code>title: 标题</code>
     */
    @SuppressLint("InflateParams")
    public CustomDialog(Context context, String title,
                        String dialogOK,
                        android.view.View.OnClickListener okListener) {

        // Unlike the five-argument form, the cancel label is not set, so it keeps the layout's
        // text.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(title);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new CustomDialogNotifyListener(this,
                okListener));
        btn_ok.setText(dialogOK);
        Button btn_cancel = (Button) rootView.findViewById(R.id.cancel);
        // The cancel listener gets only this instance and no caller callback.
        btn_cancel.setOnClickListener(new CustomDialogEndListener(this));
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(rootView);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }

    /**
     * 自定义确认对话框布局
     * <br><code>title: 标题</code>
     */
    @SuppressLint("InflateParams")
    public CustomDialog(Context context, String title,
                        android.view.View.OnClickListener okListener) {

        // Uses the ensure layout, from which only the OK button is looked up; the OK label is not
        // set, so it keeps the layout's text.
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_ensure, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(title);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new CustomDialogProxyListener(this,
                okListener));
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(rootView);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }
    
    /**
     * 自定义对话框布局,带标题和描述
     */
    @SuppressLint("InflateParams")
    public CustomDialog(Context context, String title,String okText,String message,
            android.view.View.OnClickListener okListener) {

        // Title-and-message layout; the cancel label keeps the layout's text.
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_title_msg, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(title);
        TextView msgView=(TextView) rootView.findViewById(R.id.tv_message);
        msgView.setText(message);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new CustomDialogDelegateListener(this,
                okListener));
        btn_ok.setText(okText);
        Button btn_cancel=(Button)rootView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new CustomDialogQuitListener(this));
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(rootView);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }

    
    
    /**
     * 自定义输入框布局
     */
    public CustomDialog(Context context, String dialogTitle,
                        String okText, Boolean isTelephone,
                        android.view.View.OnClickListener okListener,
                        android.view.View.OnClickListener cancelListener,
                        DialogInterface.OnDismissListener dismissListener) {
        // okText is the OK button label, not text in the input field.
        dialog = new Dialog(context, R.style.custom_dialog);
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_input, null);
        // final so it can be handed to the confirm listener, which holds the field itself rather
        // than a copy of its current text.
        final EditText inputText = (EditText) rootView.findViewById(R.id.et_content);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(dialogTitle);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new CustomDialogTextConfirmListener(this,
                inputText, okListener));
        btn_ok.setText(okText);
        Button btn_cancel = (Button) rootView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new CustomDialogForwardListener(this,
                cancelListener));
        // isTelephone is not read in this constructor.
        dialog.setContentView(rootView);
        try {
            // Set before show so every way of dismissing reaches dismissListener.
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }

    /**
     * 自定义输入框布局，并回填
     */
    public CustomDialog(Context context, String dialogTitle,
                        String okText, Boolean hasIntType, String initialText,
                        android.view.View.OnClickListener okListener,
                        android.view.View.OnClickListener cancelListener,
                        DialogInterface.OnDismissListener dismissListener) {
        // Input prompt that can be pre-filled with text and can restrict input to numbers.
        dialog = new Dialog(context, R.style.custom_dialog);
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_input, null);
        final EditText inputText = (EditText) rootView.findViewById(R.id.et_content);
        // hasIntType is a boxed Boolean, so passing null throws NullPointerException on unboxing.
        if (hasIntType) {
            inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        inputText.setText(initialText);
        Editable etContent = inputText.getText();
        // Moves the cursor to the end of the pre-filled text; for "42" the selection is at 2.
        Selection.setSelection(etContent, etContent.length());
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(dialogTitle);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new CustomDialogTextSubmitListener(this,
                inputText, okListener));
        btn_ok.setText(okText);
        Button btn_cancel = (Button) rootView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new CustomDialogChainListener(this,
                cancelListener));
        dialog.setContentView(rootView);
        try {
            // Set before show, so every way of dismissing reaches dismissListener.
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }

    /**
     * 自定义输入框布局
     */
    public CustomDialog(Context context, String dialogTitle,
                        String okText,
                        android.view.View.OnClickListener okListener,
                        android.view.View.OnClickListener cancelListener) {
        // Same input layout as above, but without pre-filling and without a dismiss listener.
        dialog = new Dialog(context, R.style.custom_dialog);
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_custom_input, null);
        final EditText inputText = (EditText) rootView.findViewById(R.id.et_content);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText(dialogTitle);
        Button btn_ok = (Button) rootView.findViewById(R.id.ok);
        btn_ok.setOnClickListener(new CustomDialogTextSaveListener(this,
                inputText, okListener));
        btn_ok.setText(okText);
        Button btn_cancel = (Button) rootView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new CustomDialogPassListener(this,
                cancelListener));
        dialog.setContentView(rootView);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }

    /**
     * Option list: one button per entry of str, followed by a cancel button. An empty str leaves
     * only the cancel button.
     */
    public CustomDialog(Context context, String title, String[] str,
                        android.view.View.OnClickListener... itemListeners) {
        dialog = new Dialog(context, R.style.custom_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_custom_n, null);
        TextView title_tv = (TextView) rootView.findViewById(R.id.title);
        title_tv.setText(title);
        LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
        for (int i = 0; i < str.length; i++) {
            View v = inflater.inflate(R.layout.dialog_custom_n_item, null);
            Button btn_ok1 = (Button) v.findViewById(R.id.ok);
            btn_ok1.setText(str[i]);
            // The tag is the button's index in str; each listener is built with the whole
            // itemListeners array rather than a single entry.
            btn_ok1.setTag(i);
            btn_ok1.setOnClickListener(new CustomDialogIndexedListener(this,
                    itemListeners));
            ll.addView(v);
        }
        // Cancel reuses the item layout; its label is hard-coded here rather than read from
        // resources.
        View cancel = inflater.inflate(R.layout.dialog_custom_n_item, null);
        Button btn_cancel = (Button) cancel.findViewById(R.id.ok);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new CustomDialogCloseListener(this));
        ll.addView(cancel);
        dialog.setContentView(rootView);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e) {}
    }

    /**
     * 对话框title单行
     */
    public void singleLineTitle() {
        // Requires the current content to have a TextView with id title, as the layouts above that
        // set a title do.
        TextView titleView = (TextView) dialog.findViewById(R.id.title);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public CustomDialog(Context context,
                        android.view.View.OnClickListener onClickListener) {
        // Delete-video prompt whose labels all come from the layout.
        dialog = new Dialog(context, R.style.custom_dialog);
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_del_video, null);
        Button btn_ok = (Button) rootView.findViewById(R.id.del_video_ok);
        btn_ok.setOnClickListener(new CustomDialogWrapListener(this,
                onClickListener));
        Button btn_cancel = (Button) rootView.findViewById(R.id.del_video_cancel);
        btn_cancel.setOnClickListener(new CustomDialogHideListener(this));
        dialog.setContentView(rootView);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换到流量模式
     */
    public CustomDialog(Context context, android.view.View.OnClickListener clickListener, String title) {
        dialog = new Dialog(context, R.style.custom_dialog);
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_switch_cache_net, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.switch_cache_net_title);
        // A blank title per Util.isBlankString keeps the layout's own title text.
        if(!Util.isBlankString(title)) {
            titleView.setText(title);
        }
        Button btn_ok = (Button) rootView.findViewById(R.id.switch_cache_net_open);
        btn_ok.setOnClickListener(new CacheMobileNetListener(this,
                clickListener));
        Button btn_cancel = (Button) rootView.findViewById(R.id.switch_cache_net_cancel);
        btn_cancel.setOnClickListener(new CustomDialogSkipListener(this));
        dialog.setContentView(rootView);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
