/*
 * Single-method callback interface for reporting success.
 */
package com.evsanix.agent.base;

public interface BaseCallBack {
	
	public void suc();
}
