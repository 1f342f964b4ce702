/*
 * Public-field holder of eight strings that start empty and one int, infosend, which starts at
 * zero.
 */
package com.evsanix.agent.data.entity;

public class Contract {
	public String con_id= "";
	public String percentage= "";
	public String amt= "";
	public String servicetype = "";
	public String true_name = "";
	public String sign_time= "";
	public String meet_num_actual ="";
	public String meet_num = "";
	public int infosend;
}
