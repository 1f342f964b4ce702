/*
 * Serializable province record: pid, pname and the list of cityarr entries under it. toString
 * prints all three, recursing into each cityarr.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable{
	private static final long serialVersionUID = -651429515043827373L;
	public String pid="";
	public String pname="";
	/**
	 * No initializer, so cityarr is null until assigned, and toString then prints "null" for it.
	 */
	public List<cityarr>cityarr;
	@Override
	public String toString() {
		return "City [pid=" + pid + ", pname=" + pname + ", cityarr="
				+ cityarr + "]";
	}
	
}
