/*
 * Service center location and contact details. Name, address and phone start with default text,
 * and distance stays -1 until it is assigned.
 */
package com.evsanix.agent.entity;

public class ServiceCenter {

    public double latitude;
    public double longitude;
    public String shop_id;
    public String shop_name = "北京VIP服务中心";
    public String address = "北京市示例区示例路1号示例大厦1层";
    public String phone = "400-0000-000";
    public double distance = -1; // 距离

}
