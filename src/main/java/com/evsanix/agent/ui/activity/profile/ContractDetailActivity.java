/*
 * Shows one contract's details. initViews reads the contract id from the intent extra "conid" and
 * runs a ContractDetailRequest with it, handing the result to a ContractDetailDataCallback that
 * holds this activity. The bound fields below are public, so that callback, which lives in another
 * package, can reach them. No contract data appears on screen until the callback runs.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.ContractDetailRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;

import unnamed.ContractDetailDataCallback;

public class ContractDetailActivity extends CommonTitleActivity {
	/**
	 * The empty default holds only until initViews; getStringExtra returns null when the extra is
	 * missing, so conId can then become null.
	 */
	private String conId = "";
	@Override
	public String pageName() {
		return AppController.getInstance().getString(R.string.contract_detail_page);
	}

	@Override
	protected void handleTitleViews() {
		titleCenter.setText(R.string.contract_detail);
		titleLeftButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected View setContentView() {
		return View.inflate(this, R.layout.newactivity_contract_detail, null);
	}

	@Override
	protected void initViews() {
		conId = getIntent().getStringExtra("conid");
		// conId is passed to execute exactly as read, whether null or empty; nothing checks it
		// here.
		new ContractDetailRequest(
				new ContractDetailDataCallback(this), this).execute(conId);
	}

	/**
	 * The order of these declarations does not matter to binding; the binder looks up each field
	 * by its own id.
	 */
	@Bind(R.id.tv_activity_contract_detail_cost_money)
	public TextView cost_money;
	@Bind(R.id.tv_activity_contract_detail_servicetype)
	public TextView servicetype;
	@Bind(R.id.tv_activity_contract_detail_meet)
	public TextView meet;
	@Bind(R.id.tv_activity_contract_detail_infosend)
	public TextView infosend;
	@Bind(R.id.tv_activity_contract_detail_total)
	public TextView total;
	@Bind(R.id.tv_activity_contract_detail_month)
	public TextView month;
	@Bind(R.id.tv_activity_contract_detail_time)
	public TextView time;
	@Bind(R.id.tv_activity_contract_detail_true_name)
	public TextView true_name;
	@Bind(R.id.tv_activity_contract_detail_id_card)
	public TextView id_card;
	@Bind(R.id.tv_activity_contract_detail_con_id)
	public TextView con_id;
	@Bind(R.id.tv_activity_contract_detail_contract_num)
	public TextView contract_num;
	@Bind(R.id.tv_activity_contract_detail_amt)
	public TextView amt;
	@Bind(R.id.tv_activity_contract_detail_contract_month)
	public TextView contract_month;
	
	@Bind(R.id.tv_activity_contract_detail_service_status_name)
    public TextView service_status_name;
	@Bind(R.id.tv_activity_contract_detail_closedeal_time)
    public TextView closedeal_time;
	/**
	 * Unlike its neighbours, this field has no public modifier, so only code in this package, such
	 * as the binder, can reach it.
	 */
	@Bind(R.id.v_activity_contract_detail_closedeal_time_line)
    View closedeal_time_line;
	/**
	 * The closedeal title and its lines are plain Views, so code can change their visibility or
	 * layout but cannot set text on them through these fields.
	 */
	@Bind(R.id.v_activity_contract_detail_closedeal_time_title)
    public View closedeal_time_title;	
	@Bind(R.id.v_activity_contract_detail_closedeal_time_title_line)
    public View closedeal_time_title_line;
	@Bind(R.id.tv_activity_contract_sales_name)
	public TextView sales_name;
	@Bind(R.id.tv_activity_contract_detail_assistent_name)
    public TextView assistent_name;
	@Bind(R.id.tv_activity_contract_detail_cooperate_sales)
    public TextView cooperate_sales;
	@Bind(R.id.tv_activity_contract_detail_Isrenew)
    public TextView Isrenew;
	@Bind(R.id.tv_activity_contract_detail_assist_id_change_app_flg)
    public TextView assist_id_change_app_flg;
	@Bind(R.id.tv_activity_contract_detail_assist_id_change_app_time)
    public TextView assist_id_change_app_time;
	@Bind(R.id.tv_activity_contract_detail_is_special)
    public TextView is_special;
	@Bind(R.id.tv_activity_contract_detail_special_prompt)
    public TextView special_prompt;
	@Bind(R.id.tv_activity_contract_detail_remarks_name)
    public TextView remarks_name;
	@Bind(R.id.tv_activity_contract_detail_sales_remarks)
    public TextView sales_remarks;
	
	
}
