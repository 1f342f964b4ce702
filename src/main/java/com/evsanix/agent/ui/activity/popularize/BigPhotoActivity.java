/*
 * Shows one image full screen in a zoomable PhotoView, loading it from the address passed in the
 * photo_addr extra. A tap on the image goes to a listener built from this activity, and back calls
 * finishSmaller.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.evsanix.agent.R;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.ui.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;

import unnamed.BigPhotoTapListener;

public class BigPhotoActivity extends BaseActivity {

    private String photoAddr = "";

    @Override
    public String pageName() {
        return "图片";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏掉系统的标题栏和通知栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before setContentView, which is why the layout is set
        // only after both window changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置主页面
        setContentView(R.layout.photoview_item);

        PhotoView imgview = (PhotoView) findViewById(R.id.div_photo);
        photoAddr = getIntent().getStringExtra("photo_addr");
        // The loading drawable serves as both the placeholder and the failure image; if the extra
        // is absent, photoAddr is null at this point.
        J_NetManager.getInstance().loadIMG(mContext,photoAddr,imgview,R.drawable.loading,R.drawable.loading);
        J_Log.e("url:" + photoAddr);
        imgview.setOnViewTapListener(new BigPhotoTapListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishSmaller();
    }
}
