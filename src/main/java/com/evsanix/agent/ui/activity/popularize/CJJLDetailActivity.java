/*
 * Shows a related person's detail page. initViews takes the cust_id extra and requests the
 * details, and a callback built with this activity receives the result. Through the static
 * accessors, outside code can store the impression and the photo address that the text toggle and
 * the photo tap use. The 'all' label switches the impression between four lines and full length, a
 * tap on the photo opens BigPhotoActivity with the stored address, and each resume records a
 * count.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.RelationCJJLInfoRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CircularImage;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.StringTool;

import unnamed.CJJLDetailDataCallback;

public class CJJLDetailActivity extends CommonTitleActivity {

    @Bind(R.id.img_photo)
    public CircularImage img_photo;

    @Bind(R.id.tv_impress)
    public TextView tv_impress;

    @Bind(R.id.tv_nickname)
    public TextView tv_nickname;

    @Bind(R.id.tv_age)
    public TextView tv_age;

    @Bind(R.id.tv_height)
    public TextView tv_height;

    @Bind(R.id.tv_weight)
    public TextView tv_weight;

    @Bind(R.id.tv_worklocation)
    public TextView tv_worklocation;

    @Bind(R.id.tv_leisurelife)
    public TextView tv_leisurelife;

    @Bind(R.id.tv_all)
    public TextView tv_all;

    /**
     * Has no initial value, so impression stays null until setImpression is called; the collapse
     * branch passes it to StringTool.ToDBC.
     */
    private String impression;

    private String photoAddr = "";

    private String custId = "";

    public static String getImpression(CJJLDetailActivity activity) {
        return activity.impression;
    }

    public static String setPhotoAddr(CJJLDetailActivity activity, String photoAddr) {
        activity.photoAddr = photoAddr;
        return photoAddr;
    }

    public static Context getContext(CJJLDetailActivity activity) {
        return activity.mContext;
    }

    public static String setImpression(CJJLDetailActivity activity, String impression) {
        activity.impression = impression;
        return impression;
    }

    public static String getPhotoAddr(CJJLDetailActivity activity) {
        return activity.photoAddr;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.info_detail);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.info_detail);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_cjjldetail, null);
    }

    @Override
    protected void initViews() {
        custId = getIntent().getStringExtra("cust_id");
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the big photo screen counts again.
        CountUtil.add(mContext,"cjip");
    }

    public void initData(){
        new RelationCJJLInfoRequest(new CJJLDetailDataCallback(this),this).execute(custId);
    }

    @OnClick(R.id.tv_all)
    public void tv_impression(View v){
        // The current label decides the state. Showing the all string means the text is collapsed,
        // so it expands to unlimited lines and the label flips to pack_up. Showing pack_up resets
        // the text to the converted impression and caps it at four lines. Any other label leaves
        // everything unchanged.
        if(getString(R.string.all).equals(tv_all.getText().toString())){
            tv_all.setText(getString(R.string.pack_up));
            tv_impress.setMaxLines(Integer.MAX_VALUE);
        } else if(getString(R.string.pack_up).equals(tv_all.getText().toString())){
            tv_all.setText(getString(R.string.all));
            tv_impress.setText(StringTool.ToDBC(impression));
            tv_impress.setMaxLines(4);
        }
    }

    @OnClick(R.id.img_photo)
    public void showBig(View v){
        Intent intent = new Intent(this,BigPhotoActivity.class);
        // The key must match the photo_addr extra that BigPhotoActivity reads.
        intent.putExtra("photo_addr",photoAddr);
        startActivityBiger(intent);
    }
}
