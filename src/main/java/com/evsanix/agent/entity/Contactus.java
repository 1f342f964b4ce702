/*
 * Contact details kept as strings: a WeChat account, a service hotline and a complaint number.
 */
package com.evsanix.agent.entity;

public class Contactus {

    /**
     * 微信号
     */
    public String weixin_number;
    /**
     * 客服热线
     */
    public String service_hotline_phone;
    /**
     * 投诉电话
     */
    public String complaint_phone;

}
