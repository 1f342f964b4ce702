/*
 * Runs the clue search screen: thirteen filter rows, each opening one shared wheel picker, plus a
 * text search with a result list and a history list for the signed-in agent. Each filter category
 * is a PopUpModule whose index equals its position in popUpModules, and currentIndex names the
 * category whose picker is open. Wheel moves come back through onWheelItemChanged, which updates
 * the row text and the module's currentItemIndex. The complete button turns every row not left at
 * 不限 into Sort conditions in the static sorts list and passes them to ClueActivity.
 */
package com.evsanix.agent.ui.activity.clue;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.ClueHistory;
import com.evsanix.agent.data.entity.PopUpModule;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.adapter.DataAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.PickerPopWindow;
import com.evsanix.agent.ui.view.SearchTextView;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;
import com.evsanix.agent.ui.view.wheel.adpater.AbstractWheelTextAdapter;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.PhoneUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SearchFocusChangeListener;
import unnamed.ClueHistoryItemClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchPanelClickListener;
import unnamed.SearchScrollToTopRunnable;
import unnamed.ScrollToAssignedRunnable;
import unnamed.SearchWheelChangeListener;
import unnamed.SearchWheelScrollListener;
import unnamed.WheelClickListener;
import unnamed.ClueSearchResultItemClickListener;

public class SearchActivity extends CommonTitleActivity {
    /**
     * One module per filter row, each carrying its option array, wheel adapter and row view. The
     * numbers given to their constructors, 0 to 12, are also their positions in popUpModules and
     * the cases in every switch on currentIndex.
     */
    private PopUpModule typeModule, stateModule, comeModule, sexModule, ageModule, heightModule, locationModule,
            incomeModule, educationModule, marriageModule, childrenModule, houseModule, carModule;
    @Bind(R.id.sv_userinfo) public ScrollView sv_userinfo;
    @Bind(R.id.et_search_clue) public EditText et_search_clue;

    @Bind(R.id.myview_clue_type) SearchTextView myview_clue_type;
    @Bind(R.id.myview_clue_state) SearchTextView myview_clue_state;
    @Bind(R.id.myview_clue_come) SearchTextView myview_clue_come;
    @Bind(R.id.myview_clue_sex) SearchTextView myview_clue_sex;
    @Bind(R.id.myview_clue_age) SearchTextView myview_clue_age;
    @Bind(R.id.myview_clue_high) SearchTextView myview_clue_high;
    @Bind(R.id.myview_clue_location) SearchTextView myview_clue_location;
    @Bind(R.id.myview_clue_income) SearchTextView myview_clue_income;
    @Bind(R.id.myview_clue_edu) SearchTextView myview_clue_edu;
    @Bind(R.id.myview_clue_marry) SearchTextView myview_clue_marry;
    @Bind(R.id.myview_clue_child) SearchTextView myview_clue_child;
    @Bind(R.id.myview_clue_house) SearchTextView myview_clue_house;
    @Bind(R.id.myview_clue_car) SearchTextView myview_clue_car;
    @Bind(R.id.ll_result) public LinearLayout ll_result;
    @Bind(R.id.ll_history) public LinearLayout ll_history;
    @Bind(R.id.lv_history) public ListView lv_history;
    @Bind(R.id.lv_search) public ListView lv_search;
    @Bind(R.id.rl_search) public LinearLayout rl_search;
    @Bind(R.id.header) public View header;
    @Bind(R.id.et_search_clue_input) public EditText et_search_clue_input;
    @Bind(R.id.tv_cancel) TextView tv_cancel;
    @Bind(R.id.tv_history_text) public TextView tv_history_text;
    @Bind(R.id.tv_clear) public TextView tv_clear;
    @Bind(R.id.ll_space) public LinearLayout ll_space;

    private List<Clue> clues;
    /**
     * Saved searches for this agent. HistoryAdapter reads this field on every call, so loadHistory
     * can replace the list and a later notifyDataSetChanged shows the new one.
     */
    private List<ClueHistory> histories;
    private ClueAdapter clueAdapter;
    private HistoryAdapter historyAdapter;
    private PickerPopWindow pickerPopWindow;
    private ClueHistory currentHistory;
    private String empId = "";
    /**
     * Category whose picker is open, matching a module's index. onWheelItemChanged,
     * restoreSelectedPicker and scrollToAssignedLocation all branch on it, and it is 0, the type
     * row, until a row is tapped.
     */
    private int currentIndex = 0;
    private TextWatcher searchWatcher;
    private int historyLimit = 12;
    private List<PopUpModule> popUpModules = new ArrayList<>();
    private boolean enabled = true;
    /**
     * The province and city currently picked on the location wheels; they are joined as
     * "province-city" for the location row.
     */
    private String selectedProvince = "";
    public String[] provices;
    private String[] subCityNames;
    private String selectedCity = "";
    /**
     * Short labels for the type row: 20 entries in the same order as the 20 entries of
     * typeModule.array, so a wheel position selects the matching label. In the six entries that
     * contain a colon, the digit before it is the value btn_right matches against a separate
     * column.
     */
    private String clueTypeNames[] = new String[]{"不限","-1类","0类","1类","2类","重3类","普3类","4类-1","4类-2","5类-1","5类-2","6类","7类","8类",
    "1:0类","2:A类","3:B类","4:C类","5:E类","6:F类"};

    /**
     * Static, so a single list is shared by every instance and outlives the activity. btn_right
     * appends to it, and initViews and onResume replace or clear it.
     */
    public static List<Sort> sorts = new ArrayList<>();

    @Override
    public String pageName() {
        return "搜索";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.search);
        titleRightButton.setVisibility(View.VISIBLE);
        titleRightButton.setText(R.string.complete);
        titleLeftButton.setVisibility(View.VISIBLE);
        // A caller may pass a label as the "from" extra for the back button; a missing or empty
        // value keeps the default text.
        if (getIntent().hasExtra("from")) {
            String from = getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(from)) {
                titleLeftButton.setText(from);
            }
        }
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_search, null);
    }

    @Override
    protected void initViews() {
        mContext = this;
        ViewUtils.inject(this); // the xUtils @OnClick of ll_space
        // empId scopes both the history query and the history delete, so it has to be set before
        // initHistoryList runs below.
        empId = AppController.getInstance().getAgent().emp_id;

        clues = new ArrayList<>();
        // clues is still empty here, so ClueAdapter keeps its own separate list instead of this
        // one.
        clueAdapter = new ClueAdapter(clues);
        historyAdapter = new HistoryAdapter();

        lv_search.setOnItemClickListener(searchItemClickListener);
        lv_search.setAdapter(clueAdapter);

        // When opened with isFromActivity, the incoming list replaces the static one directly;
        // onResume later copies it again into a new ArrayList.
        if (getIntent().getBooleanExtra("isFromActivity", false)) {
            sorts = (List<Sort>) getIntent().getSerializableExtra("cluesort");
        }

        // initPickerArrayData stores the row fields into the modules, so those fields must already
        // be bound at this point.
        initPickerArrayData();
        initPickerPopWindow();
        initHistoryList();
        initSearchInput();
    }

    private void initHistoryList() {
        loadHistory();

        lv_history.setAdapter(historyAdapter);
        lv_history.setOnItemClickListener(historyItemClickListener);
        et_search_clue.setOnFocusChangeListener(new SearchFocusChangeListener(this));
    }

    /**
     * Reads at most 5 ClueHistory rows whose sift_id equals this agent's empId, ordered by time
     * with the descending flag set, then updates the heading and the clear link. A DbException is
     * only logged and leaves the previous list in place, or an empty one on the first call. With
     * no rows the heading is hidden, and the clear link stays visible but shows no text.
     */
    private void loadHistory() {
        try {
            histories = J_DbManager.getInstance().getDbUtils().findAll(Selector.from(ClueHistory.class)
                    .where("sift_id", "=", empId).limit(5).orderBy("time", true));
        } catch (DbException e) {
            J_Log.e(e);
        }
        if (histories == null) {
            histories = new ArrayList<>();
        }
        if (histories.size() == 0) {
            tv_clear.setVisibility(View.VISIBLE);
            tv_clear.setText("");
            tv_history_text.setVisibility(View.INVISIBLE);
        } else {
            tv_clear.setVisibility(View.VISIBLE);
            tv_clear.setText("清空搜索记录");
            tv_history_text.setVisibility(View.VISIBLE);
        }
    }

    private void initSearchInput() {
        searchWatcher = new SearchTextWatcher(this);
        et_search_clue_input.addTextChangedListener(searchWatcher);
    }

    /**
     * For each filter row whose text is not 不限, builds one or more Sort conditions, appends them
     * to the static sorts list, and then opens ClueActivity with that list. Most rows use the
     * shown label as the value, but age and height use their module's currentItemIndex, so those
     * two depend on the wheel having set it. Conditions already in sorts, whether from the intent
     * or from earlier taps since the last onResume, are kept and sent along.
     */
    @OnClick(R.id.btn_right)
    public void btn_right(View v) {
        Selector.from(Clue.class).where("sift_id", "=", empId);

        if (!myview_clue_type.getContentTextStr().equalsIgnoreCase("不限")) {

            // Labels containing a colon are the six coded entries at the end of clueTypeNames. The
            // part before the colon becomes a like match on sca_sort, with is_sca_tal = 1 embedded
            // in the column text; for example "2:A类" gives (is_sca_tal = 1 and sca_sort) like "2".
            if (myview_clue_type.getContentTextStr().contains(":")) {
                Sort sort = new Sort("is_sca_tal = 1 and sca_sort", "like", myview_clue_type.getContentTextStr().split(":")[0]);
                sorts.add(sort);
            } else {
                // Other labels become a prefix match on cust_type, with is_cust = 1 embedded in
                // the same way; for example "4类-1" gives like "4类-1%".
                Sort sort = new Sort("is_cust = 1 and cust_type", "like", myview_clue_type.getContentTextStr() + "%");
                sorts.add(sort);
            }
        }

        if (!myview_clue_state.getContentTextStr().equalsIgnoreCase("不限")) {
            // Only the two named states add a condition, mapping to follow = 是 and follow = 否; any
            // other text adds nothing.
            if (myview_clue_state.getContentTextStr().equalsIgnoreCase("独立跟进")) {
                Sort sort = new Sort("follow", "=", "是");
                sorts.add(sort);
            } else if (myview_clue_state.getContentTextStr().equalsIgnoreCase("协助跟进")) {
                Sort sort = new Sort("follow", "=", "否");
                sorts.add(sort);
            }
        }

        if (!myview_clue_come.getContentTextStr().equalsIgnoreCase("不限")) {
            Sort sort = new Sort("time_name", "=", myview_clue_come.getContentTextStr());
            sorts.add(sort);
        }

        if (!myview_clue_sex.getContentTextStr().equalsIgnoreCase("不限")) {

            if (myview_clue_sex.getContentTextStr().equalsIgnoreCase("男")) {
                Sort sort = new Sort("sex", "=", "男");
                sorts.add(sort);
            } else {
                Sort sort = new Sort("sex", "=", "女");
                sorts.add(sort);
            }
        }

        if (!myview_clue_age.getContentTextStr().equalsIgnoreCase("不限")) {

            // The age range comes from the wheel position rather than from the label text.
            addAgeSorts();
        }

        if (!myview_clue_high.getContentTextStr().equalsIgnoreCase("不限")) {

            addHeightSorts();
        }

        if (!myview_clue_location.getContentTextStr().equalsIgnoreCase("不限")) {
            // The location label is either "province-city" or a province alone, so it yields one
            // or two conditions; for example "A-B" adds provinceid = A and cityid = B.
            String parts[] = myview_clue_location.getContentTextStr().split("-");

            if (parts.length > 0) {
                Sort sort = new Sort("provinceid", "=", parts[0]);
                sorts.add(sort);
            }
            if (parts.length > 1) {
                Sort sort = new Sort("cityid", "=", parts[1]);
                sorts.add(sort);
            }
        }


        // The remaining six rows each compare their column directly with the shown label.
        if (!myview_clue_income.getContentTextStr().equalsIgnoreCase("不限")) {
            Sort sort = new Sort("income", "=", myview_clue_income.getContentTextStr());
            sorts.add(sort);
        }
        if (!myview_clue_edu.getContentTextStr().equalsIgnoreCase("不限")) {
            Sort sort = new Sort("education", "=", myview_clue_edu.getContentTextStr());
            sorts.add(sort);
        }
        if (!myview_clue_marry.getContentTextStr().equalsIgnoreCase("不限")) {
            Sort sort = new Sort("marriage", "=", myview_clue_marry.getContentTextStr());
            sorts.add(sort);
        }
        if (!myview_clue_child.getContentTextStr().equalsIgnoreCase("不限")) {
            Sort sort = new Sort("children", "=", myview_clue_child.getContentTextStr());
            sorts.add(sort);
        }
        if (!myview_clue_house.getContentTextStr().equalsIgnoreCase("不限")) {
            Sort sort = new Sort("house", "=", myview_clue_house.getContentTextStr());
            sorts.add(sort);
        }
        if (!myview_clue_car.getContentTextStr().equalsIgnoreCase("不限")) {
            Sort sort = new Sort("auto", "=", myview_clue_car.getContentTextStr());
            sorts.add(sort);
        }
        // A failure to start ClueActivity is only printed, and the conditions just added remain in
        // sorts.
        try {

            startActivity(new Intent(SearchActivity.this, ClueActivity.class)
                    .putExtra("haveSearch", false)
                    .putExtra("cluesort", (Serializable) sorts)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps heightModule.currentItemIndex to the range its label describes. Position 1 is from 1 to
     * below 140, and positions 2 to 13 are inclusive 5 cm bands with lower bound 130 + 5 ×
     * position, so position 6 gives 160 to 165. Position 14 is above 200, and 0 or any other value
     * adds nothing. Adjacent bands share a boundary, so a height of exactly 145 matches both
     * positions 2 and 3.
     */
    private void addHeightSorts() {
        if (heightModule.currentItemIndex == 1) {
            Sort sort = new Sort("height", ">=", "1");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<", "140");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 2) {
            Sort sort = new Sort("height", ">=", "140");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "145");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 3) {
            Sort sort = new Sort("height", ">=", "145");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "150");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 4) {
            Sort sort = new Sort("height", ">=", "150");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "155");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 5) {
            Sort sort = new Sort("height", ">=", "155");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "160");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 6) {
            Sort sort = new Sort("height", ">=", "160");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "165");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 7) {
            Sort sort = new Sort("height", ">=", "165");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "170");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 8) {
            Sort sort = new Sort("height", ">=", "170");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "175");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 9) {
            Sort sort = new Sort("height", ">=", "175");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "180");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 10) {
            Sort sort = new Sort("height", ">=", "180");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "185");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 11) {
            Sort sort = new Sort("height", ">=", "185");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "190");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 12) {
            Sort sort = new Sort("height", ">=", "190");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "195");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 13) {
            Sort sort = new Sort("height", ">=", "195");
            sorts.add(sort);
            Sort sort1 = new Sort("height", "<=", "200");
            sorts.add(sort1);
        }
        if (heightModule.currentItemIndex == 14) {
            Sort sort = new Sort("height", ">", "200");
            sorts.add(sort);
        }
    }

    /**
     * Uses the same scheme for ageModule.currentItemIndex. Position 1 is below 20, positions 2 to
     * 11 are inclusive 5-year bands starting at 10 + 5 × position (position 4 gives 30 to 35), and
     * 12 is above 70. Position 0 or any other value adds nothing.
     */
    private void addAgeSorts() {
        switch (ageModule.currentItemIndex) {
            case 1:
                Sort sort = new Sort("age", "<", "20");
                sorts.add(sort);
                break;
            case 2:
                Sort sort20 = new Sort("age", ">=", "20");
                sorts.add(sort20);
                Sort sort1 = new Sort("age", "<=", "25");
                sorts.add(sort1);
                break;
            case 3:
                Sort sort2 = new Sort("age", ">=", "25");
                sorts.add(sort2);
                Sort sort21 = new Sort("age", "<=", "30");
                sorts.add(sort21);
                break;
            case 4:
                Sort sort3 = new Sort("age", ">=", "30");
                sorts.add(sort3);
                Sort sort31 = new Sort("age", "<=", "35");
                sorts.add(sort31);
                break;
            case 5:
                Sort sort4 = new Sort("age", ">=", "35");
                sorts.add(sort4);
                Sort sort41 = new Sort("age", "<=", "40");
                sorts.add(sort41);
                break;
            case 6:
                Sort sort5 = new Sort("age", ">=", "40");
                sorts.add(sort5);
                Sort sort51 = new Sort("age", "<=", "45");
                sorts.add(sort51);
                break;
            case 7:
                Sort sort6 = new Sort("age", ">=", "45");
                sorts.add(sort6);
                Sort sort61 = new Sort("age", "<=", "50");
                sorts.add(sort61);
                break;
            case 8:
                Sort sort7 = new Sort("age", ">=", "50");
                sorts.add(sort7);
                Sort sort71 = new Sort("age", "<=", "55");
                sorts.add(sort71);
                break;
            case 9:
                Sort sort8 = new Sort("age", ">=", "55");
                sorts.add(sort8);
                Sort sort81 = new Sort("age", "<=", "60");
                sorts.add(sort81);
                break;
            case 10:
                Sort sort9 = new Sort("age", ">=", "60");
                sorts.add(sort9);
                Sort sort91 = new Sort("age", "<=", "65");
                sorts.add(sort91);
                break;
            case 11:
                Sort sort110 = new Sort("age", ">=", "65");
                sorts.add(sort110);
                Sort sort111 = new Sort("age", "<=", "70");
                sorts.add(sort111);
                break;
            case 12:
                Sort sort121 = new Sort("age", ">", "70");
                sorts.add(sort121);
                break;

        }
    }

    /**
     * Runs on every return to the screen. sorts restarts from a fresh copy of the intent's list
     * when isFromActivity is set, or from empty otherwise, so btn_right's additions go into the
     * copy and not into the intent's list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CountUtil.add(this, "sp");

        if (getIntent().getBooleanExtra("isFromActivity", false)) {
            sorts = new ArrayList<>((List<Sort>) getIntent().getSerializableExtra("cluesort"));
        } else {
            sorts.clear();
        }
    }

    /**
     * Deletes every saved history row for this agent from the database, then empties the in-memory
     * list in place and refreshes the adapter. On a DbException nothing in memory or on screen
     * changes.
     */
    @OnClick(R.id.tv_clear)
    public void tv_clear(View v) {
        try {
            J_DbManager.getInstance().getDbUtils().delete(ClueHistory.class, WhereBuilder.b("sift_id", "=", empId));
            histories.clear();
            historyAdapter.notifyDataSetChanged();

            tv_clear.setVisibility(View.INVISIBLE);
            tv_history_text.setVisibility(View.INVISIBLE);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns to the filter view. It shows the header, the filter scroll area and its input, hides
     * the result, history and search-input panels, and empties the search text, which also fires
     * the TextWatcher added in initSearchInput.
     */
    @OnClick(R.id.tv_cancel)
    public void tv_cancel(View v) {
        header.setVisibility(View.VISIBLE);
        ll_result.setVisibility(View.GONE);
        sv_userinfo.setVisibility(View.VISIBLE);
        et_search_clue.setVisibility(View.VISIBLE);
        lv_search.setVisibility(View.VISIBLE);
        ll_history.setVisibility(View.GONE);
        rl_search.setVisibility(View.GONE);

        et_search_clue_input.setText("");
        PhoneUtil.ShowKeyboard(v, "");
    }

    /**
     * Every row handler follows the same order: show ll_space so taps outside the picker reach
     * space(), set currentIndex, schedule the scroll-and-highlight step for 100 ms later, then
     * show the single wheel with the module's adapter. The type row passes clueTypeNames instead
     * of the module's long texts, so the row shows the short label while the wheel lists the long
     * text at the same position.
     */
    @OnClick(R.id.myview_clue_type)
    public void myview_clue_type(View v) {
        CountUtil.add(this, "sac");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = typeModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, clueTypeNames);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_state)
    public void myview_clue_state(View v) {
        CountUtil.add(this, "sac");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = stateModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_come)
    public void myview_clue_come(View v) {
        CountUtil.add(this, "sac");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = comeModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_sex)
    public void myview_clue_sex(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = sexModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_age)
    public void myview_clue_age(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = ageModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_high)
    public void myview_clue_high(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = heightModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    /**
     * Location switches to wheel set 3 (province and city) and fills both wheels in
     * showLocationPicker, because locationModule has no array or adapter.
     */
    @OnClick(R.id.myview_clue_location)
    public void myview_clue_location(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = locationModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(3);
        showLocationPicker();
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_income)
    public void myview_clue_income(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = incomeModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_edu)
    public void myview_clue_edu(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = educationModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_marry)
    public void myview_clue_marry(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = marriageModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_child)
    public void myview_clue_child(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = childrenModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_house)
    public void myview_clue_house(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = houseModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    @OnClick(R.id.myview_clue_car)
    public void myview_clue_car(View v) {
        CountUtil.add(this, "scc");

        ll_space.setVisibility(View.VISIBLE);
        currentIndex = carModule.index;
        postShowPicker();
        pickerPopWindow.showAssignedWheelView(1);
        AbstractWheelTextAdapter adapter = popUpModules.get(currentIndex).adpter;
        showPicker(adapter, (SearchTextView) v, popUpModules.get(currentIndex).array);
        pickerPopWindow.setNextHide();
    }

    /**
     * Shows the window on the single wheel and displays at most 3 items at once: both a 3-entry
     * array and a 20-entry array show 3. selectItem then lines the wheel up with the row's current
     * text.
     */
    private void showPicker(AbstractWheelTextAdapter adapter, SearchTextView stv, String array[]) {
        pickerPopWindow.show();
        pickerPopWindow.showAssignedWheelView(1);
        int visible = array.length;
        if (visible > 3) {
            visible = 3;
        }
        pickerPopWindow.nomarl.setViewAdapter(adapter);
        pickerPopWindow.nomarl.setVisibleItems(visible);

        selectItem(stv, array);
    }

    /**
     * Looks up the row's current label in array and, if it is absent, falls back to the module's
     * stored currentItemIndex. The wheel moves to that position and the array entry there is
     * written back to the row, so opening a picker replaces the row's text with an entry from the
     * array.
     */
    private void selectItem(SearchTextView stv, String array[]) {
        String text = stv.getContentTextStr();
        int index = Arrays.asList(array).indexOf(text);
        if (index < 0) {
            index = popUpModules.get(currentIndex).currentItemIndex;
        }
        pickerPopWindow.nomarl.setCurrentItem(index);
        stv.setText(array[index]);
    }

    /**
     * These listeners are built during field initialization, before initViews runs, so they
     * already exist when initPickerPopWindow passes them to the picker window; each one receives
     * this activity.
     */
    private View.OnClickListener pickerClickListener = new SearchPanelClickListener(this);
    OnWheelChangedListener wheelChangedListener = new SearchWheelChangeListener(this);
    OnWheelScrollListener wheelScrollListener = new SearchWheelScrollListener(this);
    OnWheelClickedListener wheelClickedListener = new WheelClickListener(this);

    public void initPickerPopWindow() {
        pickerPopWindow = new PickerPopWindow(mContext, pickerClickListener, wheelChangedListener, wheelScrollListener, wheelClickedListener,true);
    }

    /**
     * Creates the thirteen modules with indexes 0 to 12 and adds them in that order, which keeps
     * popUpModules.get(m.index) equal to m. Reordering or inserting a module would shift every
     * lookup and switch keyed by currentIndex. Each module also keeps its row view, which
     * onWheelItemChanged uses to write the chosen label.
     */
    public void initPickerArrayData() {
        typeModule = new PopUpModule(0, enabled);
        typeModule.array = getResources().getStringArray(R.array.profile_clue_type_array);
        // The resource array read just above is replaced by this literal list, which has the same
        // 20 positions as clueTypeNames.
        typeModule.array = new String[]{"不限","-1类：放弃客户","0类：新分配线索客户","1类：确定购买，确认支付时间的客户",
                "2类：确定购买，需经理配合/未确认支付时间","重3类：已面谈，认可服务和价格，无明显异议","普3类：已面谈，了解服务，有异议","4类-1：同意面谈，确定具体时间",
                "4类-2：同意面谈，未确定具体时间","5类-1：需求明确，初步介绍服务，需跟进","5类-2：需求明确，未介绍服务，需跟进的客户","6类：电话未接通的客户",
        "7类：毁单客户","8类：成交客户","0类：新发资源，还没有效联系", "A类：已见面拿到资料，一周内会上传", "B类：已电话沟通，一周内可见面拍照取资料"
                , "C类：已电话沟通，但未约定见面时间", "E类：无法跟进", "F类：已成为才俊佳丽"};
        typeModule.adpter = new DataAdapter(this, typeModule.array);
        typeModule.stv = myview_clue_type;
        popUpModules.add(typeModule);

        stateModule = new PopUpModule(1, enabled);
        stateModule.array = new String[]{"不限","独立跟进", "协助跟进"};
        stateModule.adpter = new DataAdapter(this, stateModule.array);
        stateModule.stv = myview_clue_state;
        popUpModules.add(stateModule);

        comeModule = new PopUpModule(2, enabled);
        comeModule.array = new String[]{"不限","经纪人录入", "自我推荐", "推荐展示"};
        comeModule.adpter = new DataAdapter(this, comeModule.array);
        comeModule.stv = myview_clue_come;
        popUpModules.add(comeModule);

        sexModule = new PopUpModule(3, enabled);
        sexModule.array = new String[]{"不限","男", "女"};
        sexModule.adpter = new DataAdapter(this, sexModule.array);
        sexModule.stv = myview_clue_sex;
        popUpModules.add(sexModule);

        ageModule = new PopUpModule(4, enabled);
        ageModule.array = new String[]{"不限","20岁以下","20岁~25岁","25岁~30岁","30岁~35岁","35岁~40岁","40岁~45岁",
                "45岁~50岁", "50岁~55岁","55岁~60岁","60岁~65岁","65岁~70岁","70岁以上"};
        ageModule.adpter = new DataAdapter(this, ageModule.array);
        ageModule.stv = myview_clue_age;
        popUpModules.add(ageModule);

        heightModule = new PopUpModule(5, enabled);
        heightModule.array = new String[]{"不限","140cm以下","140cm~145cm", "145cm~150cm", "150cm~155cm","155cm~160cm","160cm~165cm","165cm~170cm",
                "170cm~175cm", "175cm~180cm","180cm~185cm","185cm~190cm","190cm~195cm","195cm~200cm","200cm以上"};
        heightModule.adpter = new DataAdapter(this, heightModule.array);
        heightModule.stv = myview_clue_high;
        popUpModules.add(heightModule);

        // Province names and the first province's city list go into fields used by
        // showLocationPicker and onWheelItemChanged.
        locationModule = new PopUpModule(6, enabled);
        provices = mContext.getResources().getStringArray(R.array.work_location_array_);
        subCityNames = mContext.getResources().getStringArray(R.array.work_location_name_array_0);
        locationModule.stv = myview_clue_location;
        popUpModules.add(locationModule);

        incomeModule = new PopUpModule(7, enabled);
        incomeModule.array = getResources().getStringArray(R.array.profile_income_array_);
        incomeModule.adpter = new DataAdapter(this, incomeModule.array);
        incomeModule.stv = myview_clue_income;
        popUpModules.add(incomeModule);

        educationModule = new PopUpModule(8, enabled);
        educationModule.array = getResources().getStringArray(R.array.profile_education_array_);
        educationModule.adpter = new DataAdapter(this, educationModule.array);
        educationModule.stv = myview_clue_edu;
        popUpModules.add(educationModule);

        marriageModule = new PopUpModule(9, enabled);
        marriageModule.array = getResources().getStringArray(R.array.profile_reg_marriage_array_);
        marriageModule.adpter = new DataAdapter(this, marriageModule.array);
        marriageModule.stv = myview_clue_marry;
        popUpModules.add(marriageModule);

        childrenModule = new PopUpModule(10, enabled);
        childrenModule.array = getResources().getStringArray(R.array.profile_children_array_);
        childrenModule.adpter = new DataAdapter(this, childrenModule.array);
        childrenModule.stv = myview_clue_child;
        popUpModules.add(childrenModule);

        houseModule = new PopUpModule(11, enabled);
        houseModule.array = getResources().getStringArray(R.array.profile_house_array_);
        houseModule.adpter = new DataAdapter(this, houseModule.array);
        houseModule.stv = myview_clue_house;
        popUpModules.add(houseModule);

        carModule = new PopUpModule(12, enabled);
        carModule.array = getResources().getStringArray(R.array.profile_auto_array_);
        carModule.adpter = new DataAdapter(this, carModule.array);
        carModule.stv = myview_clue_car;
        popUpModules.add(carModule);
    }

    @com.lidroid.xutils.view.annotation.event.OnClick(R.id.ll_space)
    public void space(View v) {
        pickerPopWindow.dismiss();
        ll_space.setVisibility(View.GONE);
        hideSpaceLater();
    }

    /**
     * Schedules SearchScrollToTopRunnable on the filter list for 200 ms later and removes the
     * highlight from every row.
     */
    private void hideSpaceLater() {
        if (ll_space.getVisibility() != View.GONE)
            ll_space.setVisibility(View.GONE);
        new Handler().postDelayed(new SearchScrollToTopRunnable(this), 200);
        setSelectedItemColor(null);
    }

    /**
     * Reopens the picker for currentIndex without touching the overlay, the scroll or the
     * highlight. Each case sets currentIndex to the module index equal to the case value, so the
     * value stays the same; values outside 0 to 12 do nothing.
     */
    private void restoreSelectedPicker() {
        AbstractWheelTextAdapter adapter;
        switch (currentIndex) {
            case 0:
                currentIndex = typeModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_type, clueTypeNames);
                break;
            case 1:
                currentIndex = stateModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_state, popUpModules.get(currentIndex).array);
                break;
            case 2:
                currentIndex = comeModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_come, popUpModules.get(currentIndex).array);
                break;
            case 3:
                currentIndex = sexModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_sex, popUpModules.get(currentIndex).array);
                break;
            case 4:
                currentIndex = ageModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_age, popUpModules.get(currentIndex).array);
                break;
            case 5:
                currentIndex = heightModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_high, popUpModules.get(currentIndex).array);
                break;
            case 6:
                currentIndex = locationModule.index;
                pickerPopWindow.showAssignedWheelView(3);
                showLocationPicker();
                break;
            case 7:
                currentIndex = incomeModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_income, popUpModules.get(currentIndex).array);
                break;
            case 8:
                currentIndex = educationModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_edu, popUpModules.get(currentIndex).array);
                break;
            case 9:
                currentIndex = marriageModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_marry, popUpModules.get(currentIndex).array);
                break;
            case 10:
                currentIndex = childrenModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_child, popUpModules.get(currentIndex).array);
                break;
            case 11:
                currentIndex = houseModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_house, popUpModules.get(currentIndex).array);
                break;
            case 12:
                currentIndex = carModule.index;
                pickerPopWindow.showAssignedWheelView(1);
                adapter = popUpModules.get(currentIndex).adpter;
                showPicker(adapter, myview_clue_car, popUpModules.get(currentIndex).array);
                break;
            default:
                break;
        }
    }

    /**
     * new Handler() attaches to the calling thread's looper, here the main thread, and
     * ScrollToAssignedRunnable runs 100 ms later.
     */
    private void postShowPicker() {
        new Handler().postDelayed(new ScrollToAssignedRunnable(this), 100);
    }

    /**
     * Highlights the row for currentIndex and scrolls the filter list so the row just above it
     * sits at the top; for example index 5 (height) scrolls to the top of the age row. Indexes 0
     * and 1 both scroll to the type row, the first row.
     */
    public void scrollToAssignedLocation() {
        switch (currentIndex) {
            case 0:
                setSelectedItemColor(myview_clue_type);
                sv_userinfo.smoothScrollTo(0, myview_clue_type.getTop());
                break;
            case 1:
                setSelectedItemColor(myview_clue_state);
                sv_userinfo.smoothScrollTo(0, myview_clue_type.getTop());
                break;
            case 2:
                setSelectedItemColor(myview_clue_come);
                sv_userinfo.smoothScrollTo(0, myview_clue_state.getTop());
                break;
            case 3:
                setSelectedItemColor(myview_clue_sex);
                sv_userinfo.smoothScrollTo(0, myview_clue_come.getTop());
                break;
            case 4:
                setSelectedItemColor(myview_clue_age);
                sv_userinfo.smoothScrollTo(0, myview_clue_sex.getTop());
                break;
            case 5:
                setSelectedItemColor(myview_clue_high);
                sv_userinfo.smoothScrollTo(0, myview_clue_age.getTop());
                break;
            case 6:
                setSelectedItemColor(myview_clue_location);
                sv_userinfo.smoothScrollTo(0, myview_clue_high.getTop());
                break;
            case 7:
                setSelectedItemColor(myview_clue_income);
                sv_userinfo.smoothScrollTo(0, myview_clue_location.getTop());
                break;
            case 8:
                setSelectedItemColor(myview_clue_edu);
                sv_userinfo.smoothScrollTo(0, myview_clue_income.getTop());
                break;
            case 9:
                setSelectedItemColor(myview_clue_marry);
                sv_userinfo.smoothScrollTo(0, myview_clue_edu.getTop());
                break;
            case 10:
                setSelectedItemColor(myview_clue_child);
                sv_userinfo.smoothScrollTo(0, myview_clue_marry.getTop());
                break;
            case 11:
                setSelectedItemColor(myview_clue_house);
                sv_userinfo.smoothScrollTo(0, myview_clue_child.getTop());
                break;
            case 12:
                setSelectedItemColor(myview_clue_car);
                sv_userinfo.smoothScrollTo(0, myview_clue_house.getTop());
                break;
        }
    }

    /**
     * Resets all thirteen rows to the bottom-border background first so at most one row is
     * highlighted; passing null only clears. The filter rows are accepted here, so SearchTextView
     * is a RelativeLayout subclass.
     */
    public void setSelectedItemColor(RelativeLayout selectedRL) {
        myview_clue_type.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_state.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_come.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_sex.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_age.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_high.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_location.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_income.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_edu.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_marry.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_child.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_house.setBackgroundResource(R.drawable.bottom_border_line);
        myview_clue_car.setBackgroundResource(R.drawable.bottom_border_line);
        if (selectedRL != null)
            selectedRL.setBackgroundColor(getResources().getColor(R.color.info_dark_gray));
    }

    /**
     * Restarts the location wheels at the first province and the first province's city list with
     * position 4 selected, regardless of what the row showed before, so that city array must have
     * at least 5 entries. The row becomes "province-city", or the province alone when that city
     * name is empty.
     */
    private void showLocationPicker() {
        if (!pickerPopWindow.isShowing()) {
            pickerPopWindow.show();
        }
        pickerPopWindow.province.setViewAdapter(new DataAdapter(mContext, provices));
        selectedProvince = provices[0];
        try {
            subCityNames = mContext.getResources().getStringArray(R.array.work_location_name_array_0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext, subCityNames));
        pickerPopWindow.subCity.setCurrentItem(4);
        selectedCity = subCityNames[4];

        myview_clue_location.setText(selectedProvince + "-" + selectedCity);
        if (selectedCity.length() == 0) {
            myview_clue_location.setText(selectedProvince);
        }
    }

    /**
     * Applies a wheel move to the open category. For location, moving the province wheel reloads
     * the city wheel from the resource array named work_location_name_array_ plus the province
     * position (position 3 loads work_location_name_array_3) and resets the city to its first
     * entry. The modulo keeps positions inside the array. If the lookup throws, the old city list
     * and city remain.
     */
    private void onWheelItemChanged(WheelView wheel, int newValue) {
        if (currentIndex == locationModule.index) {
            if (wheel.getId() == R.id.province) {
                selectedProvince = provices[newValue % provices.length];
                //联动子城市
                try {
                    subCityNames = mContext.getResources().getStringArray(R.array.class
                            .getField("work_location_name_array_" + newValue % provices.length).getInt(null));
                    pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext, subCityNames));
                    pickerPopWindow.subCity.setCurrentItem(0);
                    selectedCity = subCityNames[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (wheel.getId() == R.id.sub_city) {
                selectedCity = subCityNames[newValue % subCityNames.length];
            }
            myview_clue_location.setText(selectedProvince + "-" + selectedCity);
            // The 不限 province is shown alone, without a city.
            if (selectedProvince.equals("不限")) {
                myview_clue_location.setText(selectedProvince);
            }
        } else if (currentIndex == typeModule.index) {
            // The type row takes the short label at the same position, not the long text shown on
            // the wheel.
            popUpModules.get(currentIndex).stv.setText(clueTypeNames[newValue]);

        } else {
            popUpModules.get(currentIndex).stv.setText(popUpModules.get(currentIndex).array[newValue]);
        }
        // Stored for every category and read back by addAgeSorts, addHeightSorts and selectItem;
        // for location it holds the position of whichever wheel moved last.
        popUpModules.get(currentIndex).currentItemIndex = newValue;
    }

    /**
     * Holds the name and phone views of one result row; ButterKnife.bind fills them through
     * SearchActivity$ViewHolder$$ViewBinder.
     */
    class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_phone)
        TextView tv_phone;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Adopts the given list only when it is non-null and non-empty; otherwise it uses its own
     * empty list.
     */
    public class ClueAdapter extends BaseAdapter {
        public List<Clue> clues = new ArrayList<>();

        public ClueAdapter(List<Clue> clues) {
            if (clues != null && clues.size() > 0) {
                this.clues = clues;
            }
        }

        @Override
        public int getCount() {
            return clues.size();
        }

        @Override
        public Object getItem(int position) {
            return clues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            ViewHolder holder;
            if (v == null) {
                v = View.inflate(SearchActivity.this, R.layout.inflate_search_item, null);
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            holder.tv_name.setText(clues.get(position).getTrue_name());
            holder.tv_phone.setText(AES.Decrypt(clues.get(position).getMobile()));
            return v;
        }

    }

    /**
     * Built at field initialization with this activity, before initViews attaches them to the two
     * lists.
     */
    AdapterView.OnItemClickListener searchItemClickListener = new ClueSearchResultItemClickListener(this);

    AdapterView.OnItemClickListener historyItemClickListener = new ClueHistoryItemClickListener(this);

    class ViewHolderHistory {
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_phone)
        TextView tv_phone;

        public ViewHolderHistory(View v) {
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Holds no list of its own: every call reads the activity's histories field, which loadHistory
     * leaves non-null. Rows reuse the result row layout and show the saved search text and the
     * decrypted phone.
     */
    public class HistoryAdapter extends BaseAdapter {
        HistoryAdapter() {
        }

        @Override
        public int getCount() {
            return histories.size();
        }

        @Override
        public Object getItem(int position) {
            return histories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            ViewHolderHistory holder;
            if (v == null) {
                v = View.inflate(SearchActivity.this, R.layout.inflate_search_item, null);
                holder = new ViewHolderHistory(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolderHistory) v.getTag();
            }

            holder.tv_name.setText(histories.get(position).getContent());
            holder.tv_phone.setText(AES.Decrypt(histories.get(position).getPhone()));
            return v;
        }

    }

    /**
     * These static accessors let code outside the class read and change the activity's private
     * state; each setter returns the value it just stored.
     */
    public static int setCurrentIndex(SearchActivity activity, int index) {
        activity.currentIndex = index;
        return activity.currentIndex;
    }

    public static ClueHistory setCurrentHistory(SearchActivity activity, ClueHistory history) {
        activity.currentHistory = history;
        return activity.currentHistory;
    }

    public static PickerPopWindow getPickerPopWindow(SearchActivity activity) {
        return activity.pickerPopWindow;
    }

    /**
     * Replaces only the activity's field; clueAdapter keeps its own list.
     */
    public static List setClues(SearchActivity activity, List clues) {
        activity.clues = clues;
        return activity.clues;
    }

    /**
     * Passes a wheel and its new position into onWheelItemChanged.
     */
    public static void applyWheelSelection(SearchActivity activity, WheelView wheel, int newValue) {
        activity.onWheelItemChanged(wheel, newValue);
    }

    public static void reloadHistory(SearchActivity searchActivity) {
        searchActivity.loadHistory();
    }

    public static HistoryAdapter getHistoryAdapter(SearchActivity activity) {
        return activity.historyAdapter;
    }

    public static String getEmpId(SearchActivity activity) {
        return activity.empId;
    }

    public static List getClues(SearchActivity activity) {
        return activity.clues;
    }

    public static int getCurrentIndex(SearchActivity activity) {
        return activity.currentIndex;
    }

    /**
     * Post-increment returns the old value: with currentIndex at 4 it returns 4 and leaves 5.
     */
    public static int incrementCurrentIndex(SearchActivity activity) {
        return activity.currentIndex++;
    }

    public static int getHistoryItemLimit(SearchActivity activity) {
        return activity.historyLimit;
    }

    public static void restoreSelection(SearchActivity activity) {
        activity.restoreSelectedPicker();
    }

    /**
     * Post-decrement returns the old value: with currentIndex at 4 it returns 4 and leaves 3.
     */
    public static int decrementCurrentIndex(SearchActivity activity) {
        return activity.currentIndex--;
    }

    public static ClueHistory getCurrentHistory(SearchActivity activity) {
        return activity.currentHistory;
    }

    public static List histories(SearchActivity activity) {
        return activity.histories;
    }
}
