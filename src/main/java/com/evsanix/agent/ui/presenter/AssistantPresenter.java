/*
 * Drives the assistant chat: it builds user and robot messages, stores them in the local database,
 * shows them on the chat view and sends user text to the robot service. Outgoing text goes through
 * IhelperRobotRequest, whose listener gets this presenter, the needAdded flag and the bean.
 * History loads are posted on the handler, with a delay after the first, and updateOldestTime
 * tracks the earliest createTime seen. A preference flag limits the greeting to one insertion.
 */
package com.evsanix.agent.ui.presenter;

import android.os.Handler;

import com.evsanix.agent.data.db.DBHelper;
import com.evsanix.agent.data.db.DbRepository;
import com.evsanix.agent.data.entity.AssistantChatBean;
import com.evsanix.agent.network.request.IhelperRobotRequest;
import com.evsanix.agent.ui.view.profile.IAssistantChat;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.ArrayList;

import unnamed.AssistantHandler;
import unnamed.AssistantHistoryRunnable;
import unnamed.AssistantSendResponseListener;

/**
 * Keeps the local chat database and the chat view in step with robot replies. The public accessors
 * give the handler, runnable and listener classes access to its state.
 */
public class AssistantPresenter{

    /**
     * Set once in the constructor; every add and delete of chat items goes through it.
     */
    private IAssistantChat<AssistantChatBean> chatView;

    private DBHelper dbHelper;

    /**
     * history list page size
     */
    private int pageSize = 20;
    /**
     * mark the oldest message time in database
     */
    private long oldestTime = 0;
    /**
     * repeat request history list should wait for
     */
    private final int WISH_HISTORY_WAIT_TIME = 500;

    /**
     * A Handler made with no Looper argument uses the looper of the thread that creates the
     * presenter; loadHistory posts to it.
     */
    private Handler handler = new AssistantHandler(this);

    public DBHelper getDbHelper() {
        return dbHelper;
    }

    public void insertAndShowMessage(AssistantChatBean chatBean) {
        insertAndShow(chatBean);
    }

    public IAssistantChat getChatView() {
        return chatView;
    }

    public Handler getHandler() {
        return handler;
    }

    public long getOldestTime() {
        return oldestTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public AssistantPresenter(IAssistantChat<AssistantChatBean> view) {
        chatView = view;
        // One helper is fetched at construction, and every insert and update here goes through it.
        dbHelper = DbRepository.getDBHelperInstance();
    }

    /**
     * 第一次显示 添加默认的第一条消息
     */
    public void addFirstChatMsg() {
        // The flag defaults to false, so the first call after a fresh install inserts the greeting
        // and later calls skip it.
        boolean isAdded = SharedPreferencesUtils.get("assistant_chat_first_message_key", false);

        if (!isAdded) {
            AssistantChatBean addedBean = new AssistantChatBean();
            // inboxType 1 and sendStatus 1 match buildIncomingBean, so the greeting is stored like
            // a robot message.
            addedBean.msgType = 0;
            addedBean.createTime = System.currentTimeMillis();
            addedBean.inboxType = 1;
            addedBean.sendStatus = 1;
            addedBean.chatText = "你好，请问有什么可以帮您？";

            // Only the database gets the greeting; chatView is not told here.
            dbHelper.insertAssistantChatBean(addedBean);

            // 更改存储状态 以免重复添加
            SharedPreferencesUtils.save("assistant_chat_first_message_key", true);
        }
    }

    /**
     * 用户向机器发消息
     *
     * @param text
     */
    public void sendAssistantChat(String text, boolean needAdded) {
        // Outgoing beans carry inboxType 2 and sendStatus 2.
        AssistantChatBean chatBean = buildOutgoingBean(text);

        if (needAdded) {
            // 插入到本地
            chatBean._id = dbHelper.insertAssistantChatBean(chatBean);
        }

        // With needAdded false the bean gets no row and is not shown, but its text is still sent.
        sendToRobot(chatBean, needAdded);

    }


    /**
     * 发给机器人服务器
     *
     * @param chatBean   聊天数据
     * @param needAdded 是否需要添加到聊天列表中
     */
    private void sendToRobot(AssistantChatBean chatBean, boolean needAdded) {
        if (needAdded) {
            //更新界面显示
            chatView.addChatData(chatBean);
        }

        // The text is the only request argument and no context is passed; the listener keeps the
        // bean and flag to handle the reply.
        new IhelperRobotRequest(new AssistantSendResponseListener(this, needAdded, chatBean), true, false, null).execute(chatBean.chatText);
    }


    /**
     * 重新发送和再次发送消息
     */
    public void resendMsg(AssistantChatBean chatBean) {
        //发送 更新ui
        chatBean.createTime = System.currentTimeMillis();
        // The row is updated in place with status 2 and a fresh time rather than inserted again.
        chatBean.sendStatus = 2;
        // 更新到数据库
        dbHelper.updateAssistantChatBean(chatBean);

        // 更新ui 删除原记录
        chatView.deleteChatData(chatBean);

        // The old item was removed from the view just above, so adding it here leaves it shown
        // once, not twice.
        sendToRobot(chatBean, true);
    }


    /**
     * 加载聊天历史
     */
    public void loadHistory() {
        // The first load, while oldestTime is still 0, runs at once; later loads wait. Example:
        // after a page whose earliest createTime is 1000, oldestTime is 1000 and the next call
        // waits WISH_HISTORY_WAIT_TIME, 500 ms.
        int uiUpdateDelay = 0;
        if (oldestTime != 0) {
            uiUpdateDelay = WISH_HISTORY_WAIT_TIME;
        }

        handler.postDelayed(new AssistantHistoryRunnable(this), uiUpdateDelay);
    }



    /**
     * 构建来自机器人的消息
     *
     * @param text
     * @return
     */
    public AssistantChatBean buildIncomingBean(String text) {
        // Same fields as the greeting in addFirstChatMsg, with the given text.
        AssistantChatBean chatBean = new AssistantChatBean();
        chatBean.inboxType = 1;
        chatBean.sendStatus = 1;
        chatBean.msgType = 0;
        chatBean.createTime = System.currentTimeMillis();
        chatBean.chatText = text;

        return chatBean;
    }

    /**
     * 构建来自用户的消息
     *
     * @param text
     * @return
     */
    private AssistantChatBean buildOutgoingBean(String text) {
        AssistantChatBean chatBean = new AssistantChatBean();
        chatBean.inboxType = 2;
        chatBean.sendStatus = 2;
        chatBean.msgType = 0;
        chatBean.createTime = System.currentTimeMillis();
        chatBean.chatText = text;

        return chatBean;
    }


    public void updateOldestTime(ArrayList<AssistantChatBean> result) {
        // A null or empty result leaves oldestTime unchanged.
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                AssistantChatBean chatBean = result.get(i);
                long value = chatBean.createTime;
                // Non-positive times are skipped. Since 0 means unset, the first positive time is
                // taken as is and then only smaller ones replace it. Example: times 50, 0, 30, 40
                // starting from 0 give 50, then 30, ending at 30.
                if (value > 0) {
                    // update oldest time
                    if (oldestTime == 0) {
                        oldestTime = value;
                    }

                    if (oldestTime > value) {
                        oldestTime = value;
                    }
                }
            }
        }
    }


    /**
     * The insert comes first, so the bean has its row id before the view receives it.
     */
    private void insertAndShow(AssistantChatBean chatBean) {
        // 插入到本地
        chatBean._id = dbHelper.insertAssistantChatBean(chatBean);

        //更新ui消息显示
        chatView.addChatData(chatBean);
    }

}
