/*
 * Fills the contract detail screen from a ContractDetail response. Each field is copied into its
 * view, and numeric flags become fixed Chinese labels. Time fields held as strings are parsed with
 * Long.parseLong and formatted by CalendarTool. Cooperating sales are joined into one string.
 * Long.parseLong throws on a null or non-numeric time string, and the views after that point are
 * then left unfilled.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.ContractDetail;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.ContractDetailActivity;
import com.evsanix.agent.utils.CalendarTool;

public class ContractDetailDataCallback extends J_Request.OnDataBack {
  final ContractDetailActivity activity;

  public ContractDetailDataCallback(ContractDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    ContractDetail contract_detail = (ContractDetail) response;

    // Only a broker_alone_flag of 1 selects broker_case. Every other value, 0 included, selects
    // not_broker_case.
    if (1 == contract_detail.broker_alone_flag) {
      activity.infosend.setText(R.string.broker_case);
    } else {
      activity.infosend.setText(R.string.not_broker_case);
    }

    // amt is passed as a format argument to the $ string resource rather than set directly;
    // servicetype below goes through the same resource.
    activity.amt.setText(activity.getString(R.string.$, contract_detail.amt));
    activity.true_name.setText(contract_detail.true_name);
    activity.id_card.setText(contract_detail.id_card);
    activity.con_id.setText(contract_detail.con_id);
    activity.servicetype.setText(activity.getString(R.string.$, contract_detail.servicetype));
    activity.contract_num.setText(contract_detail.contract_num);
    // The two counts are joined with a slash, meet_num_y first: for example, 2 and 5 give "2/5".
    // The total line below follows the same pattern.
    activity.meet.setText(contract_detail.meet_num_y + "/" + contract_detail.meet_num);

    activity.total.setText(contract_detail.total_num_y + "/" + contract_detail.total);

    // 服务费
    activity.cost_money.setText(contract_detail.cost_money);

    // 服务月数
    activity.month.setText(contract_detail.month);

    // 服务有效期间
    activity.time.setText(CalendarTool.time2String(Long.parseLong(contract_detail.sign_time)) + "至" +
        CalendarTool.time2String(Long.parseLong(contract_detail.over_time)));

    // 服务合同期间
    activity.contract_month.setText(contract_detail.contract_month);

    // 服务状态
    activity.service_status_name.setText(contract_detail.service_status_name);
    // Parsed only for the closed-deal status (9); any other status leaves the hidden row empty.
    activity.closedeal_time.setText(contract_detail.service_status != 9 ? "" : CalendarTool.time2String(Long.parseLong(contract_detail.closedeal_time)));

    // Visibility is only set to GONE here. For status 9 the three views keep whatever visibility
    // the layout or an earlier call gave them.
    if (contract_detail.service_status != 9) { // 对应服务状态 成交（9）
      activity.closedeal_time.setVisibility(View.GONE);
      activity.closedeal_time_title.setVisibility(View.GONE);
      activity.closedeal_time_title_line.setVisibility(View.GONE);
    }

    // 销售
    activity.sales_name.setText(contract_detail.sales_name);
    activity.assistent_name.setText(contract_detail.assistent_name);
    // 合作销售名称 合作销售比例
    String co_sale = "";
    // Each cooperating sale adds "name-rate%," with a trailing comma. For example, entries (A, 30)
    // and (B, 20) give "A-30%,B-20%,". An empty list leaves the text empty.
    for (int i = 0; i < contract_detail.cooperate_sales.size(); i++) {
      co_sale = co_sale + contract_detail.cooperate_sales.get(i).emp_rname + "-" + contract_detail.cooperate_sales.get(i).rate + "%,";
    }
    activity.cooperate_sales.setText(co_sale);
    // 是否续约
    activity.Isrenew.setText(contract_detail.Isrenew == 1 ? "是" : "否"); // 1:是 0:否
    // 是否已经申请分配他人或更换管家，0未申请
    activity.assist_id_change_app_flg.setText(contract_detail.assist_id_change_app_flg == 0 ? "未申请" : "申请"); // 1:申请  0:未申请
    // 未申请时不显示申请时间
    activity.assist_id_change_app_time.setText(contract_detail.assist_id_change_app_flg == 0 ? "" : CalendarTool.time2String(Long.parseLong(contract_detail.assist_id_change_app_time)));
    // is_special 0 shows 不是 (no); any other value shows 是 (yes).
    activity.is_special.setText(contract_detail.is_special == 0 ? "不是" : "是");
    activity.special_prompt.setText(contract_detail.special_prompt);

    // 备注
    activity.remarks_name.setText(contract_detail.remarks_name);
    activity.sales_remarks.setText(contract_detail.sales_remarks);
  }
}
