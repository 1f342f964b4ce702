/*
 * Help entry that holds a title and its detail text.
 */
package com.evsanix.agent.entity;

public class Help {

    /**
     * 帮助中心
     */
    public String title;

    public String detail;

}
