/*
 * Serializable shop entry with an id and a name, both starting empty. It is listed under cityarr.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;

public class ShopArr implements Serializable {
	private static final long serialVersionUID = 7075272765930925323L;

	public String shopid = "";

	public String shopname = "";
	

	/**
	 * Prints both fields, for logging or debugging lists of shops.
	 */
	@Override
	public String toString() {
		return "ShopArr [shopid=" + shopid + ", shopname=" + shopname + "]";
	}
	
}
