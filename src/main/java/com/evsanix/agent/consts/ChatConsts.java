/*
 * Integer codes for message box direction, sync status and message type that AssistantChatBean
 * stores in its table.
 */
package com.evsanix.agent.consts;

public class ChatConsts {
    public static final int BOX_TYPE_INBOX = 1;
    public static final int BOX_TYPE_OUTBOX = 2;

    public static final int MSG_SYNCHRONIZE_SUCCESS = 0x1;
    public static final int MSG_SYNCHRONIZING = 0x2;
    /**
     * 0x835 equals 2101, the failure code cited on AssistantChatBean.sendStatus.
     */
    public static final int MSG_SYNCHRONIZE_FAILED = 0x835;

    public static final int MSG_TYPE_ASSISTANT_TEXT_MSG = 0;
}
