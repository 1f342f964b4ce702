/*
 * Plain record of a customer name, an id and three time strings.
 */
package com.evsanix.agent.entity;

public class MessageDetail {
    public String true_name;
    public String cust_id;
    public String assign_time;
    public String cv_create;
    public String lost_time;
}
