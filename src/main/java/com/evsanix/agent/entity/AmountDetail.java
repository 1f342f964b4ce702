/*
 * Plain record of one contract's detail row: customer, city, names, signing date, contract amount
 * with the month total, status, number and deadline. Every field is a public string except
 * service_status, which is an int.
 */
package com.evsanix.agent.entity;

public class AmountDetail {
    public String con_id;
    public String cust_id;
    public String cust_name;
    public int service_status;
    public String cit_name; // 城市名
    public String pro_cit_name;
    public String emp_rname; // 昵称
    public String true_name;// 真实姓名
    public String sign_time; // 签约日期
    public String rvr_cust_id;
    public String month;
    public String rvr_name;
    public String rvr_id;
    public String amt; // 签约金额
    public String total; // 当月合计
    public String sales_name;
    public String con_status; // 合同状态
    public String contract_num; // 合同号
    public String meet_num; // 约会次数
    public String over_time; // 截止日期
    public String sales_remarks; // 业务备注
    public String financial_audit_time;
    public String forfeit;
    public String servicetype;
}
