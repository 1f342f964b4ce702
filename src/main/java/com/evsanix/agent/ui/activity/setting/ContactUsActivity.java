/*
 * Contact page. initViews sends ContactUsRequest with a callback that holds the activity. Four
 * click handlers act on the bound TextViews. Two pass a name/phone pair to GeneralMethod.call, one
 * copies the wechat text to the system clipboard and confirms with a toast, and one opens
 * WebActivity with a title and a fixed url extra. The bound fields are package or public so the
 * generated binder and outside helper classes can set and read them.
 */
package com.evsanix.agent.ui.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.ContactUsRequest;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.method.GeneralMethod;

import unnamed.ContactUsDataCallback;

public class ContactUsActivity extends CommonTitleActivity {


    @Override
    public String pageName() {
        // Reads the title through the application instance from AppController instead of this
        // activity.
        return AppController.getInstance().getString(R.string.activity_contactus_title);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.activity_contactus_title);
        titleLeftButton.setText(R.string.setting);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_contactus, null);
    }

    @Override
    protected void initViews() {
        new ContactUsRequest(new ContactUsDataCallback(this), true, true, this).execute();
    }
    @Bind(R.id.tv_activity_contactus_name1)
    TextView name1;
    @Bind(R.id.tv_activity_contactus_ph1)
    public TextView ph1;
    @Bind(R.id.tv_activity_contactus_name2)
    TextView name2;
    @Bind(R.id.tv_activity_contactus_ph2)
    public TextView ph2;
    @Bind(R.id.tv_activity_contactus_wechat)
    public TextView wechat;

    @OnClick(R.id.contactus_hotline)
    public void call1(View v) {
        // The first argument joins name and phone on two lines, and the second is the phone alone.
        // For example, name "Service" and phone "12345" give "Service\n12345" and "12345".
        GeneralMethod.call(this,name1.getText().toString()+"\n"+ph1.getText().toString(),ph1.getText().toString());
    }

    @OnClick(R.id.contactus_ts)
    public void call2(View v) {
        // Same pattern as call1, using the second name/phone pair.
        GeneralMethod.call(this,name2.getText().toString()+"\n"+ph2.getText().toString(),ph2.getText().toString());
    }
    @OnClick(R.id.contactus_wechat)
    public void wechat(View v) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a null label; only the wechat text is copied, read at tap time.
        ClipData data = ClipData.newPlainText(null, wechat.getText().toString());
        cm.setPrimaryClip(data);
        ToastUtil.showLongToast(getString(R.string.copy_wechat_public_successful));
    }
    @OnClick(R.id.contactus_service)
    public void servicecenter(View v){
        // Opens WebActivity with this page's title string and a fixed url passed as the "url"
        // extra.
        startActivity(new Intent(this,WebActivity.class).putExtra("title",getString(R.string.activity_contactus_title)).putExtra("url","http://agency.example/broker/intro/brkshops.php"));
    }

}
