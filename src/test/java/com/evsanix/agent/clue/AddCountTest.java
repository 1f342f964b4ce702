/*
 * Walks AddClueCountActivity through a contact note that gives a clue up. It checks the
 * send-message and detail buttons, rejects a commit without a next contact time, and sets the date
 * and time through their dialogs. The type and reason come from their picker screens, and the test
 * then checks the connections request, the saved clue and the closing of the open detail screen.
 * The picker screens are built by hand from the intent the count screen started, and their result
 * is passed back to it.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.activity.clue.ClueCountDetailActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.SelectClueTypeActivity;
import com.evsanix.agent.ui.activity.clue.SelectReasonActivity;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** AddClueCountActivity with SelectClueTypeActivity / SelectReasonActivity: a note that gives the clue up. */
@RunWith(RobolectricTestRunner.class)
public class AddCountTest extends ClueCase {
    /** Starts the picker screen the count screen asked for, taps the row with text, hands the result back. */
    static void pick(AddClueCountActivity count, int row, Class<? extends Activity> screen, String text) {
        // The tap must start the picker for result; that intent is taken from the application's
        // queue and must name the expected screen.
        Clues.tap(count.findViewById(row));
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), asked.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(screen, asked).setup().get();
        ListView list = picker.findViewById(R.id.lv_clue_type);
        int i = 0;
        while (!text.equals(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_type)).getText().toString())) i++;
        // Clicking with a null view, position i and id i is enough for the picker to set its
        // result and finish.
        list.performItemClick(null, i, i);
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed back as if the system returned them to
        // the count screen.
        shadowOf(count).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Sets the next contact time to 2030-2-5 09:07 through the date and time pickers. */
    static void nextContact(Activity a) {
        Clues.tap(a.findViewById(R.id.tv_next_contact_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 1 is February; this yields the "2030-2-5"
        // checked below.
        date.updateDate(2030, 1, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Clues.tap(a.findViewById(R.id.tv_next_contact_time));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9 and 7 show up as "09:07:00" in the request, so hours and minutes are zero-padded and
        // seconds fixed at 0.
        time.updateTime(9, 7);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void noteWithGiveUpTypeAndReasonIsSentAndGivesTheClueUp() throws Exception {
        server.answer("customer_connections.php", "{\"code\":1,\"time\":\"1600000000\"}");
        Clue clue = Clues.clue(41, "王芳", "6类：电话未接通的客户");
        Intent start = new Intent(app, AddClueCountActivity.class).putExtra("clue", clue);
        // The detail screen is opened first so the test can check that giving the clue up finishes
        // it.
        ClueDetailActivity detail = Robolectric.buildActivity(ClueDetailActivity.class,
                new Intent(app, ClueDetailActivity.class).putExtra("clue", clue)).setup().get();
        AddClueCountActivity a = Robolectric.buildActivity(AddClueCountActivity.class, start).setup().get();
        // The reason row stays hidden until a give-up type is picked, which the check after the
        // first pick confirms.
        assertEquals(View.GONE, a.findViewById(R.id.ll_reason).getVisibility());
        Clues.tap(a.findViewById(R.id.img_sendmsg));
        // The send-message button starts an smsto intent for the expected number.
        assertEquals("smsto:13800138000", shadowOf(app).getNextStartedActivity().getDataString());
        Clues.tap(a.findViewById(R.id.btn_right));
        assertEquals(ClueCountDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ((EditText) a.findViewById(R.id.et_count_content)).setText("不想找了");
        // Content alone is not enough: with no next contact time, the commit shows the
        // required-info toast and sends nothing.
        Clues.tap(a.findViewById(R.id.btn_add_commit));
        assertEquals(a.getString(R.string.please_enter_required_info), ShadowToast.getTextOfLatestToast());
        nextContact(a);

        pick(a, R.id.nctv_type, SelectClueTypeActivity.class, "-1类：放弃客户");
        // Picking the give-up type reveals the reason row, so the reason picker can be reached
        // next.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_reason).getVisibility());
        pick(a, R.id.tv_reason, SelectReasonActivity.class, "没有意向");
        Clues.tap(a.findViewById(R.id.btn_add_commit));
        assertTrue(LocalServer.await(a::isFinishing));

        Map<String, String> p = server.requests("customer_connections.php").get(0).params;
        assertEquals("41", p.get("cust_id"));
        // The type is sent as "-1" and the reason as the code "2" that the test expects for the
        // reason picked.
        assertEquals("-1", p.get("cust_type_new"));
        assertEquals("2", p.get("cust_type_reason"));
        assertEquals("2030-2-5 09:07:00", java.net.URLDecoder.decode(p.get("cv_next_visittime"), "UTF-8"));
        Clue saved = J_DbManager.getInstance().getDbUtils().findFirst(Selector.from(Clue.class).where("cust_id", "=", 41));
        // The saved clue takes the give-up type text and follow "否".
        assertEquals("-1类：放弃客户", saved.getCust_type());
        assertEquals("否", saved.getFollow());
        assertTrue("the open detail screen closes", detail.isFinishing());
    }
}
