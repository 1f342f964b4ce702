/*
 * Public-field holder for one profile and its seek_* preference fields. Unlike most entities here,
 * no field has an initializer, so every string is null until assigned.
 */
package com.evsanix.agent.data.entity;

public class MarriageDetailBean {
	public String id;
	public String nickname;
	public String cityname;
	public String age;
	public String marriage_name;
	public String income;
	public String sex_name;
	public String education;
	public String height;
	public String weight;
	public String cust_id;
	public String describe;
	public String zodiac;
	public String animal;
	/**
	 * num is a string like the rest, so any numeric use needs parsing and a null check first.
	 */
	public String num;
	//扩展
	public String seek_age;
	/**
	 * Like the profile fields above, these seek_* fields start as null, so display code should
	 * guard each one.
	 */
	public String seek_cityname;
	public String seek_height;
	public String houseauto;
	public String seek_marriage;
	public String seek_income;
	public String seek_position;//期望职业
	public String seek_children;
	public String seek_education;
	public String seek_house;
	public String seek_home_cityname;//期望家乡城市 
	public String seek_origin_cityname;//期望初恋城市
	public String seek_animal_taboo;//期望人属相
	public String seek_constellation_taboo;//期望人星座
	public String seek_comment;//期望人评语
	public String seek_auto;//期望人购房购车情况
}
