/*
 * Shop description held entirely as strings starting empty. Even longitude and latitude are
 * strings here, so they need parsing before any numeric use.
 */
package com.evsanix.agent.data.entity;

public class Services {
	public String shop_name = "";
	public String shop_info = "";
	public String province_id = "";
	public String city_id = "";
	public String address = "";
	public String phone = "";
	public String mobile = "";
	public String mobile2 = "";
	public String longitude = "";
	public String latitude = "";
	public String traffic = "";
	public String image_urls = "";
	public String shop_contract_company = "";
}
