package com.evsanix.agent.data.entity;

/**
 * A search-history row: a clue the agent opened from the search, kept per agent (sift_id).
 */
public class ClueHistory {
    private int id;
    private String sift_id = "";
    /** milliseconds, as text */
    private String time = "";
    /** the clue's name */
    private String content = "";
    private int cust_id;
    /** AES-encrypted, as in Clue */
    private String phone = "";

    public void setSift_id(String sift_id) {
        this.sift_id = sift_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCust_id() {
        return cust_id;
    }

    public void setCust_id(int cust_id) {
        this.cust_id = cust_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
