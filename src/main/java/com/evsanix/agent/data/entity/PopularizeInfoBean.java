/*
 * Holds a title and description string plus an int icon resource id that defaults to zero.
 */
package com.evsanix.agent.data.entity;

public class PopularizeInfoBean {
	  public String title="";
      public String desc="";
      public int iconImgResource;
}
