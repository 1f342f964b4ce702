/*
 * Serializable entry in a monthly amount listing. Amounts stay as strings, while the int type
 * codes the entry kind.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;

public class AmountMonth implements Serializable{
    public String id = "";
    private static final long serialVersionUID = -463626847007654595L;
    public String happen_time = "";
    public String cust_id = "";
    public String contract_num = "";
    public String rvr_cust_id = "";
    public String amt = "";
    public String type_string = "";
    public String servicetype = "";

    public int type; // 0：佣金; 1：奖励; 2：惩罚; 3：充值; 4：提现
}
