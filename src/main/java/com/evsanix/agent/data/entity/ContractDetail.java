/*
 * Public-field holder for one contract's detail. Strings start as empty strings and the int fields
 * start at zero. The only list, cooperate_sales, stays null until assigned with Cooperate_sales
 * entries. Several counts and amounts are kept as display strings, so readers must parse them
 * before doing arithmetic.
 */
package com.evsanix.agent.data.entity;

import java.util.List;

public class ContractDetail {
	/**
	 * Has no initializer, unlike the string fields, so code iterating it must handle null.
	 */
	public List<Cooperate_sales> cooperate_sales;// 多个业务员信息
	public String con_id = "";// 合同编号
	public String amt = "";// 合同金额:35000元
	public String true_name = "";// 客户名
	public String id_card = "";//客户身份证号码
	public String servicetype = "";// "服务类型:专享服务"
	public String contract_num = "";// 合同签约会次数:"预约会数：10会"
	public String meet_num = "";// 实际会面次数 实际见面：6会"
	public String meet_num_y = "";// 预计见面 115会
	public String total = "";// 服务次数的总数 花费次数：14次"
	public String total_num_y = "";// 合同剩余几次
	public String cost_money = "";// 花费金钱 总花费：7680元
	public String month = "";// "剩余开展月份：11个月"
	public String sign_time = "";// 签订日期"
	public String over_time = "";
	public String contract_month = "";
	public String service_status_name = "";// 服务状态"
	public String closedeal_time = "";// 成交日期
	public String sales_name = "";// 业务员：多个“#”
	public String assistent_name = "";
	/**
	 * broker_alone_flag, assist_id_change_app_flg, Isrenew, is_special and service_status are ints
	 * that read as zero when the source leaves them unset.
	 */
	public int broker_alone_flag;
	public String assist_id_change_app_time = "";
	public int assist_id_change_app_flg;
	public String special_prompt = "";
	public String remarks_name = "";
	public String sales_remarks = "";
	public int Isrenew;
	public int is_special;
	public int service_status;
}
