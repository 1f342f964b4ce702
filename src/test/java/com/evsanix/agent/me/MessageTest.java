/*
 * Checks the messages screen and the two screens it leads to. messages() signs an agent in, queues
 * a list answer with counts, times in seconds and a tipsinfo map, and waits until MsgActivity has
 * parsed it. One test follows a message kind into MessageDetailActivity, started by hand from the
 * intent the tap produced, once with a customer row and once with an empty list; the other opens
 * the news list and then an item's web page. The parameters of each request are read back through
 * sent.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.News;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.activity.profile.MessageDetailActivity;
import com.evsanix.agent.ui.activity.profile.MsgActivity;
import com.evsanix.agent.ui.activity.profile.NewsListActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages: the counts and dots, one kind's customers, and the news list. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends Me {
    private MsgActivity messages() throws Exception {
        agent();
        // In tipsinfo, visit 1, cust 0 and news 1 are expected to leave two dots visible and one
        // INVISIBLE (not GONE), in the order asserted below.
        server.answer("user_message_list", "{\"code\":1,\"data\":{\"addnote\":\"3\",\"addnote_time\":\"1500000000\",\"inmanager\":\"1\","
                + "\"inmanager_time\":\"1500000000\",\"news\":\"5\",\"tipsinfo\":{\"visit\":1,\"cust\":0,\"news\":1}}}");
        MsgActivity msg = start(MsgActivity.class);
        // A non-null list from the static accessor means the answer has been parsed, so the count
        // checks below see filled views.
        waitFor(() -> MsgActivity.getMessageList(msg) != null);
        return msg;
    }

    @Test
    public void countsThenTheCustomersOfOneKind() throws Exception {
        MsgActivity msg = messages();
        assertEquals("3", msg.addnote.getText().toString());
        assertEquals("5", msg.news.getText().toString());
        assertEquals(View.VISIBLE, msg.iv_xiaoji.getVisibility());
        assertEquals(View.INVISIBLE, msg.iv_xiansuo.getVisibility());
        assertEquals(View.VISIBLE, msg.iv_tongzhi.getVisibility());

        server.answer("user_message.php", "{\"code\":1,\"data\":[{\"cust_id\":\"88\",\"true_name\":\"赵六\"}]}");
        tap(root(msg), R.id.tr_me_inmanager);
        // Robolectric records a started intent without launching it, so the detail screen is
        // started by hand with that intent; the inmanager count "1" travels as the info extra.
        Intent next = next();
        assertEquals("1", next.getStringExtra("info"));
        MessageDetailActivity one = start(MessageDetailActivity.class, next);
        ListView list = one.findViewById(R.id.lv_activity_message_detai);
        waitFor(() -> one.messageDetailContent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, one.messageDetailEmpty.getVisibility());
        // The first request to this endpoint carries the kind as its action, here inmanager.
        assertEquals("inmanager", sent("user_message.php").get("action"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("赵六", text(row, R.id.iv_activity_message_detail_item_true_name));
        assertEquals("进入管理库时间", text(row, R.id.tv_layout_activity_message_detail_item_name));

        server.answer("user_message.php", "{\"code\":1,\"data\":[]}");
        tap(root(msg), R.id.tr_me_addnote);
        MessageDetailActivity none = start(MessageDetailActivity.class, next());
        waitFor(() -> none.messageDetailEmpty.getVisibility() == View.VISIBLE);
        // Index 1 reads the second request to the same endpoint, the one made by the addnote
        // detail screen.
        assertEquals("addnote", sent("user_message.php", 1).get("action"));
    }

    @Test
    public void newsGroupsAreListedAndOpenTheirPage() throws Exception {
        tap(messages().findViewById(android.R.id.content), R.id.tr_me_news);
        Intent news = started(NewsListActivity.class);
        String item = "{\"news_id\":\"%s\",\"release_time\":\"1500000000\",\"news_title\":\"%s\"}";
        // The answer is an array of groups, each an array of items; here one group of two items
        // must become one group headed by the first item's title.
        server.answer("news_list", "{\"code\":1,\"data\":[[" + String.format(item, "1", "头条") + "," + String.format(item, "2", "次条") + "]]}");
        NewsListActivity list = start(NewsListActivity.class, news);
        waitFor(() -> NewsListActivity.getNewsGroups(list).size() == 1);
        Map<String, String> sent = sent("news_list");
        assertEquals("0", sent.get("p"));
        // The first page is requested as "0", with a release_time cutoff larger than the items'
        // times of 1500000000.
        assertTrue(Long.parseLong(sent.get("release_time")) > 1500000000L);
        View group = NewsListActivity.getAdapter(list).getView(0, null, list.lv);
        assertEquals("头条", text(group, R.id.tv_layout_activity_news_list_item_title));
        // Child 0 of the group's inner layout is the second item, news_id "2", since the first
        // item heads the group; clicking it must open WebActivity with that item.
        View second = ((android.view.ViewGroup) group.findViewById(R.id.ll_layout_activity_news_list_item_ll)).getChildAt(0);
        second.findViewById(R.id.v_news_detail).performClick();
        Intent page = started(WebActivity.class);
        assertEquals("2", ((News) page.getSerializableExtra("news")).news_id);
        assertEquals("资讯详情", page.getStringExtra("title"));
    }
}
