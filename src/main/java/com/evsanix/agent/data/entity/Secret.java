/*
 * Holds a target url, a title, an image url and context text, all strings starting empty.
 */
package com.evsanix.agent.data.entity;

public class Secret {
	public String tourl = "";
	public String news_title = "";
	public String img_url = "";
	public String news_context = "";
}
