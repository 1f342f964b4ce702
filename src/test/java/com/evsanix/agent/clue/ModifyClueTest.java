/*
 * Builds ModifyClueInfoActivity around a clue filled with province, city, birthday and income, and
 * edits the name through the CustomDialog input. It then checks the customer_edit_3.0.php
 * parameters, the updated DB row, the entry in the static ClueFragment.clues and the
 * ClueDetailActivity started after saving. Another test covers leaving with and without changes,
 * the read-only form for a clue with follow "否", and day clamping in the date wheels. A level-20
 * agent's commit first passes customer_check.php, whose refusal message becomes a two-button
 * dialog whose OK carries on to the edit.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.utils.CalendarTool;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ModifyClueInfoActivity: the clue's form, an edit sent to customer_edit, the saved clue in a new detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ModifyClueTest extends ClueCase {
    /**
     * Province and city are real entries of the app's location arrays, so the form's pickers can
     * find them. The birthday is stored as CalendarTool's time string for 1990-5-8, and the form
     * shows it back as that date.
     */
    private Clue clue(int id, String follow) {
        Clue c = Clues.clue(id, "王芳", "6类：电话未接通的客户");
        c.setFollow(follow);
        c.setProvinceid(app.getResources().getStringArray(R.array.work_location_array)[0]);
        c.setCityid(app.getResources().getStringArray(R.array.work_location_name_array_0)[4]);
        c.setBirthday("" + CalendarTool.string2time("1990-5-8"));
        c.setIncome("5000-10000元");
        return c;
    }

    private ModifyClueInfoActivity open(Clue c) {
        return Robolectric.buildActivity(ModifyClueInfoActivity.class,
                new Intent(app, ModifyClueInfoActivity.class).putExtra("clue", c)).setup().get();
    }

    @Test
    public void editedNameIsSentSavedAndShownInANewDetailScreen() throws Exception {
        // The answer's "time" field goes with a successful edit.
        server.answer("customer_edit_3.0.php", "{\"code\":1,\"time\":\"1600000000\"}");
        Clue original = clue(61, "是");
        // Put into the static list so the test can see that list's entry updated after saving.
        ClueFragment.clues.add(original);
        ModifyClueInfoActivity a = open(original);
        Clues.tap(a.findViewById(R.id.ctv_realname));
        Clues.typeAndConfirm("王小芳");
        Clues.tap(a.findViewById(R.id.btn_commit));
        // The activity finishes only after the edit is answered, so finishing marks the round trip
        // done.
        assertTrue(LocalServer.await(a::isFinishing));

        Map<String, String> p = server.requests("customer_edit_3.0.php").get(0).params;
        assertEquals("61", p.get("cust_id"));
        // true_name is URL-encoded in the request, so it is decoded before comparing.
        assertEquals("王小芳", java.net.URLDecoder.decode(p.get("true_name"), "UTF-8"));
        // The mobile number is stored AES-encrypted by Clues.clue but is expected in plain text in
        // the request.
        assertEquals("13800138000", p.get("mobile"));
        // The income label "5000-10000元" is expected as the code "3" in the request, not as text.
        assertEquals("3", p.get("income"));
        // Accepts the date with or without leading zeros on month and day.
        assertTrue(p.get("birthday"), p.get("birthday").matches("1990-0?5-0?8"));
        Clue saved = J_DbManager.getInstance().getDbUtils().findFirst(Selector.from(Clue.class).where("cust_id", "=", 61));
        assertEquals("王小芳", saved.getTrue_name());
        assertEquals("王小芳", ClueFragment.clues.get(0).getTrue_name());
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ClueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("王小芳", ((Clue) detail.getSerializableExtra("clue")).getTrue_name());
    }

    @Test
    public void leavingAsksOnlyAfterAChangeAndAClueOthersFollowIsReadOnly() {
        // Opening the birthday and income pickers without moving them must not count as a change.
        ModifyClueInfoActivity same = open(clue(62, "是"));
        Clues.tap(same.findViewById(R.id.ctv_birthday)); // opening the date wheels keeps the date
        assertEquals("1990-5-8", ((com.evsanix.agent.ui.view.CustomizedInfoTextView) same.findViewById(R.id.ctv_birthday)).getContentTextStr());
        Clues.tap(same.findViewById(R.id.ctv_income));
        same.onBackPressed();
        assertTrue("unchanged: leaves at once", same.isFinishing());

        ModifyClueInfoActivity changed = open(clue(63, "是"));
        Clues.tap(changed.findViewById(R.id.ctv_realname));
        Clues.typeAndConfirm("李娜");
        changed.onBackPressed();
        // After a real change, back shows the discard dialog and finishing waits for its OK.
        assertFalse(changed.isFinishing());
        assertEquals("放弃对资料的修改？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(changed.isFinishing());

        // follow "否" hides the bottom bar with the commit button and makes the fields unclickable.
        ModifyClueInfoActivity others = open(clue(64, "否"));
        assertEquals(View.GONE, others.findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(others.findViewById(R.id.ctv_realname).isClickable());
        // Passes only if no request matching customer_edit was recorded.
        assertNull(server.requests("customer_edit").isEmpty() ? null : "sent");

        ModifyClueInfoActivity date = open(clue(65, "是"));
        Clues.tap(date.findViewById(R.id.ctv_birthday));
        // Day index 30 is the 31st. Then month index 5 (zero-based) is June, which has 30 days, so
        // the day falls back to 30.
        ModifyClueInfoActivity.getPopWindow(date).day.setCurrentItem(30);
        ModifyClueInfoActivity.getPopWindow(date).month.setCurrentItem(5); // May 31 to June: the last day of June
        assertEquals("1990-6-30", ((com.evsanix.agent.ui.view.CustomizedInfoTextView) date.findViewById(R.id.ctv_birthday)).getContentTextStr());
    }

    @Test
    public void aLevel20AgentsEditIsCheckedAgainstTheShopFirst() throws Exception {
        // Clears the clue tables and sets the agent's level to 20, the level that sends an edit
        // through the shop check.
        Clues.login("20");
        // The check refuses with code 0, and its msg becomes the title of the dialog that
        // confirm() waits for.
        server.answer("customer_check.php", "{\"code\":0,\"msg\":\"跨城市修改\"}").answer("customer_edit_3.0.php", "{\"code\":1,\"time\":\"1600000000\"}");
        ModifyClueInfoActivity a = open(clue(65, "是"));
        Clues.tap(a.findViewById(R.id.btn_commit));
        // Tapping OK on the refusal dialog still carries the edit on to customer_edit_3.0.php, as
        // the cust_id check below shows.
        Clues.confirm("跨城市修改");
        assertEquals("20", server.requests("customer_check.php").get(0).params.get("level"));
        assertTrue(LocalServer.await(a::isFinishing));
        assertEquals("65", server.requests("customer_edit_3.0.php").get(0).params.get("cust_id"));
    }
}
