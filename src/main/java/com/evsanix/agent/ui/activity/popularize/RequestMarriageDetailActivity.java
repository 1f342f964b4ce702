/*
 * Shows one marriage-request post and offers two actions on it. onCreate sets the layout, binds
 * the views and reads three intent extras: the post object, a con_id and a cust_id. Each onResume
 * starts a detail request keyed by con_id, and the result goes to a callback that holds this
 * activity. The want-to-see action opens the clue list filtered by cust_id. The share action
 * builds a query carrying a short hash and opens the preview screen with it.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.RequestMarriage;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.network.request.MarriageDetailRequest;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.utils.PhoneUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.RequestMarriageDetailDataCallback;

public class RequestMarriageDetailActivity extends BaseActivity {
    /**
     * These fields are public so the generated binder can assign them. They are null before
     * ButterKnife.bind and again after unbind.
     */
    @Bind(R.id.tv_header_title)
    public TextView tv_header_title;
    @Bind(R.id.tv_comment)
    public TextView tv_comment;
    @Bind(R.id.tv_want_to_see_num)
    public TextView tv_want_to_see_num;
    @Bind(R.id.tv_age)
    public TextView tv_age;
    @Bind(R.id.tv_height)
    public TextView tv_height;
    @Bind(R.id.tv_weight)
    public TextView tv_weight;
    @Bind(R.id.tv_worklocation)
    public TextView tv_worklocation;
    @Bind(R.id.tv_income)
    public TextView tv_income;
    @Bind(R.id.tv_marriage)
    public TextView tv_marriage;
    @Bind(R.id.tv_xueli)
    public TextView tv_xueli;
    @Bind(R.id.tv_want_location)
    public TextView tv_want_location;
    @Bind(R.id.tv_hukou)
    public TextView tv_hukou;
    @Bind(R.id.tv_yuanji)
    public TextView tv_yuanji;
    @Bind(R.id.tv_want_xueli)
    public TextView tv_want_xueli;
    @Bind(R.id.tv_want_age)
    public TextView tv_want_age;
    @Bind(R.id.tv_want_marriage)
    public TextView tv_want_marriage;
    @Bind(R.id.tv_want_child)
    public TextView tv_want_child;
    @Bind(R.id.tv_want_house)
    public TextView tv_want_house;
    @Bind(R.id.tv_want_income)
    public TextView tv_want_income;
    @Bind(R.id.tv_want_car)
    public TextView tv_want_car;
    @Bind(R.id.tv_zhiwei)
    public TextView tv_zhiwei;
    @Bind(R.id.tv_shuxiang)
    public TextView tv_shuxiang;
    @Bind(R.id.tv_xingzuo)
    public TextView tv_xingzuo;
    @Bind(R.id.tv_code)
    public TextView tv_code;
    /**
     * Taken from the "obj" extra. ll_share reads share title and content from it, so callers must
     * supply this extra.
     */
    private RequestMarriage requestMarriage;
    /**
     * The empty defaults only hold until onCreate; getStringExtra returns null when the extra is
     * missing.
     */
    private String conId="";
    private String custId="";

    @Override
    public String pageName() {
        return "征婚帖详情页";
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_marriage_detail);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        tv_header_title.setVisibility(View.VISIBLE);
        requestMarriage = (RequestMarriage) getIntent().getSerializableExtra("obj");
        conId=getIntent().getStringExtra("con_id");
        custId=getIntent().getStringExtra("cust_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate repeats the request each time the screen returns to
        // the foreground.
        loadDetail();
    }


    private void loadDetail(){
        new MarriageDetailRequest(new RequestMarriageDetailDataCallback
                (RequestMarriageDetailActivity.this),this).execute(conId);
    }


    @OnClick(R.id.rl_want_to_see)
    public void rl_want_to_see(View v) {
        List<Sort> sortList = new ArrayList<>();
        //搜索添加筛选条件
        Sort sort_from_cust_id = new Sort("is_sca_tal = 1 and from_cust_id", "=", custId);
        sortList.add(sort_from_cust_id);
        // The list is passed as Serializable, so every Sort in it must be serializable for the
        // extra to survive the Intent.
        mContext.startActivity(new Intent(mContext, ClueActivity.class)
                .putExtra("cluesort_from_request_marriage_adapter", (Serializable) sortList)
                .putExtra("haveSearch",true)
                .putExtra("from","request_marriage")
        );
    }

    @OnClick(R.id.ll_share)
    public void ll_share(View v) {
        // The network is checked first; when offline only a toast appears and no preview screen
        // opens.
        if (!PhoneUtil.isNetworkConnected(mContext)) {
            Toast.makeText(mContext, R.string.NetWork_nonet, Toast.LENGTH_SHORT).show();
        } else {
            String shareName = requestMarriage.getShare_title();
            String shareContent = requestMarriage.getShare_content();
            // For example, custId "12", emp_id "7" and conId "3" give "c=12&u=7&co=3".
            String shareQuery = "c=" + custId + "&u=" + AppController.getInstance().getAgent().emp_id +
                    "&co=" + conId;
            // The t value is the first six characters of an MD5 over fixed literals interleaved
            // with custId, emp_id and conId, in that order. The query then ends with an empty g
            // parameter, e.g. "c=12&u=7&co=3&t=" + six hex chars + "&g=".
            String signedShareQuery = shareQuery + "&t="+ MD5.md5("check" + custId + "jybrokerapp" + AppController.getInstance().getAgent().emp_id
                    + "jycon" + conId).substring(0,6)+ "&g=";

            startActivity(new Intent(mContext, PreviewActivity.class)
                    .putExtra("titleText",shareName)
                    .putExtra("contentText", shareContent)
                    .putExtra("u", signedShareQuery)
                    .putExtra("from_type","request_marriage"));
        }
    }
}
