/*
 * Shows the agent's profile tab: their real name, an interview-status panel, and buttons that open
 * other screens. net() runs on every resume and whenever the tab becomes unhidden. It requests the
 * interview status, stores it in the saved Agent, and then shows or hides the wait and refuse
 * buttons. The stored status is what ClueFragment checks before it lets the agent add clues.
 */
package com.evsanix.agent.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.AgreeActivity;
import com.evsanix.agent.activity.BusinessConsultationListActivity;
import com.evsanix.agent.activity.ComplaintActivity;
import com.evsanix.agent.activity.ContractListActivity;
import com.evsanix.agent.activity.MyBrokerageActivity;
import com.evsanix.agent.activity.ServiceCenterActivity;
import com.evsanix.agent.activity.ServiceCenterDetailActivity;
import com.evsanix.agent.activity.UserinfoDetailActivity;
import com.evsanix.agent.base.BaseFragment;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.method.GeneralMethod;
import com.evsanix.agent.network.NetWork;

import org.json.JSONObject;

public class MeFragment extends BaseFragment{
	
	@ViewInject(R.id.tv_title) private TextView tv_title;
	@ViewInject(R.id.tv_me_info)TextView info;
	@ViewInject(R.id.tv_me_realname)TextView realname;
	@ViewInject(R.id.btn_me_refuse)View refuse;
	@ViewInject(R.id.btn_me_wait)View wait;
	@OnClick(R.id.btn_me_wait)
	public void wait(View v){	
		// The wait button offers a call to the contact number shown in its label.
		GeneralMethod.call(getActivity(), "联系电话\n400-0000-000", "400-0000-000");
	}
	@OnClick(R.id.btn_me_refuse)
	public void refuse(View v){
		// The refuse button opens the service center with "select" set to true.
		startActivity(new Intent(getActivity(),ServiceCenterActivity.class).putExtra("select", true));
	}
	@Override
	public View initView(LayoutInflater inflater) {
		View view=View.inflate(getActivity(), R.layout.frag_tab03, null);
		ViewUtils.inject(this,view);
		tv_title.setText("我");
		return view;
	}

	@Override
	public void initData() {
	
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden)
			net();
		
	}
	@Override
	public void onResume() {
		
		super.onResume();
		net();
	}
	void net(){	
		// The name comes from the stored agent at once, before the request returns.
		realname.setText(AppController.getAgent(getActivity()).emp_rname);
		String url = "http://api.example/vip/broker/user_interview_status.php?";
		mNetWork.GetRequest(url, new NetWork.Listener() {
					@Override
					public void onResponse(JSONObject response,boolean isCache) {
						 // When the response has no "data" field, the status is treated as wait.
						 // The value is saved even when isCache is true, so a cached answer also
						 // updates the stored agent.
						 int status = response.optInt("data", Agent.STATUS.wait);
						 Agent agent = AppController.getAgent(getActivity());
						 agent.interview_status = status;
						 AppController.setAgent(getActivity(), agent);
						// Only the three STATUS values change the panel; any other code is stored
						// but leaves the views as they were.
						switch (status) {
						case Agent.STATUS.wait:
							wait.setVisibility(View.VISIBLE);
							refuse.setVisibility(View.GONE);
							info.setText("面试待安排");
							break;
						case Agent.STATUS.pass:
							wait.setVisibility(View.GONE);
							refuse.setVisibility(View.GONE);
							info.setText("示例平台认证红娘经纪人");
							break;
						case Agent.STATUS.refuse:
							refuse.setVisibility(View.VISIBLE);
							wait.setVisibility(View.GONE);
							info.setText("面试未通过");
							break;
						}
						
					}
				}, true, true);
	}
	@OnClick(R.id.btn_tab04_feedback)
	public void feedback(View v){
		startActivity(new Intent(getActivity(),ComplaintActivity.class));
	}
	@OnClick(R.id.btn_tab04_contract_list)
	public void contractlist(View v){
		startActivity(new Intent(getActivity(),ContractListActivity.class));
	}
	@OnClick(R.id.btn_tab04_service_detail_info)
	public void servicedetail(View v){
		startActivity(new Intent(getActivity(),ServiceCenterDetailActivity.class));
	}
	@OnClick(R.id.btn_tab04_wyyj)
	public void my_brokerage(View v){
		startActivity(new Intent(getActivity(),MyBrokerageActivity.class));
	}
	@OnClick(R.id.btn_tab04_user_info_edit)
	public void userinfo_edit(View v){
		startActivity(new Intent(getActivity(),UserinfoDetailActivity.class));
	}
	@OnClick(R.id.btn_business_consulation)
	public void business_consulation(View v){
		startActivity(new Intent(getActivity(),BusinessConsultationListActivity.class));
	}
	@OnClick(R.id.btn_my_kpi)
	public void kpi(View v){
		// Opens AgreeActivity with flag 3 and show true.
		startActivity(new Intent(getActivity(),AgreeActivity.class).putExtra("flag", 3).putExtra("show", true));
	}
}
