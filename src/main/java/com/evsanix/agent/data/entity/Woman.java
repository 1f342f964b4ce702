/*
 * Serializable profile record with private fields behind getters and setters. Each string starts
 * empty, so getters return "" until a setter stores another value. No setter checks its argument,
 * so null can be stored and returned.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;

public class Woman implements Serializable{
	/**
	 * A fixed serialVersionUID keeps older serialized instances readable after compatible field
	 * additions. Changing it breaks them.
	 */
	private static final long serialVersionUID = 3092127853731120141L;
	private String nickname="";
	private String cust_id="";
	private String impress="";
	private String impression="";
	private String worklocation="";
	private String marriage="";
	private String leisurelife="";
	private String age="";
	private String height="";
	private String weight="";
	private String pro_cit_name="";
	private String cit_name="";
	private String photo_addr="";
	/**
	 * The share_title and share_content pair is returned exactly as set, for a sharing caller.
	 */
	private String share_title="";
    private String share_content="";
	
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
	/**
	 * num is declared among the accessors but, like the other fields, is a string starting empty.
	 */
	private String num="";
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	/**
	 * impress and impression are separate fields with separate accessors; setting one leaves the
	 * other unchanged.
	 */
	public String getImpress() {
		return impress;
	}
	public void setImpress(String impress) {
		this.impress = impress;
	}
	public String getImpression() {
		return impression;
	}
	public void setImpression(String impression) {
		this.impression = impression;
	}
	public String getWorklocation() {
		return worklocation;
	}
	public void setWorklocation(String worklocation) {
		this.worklocation = worklocation;
	}
	public String getMarriage() {
		return marriage;
	}
	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}
	public String getLeisurelife() {
		return leisurelife;
	}
	public void setLeisurelife(String leisurelife) {
		this.leisurelife = leisurelife;
	}
	public String getNickname() {
		return nickname;
	}
	/**
	 * Like every setter here, this overwrites the empty default, with null if given null.
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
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
	public String getPro_cit_name() {
		return pro_cit_name;
	}
	public void setPro_cit_name(String pro_cit_name) {
		this.pro_cit_name = pro_cit_name;
	}
	public String getCit_name() {
		return cit_name;
	}
	public void setCit_name(String cit_name) {
		this.cit_name = cit_name;
	}
	/**
	 * photo_addr is returned as stored, so an unset photo gives an empty string, not null.
	 */
	public String getPhoto_addr() {
		return photo_addr;
	}
	public void setPhoto_addr(String photo_addr) {
		this.photo_addr = photo_addr;
	}
}
