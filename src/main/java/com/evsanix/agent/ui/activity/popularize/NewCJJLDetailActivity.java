/*
 * Shows one profile's details, taken from a Woman object passed in the launching Intent, and
 * offers actions on it. The user can expand the impression text, open the photo full size,
 * recommend the profile through PreviewActivity, or list related clues in ClueActivity. onCreate
 * binds the views first, then init and initData copy the Woman's fields into them, which is why
 * binding must come before initData. Text length can only be measured after layout, so
 * onWindowFocusChanged decides once whether to offer the expand row. After that, tv_impression
 * toggles between four lines and the full text.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.data.entity.Woman;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.view.CircularImage;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>|---------------------------------------</p>
 * <p>|				描述: 资料详情 页面</p>
 * <p>|---------------------------------------</p>
 */
public class NewCJJLDetailActivity extends BaseActivity {

    @Bind(R.id.head)
    CircularImage imageHead;

    @Bind(R.id.tx_clue)
    TextView textClue;

    @Bind(R.id.name)
    TextView textName;

    @Bind(R.id.age)
    TextView textAge;

    @Bind(R.id.height)
    TextView textHeight;

    @Bind(R.id.tv_impress)
    TextView textImpress;

    @Bind(R.id.tv_all)
    TextView textAll;

    @Bind(R.id.info_nickname)
    TextView textInfoNickName;

    @Bind(R.id.info_age)
    TextView textInfoAge;

    @Bind(R.id.info_height)
    TextView textInfoHeight;

    @Bind(R.id.info_weight)
    TextView textInfoWeight;

    @Bind(R.id.info_site)
    TextView textInfoSite;

    @Bind(R.id.spare_time)
    TextView textSpareTime;

    @Bind(R.id.tv_toptitlebar_name)
    TextView tv_header_title;

    @Bind(R.id.ly_recommend)
    LinearLayout lyRecommend;

    @Bind(R.id.view_back)
    View viewBack;

    @Bind(R.id.ly_clue)
    LinearLayout lyClue;

    @Bind(R.id.tx_num)
    TextView textNum;

    @Bind(R.id.ly_all)
    LinearLayout lyAll;

    @Bind(R.id.iv_all)
    ImageView imageAll;

    @Bind(R.id.site)
    TextView site;

    /**
     * initData copies these values from woman, and the click handlers reuse them. custId feeds the
     * recommend query string, and photoAddr goes both to the share preview and to the full-size
     * photo page.
     */
    private String nickName = "";
    private String photoAddr = "";
    private String custId = "";
    private String impression;
    private String age = "";
    private String location = "";
    private Woman woman;

    @Override
    public String pageName() {
        return "资料详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cjjldetail);
        ButterKnife.bind(this);
        // The extra under key obj must be a Woman, because initData reads it without a null check.
        woman = (Woman) getIntent().getSerializableExtra("obj");
        init();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the cjip counter every time the page comes back to the foreground, not only when
        // it is first created.
        CountUtil.add(mContext, "cjip");
    }

    public void init() {
        tv_header_title.setText("");
    }

    public void initData() {

        custId = woman.getCust_id();
        nickName = woman.getNickname();
        photoAddr = woman.getPhoto_addr();
        impression = woman.getImpression();
        textImpress.setText(impression);

        // An empty or null impression hides the textAll label, since there is nothing to expand.
        if (!TextUtils.isEmpty(impression)) {
            impression = woman.getImpression();
        } else {
            textAll.setVisibility(View.GONE);
        }

        // A missing count is shown as 0 rather than as an empty label.
        if (woman.getNum() != null) {
            textNum.setText(woman.getNum());
        } else {
            textNum.setText("0");
        }


        textInfoNickName.setText(nickName);
        textName.setText(nickName);

        // Age, height and weight are inserted into formatted string resources, so the unit text
        // comes from resources. The same formatted age fills both the header and the info section.
        age = getString(R.string.x_age, woman.getAge());
        textAge.setText(age);
        textInfoAge.setText(age);
        textHeight.setText(getString(R.string.x_cm, woman.getHeight()));
        textInfoHeight.setText(getString(R.string.x_cm, woman.getHeight()));
        textInfoWeight.setText(getString(R.string.x_kg, woman.getWeight()));
        textInfoSite.setText(woman.getWorklocation());
        site.setText(woman.getWorklocation());
        location = woman.getWorklocation();
        location = location.replace(" ", "");

        textSpareTime.setText(StringTool.ToDBC(woman.getLeisurelife()));

        J_NetManager.getInstance().loadIMG(mContext, woman.getPhoto_addr(), imageHead, R.drawable.loading, R.drawable.loading);
        J_Log.e("2.url:" + woman.getPhoto_addr());
    }

    @OnClick(R.id.ly_all)
    public void tv_impression(View v) {
        // The current label decides which way to toggle. If it shows the all text, the impression
        // is collapsed, so it expands to unlimited lines with the up arrow. If it shows pack_up,
        // it collapses back to 4 lines, matching the limit set in onWindowFocusChanged. A label
        // matching neither string leaves everything unchanged.
        if (getString(R.string.all).equals(textAll.getText().toString())) {
            textAll.setText(R.string.pack_up);
            textImpress.setMaxLines(Integer.MAX_VALUE);
            textImpress.requestLayout();
            imageAll.setBackgroundResource(R.drawable.all_up);
        } else if (getString(R.string.pack_up).equals(textAll.getText().toString())) {
            textAll.setText(R.string.all);
            textImpress.setMaxLines(4);
            textImpress.requestLayout();
            imageAll.setBackgroundResource(R.drawable.all_down);
        }
    }


    @OnClick(R.id.view_back)
    public void view_back(View v) {
        onBackPressed();
    }

    @OnClick(R.id.ly_recommend)
    public void ly_recommend(View v) {
        CountUtil.add(mContext, "cjirc");
        // Without a network connection, only a toast appears and the preview is not opened. The
        // cjirc counter is recorded before this check either way.
        if (PhoneUtil.isNetworkConnected(mContext)) {
            String share_title = woman.getShare_title();
            String share_content = woman.getShare_content();
            // Builds c=<custId>&u=<emp_id>&t=<sig>&g=, where sig is the first six characters of
            // the MD5 of check, the customer id, a fixed string and the agent id. For custId 12
            // and emp_id 7 the result looks like c=12&u=7&t=xxxxxx&g=. The g value is left empty
            // because PreviewActivity appends a per-platform code, such as 40, when sharing.
            String c = "c=" + custId;
            String q = "&u=" + AppController.getInstance().getAgent().emp_id;
            String t = "&t=" + (MD5.md5("check" + custId + "SIGN_SALT_PLACEHOLDER" + AppController.getInstance().getAgent().emp_id).substring(0, 6) + "&g=");
            String u = c + q + t;
            startActivity(new Intent(mContext, PreviewActivity.class)
                    .putExtra("titleText", share_title)
                    .putExtra("contentText", share_content)
                    .putExtra("u", u)
                    .putExtra("image", photoAddr)
                    .putExtra("from_type", "cjjl"));
        } else
            ToastUtil.showShortToast(R.string.NetWork_nonet);
    }

    @OnClick(R.id.head)
    public void head(View v) {
        // Passes the same photo address the avatar was loaded from, so the full-size page shows
        // that image.
        Intent intent = new Intent(this, BigPhotoActivity.class);
        intent.putExtra("photo_addr", photoAddr);
        startActivityBiger(intent);
    }

    @OnClick(R.id.ly_clue)
    public void lyClue(View v) {
        // The single Sort filter selects clues whose from_cust_id equals this profile's customer
        // id. The list is cast to Serializable because putExtra has no List overload, and
        // ArrayList is serializable.
        List<Sort> list = new ArrayList<>();
        list.add(new Sort("is_cust = 1 and from_cust_id", "=", woman.getCust_id()));
        startActivity(new Intent(mContext, ClueActivity.class)
                .putExtra("cluesort_from_adapter", (Serializable) list)
                .putExtra("haveSearch", true));
    }

    /**
     * 是否处理过。
     */
    Boolean impressionChecked = false;

    /**
     * Line counts are only valid after the text has been laid out, so this check waits for window
     * focus and runs only on the first focus callback. Four lines or fewer hides the expand row;
     * INVISIBLE keeps its space in the layout. More lines shows the row and clamps the text to 4.
     * The flag is set on that first callback even when it reports lost focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!impressionChecked) {
            if (hasFocus) {
                if (textImpress.getLineCount() <= 4) {
                    lyAll.setVisibility(View.INVISIBLE);
                } else {
                    lyAll.setVisibility(View.VISIBLE);
                    textImpress.setMaxLines(4);
                }
            }
            impressionChecked = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the superclass has finished its teardown.
        ButterKnife.unbind(this);
    }
}
