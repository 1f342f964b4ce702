/*
 * Wraps a list of the News class from the data.entity package, not the News class in this package.
 */
package com.evsanix.agent.entity;

import com.evsanix.agent.data.entity.News;

import java.util.List;

public class NewsList {

    public List<News> list;
}
