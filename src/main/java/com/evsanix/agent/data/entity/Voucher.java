/*
 * Holds share and link strings that start empty, plus is_expire, an int that starts at zero.
 */
package com.evsanix.agent.data.entity;

public class Voucher {
	public String purl = "";
	public String content = "";
	public String turl = "";
	public String urlpre = "";
	public String sharetitle = "";
	public String sharecontent = "";
	public int is_expire;
}
