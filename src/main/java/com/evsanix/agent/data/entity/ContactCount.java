/*
 * Serializable holder of four strings: cv_visittime, cv_content, cv_next_visittime and
 * cv_cust_type. Each starts as an empty string rather than null.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;

public class ContactCount implements Serializable {
	private static final long serialVersionUID = -3700391841052494967L;
	public String cv_visittime = "";
	public String cv_content = "";
	public String cv_next_visittime = "";
	public String cv_cust_type = "";
}
