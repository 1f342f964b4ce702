package com.evsanix.agent.ui.view.profile;

import java.util.ArrayList;

/**
 * View side of the assistant chat: AssistantPresenter and its listeners report message changes
 * through these callbacks.
 */
public interface IAssistantChat<T> {

    void addChatData(T message);

    void loadHistory(ArrayList<T> list);

    void updateChatDataStatus(long msgId);

    void deleteChatData(T message);

    void noMoreData();
}
