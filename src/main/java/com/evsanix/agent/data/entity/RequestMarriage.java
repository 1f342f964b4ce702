/*
 * Serializable profile record with private fields reached through getters and setters. The strings
 * start empty, so an unset value reads as "" rather than null. show_seek_content_str has no
 * initializer and stays null until set. No accessor checks or copies its argument, so setters may
 * store null and array accessors pass the same reference through.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;

public class RequestMarriage implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 * Changing it makes older serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 5104157270430981433L;
	private String id="";
	private String nickname="";
	private String p_cit_name="";
	private String cit_name="";
	private String cust_id="";
	private String con_id="";
	private String describe="";
	private String seek_comment="";
	private String height="";
	private String weight="";
	private String age="";
	private String marriage_name="";
	private String income_name="";
	private String sex="";
	private String house_name="";
	private String auto="";
	private String education_name="";

	/**
	 * The share_title and share_content pair is stored and returned unchanged, for a sharing
	 * caller to read.
	 */
	private String share_title="";
    private String share_content="";
	
    /**
     * created_time is a plain string, so any date handling is left to the reader.
     */
    private String created_time="";
    private String msg="";
	/**
	 * msg is declared after created_time but works like the other string fields, starting empty.
	 */
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	/**
	 * num is a string starting empty, so numeric use needs parsing.
	 */
	private String num="";
	/**
	 * The only field without an initializer: it stays null until setShow_seek_content_str is
	 * called, so callers must check before reading its length.
	 */
	private String[] show_seek_content_str;
	
	public String getShare_title() {
		return share_title;
	}
	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}
	public String getShare_content() {
		return share_content;
	}
	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}
	public String getCreated_time() {
		return created_time;
	}
	public void setCreated_time(String created_time) {
		this.created_time = created_time;
	}
	/**
	 * Returns the stored array itself, so element changes made by the caller show up in this
	 * object.
	 */
	public String[] getShow_seek_content_str() {
		return show_seek_content_str;
	}
	/**
	 * Stores the given array reference as is; later changes the caller makes to that array affect
	 * this object too.
	 */
	public void setShow_seek_content_str(String[] show_seek_content_str) {
		this.show_seek_content_str = show_seek_content_str;
	}
	public String getId() {
		return id;
	}
	/**
	 * Like every setter here, this accepts null and replaces the empty default, so getters can
	 * return null afterwards.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getP_cit_name() {
		return p_cit_name;
	}
	public void setP_cit_name(String p_cit_name) {
		this.p_cit_name = p_cit_name;
	}
	public String getCit_name() {
		return cit_name;
	}
	public void setCit_name(String cit_name) {
		this.cit_name = cit_name;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getCon_id() {
		return con_id;
	}
	public void setCon_id(String con_id) {
		this.con_id = con_id;
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	public String getSeek_comment() {
		return seek_comment;
	}
	public void setSeek_comment(String seek_comment) {
		this.seek_comment = seek_comment;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getMarriage_name() {
		return marriage_name;
	}
	public void setMarriage_name(String marriage_name) {
		this.marriage_name = marriage_name;
	}
	public String getIncome_name() {
		return income_name;
	}
	public void setIncome_name(String income_name) {
		this.income_name = income_name;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getHouse_name() {
		return house_name;
	}
	public void setHouse_name(String house_name) {
		this.house_name = house_name;
	}
	public String getAuto() {
		return auto;
	}
	public void setAuto(String auto) {
		this.auto = auto;
	}
	public String getEducation_name() {
		return education_name;
	}
	public void setEducation_name(String education_name) {
		this.education_name = education_name;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	
}
