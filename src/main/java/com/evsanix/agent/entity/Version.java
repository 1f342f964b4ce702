/*
 * Version info: a download url, a message, and isforce, which is held as a string rather than a
 * boolean.
 */
package com.evsanix.agent.entity;

public class Version {

    public String url;
    public String msg;
    public String isforce;

}
