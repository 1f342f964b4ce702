/*
 * Pairs each count (addnote, inmanager, news, notify, insea) with a matching *_time string. All
 * ten fields are strings that start empty, so counts must be parsed before any arithmetic.
 */
package com.evsanix.agent.data.entity;

public class MessageList {
	public String addnote = "";// 新增备注数量
	public String addnote_time = "";
	public String inmanager = "";// 分配跟踪客户数量
	public String inmanager_time = "";
	public String news = "";// 新动态数量
	public String news_time = "";
	public String notify = "";// 会面提醒数量
	public String notify_time = "";
	public String insea = "";//流失客户数量
	public String insea_time = "";
}
