/*
 * Connects each of ContractDetailActivity's 28 contract-detail view fields to its view in the
 * layout, and clears them all again in unbind. bind works through the ids in a fixed sequence and
 * reuses one local for every lookup; fields typed as TextView pass through castView, while the
 * three typed as plain View are assigned directly. A missing id or a wrong widget type stops
 * binding with an exception that names the field taken from its description string.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

/**
 * Because T is bounded by ContractDetailActivity, the same binder serves any subclass of it, since
 * it touches only fields declared there.
 */
public class ContractDetailActivity$$ViewBinder<T extends ContractDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds only the most recent lookup; each findRequiredView result is used at once and
    // then overwritten.
    View view;
    // findRequiredView throws rather than returning null when source lacks the id, so every id
    // listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_infosend, "field 'infosend'");
    // castView takes its target type from the field, so a view of another class under this id
    // fails here at bind time rather than later, when the field is used.
    target.infosend = finder.castView(view, R.id.tv_activity_contract_detail_infosend, "field 'infosend'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_amt, "field 'amt'");
    target.amt = finder.castView(view, R.id.tv_activity_contract_detail_amt, "field 'amt'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_true_name, "field 'true_name'");
    target.true_name = finder.castView(view, R.id.tv_activity_contract_detail_true_name, "field 'true_name'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_id_card, "field 'id_card'");
    target.id_card = finder.castView(view, R.id.tv_activity_contract_detail_id_card, "field 'id_card'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_con_id, "field 'con_id'");
    target.con_id = finder.castView(view, R.id.tv_activity_contract_detail_con_id, "field 'con_id'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_servicetype, "field 'servicetype'");
    target.servicetype = finder.castView(view, R.id.tv_activity_contract_detail_servicetype, "field 'servicetype'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_contract_num, "field 'contract_num'");
    target.contract_num = finder.castView(view, R.id.tv_activity_contract_detail_contract_num, "field 'contract_num'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_meet, "field 'meet'");
    target.meet = finder.castView(view, R.id.tv_activity_contract_detail_meet, "field 'meet'");
    // The order here differs from the order in which the activity declares the fields; it carries
    // no meaning, since each lookup and assignment stands alone.
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_total, "field 'total'");
    target.total = finder.castView(view, R.id.tv_activity_contract_detail_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_cost_money, "field 'cost_money'");
    target.cost_money = finder.castView(view, R.id.tv_activity_contract_detail_cost_money, "field 'cost_money'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_month, "field 'month'");
    target.month = finder.castView(view, R.id.tv_activity_contract_detail_month, "field 'month'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_activity_contract_detail_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_contract_month, "field 'contract_month'");
    target.contract_month = finder.castView(view, R.id.tv_activity_contract_detail_contract_month, "field 'contract_month'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_service_status_name, "field 'service_status_name'");
    target.service_status_name = finder.castView(view, R.id.tv_activity_contract_detail_service_status_name, "field 'service_status_name'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_closedeal_time, "field 'closedeal_time'");
    target.closedeal_time = finder.castView(view, R.id.tv_activity_contract_detail_closedeal_time, "field 'closedeal_time'");
    // These three ids bind to plain View fields, so any widget class is accepted and no cast is
    // needed.
    view = finder.findRequiredView(source, R.id.v_activity_contract_detail_closedeal_time_line, "field 'closedeal_time_line'");
    // closedeal_time_line has package access in the activity; this binder sits in the same
    // package, which is what lets the assignment compile.
    target.closedeal_time_line = view;
    view = finder.findRequiredView(source, R.id.v_activity_contract_detail_closedeal_time_title, "field 'closedeal_time_title'");
    target.closedeal_time_title = view;
    view = finder.findRequiredView(source, R.id.v_activity_contract_detail_closedeal_time_title_line, "field 'closedeal_time_title_line'");
    target.closedeal_time_title_line = view;
    // This id lacks the detail segment its neighbours share, so renaming ids by that pattern would
    // miss it.
    view = finder.findRequiredView(source, R.id.tv_activity_contract_sales_name, "field 'sales_name'");
    target.sales_name = finder.castView(view, R.id.tv_activity_contract_sales_name, "field 'sales_name'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_assistent_name, "field 'assistent_name'");
    target.assistent_name = finder.castView(view, R.id.tv_activity_contract_detail_assistent_name, "field 'assistent_name'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_cooperate_sales, "field 'cooperate_sales'");
    target.cooperate_sales = finder.castView(view, R.id.tv_activity_contract_detail_cooperate_sales, "field 'cooperate_sales'");
    // The description string is only message text; renaming a field without editing it leaves
    // error messages naming the old field.
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_Isrenew, "field 'Isrenew'");
    target.Isrenew = finder.castView(view, R.id.tv_activity_contract_detail_Isrenew, "field 'Isrenew'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_assist_id_change_app_flg, "field 'assist_id_change_app_flg'");
    target.assist_id_change_app_flg = finder.castView(view, R.id.tv_activity_contract_detail_assist_id_change_app_flg, "field 'assist_id_change_app_flg'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_assist_id_change_app_time, "field 'assist_id_change_app_time'");
    target.assist_id_change_app_time = finder.castView(view, R.id.tv_activity_contract_detail_assist_id_change_app_time, "field 'assist_id_change_app_time'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_is_special, "field 'is_special'");
    target.is_special = finder.castView(view, R.id.tv_activity_contract_detail_is_special, "field 'is_special'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_special_prompt, "field 'special_prompt'");
    target.special_prompt = finder.castView(view, R.id.tv_activity_contract_detail_special_prompt, "field 'special_prompt'");
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_remarks_name, "field 'remarks_name'");
    target.remarks_name = finder.castView(view, R.id.tv_activity_contract_detail_remarks_name, "field 'remarks_name'");
    // If any lookup throws partway through, fields assigned before it keep their views and those
    // after it keep their previous values.
    view = finder.findRequiredView(source, R.id.tv_activity_contract_detail_sales_remarks, "field 'sales_remarks'");
    target.sales_remarks = finder.castView(view, R.id.tv_activity_contract_detail_sales_remarks, "field 'sales_remarks'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the 28 fields set in bind, releasing the activity's references to the views;
    // bind attached no listeners, so nothing else needs undoing.
    target.infosend = null;
    target.amt = null;
    target.true_name = null;
    target.id_card = null;
    target.con_id = null;
    target.servicetype = null;
    target.contract_num = null;
    target.meet = null;
    target.total = null;
    target.cost_money = null;
    target.month = null;
    target.time = null;
    target.contract_month = null;
    target.service_status_name = null;
    target.closedeal_time = null;
    target.closedeal_time_line = null;
    target.closedeal_time_title = null;
    target.closedeal_time_title_line = null;
    target.sales_name = null;
    target.assistent_name = null;
    target.cooperate_sales = null;
    target.Isrenew = null;
    target.assist_id_change_app_flg = null;
    target.assist_id_change_app_time = null;
    target.is_special = null;
    target.special_prompt = null;
    target.remarks_name = null;
    target.sales_remarks = null;
  }
}
