/*
 * Shows a list of marriage-project requests and lets the user filter it either by work location
 * (province and city) or by service shop (province, city and shop). initViews builds the filter
 * popup, the wheel picker and the location options, then requests the list with every code and id
 * at "0"; applyMarriages hands a list response to loadMarriages, which shows at most 50 rows or
 * the response's message. The public static accessors expose the popups, picker mode, filter and
 * private steps to code that holds only the activity, such as the listener objects built here.
 * Wheel changes go through onPickerSelected, which keeps vala/valb (location) or val1/val2/val3
 * (shop) in step with the wheels and the popup labels. selectProvince and resolveShopIds turn
 * those names into the codes and ids that requestMarriages sends, and the shop picker needs
 * loadCities to have filled its arrays and maps first.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.City;
import com.evsanix.agent.data.entity.RequestMarriage;
import com.evsanix.agent.network.request.RequestMarriageRequest;
import com.evsanix.agent.ui.adapter.DataAdapter;
import com.evsanix.agent.ui.adapter.RequestMarriageAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.PickerPopWindow;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.WorkLocationNew;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.RequestMarriageCancelClickListener;
import unnamed.RequestMarriageConfirmClickListener;
import unnamed.RequestMarriageDataCallback;
import unnamed.RequestMarriageDismissListener;
import unnamed.RequestMarriageFirstPickClickListener;
import unnamed.RequestMarriageOkClickListener;
import unnamed.RequestMarriageSearchClickListener;
import unnamed.RequestMarriageSecondPickClickListener;
import unnamed.RequestMarriageWheelChangedListener;
import unnamed.RequestMarriageWheelClickListener;
import unnamed.RequestMarriageWheelScrollListener;

public class RequestMarriageActivity extends CommonTitleActivity implements
        AdapterView.OnItemClickListener {

    /**
     * Filled by the generated view binder from the layout ids and set to null again on unbind.
     */
    @Bind(R.id.lv_marriage)
    ListView lv_marriage;
    @Bind(R.id.rl_none)
    RelativeLayout rl_none;
    @Bind(R.id.tv_no)
    TextView tv_no;
    private SearchPopWindow searchPop;
    private PickerPopWindow pickerPop;
    private RequestMarriageAdapter adapter;
    /**
     * Every item parsed from the last list response; loadMarriages clears and refills it.
     */
    private ArrayList<RequestMarriage> marriages = new ArrayList<RequestMarriage>();
    /**
     * Rows actually shown, at most the first 50 of marriages; onItemClick indexes this list by
     * position.
     */
    private ArrayList<RequestMarriage> lists = new ArrayList<RequestMarriage>();


    /**
     * Values for pickerMode, set through setPickerMode and read by onPickerSelected to choose
     * whether wheel changes edit the location (province and sub_city wheels) or the shop (year,
     * month and day wheels).
     */
    private static final int BY_LOCAL = 2;
    private static final int BY_SERVER = 3;
    private int pickerMode;
    /**
     * 自由工作者区域信息
     */
    private String[] locationNames;
    /**
     * Province names from the shop list in response order, with provicesShopId holding the
     * matching pid at the same index; loadCities rebuilds both and they stay null until it runs.
     */
    public String[] provicesShop;
    public String[] provicesShopId;// 自由工作者服务门店信息
    /**
     * Scratch arrays: loadCities fills them with one province's city names and codes, and
     * syncShopPicker reuses subLocShop for the cities of val1.
     */
    public String[] subLocShop;// 自由工作者服务门店信息
    public String[] subLocShopId;
    /**
     * Scratch arrays holding one city's shop names and ids while loadCities runs.
     */
    public String[] subSer;
    public String[] subSerId;
    /**
     * 自由工作地点
     */
    private String[] locationOptions;
    /**
     * vala and valb are the picked location province and city names; val1, val2 and val3 are the
     * picked shop province, city and shop names. All start empty.
     */
    public String val1 = "", val2 = "", val3 = "", vala = "", valb = "";
    /**
     * Keyed by province name, gives that province's city names in response order; subLocMapId
     * gives the city codes keyed by pid.
     */
    public HashMap<String, String[]> subLocMap = new HashMap<>();// 自由工作者控件二信息
    public HashMap<String, String[]> subLocMapId = new HashMap<>();
    /**
     * Shop names with duplicates dropped, keyed by city name, or by province name for a city whose
     * code is "0"; the pickers look up val2 here, or val1 when val2 is the unlimited entry.
     */
    public HashMap<String, String[]> subSerCenter = new HashMap<>();// 自由工作者控件三信息省市对应的门店
    public HashMap<String, String[]> subSerCenterId = new HashMap<>();
    /**
     * Set through setSelectedFilter; when it equals the unlimited string, syncShopPicker fills
     * every wheel from the first province and city rather than restoring the label's shop.
     */
    private String selectedFilter = "";

    // Accessors used by the listener classes.
    public static int setPickerMode(RequestMarriageActivity activity, int pickerMode) {
        activity.pickerMode = pickerMode;
        return pickerMode;
    }

    public static PickerPopWindow getPickerPop(RequestMarriageActivity activity) {
        return activity.pickerPop;
    }

    public static String setSelectedFilter(RequestMarriageActivity activity, String selectedFilter) {
        activity.selectedFilter = selectedFilter;
        return selectedFilter;
    }

    public static void handleWheelSelection(RequestMarriageActivity activity, WheelView wheel, int newValue) {
        activity.onPickerSelected(wheel, newValue);
    }

    public static void applyMarriages(RequestMarriageActivity activity, JSONObject json) {
        activity.loadMarriages(json);
    }

    public static int getPickerMode(RequestMarriageActivity activity) {
        return activity.pickerMode;
    }

    /**
     * Entry for a shop-list response; until it has run, provicesShop and the maps are empty or
     * null.
     */
    public static void applyCities(RequestMarriageActivity activity, JSONObject json) {
        activity.loadCities(json);
    }

    public static void triggerResolveShopIds(RequestMarriageActivity activity) {
        activity.resolveShopIds();
    }

    public static SearchPopWindow getSearchPop(RequestMarriageActivity activity) {
        return activity.searchPop;
    }

    public static void triggerSyncProvincePicker(RequestMarriageActivity activity) {
        activity.syncProvincePicker();
    }

    public static void triggerSyncShopPicker(RequestMarriageActivity activity) {
        activity.syncShopPicker();
    }

    public static void triggerRequestMarriages(RequestMarriageActivity activity) {
        activity.requestMarriages();
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(
                R.string.request_marriage_title);
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText(R.string.popularize_tools);
        titleCenter.setText(R.string.request_marriage_title);
        titleRightButton.setText(R.string.filtrate);
        titleRightButton.setVisibility(View.VISIBLE);
        titleRightButton.setOnClickListener(new RequestMarriageSearchClickListener(this));
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_request_marriage, null);
    }

    /**
     * Single-entry list shown on the city wheel when the province is the unlimited entry, so that
     * wheel always has one row.
     */
    private String[] unlimitedOptions = { AppController.getInstance().getString(
            R.string.unlimited) };

    @Override
    protected void initViews() {
        searchPop = new SearchPopWindow(this);
        // The four listener fields are set by field initializers when the activity is constructed,
        // so they are already non-null here.
        pickerPop = new PickerPopWindow(mContext, pickerClickListener,
                wheelChangedListener, wheelScrollListener, wheelClickedListener, false);
        locationNames = mContext.getResources().getStringArray(
                R.array.work_location_array_new);
        // Builds the resource names with the unlimited entry put in front, so wheel position n is
        // location index n-1; e.g. 30 resource names give 31 options, and position 0 means no
        // limit.
        locationOptions = new String[locationNames.length + 1];
        locationOptions[0] = getString(R.string.unlimited);
        for (int i = 0; i < locationNames.length; i++) {
            locationOptions[i + 1] = locationNames[i];
        }
        lv_marriage.setOnItemClickListener(this);
        // The first load uses the default "0" values, that is, no filter.
        requestMarriages();
    }

    /**
     * Query values sent by requestMarriages: provinceCode and cityCode come from the location
     * filter through selectProvince, and provinceId, cityId and shopId from the shop filter
     * through resolveShopIds.
     */
    private String provinceCode = "0";
    private String cityCode = "0";
    private String provinceId = "0";
    private String cityId = "0";
    private String shopId = "0";

    /**
     * 跳转到婚庆项目详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The row object is passed as serializable extra "obj" along with its con_id and cust_id;
        // position indexes lists, the same list the adapter was built on.
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", lists.get(position));
        startActivity(new Intent(this, RequestMarriageDetailActivity.class)
                .putExtra("con_id", lists.get(position).getCon_id())
                .putExtra("cust_id", lists.get(position).getCust_id())
                .putExtras(bundle));

    }

    /**
     * 按照项目类别区分,省市区经纪人搜索弹出框,点击监听事件
     */
    public class SearchPopWindow extends PopupWindow {
        /**
         * The label fields are where the chosen location and shop names are shown, and
         * syncProvincePicker, syncShopPicker and resolveShopIds read them back from there.
         */
        private View contentView;
        private TextView localLabel;
        private TextView serverLabel;
        private Button confirmButton;
        private ImageView closeIcon;

        @SuppressWarnings("deprecation")
        public SearchPopWindow(Activity context) {
            super(context);
            contentView = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.pop_activity_reques, null);
            setContentView(contentView);
            // Each click listener receives both this popup and the outer activity.
            localLabel = (TextView) contentView.findViewById(R.id.tv_by_local);
            localLabel
                    .setOnClickListener(new RequestMarriageFirstPickClickListener(this, RequestMarriageActivity.this));
            serverLabel = (TextView) contentView.findViewById(R.id.tv_by_server);
            serverLabel
                    .setOnClickListener(new RequestMarriageSecondPickClickListener(this, RequestMarriageActivity.this));
            confirmButton = (Button) contentView.findViewById(R.id.btn_ok);
            confirmButton
                    .setOnClickListener(new RequestMarriageConfirmClickListener(this, RequestMarriageActivity.this));
            closeIcon = (ImageView) contentView.findViewById(R.id.iv);
            closeIcon
                    .setOnClickListener(new RequestMarriageCancelClickListener(this, RequestMarriageActivity.this));

            // Full width with content height; the 0x50000000 background is black at alpha 0x50,
            // about 31% opaque, and a background is what lets outside touches dismiss a popup on
            // older Android versions.
            this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            new ShapeDrawable(new OvalShape())
                    .getPaint()
                    .setColor(context.getResources().getColor(
                            android.R.color.transparent));
            this.setBackgroundDrawable(new ColorDrawable(0x50000000));
            // 设置点击区域外其它区域受影响
            this.setOutsideTouchable(true);
            // 设置焦点
            this.setFocusable(true);
            // 设置触摸
            this.setTouchable(true);
            this.setAnimationStyle(R.style.PopupAnimation);
        }

        public TextView getServerLabel() {
            return serverLabel;
        }

        public TextView getLocalLabel() {
            return localLabel;
        }
    }

    /**
     * 筛选弹出框
     */
    public void SeachPop() {
        // Returns without showing anything when there is no network connection.
        if (!PhoneUtil.isNetworkConnected(mContext)) {
            return;
        }
        if (searchPop.isShowing() || searchPop == null) {
            return;
        }
        // Anchored just below the title header with no offset.
        searchPop.showAsDropDown(mHeaderView, 0, 0);
        searchPop.setOutsideTouchable(true);
        // Window alpha stays at fully opaque, so the screen behind the popup is not dimmed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
        // A new dismiss listener is attached after the popup is shown, on every call.
        searchPop.setOnDismissListener(new RequestMarriageDismissListener(this));
    }

    /**
     * 自由工作地与服务门店切换状态,按下标记
     */
    private void syncProvincePicker() {
        // Opens the picker if it is not showing, then places the province and city wheels on the
        // name currently in the location label.
        if (!pickerPop.isShowing()) {
            pickerPop.show();
        }
        pickerPop.setTitleText("");
        String textValue = searchPop.getLocalLabel().getText().toString();
        // With the unlimited label, the first wheel gets every option at index 0, the second gets
        // only the unlimited entry, and vala and valb both become unlimited.
        if (getString(R.string.unlimited).equals(textValue)) {
            vala = locationOptions[0];
            pickerPop.province.setViewAdapter(new DataAdapter(mContext,
                    locationOptions));// 设置第一栏
            pickerPop.province.setCurrentItem(0);// 设置为第一个
            pickerPop.subCity.setViewAdapter(new DataAdapter(mContext,
                    unlimitedOptions));
            pickerPop.subCity.setCurrentItem(0);
            valb = unlimitedOptions[0];
        } else {
            // valb is kept before the city list is reloaded and is then looked up in the new list
            // to restore the city wheel; indexOf gives -1 when the name is absent.
            String savedValb = valb;
            System.out.println("textValue:" + textValue + "--valb:" + valb);
            // locationOptions has the unlimited entry at 0, so a name's position here is one more
            // than its index in the location resources.
            int first = Arrays.asList(locationOptions).indexOf(textValue);
            pickerPop.province.setCurrentItem(first);
            vala = textValue;
            System.out.println("vala:" + vala);
            try {
                // The city names come from an array resource whose name ends in the location
                // index, read by reflection as a static int field. If that fails, the exception is
                // printed and subCityNames keeps its previous value.
                Field field = R.array.class.getField("work_location_name_array_new_" +WorkLocationNew.getLocationIndexWithName(textValue));
                subCityNames = mContext.getResources().getStringArray(
                        field.getInt(null));
            } catch (Exception e) {
                e.printStackTrace();
            }
            pickerPop.subCity.setViewAdapter(new DataAdapter(mContext,
                    subCityNames));
            int subIndex = Arrays.asList(subCityNames).indexOf(savedValb);
            pickerPop.subCity.setCurrentItem(subIndex);
        }
    }

    /**
     * These initializers run at construction, before initViews passes them to the picker.
     */
    private View.OnClickListener pickerClickListener = new RequestMarriageOkClickListener(this);
    OnWheelChangedListener wheelChangedListener = new RequestMarriageWheelChangedListener(this);
    OnWheelScrollListener wheelScrollListener = new RequestMarriageWheelScrollListener(this);
    OnWheelClickedListener wheelClickedListener = new RequestMarriageWheelClickListener(this);
    /**
     * City names for the province currently on the location wheel; null until a named province is
     * first picked or synced.
     */
    private String[] subCityNames;

    /**
     * 自由工作地区域信息切换
     */
    private void onPickerSelected(WheelView wheel, int newValue) {
        // In location mode, a province change reloads the city wheel and resets valb to its first
        // city, and a city change sets valb; in both cases the location label ends up showing
        // vala.
        if (pickerMode == BY_LOCAL) {
            if (wheel.getId() == R.id.province) {
                vala = locationOptions[newValue];
                if (vala.equals(getString(R.string.unlimited))) {
                    pickerPop.subCity.setViewAdapter(new DataAdapter(mContext,
                            unlimitedOptions));
                    pickerPop.subCity.setCurrentItem(0);
                } else {
                    try {
                        // Wheel position minus one is the location index, because position 0 is
                        // unlimited; e.g. position 5 reads the array whose name ends in _4.
                        Field field = R.array.class
                                .getField("work_location_name_array_new_"
                                        + (newValue - 1));
                        subCityNames = mContext.getResources().getStringArray(
                                field.getInt(null));
                        pickerPop.subCity.setViewAdapter(new DataAdapter(
                                mContext, subCityNames));
                        pickerPop.subCity.setCurrentItem(0);
                        valb = subCityNames[0];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    searchPop.getLocalLabel().setText(vala);
                }
            } else if (wheel.getId() == R.id.sub_city) {
                // Reads the subCityNames loaded last, so it matches whichever province the
                // province wheel loaded most recently.
                valb = subCityNames[newValue];
                searchPop.getLocalLabel().setText(vala);
            }
            searchPop.getLocalLabel().setText(vala);

        } else if (pickerMode == BY_SERVER) {// 服务门店
            // In shop mode the year, month and day wheels hold province, city and shop. A province
            // change reloads the city wheel from subLocMap and the shop wheel from subSerCenter
            // and takes the first entry of each; the shop list is keyed by val1 when that first
            // city is the unlimited entry, otherwise by the city.
            if (wheel.getId() == R.id.year) {
                val1 = provicesShop[newValue];
                try {
                    pickerPop.month.setViewAdapter(new DataAdapter(mContext,
                            subLocMap.get(val1)));
                    pickerPop.month.setCurrentItem(0);
                    val2 = subLocMap.get(val1)[0];

                    if (val2.equals(getString(R.string.unlimited))) {
                        pickerPop.day.setViewAdapter(new DataAdapter(mContext,
                                subSerCenter.get(val1)));
                    } else {
                        pickerPop.day.setViewAdapter(new DataAdapter(mContext,
                                subSerCenter.get(val2)));
                    }
                    pickerPop.day.setCurrentItem(0);
                    val3 = subSerCenter.get(val2.equals(getString(R.string.unlimited)) ? val1 : val2)[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (wheel.getId() == R.id.month) {
                // A city change reloads only the shop wheel, at index 0, and resets val3 to the
                // first shop of the list chosen as above.
                try {
                    val2 = subLocMap.get(val1)[newValue];
                    if (val2.equals(getString(R.string.unlimited))) {
                        pickerPop.day.setViewAdapter(new DataAdapter(mContext,
                                subSerCenter.get(val1)));
                    } else if (val2.equals(getString(R.string.unlimited))
                            && !val1.equals(getString(R.string.unlimited))) {
                        pickerPop.day.setViewAdapter(new DataAdapter(mContext,
                                subSerCenter.get(val1)));
                    } else if (!val2.equals(getString(R.string.unlimited))
                            && !val1.equals(getString(R.string.unlimited))) {
                        pickerPop.day.setViewAdapter(new DataAdapter(mContext,
                                subSerCenter.get(val2)));
                    }
                    pickerPop.day.setCurrentItem(0);
                    val3 = subSerCenter.get(val2.equals(getString(R.string.unlimited)) ? val1 : val2)[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (wheel.getId() == R.id.day) {
                // A shop change sets only val3: when the city is unlimited it reads the province's
                // list, and when neither province nor city is unlimited it reads the city's list.
                if (val2.equals(getString(R.string.unlimited))) {
                    val3 = subSerCenter.get(val1)[newValue];
                } else if (val2.equals(getString(R.string.unlimited))
                        && !val1.equals(getString(R.string.unlimited))) {
                    val3 = subSerCenter.get(val2)[newValue];
                } else if (!val1.equals(getString(R.string.unlimited))
                        && !val2.equals(getString(R.string.unlimited))) {
                    val3 = subSerCenter.get(val2)[newValue];
                }
                searchPop.getServerLabel().setText(val3);
            }
            // The shop label shows the shop, or the province name when the shop is the unlimited
            // entry.
            if (getString(R.string.unlimited).equals(val3)) {
                searchPop.getServerLabel().setText(val1);
            } else {
                searchPop.getServerLabel().setText(val3);
            }
        }
    }

    /**
     * 根据查询工作地点获取省份代码
     */
    public void selectProvince() {
        // Turns the location names into the numeric codes for the request. An unlimited province
        // gives "0" for both codes, a named city gives its province and city codes, and an
        // unlimited city gives the province code with "00" appended as the city code, e.g. "11"
        // becomes "1100".
        if (vala.equals(getString(R.string.unlimited))) {
            provinceCode = "0";
            cityCode = "0";
        } else {
            if (!valb.equals(getString(R.string.unlimited))) {
                int firstIndex = WorkLocationNew
                        .getLocationIndexWithName(vala);
                int second = WorkLocationNew.getSubLocationIndexWithName(
                        firstIndex, valb);
                // Parsing and concatenating drops leading zeros, so a code "09" becomes "9"; a
                // non-numeric code throws NumberFormatException.
                provinceCode = "" + Integer.parseInt(WorkLocationNew.getLocationCodeWithIndex(firstIndex));
                cityCode = ""
                        + Integer.parseInt(WorkLocationNew
                        .getSubLocationCodeWithIndex(firstIndex, second));
            } else if (valb.equals(getString(R.string.unlimited))) {
                provinceCode = "" + Integer.parseInt(WorkLocationNew
                        .getLocationCodeWithIndex(WorkLocationNew
                                .getLocationIndexWithName(vala)));
                cityCode = provinceCode + "00";
            }
        }
        System.out.println("provinceid:" + provinceCode + " cityid:"
                + cityCode);
    }

    /**
     * 根据查询服务门店条件获取省份城市门店代码
     */
    private void resolveShopIds() {
        // Runs only when the shop label has text. It scans every province, city and shop and takes
        // the id of each entry whose name equals val1, val2 or val3, so the last match in response
        // order wins and an id with no match keeps its previous value.
        if (!TextUtils.isEmpty(searchPop.getServerLabel().getText())) {
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).pname.equals(val1)) {
                    provinceId = cities.get(i).pid;
                }
                for (int j = 0; j < cities.get(i).cityarr.size(); j++) {
                    if (cities.get(i).cityarr.get(j).value.equals(val2)) {
                        cityId = cities.get(i).cityarr.get(j).code;
                    }
                    for (int k = 0; k < cities.get(i).cityarr.get(j).shoparr.size(); k++) {
                        if (cities.get(i).cityarr.get(j).shoparr.get(k).shopname
                                .equals(val3)) {
                            shopId = cities.get(i).cityarr.get(j).shoparr
                                    .get(k).shopid;
                        }
                    }
                }
            }
            System.out.println("s_provinceid:" + provinceId + " s_cityid:"
                    + cityId + " shopid:" + shopId);
        }
    }

    /**
     * 请求婚庆列表
     */
    private void requestMarriages() {
        // Sends all five values together, so location codes and shop ids left from an earlier
        // filter are sent as well; the callback is handed this activity.
        new RequestMarriageRequest(
                new RequestMarriageDataCallback(this), this)
                .execute(provinceCode, cityCode, provinceId, cityId, shopId);
    }

    private void loadMarriages(JSONObject json) {
        // The previous contents are replaced by the parsed "data" array.
        marriages.clear();
        List<RequestMarriage> marriagesJSON = GsonUtils.fromJsonArray(
                json.optString("data", ""), RequestMarriage.class);
        marriages.addAll(marriagesJSON);

        if (marriages.size() > 0 && marriages != null) {
            // At most 50 rows are shown: above 50, lists is refilled in place with the first 50
            // (e.g. 73 results show 50); otherwise lists becomes a new copy of all results.
            if (marriages.size() > 50) {// 显示50条数据
                lists.clear();
                for (int i = 0; i < 50; i++) {
                    lists.add(i, marriages.get(i));
                }
            } else {
                lists = new ArrayList<RequestMarriage>(marriages);
            }

            // A new adapter is built on each load over the current lists.
            adapter = new RequestMarriageAdapter(lists, mContext);
            rl_none.setVisibility(View.GONE);
            lv_marriage.setVisibility(View.VISIBLE);
            lv_marriage.setAdapter(adapter);
        } else {
            // With no results the list is hidden and the response's "msg" text shows in its place;
            // lists keeps its previous rows.
            rl_none.setVisibility(View.VISIBLE);
            String msg = json.optString("msg");
            tv_no.setText(msg);
            lv_marriage.setVisibility(View.GONE);
        }

    }

    private ArrayList<City> cities = new ArrayList<City>();

    private void loadCities(JSONObject json) {
        // Rebuilds the shop-picker data from the "shopslist" array: the name and pid of each
        // province, the name and code of each city, and the shop names and ids of each city. Map
        // entries are added or overwritten and never removed, so keys from an earlier response
        // stay.
        cities.clear();
        List<City> citiesJSON = GsonUtils.fromJsonArray(
                json.optString("shopslist", ""), City.class);
        cities.addAll(citiesJSON);
        provicesShop = new String[cities.size()];
        provicesShopId = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            provicesShop[i] = cities.get(i).pname;
            provicesShopId[i] = cities.get(i).pid;
            // Fresh arrays for each province, which subLocMap and subLocMapId then reference;
            // after the loop the fields hold the last province's cities.
            subLocShop = new String[cities.get(i).cityarr.size()];
            subLocShopId = new String[cities.get(i).cityarr.size()];
            for (int j = 0; j < cities.get(i).cityarr.size(); j++) {
                subLocShop[j] = cities.get(i).cityarr.get(j).value;
                subLocShopId[j] = cities.get(i).cityarr.get(j).code;
                List<String> shopNames = new ArrayList<>();
                List<String> shopIds = new ArrayList<>();
                for (int k = 0; k < cities.get(i).cityarr.get(j).shoparr.size();
                     k++) {
                    // Names and ids are de-duplicated separately, so when duplicates exist the two
                    // lists can differ in length and no longer line up by index.
                    if (!shopNames.contains(cities.get(i).cityarr.get(j).shoparr.get(k).shopname)) {
                        shopNames.add(cities.get(i).cityarr.get(j).shoparr.get(k).shopname);
                    }
                    if (!shopIds.contains(cities.get(i).cityarr.get(j).shoparr.get(k).shopid)) {
                        shopIds.add(cities.get(i).cityarr.get(j).shoparr.get(k).shopid);
                    }
                }
                subSer = shopNames.toArray(new String[shopNames.size()]);
                subSerId = shopIds.toArray(new String[shopIds.size()]);
                // A city with code "0" files its shops under the province name, which is the key
                // the pickers use when the city is the unlimited entry; every other city files
                // under its own name.
                if (cities.get(i).cityarr.get(j).code.equals("0")) {// 本店
                    subSerCenter.put(cities.get(i).pname, subSer);
                    subSerCenterId.put(cities.get(i).pid, subSerId);
                } else {
                    subSerCenter.put(cities.get(i).cityarr.get(j).value, subSer);
                    subSerCenterId.put(cities.get(i).cityarr.get(j).code, subSer);
                }
            }
            subLocMap.put(cities.get(i).pname, subLocShop);
            subLocMapId.put(cities.get(i).pid, subLocShopId);
        }
    }

    /**
     * 自由工作地与服务门店切换状态,按下标记
     */
    private void syncShopPicker() {
        // Opens the picker if it is not showing, then places the three shop wheels. When
        // selectedFilter is the unlimited entry, it fills all three adapters, falls back to the
        // first province or first city when none is chosen, and resets val3 to the first shop;
        // otherwise it restores the wheels from val1, val2 and the shop label.
        if (!pickerPop.isShowing()) {
            pickerPop.show();
        }
        pickerPop.setTitleText("");
        if (getString(R.string.unlimited).equals(selectedFilter)) {
            if (Util.isBlankString(val1)
                    || val1.equals(getString(R.string.unlimited))) {
                // provicesShop[0] needs loadCities to have run with at least one province.
                val1 = provicesShop[0];
                pickerPop.year.setViewAdapter(new DataAdapter(mContext,
                        provicesShop));
                pickerPop.year.setCurrentItem(0);
            } else {
                pickerPop.year.setCurrentItem(Arrays.asList(provicesShop)
                        .indexOf(val1));
                pickerPop.year.setViewAdapter(new DataAdapter(mContext,
                        provicesShop));
            }
            pickerPop.month.setViewAdapter(new DataAdapter(mContext, subLocMap
                    .get(val1)));
            if (Util.isBlankString(val2)
                    || val2.equals(getString(R.string.unlimited))) {
                val2 = subLocMap.get(val1)[0];
                pickerPop.month.setCurrentItem(0);
            } else {
                // Linear search for val2 in the province's cities; when it is absent, the month
                // wheel is not moved.
                for (int i = 0; i < subLocMap.get(val1).length; i++) {
                    if (val2.equals(subLocMap.get(val1)[i])) {
                        pickerPop.month.setCurrentItem(i);
                    }
                }
            }
            // The shop list is keyed by the province when the city is the unlimited entry,
            // otherwise by the city, and the shop wheel starts at its first entry.
            if (val2.equals(getString(R.string.unlimited))) {
                val3 = subSerCenter.get(val1)[0];
                pickerPop.day.setViewAdapter(new DataAdapter(mContext,
                        subSerCenter.get(val1)));
            } else {
                val3 = subSerCenter.get(val2)[0];
                pickerPop.day.setViewAdapter(new DataAdapter(mContext,
                        subSerCenter.get(val2)));
            }
            pickerPop.day.setCurrentItem(0);
        } else {
            String textValue = searchPop.getServerLabel().getText().toString();
            // Three cases, by which of city and shop are unlimited. When both are, the city and
            // shop wheels go to 0. When none of province, city and shop is, the shop wheel goes to
            // the label's shop. When only the shop is, the shop wheel goes to 0 and the city is
            // restored from val2. The province wheel is restored from val1 in every case.
            if (val2.equals(getString(R.string.unlimited))
                    && val3.equals(getString(R.string.unlimited))) {// 第一个判断
                pickerPop.day.setCurrentItem(0);
                subLocShop = subLocMap.get(val1);
                pickerPop.month.setCurrentItem(0);
                pickerPop.month.setViewAdapter(new DataAdapter(mContext,
                        subLocShop));
                pickerPop.year.setCurrentItem(Arrays.asList(provicesShop)
                        .indexOf(val1));
                pickerPop.year.setViewAdapter(new DataAdapter(mContext,
                        provicesShop));
            } else if (!val1.equals(getString(R.string.unlimited))
                    && !val2.equals(getString(R.string.unlimited))
                    && !val3.equals(getString(R.string.unlimited))) {// 第二个
                // indexOf returns -1 when the label text is not in the city's shop list.
                int shopIndex = Arrays.asList(subSerCenter.get(val2)).indexOf(
                        textValue);
                pickerPop.day.setCurrentItem(shopIndex);
                subLocShop = subLocMap.get(val1);
                pickerPop.month.setCurrentItem(Arrays.asList(subLocShop)
                        .indexOf(val2));
                pickerPop.month.setViewAdapter(new DataAdapter(mContext,
                        subLocShop));
                pickerPop.year.setCurrentItem(Arrays.asList(provicesShop)
                        .indexOf(val1));
                pickerPop.year.setViewAdapter(new DataAdapter(mContext,
                        provicesShop));
            } else if (!val2.equals(getString(R.string.unlimited))
                    && val3.equals(getString(R.string.unlimited))) {// 第三个判断
                System.out.println("第三个判断");
                pickerPop.day.setCurrentItem(0);
                subLocShop = subLocMap.get(val1);
                pickerPop.month.setCurrentItem(Arrays.asList(subLocShop)
                        .indexOf(val2));
                pickerPop.month.setViewAdapter(new DataAdapter(mContext,
                        subLocShop));
                pickerPop.year.setCurrentItem(Arrays.asList(provicesShop)
                        .indexOf(val1));
                pickerPop.year.setViewAdapter(new DataAdapter(mContext,
                        provicesShop));
            }
        }
    }
}
