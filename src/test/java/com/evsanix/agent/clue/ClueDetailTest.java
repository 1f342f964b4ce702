/*
 * Drives ClueDetailActivity under Robolectric against the local server, whose answers are
 * registered per endpoint name before the screen is built. Each test builds the activity from an
 * intent carrying a Clue from Clues.clue. It waits until the detail answer has filled the screen,
 * then taps views and checks the next started intent, the latest dialog or the requests the server
 * received. The first test follows a clue the agent follows through contact, the next screens,
 * certification and asking for assistance. The second takes back a new clue the agent does not
 * follow. Both tell that a confirmed action has been handled by waiting for a second
 * customer_detail request.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.activity.popularize.CJJLDetailActivity;
import com.evsanix.agent.ui.activity.clue.ClueCountDetailActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ClueDetailActivity: the clue and its contact records from the server, call/SMS, the next screens, assist. */
@RunWith(RobolectricTestRunner.class)
public class ClueDetailTest extends ClueCase {
    /**
     * Canned customer_detail_3.0.php answer with code 1. It carries one vdata record, which is why
     * the list is expected to hold exactly one row. The manager_id, sales_id and emp_rname are
     * what the follower text is built from once assistance has been asked for.
     */
    private static final String DETAIL = "{\"code\":1,\"data\":{\"auth\":\"0\",\"emp_rname\":\"赵敏\",\"cust_type\":\"1类：确定购买，确认支付时间的客户\","
            + "\"manager_id\":\"5\",\"sales_id\":\"9\",\"emp_tel_phone\":\"\"},"
            + "\"vdata\":[{\"cv_visittime\":\"1500000000\",\"cv_content\":\"聊过了\"}]}";

    /**
     * Idles the main looper before the click, so work posted by setup or by a server answer has
     * run. Idling again afterwards runs the work the click posted, such as a dialog or a started
     * activity, before the test reads it.
     */
    private void tap(ClueDetailActivity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next started intent from the shadow application, so each call checks exactly one
     * start. An explicit intent yields the target class name. An implicit one yields action, a
     * space and data, e.g. "android.intent.action.SENDTO smsto:13800138000". If nothing was
     * started, i is null and this throws.
     */
    private String next() {
        Intent i = shadowOf(app).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    @Test
    public void detailShowsClueAndRecordsAndOffersItsActions() throws Exception {
        // Chained registration; apply_assistance is answered up front because its request only
        // comes at the end of the test.
        server.answer("customer_detail_3.0.php", DETAIL).answer("apply_assistance.php", "{\"code\":1}");
        Clue clue = Clues.clue(21, "王芳", "1类：确定购买，确认支付时间的客户");
        clue.setFrom_cust_id("90"); // recommended by member 90
        ClueDetailActivity a = Robolectric.buildActivity(ClueDetailActivity.class,
                new Intent(app, ClueDetailActivity.class).putExtra("clue", clue)).setup().get();
        assertEquals("王芳", ((TextView) a.findViewById(R.id.tv_realname)).getText().toString());
        // The adapter is only set once the detail answer has been handled, so the request and
        // record checks below depend on this wait.
        assertTrue(LocalServer.await(() -> a.lv.getAdapter() != null));
        assertEquals("21", server.requests("customer_detail_3.0.php").get(0).params.get("cust_id"));
        assertEquals(1, a.lv.getAdapter().getCount());
        assertEquals("13800138000", a.tv_phone.getText().toString());
        assertEquals("the agent follows it himself", "经纪人", a.tv_whofollow.getText().toString());

        tap(a, R.id.btn_sendmsg);
        assertEquals(Intent.ACTION_SENDTO + " smsto:13800138000", next());
        tap(a, R.id.btn_call);
        // The call button first shows a dialog; only pressing its ok view starts the dial intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(Intent.ACTION_DIAL + " tel:13800138000", next());
        tap(a, R.id.btn_count_add);
        assertEquals(AddClueCountActivity.class.getName(), next());
        tap(a, R.id.btn_count_detail);
        assertEquals(ClueCountDetailActivity.class.getName(), next());
        tap(a, R.id.rl_info);
        assertEquals(ModifyClueInfoActivity.class.getName(), next());

        // The certify answer's msg is what the resulting dialog shows as its title, which is what
        // the await below compares.
        server.answer("auth_customer.php", "{\"code\":1,\"msg\":\"已提交认证\"}");
        assertTrue(a.ll_for_certify.isClickable());
        tap(a, R.id.ll_for_certify);
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals("已提交认证")));
        assertEquals("21", server.requests("auth_customer.php").get(0).params.get("cust_id"));
        assertFalse("certify only once", a.ll_for_certify.isClickable());
        tap(a, R.id.tv_from_cust_nickname);
        // The next started intent is read directly rather than through next() because its cust_id
        // extra is checked too; "90" is the value set with setFrom_cust_id above.
        Intent referrer = shadowOf(app).getNextStartedActivity();
        assertEquals(CJJLDetailActivity.class.getName(), referrer.getComponent().getClassName());
        assertEquals("90", referrer.getStringExtra("cust_id"));

        assertEquals("申请协助谈单", a.btn_applay_assit.getText().toString());
        tap(a, R.id.btn_apply_assit);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // After the confirmed assist the screen asks for the detail again. A second request means
        // the apply_assistance answer has been handled.
        assertTrue(LocalServer.await(() -> server.requests("customer_detail_3.0.php").size() == 2));
        assertEquals("0", server.requests("apply_assistance.php").get(0).params.get("follow"));
        assertEquals("否", a.clue.getFollow());
        // The follower text changes only after the refetched detail arrives; it joins 销售- with
        // emp_rname from DETAIL.
        assertTrue(LocalServer.await(() -> "销售-赵敏".equals(a.tv_whofollow.getText().toString())));
    }

    @Test
    public void anUnservedNewClueCanBeTakenBackToFollowHimself() throws Exception {
        // Take-back case: a new clue with sales_id "0", auth "1" and an empty vdata list.
        server.answer("customer_detail_3.0.php", "{\"code\":1,\"data\":{\"auth\":\"1\",\"cust_type\":\"0类：新分配线索客户\","
                + "\"manager_id\":\"5\",\"sales_id\":\"0\"},\"vdata\":[]}").answer("apply_follow.php", "{\"code\":1}");
        Clue clue = Clues.clue(22, "李娜", "0类：新分配线索客户");
        // The not-followed state is what makes the same button read 改为自己跟进 instead of asking for
        // assistance.
        clue.setFollow("否");
        ClueDetailActivity a = Robolectric.buildActivity(ClueDetailActivity.class,
                new Intent(app, ClueDetailActivity.class).putExtra("clue", clue)).setup().get();
        assertTrue(LocalServer.await(() -> "改为自己跟进".equals(a.btn_applay_assit.getText().toString())));
        assertEquals(android.view.View.VISIBLE, a.btn_applay_assit.getVisibility());
        tap(a, R.id.btn_apply_assit);
        // The tap only opens a confirm dialog; nothing is sent until its ok view is pressed.
        assertEquals("是否确认捞回？", Clues.dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(LocalServer.await(() -> server.requests("customer_detail_3.0.php").size() == 2));
        // Taking the clue back sends follow "1", the opposite of the "0" sent when asking for
        // assistance.
        assertEquals("1", server.requests("apply_follow.php").get(0).params.get("follow"));
        assertEquals("是", a.clue.getFollow());
    }
}
