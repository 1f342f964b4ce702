/*
 * Serializable article record with id, release time, title, image url and three share fields. All
 * of them are strings that start empty.
 */
package com.evsanix.agent.data.entity;

import java.io.Serializable;

public class News implements Serializable {
	private static final long serialVersionUID = -3828111474151785821L;
	public String news_id = "";//文章ID
	public String release_time = "";//发布时间
	public String news_title = "";//标题
	public String img_url = "";//推荐图片
	public String sharetitle="";
	public String shareimg="";
	public String sharecontent="";
	/**
	 * Lists all seven fields in declaration order; an unset field prints as an empty value, not
	 * null.
	 */
	@Override
	public String toString() {
		return "News [news_id=" + news_id + ", release_time=" + release_time
				+ ", news_title=" + news_title + ", img_url=" + img_url
				+ ", sharetitle=" + sharetitle + ", shareimg=" + shareimg
				+ ", sharecontent=" + sharecontent + "]";
	}
	
}
