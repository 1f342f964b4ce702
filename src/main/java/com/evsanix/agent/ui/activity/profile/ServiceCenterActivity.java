/*
 * Screen where an agent picks a service center for their city and accepts an agreement before
 * continuing. initViews reads the agent's city, stores its numeric form on the agent, and starts a
 * shop request whose response object receives this activity. Callbacks and listeners outside the
 * class reach the private list, adapter and jump source through the static accessors. next checks
 * that an adapter exists, that a center is selected and that the checkbox is ticked; net then
 * sends the chosen shop id and the city id. A login-finish event closes the screen.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.data.entity.ServiceCenter;
import com.evsanix.agent.network.request.RelyonRequest;
import com.evsanix.agent.network.request.ShopInfoCityIdRequest;
import com.evsanix.agent.ui.adapter.ServiceCenterAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.method.GeneralMethod;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceCenterAgreementClickListener;
import unnamed.ServiceCenterRelyonResponse;
import unnamed.ServiceCenterResponse;

/**
 * Title: ServiceCenterActivity
 * Description: 服务中心选择
 */
public class ServiceCenterActivity extends CommonTitleActivity {

    @Bind(R.id.tv_msg)
    public TextView tv_msg;
    @Bind(R.id.lv_activity_servicecenter)
    public ListView lv;
    @Bind(R.id.next)
    public Button next;
    @Bind(R.id.tv_notip)
    public TextView tv_notip;
    @Bind(R.id.iv_nocenter)
    public ImageView iv_nocenter;
    @Bind(R.id.tr_relyon_tip)
    public TableRow tr_relyon_tip;
    @Bind(R.id.tv_agent_protocol)
    TextView tv_agent_protocol;
    @Bind(R.id.tr_agree)
    public TableRow tr_agree;
    @Bind(R.id.cb)
    CheckBox cb;

    /**
     * Filled from the agent's emp_city in initViews and sent with the shop request.
     */
    private String cityId = "";
    /**
     * Created empty in initViews before the shop request starts. net reads the selected center
     * from it by adapter.se_pos.
     */
    private List<ServiceCenter> serviceCenters;
    private ServiceCenterAdapter adapter;
    private String jumpSource = "";

    // Accessors used by the request callbacks and click listeners
    public static ServiceCenterAdapter setAdapter(ServiceCenterActivity activity, ServiceCenterAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static List getServiceCenters(ServiceCenterActivity activity) {
        return activity.serviceCenters;
    }

    public static List setServiceCenters(ServiceCenterActivity activity, List serviceCenters) {
        activity.serviceCenters = serviceCenters;
        return serviceCenters;
    }

    public static ServiceCenterAdapter getAdapter(ServiceCenterActivity activity) {
        return activity.adapter;
    }

    public static String getJumpSource(ServiceCenterActivity activity) {
        return activity.jumpSource;
    }

    @Override
    public String pageName() {
        return "服务中心";
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_servicecenter, null);
    }

    @Override
    protected void initViews() {
        serviceCenters = new ArrayList<>();
        // Null when the intent carries no extra under this key.
        jumpSource = getIntent().getStringExtra("jumpss");
        cityId  = AppController.getInstance().getAgent().emp_city;
        // Blank or unparseable city text becomes 0, so net sends "0". For example, emp_city "310"
        // becomes cityid 310 and is sent as "310".
        AppController.getInstance().getAgent().cityid = StringToInt(cityId, 0);
        titleCenter.setText(R.string.select_service_center);
        titleLeftButton.setVisibility(View.GONE);
        getShops();
        initProtocolLink();
    }

    public void getShops() {
        new ShopInfoCityIdRequest(new ServiceCenterResponse(this), this).execute(cityId);
    }

    @OnClick(R.id.next)
    public void next(View view) {
        // A click does nothing while no adapter has been set.
        if (adapter != null) {
            // A se_pos of -1 means no center is selected. The selection check runs before the
            // checkbox check, so with neither done only the selection toast shows.
            if (adapter.se_pos == -1) {
                ToastUtil.showLongToast(R.string.not_select_services_center);
            } else if (!cb.isChecked()) {
                ToastUtil.showLongToast(R.string.you_must_agree_can_next_step);
            } else {
                net();
            }
        }
    }

    public void net() {
        // Requires a non-null adapter and a se_pos that indexes serviceCenters, which next ensures
        // before calling. The agreement is checked a second time here, through the adapter.
        if (!adapter.isAgree()) {
            ToastUtil.showLongToast(R.string.you_must_agree_can_next_step);
        } else {
            new RelyonRequest(new ServiceCenterRelyonResponse(this), this)
                    .execute(serviceCenters.get(adapter.se_pos).shop_id,
                            "" + AppController.getInstance().getAgent().cityid);
        }
    }

    public void call(View view) {
        GeneralMethod.call(this, ((TextView) view).getText().toString());
    }

    public static int StringToInt(String str, int res) {
        int i;
        try {
            // Null, empty or all-blank input parses res instead. Other text that parseInt rejects,
            // such as "12a" or " 12", falls to the catch and also yields res.
            i = Integer.parseInt(str == null || str.trim().equals("") ? res + "" : str);
        } catch (NumberFormatException e) {
            i = res;
            e.printStackTrace();
        }
        return i;
    }

    private void initProtocolLink() {
        tv_agent_protocol.setOnClickListener(new ServiceCenterAgreementClickListener(this));
    }

    @Override
    public void onEventMainThread(EventInf eventInf) {
        super.onEventMainThread(eventInf);
        switch (eventInf.id) {
            //登陆
            case R.id.eventbus_finish_after_login:
                finish();
                break;
            default:break;
        }
    }
}
