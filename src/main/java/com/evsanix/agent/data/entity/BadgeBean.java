/*
 * Holds a badge count with a long time and a month value; toString prints all three fields.
 */
package com.evsanix.agent.data.entity;

public class BadgeBean {
    public int badge;
    public long time;
    public int month;
    @Override
    public String toString() {
        return "BadgeBean{" +
                "badge=" + badge +
                ", time=" + time +
                ", month=" + month +
                '}';
    }
}
