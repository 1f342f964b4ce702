/*
 * Serializable contact record. ClueDetailCountFragment parses cv_visittime with Long.parseLong, so
 * that field must hold digits.
 */
package com.evsanix.agent.entity;

import java.io.Serializable;

public class ContactCount implements Serializable {

    private static final long serialVersionUID = -3700391841052494967L;

    public String cv_cust_type;

    public String cv_content;

    public String cv_next_visittime;

    public String cv_visittime;

}
