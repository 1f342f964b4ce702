/*
 * Sends push-click broadcasts to the app's own receiver and checks which screens start. tapPush
 * wraps a type in the custom content; openedAboveMain reads the two recorded starts, the pushed
 * screen and MainActivity below it. With a signed-in agent and a list answer, type 1 leads to the
 * news list and types 2 and 3 to the message detail, carrying the list's count and time for that
 * kind. Without a shop, or when the list answer fails, only the guide screen starts.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.j_libs.utils.J_SharedPreUtil;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.profile.MessageDetailActivity;
import com.evsanix.agent.ui.activity.profile.NewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes through the app's receiver: the bound channel id, and the screen a tapped notification opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends Me {
    /**
     * The two kinds carry different counts and times so each case can tell whose values reached
     * the detail screen.
     */
    private static final String LIST = "{\"code\":1,\"data\":{\"addnote\":\"3\",\"addnote_time\":\"1500000000\","
            + "\"inmanager\":\"1\",\"inmanager_time\":\"1500000100\"}}";

    /** Taps a push notification whose custom content is {"type":type}. */
    private static void tapPush(String type) {
        // The package is set so the broadcast reaches the app's receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICK)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_CUSTOM_CONTENT, "{\"type\":\"" + type + "\"}"));
    }

    /** Waits for the two screens that a push opens together and returns the one started last, checking that MainActivity came first. */
    private static Intent openedAboveMain() throws InterruptedException {
        Intent last = next(); // the latest start comes out first
        assertEquals(MainActivity.class.getName(), name(next()));
        return last;
    }

    @Test
    public void boundChannelIdIsSentAndANewsPushOpensMainThenTheNews() throws Exception {
        agent();
        server.answer("user_message_list", LIST);
        tapPush("1");
        assertEquals(NewsListActivity.class.getName(), name(openedAboveMain()));
        String channelId = J_SDK.getConfig().getBaiduChannelId();
        // The bound channel id must be non-empty, saved under the shared preference key, and sent
        // with the message-list request.
        assertFalse(channelId.isEmpty());
        assertEquals(channelId, J_SharedPreUtil.getDefaultSharedDataString("sjjy_baidu_channel_id"));
        assertEquals(channelId, sent("user_message_list").get("push_channelid"));
    }

    @Test
    public void noteAndManagerPoolPushesOpenTheDetailWithTheListsTextAndTime() throws Exception {
        agent();
        server.answer("user_message_list", LIST);
        // Rows are push type, expected title, the count of that kind from LIST and its time.
        String[][] cases = {{"2", "添加小计提醒", "3", "1500000000"}, {"3", "线索即将进入经理库", "1", "1500000100"}};
        for (String[] c : cases) {
            tapPush(c[0]);
            Intent detail = openedAboveMain();
            assertEquals(MessageDetailActivity.class.getName(), name(detail));
            assertEquals(c[1], detail.getStringExtra("title"));
            assertEquals(c[2], detail.getStringExtra("info"));
            assertEquals(c[3], detail.getStringExtra("time"));
        }
    }

    @Test
    public void withoutAShopOrWithAFailedListThePushOpensTheGuide() throws Exception {
        // With shop "0" the push opens StartActivity and the assertNull shows MainActivity is not
        // started under it.
        agent().shop_id = "0";
        server.answer("user_message_list", LIST);
        tapPush("1");
        started(StartActivity.class);
        assertNull("nothing else opens", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The agent is signed in again and the list answered with code 0, so a note push must also
        // fall back to StartActivity.
        agent();
        server.answer("user_message_list", "{\"code\":0,\"msg\":\"busy\"}");
        tapPush("2");
        started(StartActivity.class);
    }
}
