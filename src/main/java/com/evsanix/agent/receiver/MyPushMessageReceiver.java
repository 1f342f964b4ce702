package com.evsanix.agent.receiver;

import android.content.Context;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.evsanix.agent.consts.ParamsConsts;
import com.evsanix.agent.data.entity.MessageList;
import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.network.request.MessageListRequest;

import unnamed.PushMessageCallback;

/**
 * The app's push receiver. A bind keeps its channel id; a tapped notification fetches the message
 * list, which PushMessageCallback stores here before it opens the screen for the push's type.
 */
public class MyPushMessageReceiver extends PushMessageReceiver {
    private MessageList messageList;

    public static MessageList getMessageList(MyPushMessageReceiver receiver) {
        return receiver.messageList;
    }

    public static MessageList setMessageList(MyPushMessageReceiver receiver, MessageList messageList) {
        receiver.messageList = messageList;
        return messageList;
    }

    @Override
    public void onBind(Context context, int errorCode, String channelId) {
        if (errorCode == 0) {
            J_SDK.getConfig().setBaiduChannelId(channelId);
            // AppController set the common params at start-up, before the bind answered.
            J_NetManager.getInstance().getCommonParams().put(ParamsConsts.PUSH_CHANNELID, J_SDK.getConfig().getBaiduChannelId());
        }
    }

    @Override
    public void onNotificationClicked(Context context, String customContentString) {
        new MessageListRequest(new PushMessageCallback(this, customContentString, context), false, null).execute();
    }
}
