/*
 * Serializable record of one amount with its happen and confirm times, all kept as strings.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;

public class Amount implements Serializable {
    private static final long serialVersionUID = -7846173782378753756L;
    public String amount = "";
    public String confirm_time = "";
    public String happen_time = "";
}
