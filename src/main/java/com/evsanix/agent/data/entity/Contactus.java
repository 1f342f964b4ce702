/*
 * Plain holder of three public string fields, each starting empty, not null.
 */
package com.evsanix.agent.data.entity;

public class Contactus {
	public String service_hotline_phone="";
	public String complaint_phone="";
	public String weixin_number = "";
}
