/*
 * Opens ClueCountDetailActivity for a clue of a given cust_id and checks two outcomes. A
 * customer_detail.php answer with records fills the contact-record list. An empty data array
 * raises the has_not_add_count dialog instead. A second test feeds MoreCommentActivity two
 * index-aligned string lists and reads a row back.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.clue.ClueCountDetailActivity;
import com.evsanix.agent.ui.activity.clue.MoreCommentActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ClueCountDetailActivity (the clue's contact records, or a notice when there are none) and MoreCommentActivity. */
@RunWith(RobolectricTestRunner.class)
public class CountDetailTest extends ClueCase {
    /**
     * The activity reads the clue and its caller from the "clue" and "from" extras. Only cust_id
     * changes between calls.
     */
    private ClueCountDetailActivity open(int custId) {
        return Robolectric.buildActivity(ClueCountDetailActivity.class, new Intent(app, ClueCountDetailActivity.class)
                .putExtra("clue", Clues.clue(custId, "王芳", "6类：电话未接通的客户")).putExtra("from", "客户详情")).setup().get();
    }

    @Test
    public void recordsOfTheClueAreListedOrANoticeShown() throws Exception {
        // Answers are chosen by the cust_id=… text of the request: 51 gets one record and 52 an
        // empty list.
        server.answer("cust_id=51", "{\"code\":1,\"data\":[{\"cv_visittime\":\"1500000000\",\"cv_content\":\"见过面\","
                + "\"cv_next_visittime\":\"1500086400\",\"cv_cust_type\":\"4类-1：同意面谈，确定具体时间\"}]}")
                .answer("cust_id=52", "{\"code\":1,\"data\":[]}");
        ClueCountDetailActivity a = open(51);
        ListView lv = a.findViewById(R.id.lv_contact_record);
        // The adapter is set only once the answer is handled, so its presence marks the load done.
        assertTrue(LocalServer.await(() -> lv.getAdapter() != null));
        assertTrue(server.requests("customer_detail.php").get(0).url.contains("customer_detail.php"));
        assertEquals("见过面", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_current_message)).getText().toString());

        open(52);
        // The second screen's notice is checked through the latest dialog's title. a.getString
        // serves since both screens share resources.
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals(a.getString(R.string.has_not_add_count))));
    }

    @Test
    public void moreCommentsPairsEachCommentWithItsTime() {
        // The two lists pair by index: comment i is shown with time i.
        MoreCommentActivity a = Robolectric.buildActivity(MoreCommentActivity.class, new Intent(app, MoreCommentActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("很好", "一般")))
                .putStringArrayListExtra("timeList", new ArrayList<>(Arrays.asList("2020-1-1", "2020-2-2")))).setup().get();
        ListView lv = a.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());
        // Row 1 shows the second time, 2020-2-2.
        assertEquals("2020-2-2", ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_comment_time)).getText().toString());
    }
}
