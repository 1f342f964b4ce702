/*
 * Shows two ManFragment pages in a ViewPager with a sliding indicator. A popup filters the list
 * either by location or by shop, using wheel pickers. Location choices come from string array
 * resources, with an "unlimited" entry put in front. Shop choices come from a JSON event that
 * onEventMainThread parses into name arrays and into maps keyed by province or city name. The
 * current choices live in the shared vala/valb and val1/val2/val3 fields, which selectProvince and
 * resolveShopIds turn into ids. The static call* wrappers give code outside the class access to
 * the private picker and id methods.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.City;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.ui.adapter.DataAdapter;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.base.BaseFragment;
import com.evsanix.agent.ui.fragment.ManFragment;
import com.evsanix.agent.ui.view.PickerPopWindow;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.WorkLocationNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.RecommendDismissListener;
import unnamed.RecommendClickListener;
import unnamed.RecommendWheelChangedListener;
import unnamed.RecommendWheelScrollListener;
import unnamed.RecommendWheelClickListener;
import unnamed.ServerNameClickListener;
import unnamed.LocalNameClickListener;
import unnamed.RecommendConfirmClickListener;
import unnamed.RecommendCancelClickListener;

public class RecommendActivity extends BaseActivity {

    /**
     * Pages 0 and 1 of the pager: manFragment is created with argument 1 and womanFragment with
     * argument 2.
     */
    public ManFragment manFragment;
    public ManFragment womanFragment;
    @Bind(R.id.recommend)
    ViewPager recommend;
    @Bind(R.id.iv_inflate)
    ImageView iv_inflate;
    @Bind(R.id.tv_woman)
    TextView tv_woman;
    @Bind(R.id.tv_man)
    TextView tv_man;
    /**
     * Backing list for RecommendPagerAdapter; the order in which fragments are added sets their
     * page index.
     */
    public List<BaseFragment> fragment_list;
    public PickerPopWindow pickerPopWindow;// 选择地址弹出框
    public SelectPopWindow seletPopWindow;// 切换门店，切换地址
    public String[] subSer;// 二级服务
    public String[] subSerId;// 二级服务id
    /**
     * Filled by onEventMainThread: each key is a province name and its value is that province's
     * city names from the shop list. subLocMapId maps the province id to the city codes in the
     * same order.
     */
    public HashMap<String, String[]> subLocMap = new HashMap<String, String[]>();// 省份对应的城市
    public HashMap<String, String[]> subLocMapId = new HashMap<String, String[]>();// 地址id
    /**
     * Shop names per key: the province name when a city's code is "0", otherwise the city name.
     * subSerCenterId is keyed by pid or by city code in the same way.
     */
    public HashMap<String, String[]> subSerCenter = new HashMap<String, String[]>();// 服务中心
    public HashMap<String, String[]> subSerCenterId = new HashMap<String, String[]>();// 服务中心id
    /**
     * provincetemp holds the location resource array, and provincenew holds the same entries
     * shifted one slot with "unlimited" at index 0. So provincenew index n matches provincetemp
     * index n-1.
     */
    public String[] provincenew, subLocnew, provincetemp;
    public String[] provicesShop, subLocShop;// 点击所关联的门店列表
    public String[] provicesShopId, subLocShopId;// 点击所关联的门店列表id
    /**
     * provinceid and cityid are set by selectProvince; s_provinceid, s_cityid and shopid are set
     * by resolveShopIds. Each stays "0" until it is resolved.
     */
    public String provinceid = "0";
    public String cityid = "0";
    public String s_provinceid = "0";
    public String s_cityid = "0";
    public String shopid = "0";
    /**
     * In updatePickerFromWheel, 2 selects the location wheels (province, sub_city) and 3 selects
     * the shop wheels (year, month, day).
     */
    public int column;// 弹出框列数
    public String vala;// 地址选择第一项内容
    public String valb;// 地址选择第二项内容
    public String val1;// 门店第一项
    public String val2;// 门店第二项
    public String val3;// 门店第三项
    public String tv_by_server_name;// 按服务商切换选择门店
    public String tv_by_local_name;// 按所在地址切换选择门店
    /**
     * Single-entry list shown on the second location wheel while the first wheel is on
     * "unlimited".
     */
    public String[] subLoctemp = {AppController.getInstance().getString(R.string.unlimited)};

    public ArrayList<City> list_city = new ArrayList<City>();

    // 供外部监听器调用
    public static void callUpdatePickerFromWheel(RecommendActivity activity, WheelView wheel, int newValue) {
        // Static forwarders that run the named private method on the given activity, so code
        // outside the class can reach it.
        activity.updatePickerFromWheel(wheel, newValue);
    }

    public static void callResolveShopIds(RecommendActivity activity) {
        activity.resolveShopIds();
    }

    public static void callUpdateShopPicker(RecommendActivity activity) {
        activity.updateShopPicker();
    }

    public static void callUpdateLocationPicker(RecommendActivity activity) {
        activity.updateLocationPicker();
    }

    @Override
    public String pageName() {
        return "才俊佳丽";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView so the bound ids can be found, and initView must follow
        // bind because it uses the recommend pager.
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public void initView() {
        // The four listener fields are field initialisers, which run when the activity is
        // constructed, before onCreate, so they are already non-null here.
        pickerPopWindow = new PickerPopWindow(this, clickListener, wheelChangedListener, wheelScrollListener,
                wheelClickedListener, false);
        // 点击地址弹出框的内容数组
        provincetemp = getResources().getStringArray(R.array.work_location_array_new);
        // Copies the resource array one slot to the right, so n locations give n+1 entries with
        // "unlimited" first.
        provincenew = new String[provincetemp.length + 1];
        provincenew[0] = getString(R.string.unlimited);
        for (int i = 0; i < provincetemp.length; i++) {
            provincenew[i + 1] = provincetemp[i];
        }
        // The popup must exist before btn_right or any picker update, because those read and write
        // its two TextViews.
        seletPopWindow = new SelectPopWindow();
        fragment_list = new ArrayList<BaseFragment>();
        InitViewPager();
    }

    public void InitViewPager() {
        manFragment = ManFragment.newInstance(1);
        womanFragment = ManFragment.newInstance(2);

        fragment_list.add(manFragment);
        fragment_list.add(womanFragment);

        // Turns off the over-scroll edge effect at the first and last page.
        recommend.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        recommend.setAdapter(new RecommendPagerAdapter(getSupportFragmentManager()));
        recommend.addOnPageChangeListener(new MyOnPageChangeListener());

    }

    @OnClick(R.id.tv_woman)
    public void tv_woman(View view) {
        // Records the tap under a fixed counter key, then shows page 0; tv_man does the same for
        // page 1.
        CountUtil.add(this, "crc");
        recommend.setCurrentItem(0);
    }

    @OnClick(R.id.tv_man)
    public void tv_man(View view) {
        CountUtil.add(this, "jrc");
        recommend.setCurrentItem(1);
    }

    @Override
    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts every return to the foreground, not only the first start.
        CountUtil.add(this, "rp");
    }

    @OnClick(R.id.btn_right)
    public void btn_right(View v) {
        // The popup opens only when there is a network connection and it is not already showing;
        // otherwise the tap does nothing.
        if (PhoneUtil.isNetworkConnected(this)) {// 网络可用才允许选择
            if (!seletPopWindow.isShowing() || seletPopWindow == null) {
                // Shown directly below the view with id rl, with no offset.
                seletPopWindow.showAsDropDown(findViewById(R.id.rl), 0, 0);
                seletPopWindow.setOutsideTouchable(false);
                // 背景保持不透明
                Window window = getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // Keeps the activity window fully opaque while the popup is open.
                params.alpha = 1.0f;
                window.setAttributes(params);
                // A new dismiss listener, built from this activity, is set each time the popup is
                // shown.
                seletPopWindow.setOnDismissListener(new RecommendDismissListener(this));

            }
        }
    }

    /**
     * 切换所在地址
     */
    private void updateLocationPicker() {
        // 如果弹出框未显示，则调用其show()方法以便显示
        if (!pickerPopWindow.isShowing()) {
            // Opens the picker only if it is closed, so a repeat call just refreshes the wheels
            // and title.
            pickerPopWindow.show();
        }
        // 弹出框标题
        pickerPopWindow.setTitleText("才俊佳丽所在地");
        // 取出text中显示的文本做为默认选项
        String allLocal = SelectPopWindow.getTvByLocal(seletPopWindow).getText().toString();
        // 第一个地址选项复位
        if (getString(R.string.unlimited).equals(allLocal)) {
            // The location TextView reads "unlimited", so both wheels reset to row 0: the first
            // from provincenew and the second from the single-entry subLoctemp.
            vala = provincenew[0];
            // 第一个地址选项（弹出框中）绑定adapter，并设置第一项为当前选中项
            pickerPopWindow.province.setViewAdapter(new DataAdapter(this, provincenew));
            pickerPopWindow.province.setCurrentItem(0);
            pickerPopWindow.subCity.setViewAdapter(new DataAdapter(this, subLoctemp));
            pickerPopWindow.subCity.setCurrentItem(0);
            // 第二个地址选项第一项设置为当前选中项
            valb = subLoctemp[0];
        }
        // 第一个地址选项选择了地址
        else {
            // Saved before subLocnew is reloaded so the earlier city can be reselected afterwards.
            String previousCity = valb;
            // 寻找已选地址在第一项中的序号
            int provinceIndex = Arrays.asList(provincenew).indexOf(allLocal);
            // The index counts the "unlimited" slot, since it is looked up in provincenew; a name
            // not in the list gives -1.
            pickerPopWindow.province.setCurrentItem(provinceIndex);
            // 相应地址一
            vala = allLocal;
            // 第二个地址选项（从资源中读取）
            try {
                int index = WorkLocationNew.getLocationIndexWithName(allLocal);
                // Looks up the R.array field by name, for example index 5 gives
                // work_location_name_array_new_5. If the lookup throws, the trace is printed and
                // subLocnew keeps its previous array.
                int arrayId = R.array.class.getField("work_location_name_array_new_" + index).getInt(null);
                subLocnew = getResources().getStringArray(arrayId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pickerPopWindow.subCity.setViewAdapter(new DataAdapter(this, subLocnew));
            // indexOf returns -1 when the earlier city is not in the newly loaded list.
            int cityIndex = Arrays.asList(subLocnew).indexOf(previousCity);// 寻找之前已选第二项的序号

            pickerPopWindow.subCity.setCurrentItem(cityIndex);
        }

    }

    /**
     * 按服务商切换
     * 门店list_city
     */
    private void updateShopPicker() {
        // 如果弹出框未显示，则调用其show()方法以便显示
        if (!pickerPopWindow.isShowing()) {
            pickerPopWindow.show();
        }
        // 设置弹出框标题
        pickerPopWindow.setTitleText(
                getString(R.string.look_my_shop));
        // shop表示“不限”
        String shop = getString(R.string.unlimited);

        // tv_by_server_name equal to "unlimited" means no shop is chosen yet, so val1 to val3 are
        // filled with defaults. This branch needs provicesShop, subLocMap and subSerCenter, which
        // the shop-list event fills first.
        if (shop.equals(tv_by_server_name)) {

            // 第一项未选或为不限时，设置为第一个地址
            if (val1 == null || val1.equals(shop)) {
                // With no province chosen, val1 falls back to the first province in the shop list.
                val1 = provicesShop[0];
                pickerPopWindow.year.setViewAdapter(new DataAdapter(this, provicesShop));

                pickerPopWindow.year.setCurrentItem(0);
            } else {
                pickerPopWindow.year.setCurrentItem(Arrays.asList(provicesShop).indexOf(val1));
                pickerPopWindow.year.setViewAdapter(new DataAdapter(this, provicesShop));
            }

            pickerPopWindow.month.setViewAdapter(new DataAdapter(this, subLocMap.get(val1)));
            if (val2 == null || val2.equals(shop)) {
                // The first city of val1 becomes val2, and its row is selected.
                val2 = subLocMap.get(val1)[0];
                pickerPopWindow.month.setCurrentItem(0);

            } else {
                // Linear search selects the row whose text equals val2; if nothing matches, the
                // month wheel keeps its current item.
                for (int i = 0; i < subLocMap.get(val1).length; i++) {
                    if (val2.equals(subLocMap.get(val1)[i])) {

                        pickerPopWindow.month.setCurrentItem(i);

                    }
                }
            }

            // The key depends on val2, matching how onEventMainThread stored subSerCenter. With
            // val2 "unlimited" the shops are looked up by the province val1, otherwise by the city
            // val2. val3 takes the first shop.
            if (val2.equals(shop)) {
                val3 = subSerCenter.get(val1)[0];
                pickerPopWindow.day.setViewAdapter(new DataAdapter(this, subSerCenter.get(val1)));

            } else {
                val3 = subSerCenter.get(val2)[0];
                pickerPopWindow.day.setViewAdapter(new DataAdapter(this, subSerCenter.get(val2)));

            }
            pickerPopWindow.day.setCurrentItem(0);

        }
        // 已选过门店时，按已选的三项恢复
        else {
            // The shop name shown in the popup, used below to find its row on the day wheel.
            String service = SelectPopWindow.getTvByServer(seletPopWindow).getText().toString();
            // 第二三项都为不限
            if (val2.equals(shop) && val3.equals(shop)) {
                // Province-level choice: the shop and city wheels go to row 0, and the province
                // wheel goes to val1's row.
                pickerPopWindow.day.setCurrentItem(0);
                // 第二项地址更新为中心城市的
                subLocShop = subLocMap.get(val1);
                pickerPopWindow.month.setCurrentItem(0);
                pickerPopWindow.month.setViewAdapter(new DataAdapter(this, subLocShop));
                pickerPopWindow.year.setCurrentItem(Arrays.asList(provicesShop).indexOf(val1));
                pickerPopWindow.year.setViewAdapter(new DataAdapter(this, provicesShop));
            }
            // 三项都不是不限
            else if ((!val1.equals(shop) && !val2.equals(shop)) && !val3.equals(shop)) {
                // 选中切换上来的服务中心序号
                int shopIndex = Arrays.asList(subSerCenter.get(val2)).indexOf(service);
                // A specific shop under a specific city: the shop row is found by the shown name,
                // and the city and province rows by val2 and val1.
                pickerPopWindow.day.setCurrentItem(shopIndex);
                subLocShop = subLocMap.get(val1);
                // 选择切换上来的地址序号
                pickerPopWindow.month.setCurrentItem(Arrays.asList(subLocShop).indexOf(val2));
                // 第二项地址更新为中心城市的
                pickerPopWindow.month.setViewAdapter(new DataAdapter(this, subLocShop));
                // 第一项选中已选的服务商
                pickerPopWindow.year.setCurrentItem(Arrays.asList(provicesShop).indexOf(val1));
                pickerPopWindow.year.setViewAdapter(new DataAdapter(this, provicesShop));
            }
            // 第二项不是不限，第三项为不限
            else if ((!val2.equals(shop) && val3.equals(shop))) {
                System.out.println("第三个判断");
                // 设置第三项（服务中心）的已选为[0]
                pickerPopWindow.day.setCurrentItem(0);
                // A city with no specific shop: the shop row is 0, and the city and province rows
                // come from val2 and val1.
                subLocShop = subLocMap.get(val1);
                pickerPopWindow.month.setCurrentItem(Arrays.asList(subLocShop).indexOf(val2));
                pickerPopWindow.month.setViewAdapter(new DataAdapter(this, subLocShop));
                pickerPopWindow.year.setCurrentItem(Arrays.asList(provicesShop).indexOf(val1));
                pickerPopWindow.year.setViewAdapter(new DataAdapter(this, provicesShop));
            }
        }

    }

    @Override
    public void onEventMainThread(EventInf eventInf) {
        super.onEventMainThread(eventInf);
        // Only the shop-list event id is handled here; other events reach only the base class.
        switch (eventInf.id) {
            case R.id.eventbus_cjjl_shops_list:
                // list_city is cleared, but the four maps are not. Keys from an earlier event stay
                // unless the same name or id is written again.
                list_city.clear();
                // eventInf.obj is turned into its string form and parsed as a JSON array of City
                // objects.
                List<City> cities = GsonUtils.fromJsonArray(eventInf.obj.toString(), City.class);
                list_city.addAll(cities);
                // One slot per province, with the name and the id at the same index.
                provicesShop = new String[list_city.size()];// 全部省份
                provicesShopId = new String[list_city.size()];// 省份id
                for (int i = 0; i < list_city.size(); i++) {// 省份内容
                    provicesShop[i] = list_city.get(i).pname;
                    provicesShopId[i] = list_city.get(i).pid;
                    // New city arrays are created for each province and stored in subLocMap and
                    // subLocMapId after its cities are filled. After the loop these fields still
                    // hold the last province's arrays.
                    subLocShop = new String[list_city.get(i).cityarr.size()];
                    // 子地址
                    subLocShopId = new String[list_city.get(i).cityarr.size()];
                    // 子地址id
                    for (int j = 0; j < list_city.get(i).cityarr.size(); j++) {// 子地址内容
                        subLocShop[j] = list_city.get(i).cityarr.get(j).value;
                        subLocShopId[j] = list_city.get(i).cityarr.get(j).code;
                        List<String> list_shopName = new ArrayList<String>();
                        List<String> list_shopId = new ArrayList<String>();
                        for (int k = 0; k < list_city.get(i).cityarr.get(j).shoparr.size(); k++) {// 全部门店内容
                            // Names and ids are de-duplicated separately. Two shops that share a
                            // name but not an id give arrays of different lengths.
                            if (!list_shopName.contains(list_city.get(i).cityarr.get(j).shoparr.get(k).shopname)) {
                                list_shopName.add(list_city.get(i).cityarr.get(j).shoparr.get(k).shopname);
                            }
                            if (!list_shopId.contains(list_city.get(i).cityarr.get(j).shoparr.get(k).shopid)) {
                                list_shopId.add(list_city.get(i).cityarr.get(j).shoparr.get(k).shopid);
                            }

                        }
                        subSer = list_shopName
                                .toArray(new String[list_shopName.size()]);
                        subSerId = list_shopId.toArray(new String[list_shopId.size()]);
                        // A city coded "0" stores its shops under the province name and id; other
                        // cities store them under their own name and code. For example, province P
                        // with cities [code "0", code "101" named C] gives the subSerCenter keys P
                        // and C.
                        if(list_city.get(i).cityarr.get(j).code.equals("0")){
                            subSerCenter.put(list_city.get(i).pname,
                                    subSer);
                            subSerCenterId.put(
                                    list_city.get(i).pid,
                                    subSerId);
                        }else {

                            subSerCenter.put(list_city.get(i).cityarr.get(j).value,
                                    subSer);
                            subSerCenterId.put(list_city.get(i).cityarr.get(j).code,
                                    subSerId);
                        }

                    }

                    subLocMap.put(list_city.get(i).pname, subLocShop);
                    subLocMapId.put(list_city.get(i).pid, subLocShopId);
                }

        }
    }

    /**
     * Serves the pages straight from fragment_list, so the page count is that list's size.
     */
    class RecommendPagerAdapter extends FragmentPagerAdapter {
        public RecommendPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int i) {
            return fragment_list.get(i);
        }

        @Override
        public int getCount() {
            return fragment_list.size();
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only a drag between pages 0 and 1 moves the indicator; positionOffset runs from 0 up
            // to just below 1.
            if (position == 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_inflate
                        .getLayoutParams();
                // 指示条移动效果
                if (positionOffset > 0 && position < 0.99) {
                    // The left margin follows the drag: an offset of 0.5 gives 30 dip, which
                    // Util.dip2px converts to pixels.
                    params.setMargins(Util.dip2px(mContext, (int) (60 * positionOffset)), 0, 0, 0);
                }
                // Near the end of the drag the margin snaps to 60 dip and the label colours swap.
                if (positionOffset > 0.99) {
                    params.setMargins(Util.dip2px(mContext, 60), 0, 0, 0);
                    tv_woman.setTextColor(getResources().getColor(R.color.white));
                    tv_man.setTextColor(getResources().getColor(R.color.black));

                }
                // At rest on page 0, tv_woman is black and tv_man is white.
                if (positionOffset == 0) {
                    tv_woman.setTextColor(getResources().getColor(R.color.black));
                    tv_man.setTextColor(getResources().getColor(R.color.white));
                }
                // 滑动到中间时两个标签都显示黑色
                if (positionOffset > 0.5 && positionOffset < 0.8) {
                    tv_woman.setTextColor(getResources().getColor(R.color.black));
                    tv_man.setTextColor(getResources().getColor(R.color.black));
                }
                // The changed params must be set back on the view for the margin to take effect.
                iv_inflate.setLayoutParams(params);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    /**
     * 根据picker内容刷新屏幕内容
     */
    private void updatePickerFromWheel(
            WheelView wheel,
            int newValue) {
        // column 2 drives the two location wheels. The province wheel's row indexes provincenew
        // and the city wheel's row indexes subLocnew.
        if (column == 2) {
            if ((wheel.getId() == R.id.province)) {
                // 第一列切换时
                vala = provincenew[newValue];
                // 选择不限时列二只显示不限
                if (vala.equals(getString(R.string.unlimited))) {
                    pickerPopWindow.subCity.setViewAdapter(new DataAdapter(RecommendActivity.this, subLoctemp));
                    pickerPopWindow.subCity.setCurrentItem(0);
                } else {
                    try {

                        // provincenew has "unlimited" at row 0, so wheel row newValue maps to
                        // resource index newValue-1. For example, row 3 gives
                        // work_location_name_array_new_2.
                        int index = newValue - 1;

                        int arrayId = R.array.class
                                .getField("work_location_name_array_new_" + index).getInt(null);
                        subLocnew = getResources().getStringArray(arrayId);

                        pickerPopWindow.subCity.setViewAdapter(new DataAdapter(RecommendActivity.this, subLocnew));
                        pickerPopWindow.subCity.setCurrentItem(0);
                        valb = subLocnew[0];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Writes the newly chosen province to the location TextView, which
                    // updateLocationPicker later reads back.
                    SelectPopWindow.getTvByLocal(seletPopWindow).setText(vala);
                }// 当在列一选择不包含不限之后
            } else if (wheel.getId() == R.id.sub_city) {// 第二列切换时
                // The row indexes subLocnew, which must be the array currently on the second
                // wheel.
                valb = subLocnew[newValue];
                SelectPopWindow.getTvByLocal(seletPopWindow).setText(vala);
            }

            // After any column-2 change the TextView shows the province vala, not the city.
            SelectPopWindow.getTvByLocal(seletPopWindow).setText(vala);
        } else if (column == 3) {
            if (wheel.getId() == R.id.year) {// 第一项改变值，注意全部的处理和对月份的匹配
                // A new province resets the city and shop wheels to row 0 and sets val2 and val3
                // to their first entries. Any exception, such as a missing map key, is printed,
                // and the steps after it are skipped.
                val1 = provicesShop[newValue];
                // 当门店第一项变化的时候，重新赋值第二列

                try {
                    pickerPopWindow.month.setViewAdapter(new DataAdapter(this, subLocMap.get(val1)));
                    pickerPopWindow.month.setCurrentItem(0);
                    val2 = subLocMap.get(val1)[0];

                    if (val2.equals(getString(R.string.unlimited))) {

                        pickerPopWindow.day.setViewAdapter(new DataAdapter(this, subSerCenter.get(val1)));

                    } else {

                        pickerPopWindow.day.setViewAdapter(new DataAdapter(this, subSerCenter.get(val2)));

                    }
                    pickerPopWindow.day.setCurrentItem(0);
                    // Same key choice as the adapter above: the province key when val2 is
                    // "unlimited", otherwise the city key.
                    val3 = subSerCenter.get(val2.equals(getString(R.string.unlimited)) ? val1 : val2)[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (wheel.getId() == R.id.month) {// 第二项改变值
                try {
                    // The city row indexes the current province's city array in subLocMap.
                    val2 = subLocMap.get(val1)[newValue];

                    if (val2.equals(getString(R.string.unlimited))) {

                        pickerPopWindow.day.setViewAdapter(new DataAdapter(this, subSerCenter.get(val1)));

                    } else if (val2.equals(getString(R.string.unlimited)) && !val1.equals(getString(R.string.unlimited))) {

                        pickerPopWindow.day.setViewAdapter(new DataAdapter(this, subSerCenter.get(val1)));

                    } else if ((!val2.equals(getString(R.string.unlimited)) && !val1.equals(getString(R.string.unlimited)))) {

                        pickerPopWindow.day.setViewAdapter(new DataAdapter(this, subSerCenter.get(val2)));

                    }

                    // The shop wheel goes back to row 0 and val3 to the first shop of the new
                    // list.
                    pickerPopWindow.day.setCurrentItem(0);
                    val3 = subSerCenter.get(val2.equals(getString(R.string.unlimited)) ? val1 : val2)[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (wheel.getId() == R.id.day) {// 第三项改变值
                // val3 is read from the same list the day wheel shows: the province's shops when
                // val2 is "unlimited".
                if (val2.equals(getString(R.string.unlimited))) {
                    val3 = subSerCenter.get(val1)[newValue];
                } else if (val2.equals(getString(R.string.unlimited)) && !val1.equals(getString(R.string.unlimited))) {
                    val3 = subSerCenter.get(val2)[newValue];
                } else if ((!val1.equals(getString(R.string.unlimited)) && !val2.equals(getString(R.string.unlimited)))) {
                    val3 = subSerCenter.get(val2)[newValue];
                }

                SelectPopWindow.getTvByServer(seletPopWindow).setText(val3);

            }
            // 第三项有值显示第三项否则显示第一项
            if (getString(R.string.unlimited).equals(val3)) {

                // With val3 "unlimited" the server TextView shows the province val1; otherwise it
                // shows the shop name.
                SelectPopWindow.getTvByServer(seletPopWindow).setText(val1);
            } else {
                SelectPopWindow.getTvByServer(seletPopWindow).setText(val3);
            }

        }

    }

    /**
     * 将一二三项内容赋值给IDs
     */
    private void resolveShopIds() {
        // 当选择有门店名称的时候再赋值
        if (TextUtils.isEmpty(SelectPopWindow.getTvByServer(seletPopWindow).getText()) == false) {
            // Runs only when the server TextView has text. Each loop scans the whole list, so when
            // several entries match the last one wins, and an id with no match keeps its earlier
            // value.
            for (int i = 0; i < list_city.size(); i++) {
                if (list_city.get(i).pname.equals(val1)) {
                    // 获取省份ID
                    s_provinceid = list_city.get(i).pid;
                }

                for (int j = 0; j < list_city.get(i).cityarr.size(); j++) {
                    if (list_city.get(i).cityarr.get(j).value.equals(val2)) {
                        // 获取城市子地址ID
                        s_cityid = list_city.get(i).cityarr.get(j).code;
                    }

                    for (int k = 0; k < list_city.get(i).cityarr.get(j).shoparr.size(); k++) {
                        if (list_city.get(i).cityarr.get(j).shoparr.get(k).shopname.equals(val3)) {
                            // 获取门店ID
                            shopid = list_city.get(i).cityarr.get(j).shoparr.get(k).shopid;
                        }
                    }
                }
            }
            System.out.println("s_provinceid:" + s_provinceid + " s_cityid:" + s_cityid+ " shopid:" + shopid);
        }

    }

    // 根据所选地址设置provinceid和cityid
    public void selectProvince() {
        // vala must be set before this call. "unlimited" sets both ids to "0".
        if (vala.equals(getString(R.string.unlimited))) {
            provinceid = "0";
            cityid = "0";
        } else if (!valb.equals(getString(R.string.unlimited))) {
            // 选择地址设置地址id
            int province = WorkLocationNew.getLocationIndexWithName(vala);
            int city = WorkLocationNew.getSubLocationIndexWithName(province, valb);
            // Codes pass through Integer.parseInt, which drops leading zeros (for example "011"
            // becomes "11"); a non-numeric code throws NumberFormatException.
            provinceid = "" + Integer.parseInt(WorkLocationNew.getLocationCodeWithIndex(province));
            cityid = "" + Integer.parseInt(WorkLocationNew.getSubLocationCodeWithIndex(province, city));
        } else if (valb.equals(getString(R.string.unlimited))) {
            int province = WorkLocationNew.getLocationIndexWithName(vala);
            provinceid = "" + Integer.parseInt(WorkLocationNew.getLocationCodeWithIndex(province));
            // A whole-province choice: the city id is the province id with "00" appended, for
            // example "11" becomes "1100".
            cityid = provinceid + "00";
        }
        System.out.println("provinceid:" + provinceid + " cityid:" + cityid);
    }

    /**
     * 按服务商或所在地切换的弹出框
     */
    public class SelectPopWindow extends PopupWindow {
        private View contentView;// 内容
        private ImageView ivClose;// "X"关闭
        private final TextView tvByServer;// 按服务商选择
        private final TextView tvByLocal;// 按所在地选择

        /**
         * Static accessors that return the given popup's two TextViews; the activity's picker
         * methods read and write the choices through them.
         */
        public static TextView getTvByLocal(SelectPopWindow popWindow) {
            return popWindow.tvByLocal;
        }

        public static TextView getTvByServer(SelectPopWindow popWindow) {
            return popWindow.tvByServer;
        }

        @SuppressLint("InflateParams")
        public SelectPopWindow() {
            // Inflated with mContext and no parent. Each control gets a listener built from this
            // popup and the outer activity.
            contentView = View.inflate(mContext, R.layout.pop_layout_select_recommend, null);
            setContentView(contentView);
            tvByServer = (TextView) contentView.findViewById(R.id.tv_by_server);
            tvByServer.setOnClickListener(new ServerNameClickListener(this, RecommendActivity.this));

            tvByLocal = (TextView) contentView.findViewById(R.id.tv_by_local);
            tvByLocal.setOnClickListener(new LocalNameClickListener(this, RecommendActivity.this));

            Button btnYes = (Button) contentView.findViewById(R.id.btn_ok);
            btnYes.setOnClickListener(new RecommendConfirmClickListener(this, RecommendActivity.this));

            ivClose = (ImageView) contentView.findViewById(R.id.iv);
            ivClose.setOnClickListener(new RecommendCancelClickListener(this, RecommendActivity.this));

            // Full width and content height, focusable and touchable. Outside touches are enabled
            // here and set off again in btn_right after the popup is shown.
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            ShapeDrawable bgDrawable = new ShapeDrawable(new OvalShape());
            bgDrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
            setBackgroundDrawable(new ColorDrawable(0x50000000));
            setOutsideTouchable(true);
            setFocusable(true);
            setTouchable(true);
            setAnimationStyle(R.style.PopupAnimation);
        }


    }

    /**
     * 下面四个是监听器
     */
// picker弹出框上的监听事件
    private View.OnClickListener clickListener = new RecommendClickListener(this);
    // 滚轮内容变化监听
    OnWheelChangedListener wheelChangedListener = new RecommendWheelChangedListener(this);

    // 滚轮滚动监听
    OnWheelScrollListener wheelScrollListener = new RecommendWheelScrollListener(this);

    // 滚轮被点击监听
    OnWheelClickedListener wheelClickedListener = new RecommendWheelClickListener(this);
}
