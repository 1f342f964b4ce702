/*
 * Shop record with placeholder name, address and phone defaults. distance starts at -1 and the
 * coordinates at 0.0.
 */
package com.evsanix.agent.data.entity;

public class ServiceCenter {
	public String shop_id = "";
	public String shop_name = "北京VIP服务中心";
	public String address = "示例市示例区示例路1号示例大厦1层";
	public String phone = "400-0000-000";
	public double longitude;
	public double latitude;
	public double distance = -1;
}
