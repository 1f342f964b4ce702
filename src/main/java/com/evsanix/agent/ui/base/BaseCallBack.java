/*
 * Callback interface with a single method, suc(), which takes no arguments and returns nothing.
 */
package com.evsanix.agent.ui.base;

public interface BaseCallBack {
    public void suc();
}
