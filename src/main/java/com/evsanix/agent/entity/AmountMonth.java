/*
 * Serializable record of one dated amount entry with its category and contract number. type
 * carries a numeric code, and type_string holds text beside it.
 */
package com.evsanix.agent.entity;

import java.io.Serializable;

public class AmountMonth implements Serializable {

    private static final long serialVersionUID = -463626847007654595L;

    public String id;
    public String cust_id;

    public String happen_time; // 业绩日期

    public String amt; // 金额

    public String servicetype; // 分类

    public int type;
    public String type_string;

    public String contract_num;

    public String rvr_cust_id;
}
