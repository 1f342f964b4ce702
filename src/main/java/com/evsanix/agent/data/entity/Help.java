/*
 * Holds one title and detail text pair, both starting as empty strings.
 */
package com.evsanix.agent.data.entity;

public class Help {
	public String title = "";
	public String detail = "";
}
