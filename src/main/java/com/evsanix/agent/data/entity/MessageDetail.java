package com.evsanix.agent.data.entity;

/**
 * Times are kept as strings, so parse them before comparing or sorting.
 */
public class MessageDetail {
	public String cust_id = "";// 客户id
	public String true_name = "";// 客户真实姓名
	public String assign_time = "";// 分配时间
	public String cv_create = "";// 留卡时间
	public String lost_time = "";// 流失时间
}
