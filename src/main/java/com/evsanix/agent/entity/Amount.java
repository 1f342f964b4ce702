/*
 * Serializable record of an amount, the date it occurred and the most recent confirmation time,
 * each kept as a raw string.
 */
package com.evsanix.agent.entity;

import java.io.Serializable;

public class Amount implements Serializable {

    private static final long serialVersionUID = -7846173782378753756L;

    public String amount; // 本月金额
    public String happen_time; // 本月日期
    public String confirm_time; // 最近金额确认时间

}
