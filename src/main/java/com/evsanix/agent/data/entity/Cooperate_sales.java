/*
 * Holds one cooperating salesperson's id, name, share rate and status, all strings starting empty.
 */
package com.evsanix.agent.data.entity;

public class Cooperate_sales {
	public String sales_id = "";
	public String emp_rname = "";// 业务顾问信息
	public String rate = "";// 业绩占比
	public String emp_status="";
}
