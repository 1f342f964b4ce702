/*
 * News item with an id, a title, a release time and an image URL, all kept as strings.
 */
package com.evsanix.agent.entity;

public class News {

    public String news_id;
    public String news_title;
    public String release_time;
    public String img_url;

}
