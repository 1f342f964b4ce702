package com.evsanix.agent.data.entity;

public class InviteInfoBean {
	public String rank_id = "";//等级
	public String invite_sum = "";//邀请个数
	/**
	 * bonus is an int, unlike the string count and rank beside it.
	 */
	public int bonus;//奖金
	public String tips = "每月1日，您的奖金将结算至我的佣金";//提示语
}
