package com.evsanix.agent.data.entity;

import java.io.Serializable;

/**
 * One filter condition of the clue list, "col_name op value"; col_name may hold a leading SQL
 * part such as "is_cust = 1 and from_cust_id".
 */
public class Sort implements Serializable {
    private static final long serialVersionUID = 1L;
    private String col_name;
    private String op;
    private String value;

    public Sort(String col_name, String op, String value) {
        this.col_name = col_name;
        this.op = op;
        this.value = value;
    }

    public String getCol_name() {
        return col_name;
    }

    public String getOp() {
        return op;
    }

    public String getValue() {
        return value;
    }
}
