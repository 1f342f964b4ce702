/*
 * Holds views for a contact's name, shop and phone, and lets the user text or call that number.
 * initViews sends a GetManagerRequest whose MySaleResponse callback holds this activity.
 * phoneNumber starts empty, and the static accessors let code outside the class read or replace
 * it. The message and phone icons act on whatever phoneNumber holds at click time.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.GetManagerRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.method.GeneralMethod;

import unnamed.MySaleResponse;

@SuppressWarnings({"unchecked"})
public class MySaleActivity extends CommonTitleActivity {


    @Bind(R.id.ll_me_sale) public View ll_me_sale;
    @Bind(R.id.tv_sale_name) public TextView tv_sale_name;
    @Bind(R.id.tv_me_sale_shop) public TextView tv_me_sale_shop;
    @Bind(R.id.tv_sale_phone) public TextView tv_sale_phone;

    private String phoneNumber = "";

    public static String getPhoneNumber(MySaleActivity activity) {
        return activity.phoneNumber;
    }

    // Returns the value it stored, so a caller can assign it and use it in one expression.
    public static String setPhoneNumber(MySaleActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.exclusive_mentor);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.exclusive_mentor);
        titleLeftButton.setText(R.string.me);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_my_sale,null);
    }

    @Override
    protected void initViews() {
        new GetManagerRequest(new MySaleResponse(this), this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so each return to this screen adds to
        // the "msp" count.
        CountUtil.add(this, "msp");
    }

    @OnClick(R.id.iv_me_sale_mes)
    public void iv_me_sale_mes(View view) {
        try {
            // While no number is set, the tap does nothing. Otherwise an ACTION_SENDTO intent with
            // an smsto: URI opens a messaging app addressed to the number with an empty body. A
            // failure, such as no app being able to handle it, is caught and printed.
            if (!TextUtils.isEmpty(phoneNumber)) {
                Uri uri = Uri.parse("smsto:" + phoneNumber);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", "");
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_me_sale_phone)
    public void iv_me_sale_phone(View view) {
        GeneralMethod.call(this, phoneNumber);
    }
}
