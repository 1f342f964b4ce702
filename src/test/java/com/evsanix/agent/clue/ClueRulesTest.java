/*
 * Checks the rules the clue jobs rest on with canned local-server answers instead of the journey's
 * data. The first test gives refusals to the list, entry and note endpoints. It checks that each
 * refusal's msg appears as a dialog title and that the screen neither fills, finishes nor saves.
 * The second test builds detail screens whose server answer sets the clue's type and follow state.
 * It reads the toast left by each tap to see which actions that state blocks.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.lidroid.xutils.db.sqlite.Selector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the clue jobs rest on: refused server answers, and what a clue's type and follow state allow. */
@RunWith(RobolectricTestRunner.class)
public class ClueRulesTest extends ClueCase {
    @Test
    public void refusedAnswersShowTheirMessageAndChangeNothing() throws Exception {
        server.answer("customer_list_3.0.php", "{\"code\":0,\"msg\":\"登录已过期\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A code-0 list answer is shown as a dialog, and the list is asked for twice before the
        // await passes.
        assertTrue(LocalServer.await(() -> server.requests("customer_list_3.0.php").size() == 2 && Clues.dialogTitle().equals("登录已过期")));
        assertTrue(LocalServer.await(() -> main.findViewById(R.id.ll_no_clue_tip).getVisibility() == View.VISIBLE));
        assertEquals(0, ((ListView) main.findViewById(R.id.lv_clues)).getAdapter().getCount());

        // The check passes, but the entry answer's code 2 is treated as a refusal: its msg is
        // shown and the add screen stays open.
        server.answer("customer_check.php", "{\"code\":1}").answer("customer_entry_3.0.php", "{\"code\":2,\"msg\":\"手机号已存在\"}");
        AddClueActivity add = Robolectric.buildActivity(AddClueActivity.class).setup().get();
        AddClueTest.fill(add);
        Clues.tap(add.findViewById(R.id.btn_commit));
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals("手机号已存在")));
        assertFalse(add.isFinishing());

        server.answer("customer_connections.php", "{\"code\":0,\"msg\":\"小计失败\"}");
        Clue clue = Clues.clue(81, "王芳", "6类：电话未接通的客户");
        AddClueCountActivity count = Robolectric.buildActivity(AddClueCountActivity.class,
                new Intent(app, AddClueCountActivity.class).putExtra("clue", clue)).setup().get();
        ((EditText) count.findViewById(R.id.et_count_content)).setText("未接");
        ((TextView) count.findViewById(R.id.tv_next_contact_date)).setText("2030-1-1");
        ((TextView) count.findViewById(R.id.tv_next_contact_time)).setText("10:00:00");
        Clues.tap(count.findViewById(R.id.btn_add_commit));
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals("小计失败")));
        assertFalse(count.isFinishing());
        // The refused note leaves no Clue row in the local database.
        assertEquals("nothing saved", 0, J_DbManager.getInstance().getDbUtils().findAll(Selector.from(Clue.class)).size());
    }

    private ClueDetailActivity detail(Clue clue, String serverType) throws Exception {
        // The answer is registered under the clue's cust_id rather than the endpoint, so each of
        // the several detail screens in one test gets its own type.
        server.answer("cust_id=" + clue.getCust_id(), "{\"code\":1,\"data\":{\"auth\":\"1\",\"cust_type\":\"" + serverType
                + "\",\"manager_id\":\"0\",\"sales_id\":\"0\"},\"vdata\":[]}");
        ClueDetailActivity a = Robolectric.buildActivity(ClueDetailActivity.class,
                new Intent(app, ClueDetailActivity.class).putExtra("clue", clue)).setup().get();
        // Waits until the shown type is the server's. The clue is built with a different type, so
        // this also shows that the server's type replaces it.
        assertTrue(LocalServer.await(() -> a.tv_sale_process.getText().toString().equals(serverType)));
        return a;
    }

    /**
     * Returns the latest toast's text after the tap. If the tap shows no toast, an earlier one
     * would be returned.
     */
    private static String toastAfterTap(ClueDetailActivity a, int id) {
        Clues.tap(a.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void notesAndContactNeedAnOpenClueTheAgentFollows() throws Exception {
        ClueDetailActivity givenUp = detail(Clues.clue(82, "王芳", "6类：电话未接通的客户"), "-1类：放弃客户");
        assertEquals("已放弃类型不能添加小计", toastAfterTap(givenUp, R.id.btn_count_add));
        // vdata is empty in these answers, so asking for the records gives the no-records toast.
        assertEquals("当前资源未添加过小计", toastAfterTap(givenUp, R.id.btn_count_detail));

        ClueDetailActivity signed = detail(Clues.clue(83, "李娜", "6类：电话未接通的客户"), "8类：成交客户");
        assertEquals("已成单类型不能添加小计", toastAfterTap(signed, R.id.btn_count_add));
        // A clue of the 成交 type hides the assistance button.
        assertEquals(View.INVISIBLE, signed.btn_applay_assit.getVisibility());

        Clue others = Clues.clue(84, "张丽", "6类：电话未接通的客户");
        others.setFollow("否");
        ClueDetailActivity assisted = detail(others, "6类：电话未接通的客户");
        // For a clue the agent does not follow, the call button is hidden, and note and SMS are
        // refused with a toast.
        assertEquals(View.INVISIBLE, assisted.btn_call.getVisibility());
        assertEquals("非独立跟进用户不能添加小计", toastAfterTap(assisted, R.id.btn_count_add));
        assertEquals("不是自己跟进线索无法执行此操作", toastAfterTap(assisted, R.id.btn_sendmsg));
        // The refused SMS starts no activity.
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
