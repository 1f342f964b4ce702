package com.evsanix.agent.data.entity;

/**
 * A banner of show_banner.php "data": picture purl, link turl.
 */
public class Banner {
    private String turl = "";
    private String purl = "";

    public String getTurl() {
        return turl;
    }

    public String getPurl() {
        return purl;
    }
}
