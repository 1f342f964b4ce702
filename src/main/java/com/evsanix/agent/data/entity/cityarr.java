/*
 * Serializable city entry with a code, a value and its list of ShopArr shops. It sits between City
 * and ShopArr to form a province, city and shop tree.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;
import java.util.List;

public class cityarr implements Serializable {
	private static final long serialVersionUID = 5767116182733989876L;
	/**
	 * No initializer, so shoparr stays null until assigned, and toString prints it as "null".
	 */
	public List<ShopArr> shoparr;
	public String code = "";
	public String value = "";
	@Override
	public String toString() {
		return "cityarr [code=" + code + ", value=" + value + ", shoparr="
				+ shoparr + "]";
	}
	
}
