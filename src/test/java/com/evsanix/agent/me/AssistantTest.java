/*
 * Opens the assistant chat with an agent set and an emptied database, sends a question and checks
 * the messages the screen holds against the faq.php reply. On code 1 the greeting, the trimmed
 * question and the robot's answer are shown and all three are stored. On code 0 the question gets
 * a failed status and no answer follows.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.evsanix.agent.R;
import com.evsanix.agent.data.db.DbRepository;
import com.evsanix.agent.data.entity.AssistantChatBean;
import com.evsanix.agent.ui.activity.profile.AssistantChatActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assistant chat: a question goes to the FAQ robot and its answer is shown and kept. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest extends Me {
    private static List<AssistantChatBean> shown(AssistantChatActivity chat) throws Exception {
        // chatMessages is private, so it is read by reflection; the live list is returned, so
        // later checks see messages added after this call.
        java.lang.reflect.Field f = AssistantChatActivity.class.getDeclaredField("chatMessages");
        f.setAccessible(true);
        @SuppressWarnings("unchecked") List<AssistantChatBean> list = (List<AssistantChatBean>) f.get(chat);
        return list;
    }

    private AssistantChatActivity ask(String question) throws Exception {
        agent();
        DbRepository.clears();
        AssistantChatActivity chat = start(AssistantChatActivity.class);
        // Waits until the greeting is the only item before typing, so the question always lands
        // second.
        waitFor(() -> ((RecyclerView) chat.findViewById(R.id.assistant_chat_list)).getAdapter().getItemCount() == 1);
        chat.inputText.setText(question);
        tap(root(chat), R.id.assistant_chat_btn_send);
        return chat;
    }

    @Test
    public void questionIsAnsweredByTheRobot() throws Exception {
        server.answer("faq.php", "{\"code\":1,\"data\":\"在我的佣金里提现\"}");
        // The surrounding spaces are trimmed both in the sent info param and in the shown message.
        AssistantChatActivity chat = ask("  怎么提现 ");
        List<AssistantChatBean> messages = shown(chat);
        next(); // lets the clock run past the reply's delay
        waitFor(() -> messages.size() == 3);
        assertEquals("你好，请问有什么可以帮您？", messages.get(0).chatText);
        assertEquals("怎么提现", sent("faq.php").get("info"));
        assertEquals("怎么提现", messages.get(1).chatText);
        // sendStatus 1 is what a successfully sent question carries; the refused case waits for
        // 2101 instead.
        assertEquals(1, messages.get(1).sendStatus);
        assertEquals("在我的佣金里提现", messages.get(2).chatText);
        assertEquals("", chat.inputText.getText().toString());
        // All three messages, greeting included, are also stored in the database.
        assertEquals(3, DbRepository.getDBHelperInstance().queryAssistantByTime(0, 20).size());
    }

    @Test
    public void refusedQuestionIsMarkedFailed() throws Exception {
        server.answer("faq.php", "{\"code\":0}");
        AssistantChatActivity chat = ask("怎么提现");
        List<AssistantChatBean> messages = shown(chat);
        waitFor(() -> messages.get(1).sendStatus == 2101);
        assertEquals(2, messages.size());
    }
}
