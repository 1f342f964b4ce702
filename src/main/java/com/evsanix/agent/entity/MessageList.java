/*
 * Message summary in which each kind of notice text is paired with a field of the same name plus
 * _time that holds its time.
 */
package com.evsanix.agent.entity;

public class MessageList {

    public String addnote; // 撤销通知

    public String addnote_time;

    public String inmanager; // 入管理地址

    public String inmanager_time;

    public String insea; // 掉入公海

    public String insea_time;

    public String news; // 新系统消息

    public String news_time;

    public String notify;// 推送通知

    public String notify_time;

}
