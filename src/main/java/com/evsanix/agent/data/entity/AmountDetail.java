/*
 * Plain holder for one contract's income detail. Every text field starts as an empty string rather
 * than null, and service_status is the only int.
 */
package com.evsanix.agent.data.entity;

public class AmountDetail {
    /**
     * 合同状态
     */
    public String con_status = "";


    /**
     * 客户审核时间（录入成交时间） 交易日期
     */

    public String financial_audit_time = "";

    /**
     * 总收入
     */
    public String amt = "";

    public int service_status;// 是否退款：0否；1是
    public String servicetype = "";

    /**
     * 经纪人
     */
    public String sales_name = "";

    /**
     * 客户
     */
    public String true_name = "";

    public String pro_cit_name = "";
    public String cit_name = "";
    public String contract_num = "";
    /**
     * 录入签约时间
     */
    public String sign_time = "";

    /**
     * 合同结束时间
     */
    public String over_time = "";

    public String month = "";
    public String con_id = "";
    /**
     * total and meet_num are strings, so numeric use requires parsing first.
     */
    public String total = "";
    public String meet_num = "";
    public String sales_remarks = "";
    public String emp_rname = "";
    /**
     * 经纪人id
     */
    public String rvr_id = "";
    /**
     * 客户id
     */
    public String cust_id = "";
    public String cust_name = "";

    /**
     * 租客id
     */
    public String rvr_cust_id = "";

    public String rvr_name = "";
    /**
     * 违约金
     */
    public String forfeit = "";
}
