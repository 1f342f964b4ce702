package com.evsanix.agent.entity;

/**
 * amt and percentage are strings; parse both before computing a share.
 */
public class Contract {

	/**
	 * 当月合同接口
	 */
	public String con_id;// 合同ID
	public String true_name; // 名字
	public String servicetype;// 分类
	public String amt;// 金额
	public String percentage;// 比例
	public String infosend;// 推荐信息

}
