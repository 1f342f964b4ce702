/*
 * Runs the clue tab's jobs end to end from login as agent007 against AgentServer, whose "clues"
 * JSON the tests both change and read back through server.find. Before each test the local
 * ClueHistory table and the static ClueFragment list and mode are reset, because both outlive a
 * test. The test then waits until the tab lists three clues, newest added first. Tests move
 * between screens with follow and back and act through taps, pickers and dialogs. They check a
 * change both on the screen and in the server's data. The helpers names, sort, open and addNote
 * are shared by the tests, and open and addNote pick clues by their row in the tab's current
 * order.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.Journey;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.ClueHistory;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.activity.clue.ClueCountDetailActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.activity.clue.SelectClueTypeActivity;
import com.evsanix.agent.ui.activity.clue.SelectReasonActivity;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.ui.view.SlideShowView;
import com.evsanix.agent.utils.CalendarTool;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AgentServer;

/** The clue tab's jobs from the app's start, logged in as agent007, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ClueJourneyTest extends Journey {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Without this the search history would keep entries from earlier tests, and the check for
        // exactly one history row would fail.
        J_DbManager.getInstance().getDbUtils().dropTable(ClueHistory.class); // the database outlives a test
        // ClueFragment's list and sort mode are static. Clearing the list and setting CURRENT back
        // to ADDDOWN makes each test start from the newest-added order awaited below, whatever
        // sort an earlier test left.
        ClueFragment.clues.clear();
        ClueFragment.CURRENT = ClueFragment.ADDDOWN;
        main = logIn("agent007", "secret88");
        assertTrue(LocalServer.await(() -> names(main, R.id.lv_clues).equals("李娜 王芳 艾米")));
    }

    /**
     * Joins getTrue_name of every adapter item with single spaces and trims the trailing one; an
     * empty list gives "". It requires the list's adapter to be set and its items to be Clue
     * objects, or it throws.
     */
    static String names(Activity a, int list) {
        ListAdapter adapter = ((ListView) a.findViewById(list)).getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) b.append(((Clue) adapter.getItem(i)).getTrue_name()).append(' ');
        return b.toString().trim();
    }

    /**
     * Taps a header of the tab and reads the tab's list. A second tap on the same header reverses
     * the order, as the paired checks in the first test show.
     */
    private String sort(int header) {
        Clues.tap(main.findViewById(header));
        return names(main, R.id.lv_clues);
    }

    /**
     * Returns the server's clue whose cust_id matches. Tests change it in place to simulate edits
     * made on the server, and read it to check what the app sent.
     */
    private JsonObject serverClue(int id) {
        return server.find("clues", "cust_id", String.valueOf(id));
    }

    @Test
    public void listSortsBothWaysShowsTheGivenUpAndTheBannerAndRefreshesWhatChanged() throws Exception {
        // Each header is tapped twice in a row to check both directions of its sort.
        assertEquals("oldest added first", "艾米 王芳 李娜", sort(R.id.ll_add_time));
        assertEquals("newest added first", "李娜 王芳 艾米", sort(R.id.ll_add_time));
        assertEquals("type 60 > 30 > 1", "王芳 李娜 艾米", sort(R.id.ll_type));
        assertEquals("type the other way", "艾米 李娜 王芳", sort(R.id.ll_type));
        assertEquals("by name", "艾米 李娜 王芳", sort(R.id.tv_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lv_Letter_bar).getVisibility());
        assertEquals("latest next contact first", "艾米 李娜 王芳", sort(R.id.ll_next_time));
        assertEquals("earliest next contact first", "王芳 李娜 艾米", sort(R.id.ll_next_time));
        // The given-up header switches the same list to the given-up clues, here a single one.
        assertEquals("given up", "张强", sort(R.id.tv_give_up_clue));
        SlideShowView banner = main.findViewById(R.id.iv_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, SlideShowView.getViewPager(banner).getAdapter().getCount());

        // The time is set one second past now, in epoch seconds. That is what marks this clue as
        // changed when the tab asks again.
        serverClue(102).addProperty("true_name", "王小芳"); // changed on the server, marked changed now
        serverClue(102).addProperty("time", String.valueOf(System.currentTimeMillis() / 1000 + 1));
        // This edit moves no time, so after the refresh below the list still shows the old name
        // for this clue.
        serverClue(103).addProperty("true_name", "李小娜"); // not marked changed: not asked for again
        Clues.tap(main.findViewById(R.id.tv_clue));
        assertTrue(LocalServer.await(() -> names(main, R.id.lv_clues).equals("王小芳 李娜 艾米")));
    }

    @Test
    public void filterRowsListTheMatchingCluesAndTextSearchAndHistoryOpenAClue() throws Exception {
        Clues.tap(main.findViewById(R.id.iv_search));
        SearchActivity search = follow(SearchActivity.class);
        // Search by location: the first sub-city is picked in the picker before confirming with
        // the right button.
        Clues.tap(search.findViewById(R.id.myview_clue_location));
        SearchActivity.getPickerPopWindow(search).subCity.setCurrentItem(0); // 北京-东城
        Clues.tap(search.findViewById(R.id.btn_right));
        ClueActivity found = follow(ClueActivity.class);
        Clues.tap(found.findViewById(R.id.tv_name));
        assertEquals("艾米 李娜", names(found, R.id.lv_clues));
        ((ListView) found.findViewById(R.id.lv_clues)).performItemClick(null, 1, 1);
        assertEquals("李娜", follow(ClueDetailActivity.class).clue.getTrue_name());

        search.findViewById(R.id.et_search_clue).requestFocus();
        ((EditText) search.findViewById(R.id.et_search_clue_input)).setText("wf");
        assertEquals("王芳", names(search, R.id.lv_search));
        ((EditText) search.findViewById(R.id.et_search_clue_input)).setText("艾");
        assertEquals("艾米", names(search, R.id.lv_search));
        // Opening a clue from the text search results is what the later history check counts.
        Clues.tapRow(search.lv_search, 0);
        assertEquals("艾米", follow(ClueDetailActivity.class).clue.getTrue_name());

        Clues.tap(main.findViewById(R.id.iv_search));
        SearchActivity again = follow(SearchActivity.class);
        // Two clues were opened from search in this test but only one history row exists, so only
        // the text-search open was recorded; it is cust_id 101.
        assertEquals(1, again.lv_history.getAdapter().getCount());
        Clues.tapRow(again.lv_history, 0);
        assertEquals(101, follow(ClueDetailActivity.class).clue.getCust_id());
    }

    @Test
    public void addedClueIsCheckedOnTheScreenAndByAreaThenLandsOnTheServerAndInTheList() throws Exception {
        // Registers the contacts provider from AddClueTest so that picking contact 5 below
        // resolves to a name and a phone.
        Robolectric.setupContentProvider(AddClueTest.Contacts.class, ContactsContract.AUTHORITY);
        Clues.tap(main.findViewById(R.id.btn_add_clue));
        AddClueActivity a = follow(AddClueActivity.class);
        Clues.tap(a.findViewById(R.id.btn_commit));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        Clues.tap(a.findViewById(R.id.btn_right)); // import from the contacts: 刘洋, 137 0013 7000
        // The contact picker is not shown; its result is fed back directly as RESULT_OK with the
        // contact's URI.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5")));
        assertEquals("刘洋", a.ctv_realname.getContentTextStr());
        Clues.tap(a.findViewById(R.id.ctv_phone));
        // A phone of one space is still refused as empty.
        Clues.typeAndConfirm(" ");
        Clues.tap(a.findViewById(R.id.btn_commit));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        Clues.tap(a.findViewById(R.id.ctv_phone));
        Clues.typeAndConfirm("13700137000");
        for (int row : new int[] {R.id.ctv_address, R.id.ctv_is_follow, R.id.ctv_income}) Clues.tap(a.findViewById(row));
        Clues.tap(a.findViewById(R.id.ctv_id_card_no));
        Clues.typeAndConfirm("110108199306120034");
        // This ID number differs only in its last character from the one accepted next, and it is
        // refused.
        assertEquals("请填写正确的身份证信息", ShadowToast.getTextOfLatestToast());
        Clues.tap(a.findViewById(R.id.ctv_id_card_no));
        // The accepted ID holds 19930612 after its first six characters, matching the 1993-6-12
        // birthday the server receives.
        Clues.typeAndConfirm("110108199306120033"); // fills birthday and sex
        Clues.tap(a.findViewById(R.id.ctv_is_follow));
        // Three taps of the picker's next button move past the sex and birthday rows that the ID
        // number has already filled.
        for (int step = 0; step < 3; step++) Clues.tap(a.pickerPopWindow.btn_next); // 下一项 past 性别 and 生日
        Clues.tap(a.findViewById(R.id.btn_commit));
        // The address left at its default is outside the shop's area, so commit asks first and the
        // answer confirms.
        Clues.confirm("该线索不在东城服务中心的服务区域内，确定提交吗？");
        assertTrue(LocalServer.await(a::isFinishing));
        JsonObject added = server.find("clues", "true_name", "刘洋");
        assertEquals("13700137000", AgentServer.str(added, "mobile"));
        assertEquals("1993-6-12", AgentServer.str(added, "birthday"));
        assertEquals("北京-丰台, outside the shop's 东城", "105", AgentServer.str(added, "cityid"));

        Clues.tap(main.findViewById(R.id.tv_clue)); // the list asks for what changed
        assertTrue(LocalServer.await(() -> names(main, R.id.lv_clues).equals("刘洋 李娜 王芳 艾米")));
        // Second add with another clue's phone, an existing name and an in-area city, so no area
        // dialog appears.
        Clues.tap(main.findViewById(R.id.btn_add_clue));
        AddClueActivity twice = follow(AddClueActivity.class);
        Clues.tap(twice.findViewById(R.id.ctv_phone));
        Clues.typeAndConfirm("13911110001"); // 艾米's
        Clues.tap(twice.findViewById(R.id.ctv_realname));
        Clues.typeAndConfirm("艾米");
        for (int row : new int[] {R.id.ctv_address, R.id.ctv_is_follow, R.id.ctv_sex, R.id.ctv_birthday, R.id.ctv_income}) {
            Clues.tap(twice.findViewById(row));
            if (row == R.id.ctv_address) twice.pickerPopWindow.subCity.setCurrentItem(0); // 北京-东城: in the area
        }
        Clues.tap(twice.findViewById(R.id.btn_commit));
        // The duplicate is refused with a dialog, and the server's clue array holds six entries
        // afterwards.
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals("该手机号已在您的线索中")));
        assertEquals(6, server.data.getAsJsonArray("clues").size());
    }

    /** Opens the clue at row of the tab's list (newest added first: 李娜, 王芳, 艾米). */
    private ClueDetailActivity open(int row) throws InterruptedException {
        ((ListView) main.findViewById(R.id.lv_clues)).performItemClick(null, row, row);
        // Clicks with row as both position and id, then follows the detail screen that the click
        // starts.
        return follow(ClueDetailActivity.class);
    }

    @Test
    public void detailShowsTheServersRecordsCallsCertifiesAndHandsTheClueOverAndBack() throws Exception {
        // Row 2 in the newest-first order is the oldest added clue, cust_id 101, which has two
        // records on the server.
        ClueDetailActivity d = open(2);
        assertTrue(LocalServer.await(() -> d.lv.getAdapter() != null && d.lv.getAdapter().getCount() == 2));
        assertEquals("0类：新分配线索客户", d.tv_sale_process.getText().toString());
        assertEquals("13911110001", d.tv_phone.getText().toString());
        Clues.tap(d.findViewById(R.id.btn_sendmsg));
        assertEquals("smsto:13911110001", nextIntent().getDataString());
        Clues.tap(d.findViewById(R.id.btn_call));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("tel:13911110001", nextIntent().getDataString());

        Clues.tap(d.ll_for_certify);
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals("认证申请已提交，请等待审核")));
        // Certifying sets the clue's auth on the server to "3".
        assertEquals("3", AgentServer.str(serverClue(101), "auth"));
        assertEquals("申请协助谈单", d.btn_applay_assit.getText().toString());
        Clues.tap(d.btn_applay_assit);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // After assistance the button offers the take-back. The clue's manager_id becomes the shop
        // manager's, and the follower row reads 暂未分配.
        assertTrue(LocalServer.await(() -> "改为自己跟进".equals(d.btn_applay_assit.getText().toString())));
        assertEquals("the shop's manager has it", "3011", AgentServer.str(serverClue(101), "manager_id"));
        assertEquals("暂未分配", d.tv_whofollow.getText().toString());
        Clues.tap(d.btn_applay_assit);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(LocalServer.await(() -> "申请协助谈单".equals(d.btn_applay_assit.getText().toString())));
        // Taking it back sets follow "1" on the server and restores the assistance label.
        assertEquals("1", AgentServer.str(serverClue(101), "follow"));
    }

    @Test
    public void editIsPrefilledReadOnlyForOthersCluesAsksBeforeLeavingAndIsSavedToListAndDetail() throws Exception {
        Clues.tap(main.findViewById(R.id.tv_give_up_clue));
        // The given-up list holds a single clue, so row 0 opens a clue the agent no longer
        // follows. Its edit screen hides the bottom bar and locks the fields.
        Clues.tap(open(0).findViewById(R.id.rl_info)); // 张强, whom the agent no longer follows
        ModifyClueInfoActivity others = follow(ModifyClueInfoActivity.class);
        assertEquals(View.GONE, others.findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(others.ctv_realname.isClickable());
        Clues.tap(main.findViewById(R.id.tv_clue));
        assertTrue(LocalServer.await(() -> names(main, R.id.lv_clues).equals("李娜 王芳 艾米")));

        ClueDetailActivity d = open(2);
        Clues.tap(d.findViewById(R.id.rl_info));
        ModifyClueInfoActivity m = follow(ModifyClueInfoActivity.class);
        assertEquals("艾米", m.ctv_realname.getContentTextStr());
        assertEquals("13911110001", m.ctv_phone.getContentTextStr());
        assertEquals("110101199203150024", m.ctv_id_card_no.getContentTextStr());
        // Leaving an unchanged form finishes it at once; after an edit the same call asks first.
        m.onBackPressed();
        assertTrue("unchanged: leaves at once", m.isFinishing());

        Clues.tap(d.findViewById(R.id.rl_info));
        ModifyClueInfoActivity edit = follow(ModifyClueInfoActivity.class);
        Clues.tap(edit.ctv_realname);
        Clues.typeAndConfirm("艾米丽");
        edit.onBackPressed();
        assertEquals("放弃对资料的修改？", Clues.dialogTitle());
        // The cancel view keeps editing, so the commit below still saves the new name.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick(); // 继续编辑
        Clues.tap(edit.findViewById(R.id.btn_commit));
        // Committing starts a new detail with the saved name and finishes the old one, and the
        // server gets the new name too.
        ClueDetailActivity shown = follow(ClueDetailActivity.class);
        assertEquals("艾米丽", ((TextView) shown.findViewById(R.id.tv_realname)).getText().toString());
        assertTrue(d.isFinishing());
        assertEquals("艾米丽", AgentServer.str(serverClue(101), "true_name"));
        Clues.tap(main.findViewById(R.id.tv_clue));
        assertTrue(LocalServer.await(() -> names(main, R.id.lv_clues).equals("李娜 王芳 艾米丽")));
    }

    /** A note on the clue at row: its text, next contact on 2030-2-5 at 09:07, the type picked and, for a give-up, the reason. */
    private void addNote(int row, String text, String type, String reason) throws InterruptedException {
        ClueDetailActivity d = open(row);
        // Waits for either the records list or the no-records view, so it works for clues with and
        // without records.
        assertTrue(LocalServer.await(() -> d.lv.getAdapter() != null || d.tv.getVisibility() == View.VISIBLE));
        Clues.tap(d.findViewById(R.id.btn_count_add));
        AddClueCountActivity a = follow(AddClueCountActivity.class);
        ((EditText) a.findViewById(R.id.et_count_content)).setText(text);
        // AddCountTest's helpers set the next contact and pick the type and, for a give-up, the
        // reason from their selection screens.
        AddCountTest.nextContact(a);
        AddCountTest.pick(a, R.id.nctv_type, SelectClueTypeActivity.class, type);
        if (reason != null) AddCountTest.pick(a, R.id.tv_reason, SelectReasonActivity.class, reason);
        Clues.tap(a.findViewById(R.id.btn_add_commit));
        assertTrue(LocalServer.await(a::isFinishing));
        // A note with a reason is a give-up. It closes the detail, so the function returns before
        // going back to it.
        assertEquals("a give-up closes the detail", reason != null, d.isFinishing());
        if (reason != null) return;
        // The record count is read from the server after the commit, and the detail must show
        // exactly that many.
        int records = serverClue(d.clue.getCust_id()).getAsJsonArray("records").size();
        back(d); // the detail shows the note's type and the server's records
        assertTrue(LocalServer.await(() -> type.equals(d.tv_sale_process.getText().toString())
                && d.lv.getAdapter() != null && d.lv.getAdapter().getCount() == records));
    }

    @Test
    public void noteChangesTheClueTypeAndTimesAndAGiveUpMovesItToTheGivenUpList() throws Exception {
        // Row 2 is cust_id 101 here; the note adds a third record and sets the type the server
        // stores as "41".
        addNote(2, "约好周六见面", "4类-1：同意面谈，确定具体时间", null);
        JsonObject ami = serverClue(101);
        assertEquals("41", AgentServer.str(ami, "cust_type"));
        // next_visittime is the date's time plus 9 h 7 min: 9 × 3600 + 7 × 60 = 32820 seconds.
        assertEquals(CalendarTool.string2time("2030-2-5") + 9 * 3600 + 7 * 60, Long.parseLong(AgentServer.str(ami, "next_visittime")));
        assertEquals(3, ami.getAsJsonArray("records").size());
        Clues.tap(main.findViewById(R.id.tv_clue));
        assertTrue(LocalServer.await(() -> names(main, R.id.lv_clues).equals("李娜 王芳 艾米")));
        // After this sort, row 2 is cust_id 103, the clue the give-up below opens.
        assertEquals("type 60 > 41 > 30", "王芳 艾米 李娜", sort(R.id.ll_type));

        addNote(2, "不想找了", "-1类：放弃客户", "没有意向");
        // The reason is stored as "2" and follow becomes "0", which moves the clue out of the
        // agent's list.
        assertEquals("2", AgentServer.str(serverClue(103), "cust_type_reason"));
        assertEquals("0", AgentServer.str(serverClue(103), "follow"));
        // The order of the two given-up clues is not fixed; replace brings either order to the
        // same string.
        assertEquals("张强 李娜", sort(R.id.tv_give_up_clue).replace("李娜 张强", "张强 李娜"));
        Clues.tap(main.findViewById(R.id.tv_clue));
        assertTrue(LocalServer.await(() -> names(main, R.id.lv_clues).equals("王芳 艾米")));
    }

    @Test
    public void recordsOfAClueAreListedNewestFirstAndNoneGivesTheNotice() throws Exception {
        ClueDetailActivity ami = open(2);
        assertTrue(LocalServer.await(() -> ami.lv.getAdapter() != null));
        Clues.tap(ami.findViewById(R.id.btn_count_detail));
        ListView records = follow(ClueCountDetailActivity.class).findViewById(R.id.lv_contact_record);
        assertTrue(LocalServer.await(() -> records.getAdapter() != null));
        assertEquals(2, records.getAdapter().getCount());
        // Row 0 shows 约了周末面谈, the newest record, so the record screen lists newest first.
        assertEquals("约了周末面谈", ((TextView) records.getAdapter().getView(0, null, records).findViewById(R.id.tv_current_message)).getText().toString());

        ClueDetailActivity wang = open(1);
        // Row 1 has no records, so its detail shows the tv notice instead of a list.
        assertTrue(LocalServer.await(() -> wang.tv.getVisibility() == View.VISIBLE));
        Clues.tap(wang.findViewById(R.id.btn_count_add));
        // The right button of the note screen opens the record screen. With no records it shows
        // the has_not_add_count dialog.
        Clues.tap(follow(AddClueCountActivity.class).findViewById(R.id.btn_right));
        ClueCountDetailActivity none = follow(ClueCountDetailActivity.class);
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals(none.getString(R.string.has_not_add_count))));
    }
}
