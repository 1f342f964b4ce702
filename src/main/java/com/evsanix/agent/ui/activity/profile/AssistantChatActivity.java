/*
 * Chat screen for an assistant, where the user types messages and older history is pulled in from
 * the top. AssistantPresenter is built with this activity, which implements IAssistantChat. Those
 * methods keep chatMessages and the RecyclerView adapter in step: history pages go to the front,
 * new messages go to the end, and rows are redrawn by id or removed by equality. Touch, text,
 * scroll and refresh events go to listener classes that receive this activity, and the static
 * accessors give them the context, layout manager and presenter.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.AssistantChatBean;
import com.evsanix.agent.ui.adapter.AssistantChatAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.presenter.AssistantPresenter;
import com.evsanix.agent.ui.view.MyPtrHeader;
import com.evsanix.agent.ui.view.profile.IAssistantChat;
import com.evsanix.agent.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import unnamed.AssistantChatTouchListener;
import unnamed.ChatInputWatcher;
import unnamed.ChatRefreshHandler;
import unnamed.ChatScrollListener;
import unnamed.ChatTouchListener;

/**
 * 经纪人助手消息界面
 */

public class AssistantChatActivity extends CommonTitleActivity implements IAssistantChat<AssistantChatBean> {
    @Bind(R.id.assistant_chat_input_msg_text)
    public EditText inputText;
    @Bind(R.id.assistant_chat_list)
    RecyclerView chatList;
    private LinearLayoutManager layoutManager;

    @Bind(R.id.assistant_chat_ptr)
    public PtrFrameLayout chatPtr;
    @Bind(R.id.assistant_chat_btn_send)
    public Button assistantChatBtnSend;

    private ArrayList<AssistantChatBean> chatMessages = new ArrayList<>();
    private AssistantPresenter presenter;
    private AssistantChatAdapter chatAdapter;
    /**
     * True until history first arrives, so that noMoreData can skip its toast once.
     */
    private boolean firstLoad = true;

    public static Context getHostContext(AssistantChatActivity activity) {
        return activity.mContext;
    }

    public static LinearLayoutManager getChatLayoutManager(AssistantChatActivity activity) {
        return activity.layoutManager;
    }

    public static AssistantPresenter getAssistantPresenter(AssistantChatActivity activity) {
        return activity.presenter;
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText("经纪人助手");
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText("返回");
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_assistant_chat, null);
    }

    @Override
    protected void initViews() {
        // The presenter must exist before the adapter, which takes it as an argument. The history
        // load runs last, after the list, input and refresh handlers are in place.
        firstLoad = true;
        presenter = new AssistantPresenter(this);
        presenter.addFirstChatMsg();
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatAdapter = new AssistantChatAdapter(chatMessages, presenter, mContext);
        chatList.setAdapter(chatAdapter);
        inputText.addTextChangedListener(new ChatInputWatcher(this));
        inputText.setOnTouchListener(new AssistantChatTouchListener(this));
        chatList.setOnTouchListener(new ChatTouchListener(this));
        MyPtrHeader myPtrHeader = new MyPtrHeader(mContext);
        chatPtr.setHeaderView(myPtrHeader);
        chatPtr.addPtrUIHandler(myPtrHeader);
        chatList.addOnScrollListener(new ChatScrollListener(this));
        chatPtr.setPtrHandler(new ChatRefreshHandler(this));
        presenter.loadHistory();
    }

    @OnClick({R.id.assistant_chat_btn_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assistant_chat_btn_send:
                // Trimmed text is sent only if something remains, so whitespace-only input is
                // ignored and left in the field.
                String msg = inputText.getText().toString().trim();
                if (msg.length() > 0) {
                    presenter.sendAssistantChat(msg, true);
                    inputText.setText("");
                }
                break;
        }
    }

    @Override
    public void addChatData(AssistantChatBean message) {
        // Appends at the end and scrolls there. For example, with 4 messages already shown, the
        // new one is at index 4.
        chatMessages.add(message);
        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
        chatList.scrollToPosition(chatMessages.size() - 1);
    }

    @Override
    public void loadHistory(ArrayList<AssistantChatBean> list) {
        firstLoad = false;
        // Removes, by equals, the entries already shown, and this changes the caller's list.
        // Example: 3 shown and 5 received with 2 duplicates leaves 3, which go to the front for a
        // total of 6. Because 6 - 3 is not 0, only rows 0 to 2 are announced. When nothing was
        // shown before, the difference is 0, so the whole list refreshes and scrolls to the newest
        // message.
        list.removeAll(chatMessages);
        if (list.size() > 0) {
            chatMessages.addAll(0, list);
            if (chatMessages.size() - list.size() == 0) {
                chatAdapter.notifyDataSetChanged();
                chatList.scrollToPosition(chatMessages.size() - 1);
            } else {
                chatAdapter.notifyItemRangeInserted(0, list.size());
            }
            chatPtr.refreshComplete();
        } else {
            // firstLoad is already false here, so the toast appears.
            noMoreData();
        }
    }

    @Override
    public void updateChatDataStatus(long msgId) {
        // Linear search by _id. Only the first match is redrawn, and no match does nothing.
        for (int i = 0; i < chatMessages.size(); i++) {
            AssistantChatBean bean = chatMessages.get(i);
            if (bean._id == msgId) {
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void deleteChatData(AssistantChatBean msg) {
        // msg must be in the list, because indexOf gives -1 otherwise and remove(-1) throws. The
        // adapter is told about the removal before the element is removed.
        int index = chatMessages.indexOf(msg);
        chatAdapter.notifyItemRemoved(index);
        chatMessages.remove(index);
    }

    @Override
    public void noMoreData() {
        chatPtr.refreshComplete();
        // Only a call while firstLoad is still true stays silent; every later call shows the
        // toast.
        if (firstLoad) {
            firstLoad = false;
        } else {
            ToastUtil.showLongToast(getString(R.string.no_more_msg));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the send click to this activity after the base onCreate
        // returns.
        ButterKnife.bind(this);
    }
}
