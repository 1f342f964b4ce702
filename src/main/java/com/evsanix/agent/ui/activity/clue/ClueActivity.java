/*
 * Shows a list of clues that the user can re-sort by add time, type, name or next contact time,
 * with a letter bar for jumping to a letter. initViews picks the title and sort data from the
 * launching intent. initData then builds the ListAdapter and ClueActivityBusiness over the same
 * clues and sorts lists. Each header click resets all headers through initTitle, highlights its
 * own, asks the business object to reorder, and records the choice in CURRENT so that onResume can
 * replay it through applySortOrder. Letter touches scroll the list and flash a floating overlay
 * that a delayed task hides.
 */
package com.evsanix.agent.ui.activity.clue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.adapter.ListAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.business.ClueActivityBusiness;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.ui.view.LetterIndexListView;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SearchClickListener;

/**
 * 线索列表页面，支持按添加时间、类型、姓名和下次联系时间排序
 */
public class ClueActivity extends CommonTitleActivity {
    @Bind(R.id.lv_clues)
    ListView mLvClues;

    /**
     * Bound from the layout, but addOverlayView replaces it with a freshly inflated view that
     * lives in its own window; later code uses only the replacement.
     */
    @Bind(R.id.overlay)
    TextView overlay;
    @Bind(R.id.lv_Letter_bar)
    com.evsanix.agent.ui.view.LetterIndexListView lv_Letter_bar;
    @Bind(R.id.ll_opreation_bar)
    View ll_opreation_bar;

    private ListAdapter listAdapter;

    /**
     * 所有联系人信息
     */
    public List<Clue> clues = new ArrayList<Clue>();

    /**
     * Read from an intent extra in initViews and handed to ClueActivityBusiness and to the search
     * screen; it is null when the chosen extra is absent.
     */
    public List<Sort> sorts = new ArrayList<Sort>();

    public int opreationFlag = 0;
    /**
     * 根据高亮的TextView确定是否降序
     */
    private boolean addTimeDown = true;
    /**
     * Direction the next type click will request; the add time, name and next time handlers set it
     * back to true.
     */
    private boolean typeDown = true;
    /**
     * Direction of the current next time order; the add time and type handlers reset it to true.
     */
    private boolean nextTimeDown = true;
    /**
     * True after a type, name or next time sort; the next add time click then restores descending
     * add time instead of toggling.
     */
    private boolean otherSortActive = false;
    /**
     * While true, the next type click applies an order without flipping; name and next time clicks
     * set it true again, and so does an add time click that follows another sort.
     */
    private boolean typeFresh = true;
    /**
     * Same role for next contact time: while true, a click sorts descending; type and name clicks,
     * and an add time click after another sort, set it back to true.
     */
    private boolean nextTimeFresh = true;
    @Bind(R.id.tv_add_time)
    TextView tv_add_time;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_next_time)
    TextView tv_next_time;
    // 客户序列箭头标记
    @Bind(R.id.iv_addtime_arrow)
    ImageView iv_addtime_arrow;
    @Bind(R.id.iv_type)
    ImageView iv_type;
    @Bind(R.id.iv_next_time)
    ImageView iv_next_time;
    /**
     * Sort codes 1 to 7 stored in CURRENT and matched by applySortOrder; NAME is the only code
     * with no direction.
     */
    public final int ADDDOWN = 1;
    public final int ADDUP = 2;
    public final int TYPEDOWN = 3;
    public final int TYPEUP = 4;
    public final int NAME = 5;
    public final int NEXTDOWN = 6;
    public final int NEXTUP = 7;
    /**
     * Last chosen sort, replayed on every resume; starts at ADDDOWN.
     */
    public int CURRENT = ADDDOWN;

    /**
     * Null until initData runs; LetterChangedListener looks letters up in it.
     */
    public HashMap<String, Integer> alphaIndexer;

    @Override
    public String pageName() {
        return "搜索结果";
    }

    /**
     * Null until initData; every sort path dereferences it.
     */
    public ClueActivityBusiness clueActivityBusiness;
    // 每个handler都绑定自己的消息队列
    private Handler handler;
    /**
     * Kept as a single instance so that removeCallbacks can cancel a pending hide before a new one
     * is posted.
     */
    private ClueActivity.HideOverlayTask hideOverlayTask;

    /**
     * Agent id from AppController, passed to every business sort call.
     */
    private String empId;

    private String fromSource = "";

    /**
     * Sets the default title and arms the search image button; initViews may later rename the
     * title and hide that button depending on the launch source.
     */
    @Override
    protected void handleTitleViews() {

        titleCenter.setText(R.string.search_result);

        titleLeftButton.setVisibility(View.VISIBLE);
        titleRightButton.setVisibility(View.GONE);
        titleRightImgButton.setImageResource(R.drawable.search);
        titleRightImgButton.setOnClickListener(new SearchClickListener(this));

    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_clue, null);
    }

    @Override
    protected void initViews() {
        // A missing extra leaves fromSource null, which the TextUtils.isEmpty checks below
        // tolerate.
        fromSource = getIntent().getStringExtra("from");
        // 根据来源设置标题和排序数据
        if (getIntent().getBooleanExtra("haveSearch", false)) {
            // Example: haveSearch true with from "request_marriage" shows the 想见TA的人 title, hides
            // search and reads the request_marriage sort key; haveSearch true with any other
            // source reads cluesort_from_adapter instead.
            if (!TextUtils.isEmpty(fromSource) && fromSource.equals("request_marriage")) {
                titleCenter.setText("想见TA的人");
                titleRightImgButton.setVisibility(View.GONE);
                sorts = (List<Sort>) getIntent().getSerializableExtra("cluesort_from_request_marriage_adapter");
            } else {
                titleCenter.setText("相关线索");

                titleRightImgButton.setVisibility(View.VISIBLE);
                sorts = (List<Sort>) getIntent().getSerializableExtra("cluesort_from_adapter");
            }
        } else {
            // Without a prior search the sort data comes under the plain cluesort key, and search
            // is hidden.
            titleRightImgButton.setVisibility(View.GONE);
            sorts = (List<Sort>) getIntent().getSerializableExtra("cluesort");
        }
        // Must run after sorts is set, because initData hands that list to ClueActivityBusiness.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CountUtil.add(mContext, "cjrcp");
        // Replays the last chosen order each time the screen resumes; this depends on initData
        // having created clueActivityBusiness.
        applySortOrder(CURRENT);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending hide so that it can't touch the overlay after teardown.
        if (handler != null) {
            handler.removeCallbacks(hideOverlayTask);
        }
        // getParent is non-null only while the overlay is attached, so the window view is removed
        // only if addOverlayView added it.
        if (overlay != null && overlay.getParent() != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
        }
        super.onDestroy();
        CURRENT = ADDDOWN;
    }

    public void iv_search(View view) {
        CountUtil.add(mContext, "rsc");
        // Hands the current sort list to SearchActivity under the cluesort key; the cast requires
        // the runtime list to be Serializable.
        startActivity(new Intent(this, SearchActivity.class).putExtra("isFromActivity", true)
                .putExtra("cluesort", (Serializable) sorts));
    }

    @OnClick(R.id.ll_add_time)
    public void tv_add_time(View view) {
        CountUtil.add(mContext, "rcatc");
        sortByAddTime();
    }

    /**
     * Two cases: coming from another sort, it restores descending add time; otherwise it flips
     * between descending and ascending. Example: the first click in the default state (addTimeDown
     * true, otherSortActive false) shows the up arrow, requests ascending and stores ADDUP; the
     * next click returns to ADDDOWN.
     */
    private void sortByAddTime() {
        typeDown = true;
        nextTimeDown = true;
        // title改变
        initTitle();
        tv_add_time.setTextColor(getResources().getColor(R.color.red));
        if (otherSortActive) {
            // addTimeDown is true here because the type, name and next time handlers all reset it,
            // so this requests descending order, which matches ADDDOWN.
            clueActivityBusiness.orderByTimeService(empId, addTimeDown);
            CURRENT = ADDDOWN;
            addTimeDown = true;
            otherSortActive = false;
            nextTimeFresh = true;
            nextTimeFresh = true;
            typeFresh = true;
        } else {
            if (addTimeDown) {
                iv_addtime_arrow.setImageResource(R.drawable.arrow_up);
                clueActivityBusiness.orderByTimeService(empId, false);
                addTimeDown = false;
                CURRENT = ADDUP;
            } else {
                iv_addtime_arrow.setImageResource(R.drawable.arrow_dwon);
                clueActivityBusiness.orderByTimeService(empId, true);
                addTimeDown = true;
                CURRENT = ADDDOWN;
            }
        }

    }

    /**
     * The first click after any other sort requests typeDown (true), stores TYPEUP and sets
     * typeDown false, so the next click requests false and stores TYPEDOWN; later clicks
     * alternate. applySortOrder maps TYPEUP to true and TYPEDOWN to false, so a resume repeats the
     * same request.
     */
    @OnClick(R.id.ll_type)
    public void tv_type(View view) {
        CountUtil.add(mContext, "rcsc");
        addTimeDown = true;
        nextTimeDown = true;
        // title改变
        initTitle();
        tv_type.setTextColor(getResources().getColor(R.color.red));
        if (typeFresh) {
            clueActivityBusiness.orderByTypeService(empId, typeDown);
            CURRENT = TYPEUP;
            typeDown = false;
            typeFresh = false;
            otherSortActive = true;
            nextTimeFresh = true;
        } else {
            if (typeDown) {
                iv_type.setImageResource(R.drawable.arrow_dwon);
                clueActivityBusiness.orderByTypeService(empId, typeDown);
                typeDown = false;
                CURRENT = TYPEUP;
            } else {
                iv_type.setImageResource(R.drawable.arrow_up);
                clueActivityBusiness.orderByTypeService(empId, typeDown);
                typeDown = true;
                CURRENT = TYPEDOWN;
            }
        }
    }

    /**
     * 按名字排序
     */
    @OnClick(R.id.tv_name)
    public void tv_name(View view) {
        // Name order has no direction, so every click makes the same request; it also marks type
        // and next time as fresh so that their next click starts over.
        CountUtil.add(mContext, "rnc");
        addTimeDown = true;
        typeDown = true;
        // title改变
        initTitle();
        tv_name.setTextColor(getResources().getColor(R.color.red));
        clueActivityBusiness.orderByNameService(empId);
        typeFresh = true;
        otherSortActive = true;
        nextTimeFresh = true;
        CURRENT = NAME;
        // 按字母排序没有升序降序
    }

    /**
     * The first click after another sort passes nextTimeFresh (true) as the direction, which is
     * descending, and stores NEXTDOWN. Later clicks flip between ascending (NEXTUP, up arrow) and
     * descending (NEXTDOWN, down arrow).
     */
    @OnClick(R.id.ll_next_time)
    public void tv_next_time(View view) {
        CountUtil.add(mContext, "rnvtc");
        typeDown = true;
        addTimeDown = true;
        // title改变
        initTitle();
        tv_next_time.setTextColor(getResources().getColor(R.color.red));
        if (nextTimeFresh) {
            clueActivityBusiness.orderByTypeNextTime(empId, nextTimeFresh);
            nextTimeDown = true;
            CURRENT = NEXTDOWN;
            nextTimeFresh = false;
            otherSortActive = true;
            typeFresh = true;
        } else {
            if (nextTimeDown) {
                iv_next_time.setImageResource(R.drawable.arrow_up);
                clueActivityBusiness.orderByTypeNextTime(empId, false);
                nextTimeDown = false;
                CURRENT = NEXTUP;
            } else {
                iv_next_time.setImageResource(R.drawable.arrow_dwon);
                clueActivityBusiness.orderByTypeNextTime(empId, true);
                nextTimeDown = true;
                CURRENT = NEXTDOWN;
            }
        }
    }

    /**
     * Returns all four headers to the default colour and all three arrows to the down image; each
     * click handler calls it before highlighting its own header, so only the clicked header stays
     * red.
     */
    public void initTitle() {
        tv_add_time.setTextColor(getResources().getColor(R.color.search_default_black));
        tv_type.setTextColor(getResources().getColor(R.color.search_default_black));
        tv_next_time.setTextColor(getResources().getColor(R.color.search_default_black));
        tv_name.setTextColor(getResources().getColor(R.color.search_default_black));
        iv_addtime_arrow.setImageResource(R.drawable.arrow_dwon);
        iv_type.setImageResource(R.drawable.arrow_dwon);
        iv_next_time.setImageResource(R.drawable.arrow_dwon);
    }

    public void initData() {
        // AppController must already hold an agent; emp_id is read once here and reused for every
        // sort request.
        empId = AppController.getInstance().getAgent().emp_id;
        J_Log.e("clu:initdata");
        lv_Letter_bar.setOnTouchingLetterChangedListener(new ClueActivity.LetterChangedListener());
        // ListAdapter records the letter positions in ClueFragment.alphaIndexer.
        alphaIndexer = ClueFragment.alphaIndexer;
        // Created with no looper argument, so it posts to the looper of the thread that calls
        // initData.
        handler = new Handler();
        hideOverlayTask = new ClueActivity.HideOverlayTask();
        addOverlayView();
        // The adapter and the business object receive the same clues list object, which the item
        // click handler also indexes.
        listAdapter = new ListAdapter(this, clues);
        if (!TextUtils.isEmpty(fromSource) && fromSource.equals("request_marriage")) {
            listAdapter.setShowBtn(false);
        }
        clueActivityBusiness = new ClueActivityBusiness(listAdapter, lv_Letter_bar, clues, sorts);
        mLvClues.setAdapter(listAdapter);
        mLvClues.setOnItemClickListener(new ClueActivity.ClueItemClickListener());

        // Applies the initial order, which is ADDDOWN unless CURRENT was changed earlier.
        applySortOrder(CURRENT);
    }

    /**
     * 添加点击弹出的字母浮层
     */
    @SuppressLint("InflateParams")
    private void addOverlayView() {

        // Replaces the layout-bound overlay with a view in its own window, so the letter can float
        // over the list.
        overlay = (TextView) LayoutInflater.from(this).inflate(
                R.layout.overlay, null);

        overlay.setVisibility(View.INVISIBLE);

        // A 74dp square that is neither focusable nor touchable, so touches fall through to the
        // list and letter bar below; RGBA_8888 keeps translucent pixels.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                Util.dip2px(this, 74.0F),
                Util.dip2px(this, 74.0F),
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.RGBA_8888);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.addView(overlay, lp);
    }

    /**
     * 滑动更新监听器
     */
    class LetterChangedListener implements LetterIndexListView.OnTouchingLetterChangedListener {

        private LetterChangedListener() {
        }

        @Override
        public void onTouchingLetterChanged(String letter) {
            // Letters with no entry in alphaIndexer are ignored: the list does not scroll and no
            // overlay appears.
            if (alphaIndexer.get(letter) != null) {
                int position = alphaIndexer.get(letter);
                J_Log.e(position + "");
                mLvClues.setSelection(position);
                overlay.setText(letter);
                overlay.setVisibility(View.VISIBLE);
                // Restarting the delay keeps the overlay up while letters keep changing; for
                // example, touching A and then B one second later hides it 1.5 s after B, not 0.5
                // s after.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 1500);
            }
        }
    }

    /**
     * 隐藏字母浮层
     */
    class HideOverlayTask implements Runnable {

        private HideOverlayTask() {
        }

        @Override
        public void run() {
            // Set to GONE here, while addOverlayView starts it as INVISIBLE; in either state the
            // letter is not drawn.
            overlay.setVisibility(View.GONE);
        }

    }

    /**
     * 按当前排序方式重新加载数据
     */
    private void applySortOrder(int currentSortCode) {
        // Maps each sort code to the matching business call without touching headers or flags;
        // codes outside 1 to 7 do nothing.
        switch (currentSortCode) {
            case ADDDOWN:
                clueActivityBusiness.orderByTimeService(empId, true);
                break;
            case ADDUP:
                clueActivityBusiness.orderByTimeService(empId, false);
                break;
            case NEXTDOWN:
                clueActivityBusiness.orderByTypeNextTime(empId, true);
                break;
            case NEXTUP:
                clueActivityBusiness.orderByTypeNextTime(empId, false);
                break;
            case NAME:
                clueActivityBusiness.orderByNameService(empId);
                break;
            case TYPEUP:
                clueActivityBusiness.orderByTypeService(empId, true);
                break;
            case TYPEDOWN:
                clueActivityBusiness.orderByTypeService(empId, false);
                break;

            default:
                break;
        }
    }

    class ClueItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(ClueActivity.this, ClueDetailActivity.class);
            // The position indexes the same clues list given to the adapter, and the clue goes to
            // the detail screen under the clue key.
            intent.putExtra("clue", clues.get(position));
            mContext.startActivity(intent);
        }

    }
}
