/*
 * Update notice with msg, url and isforce, all strings, so the flag is compared as text.
 */
package com.evsanix.agent.data.entity;

public class Version {
	public String msg = "";
	public String url = "";
	public String isforce = "";//1：非强制；0：强制

}
