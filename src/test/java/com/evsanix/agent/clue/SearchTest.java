/*
 * Seeds three stored clues of agent 7 with pinyin and in_time: 艾米 and 王芳 keep the sex 女 from
 * Clues.clue and 张强 is 男. It then drives SearchActivity without a server, so all results come from
 * the database. The filter panel puts its choice into the intent that opens ClueActivity, which
 * lists and sorts the matching rows. Text search matches by name or pinyin, and its picks form a
 * history that survives new SearchActivity instances until cleared. A ClueActivity opened with a
 * caller's Sort condition hands it on to a search started from it, and each new filter replaces
 * the previous one.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.SearchActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SearchActivity's filter panel into ClueActivity's filtered list, and its text search with history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Drops the clue tables, sets an agent of level 1 and resets ClueFragment's static list
        // and sort.
        Clues.login("1");
        // in_time 100 for 艾米 and 200 for 王芳. 张强 keeps Clues.clue's 1500000000.
        Clue ai = Clues.clue(71, "艾米", "6类：电话未接通的客户");
        ai.setPinyin("am");
        ai.setIn_time("100");
        Clue wang = Clues.clue(72, "王芳", "6类：电话未接通的客户");
        wang.setPinyin("wf");
        wang.setIn_time("200");
        Clue zhang = Clues.clue(73, "张强", "6类：电话未接通的客户");
        zhang.setPinyin("zq");
        zhang.setSex("男");
        J_DbManager.getInstance().getDbUtils().saveOrUpdateAll(Arrays.asList(ai, wang, zhang));
    }

    /**
     * Adapter items in order, by true name.
     */
    private static String names(ListAdapter a) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.getCount(); i++) b.append(((Clue) a.getItem(i)).getTrue_name()).append(' ');
        return b.toString().trim();
    }

    @Test
    public void filterPanelOpensTheMatchingCluesSortedAsAsked() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("from", "单身档案")).setup().get();
        Clues.tap(s.findViewById(R.id.myview_clue_sex));
        SearchActivity.getPickerPopWindow(s).nomarl.setCurrentItem(2); // 不限, 男, 女
        // The picker closing also hides ll_space, the area around it.
        Clues.tap(s.findViewById(R.id.ll_space)); // a tap beside the picker closes it
        assertFalse(SearchActivity.getPickerPopWindow(s).isShowing());
        assertEquals(View.GONE, s.findViewById(R.id.ll_space).getVisibility());
        // btn_right does not filter here; it starts ClueActivity with the chosen conditions in the
        // intent.
        Clues.tap(s.findViewById(R.id.btn_right));
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(ClueActivity.class.getName(), list.getComponent().getClassName());

        ClueActivity c = Robolectric.buildActivity(ClueActivity.class, list).setup().get();
        ListView lv = c.findViewById(R.id.lv_clues);
        Clues.tap(c.findViewById(R.id.ll_add_time));
        // 张强 is left out by the sex filter. in_time 100 comes before 200.
        assertEquals("women only, oldest first", "艾米 王芳", names(lv.getAdapter()));
        Clues.tap(c.findViewById(R.id.tv_name));
        // By pinyin: am before wf.
        assertEquals("艾米 王芳", names(lv.getAdapter()));
        // Tapping add time again after the name sort gives the opposite direction of its first
        // tap.
        Clues.tap(c.findViewById(R.id.ll_add_time));
        assertEquals("newest first", "王芳 艾米", names(lv.getAdapter()));
        // Row 0 is 王芳 after the newest-first sort, hence cust_id 72.
        lv.performItemClick(null, 0, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ClueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(72, ((Clue) detail.getSerializableExtra("clue")).getCust_id());
    }

    @Test
    public void textSearchFindsByNameOrPinyinAndRemembersThePick() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        s.findViewById(R.id.et_search_clue).requestFocus();
        ((EditText) s.findViewById(R.id.et_search_clue_input)).setText("w");
        // "w" is in no name, so 王芳 is found by her pinyin wf. am and zq do not contain it.
        assertEquals("王芳", names(s.lv_search.getAdapter()));
        ((EditText) s.findViewById(R.id.et_search_clue_input)).setText("张");
        // "张" matches by name: 张强 only.
        assertEquals("张强", names(s.lv_search.getAdapter()));
        // Opening a search result records the pick in the history read by the next instance.
        Clues.tapRow(s.lv_search, 0);
        assertEquals(73, ((Clue) shadowOf(app).getNextStartedActivity().getSerializableExtra("clue")).getCust_id());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, again.lv_history.getAdapter().getCount());
        Clues.tapRow(again.lv_history, 0);
        assertEquals("张强", ((Clue) shadowOf(app).getNextStartedActivity().getSerializableExtra("clue")).getTrue_name());
        Clues.tap(again.findViewById(R.id.tv_clear));
        assertEquals(0, again.lv_history.getAdapter().getCount());
        // Clearing persists: a fresh instance starts with an empty history.
        assertTrue(Robolectric.buildActivity(SearchActivity.class).setup().get().lv_history.getAdapter().isEmpty());
    }

    /**
     * Works on the controller's activity so the same SearchActivity can be paused, resumed and
     * filtered again. Returns the intent of the ClueActivity it started.
     */
    private Intent filterBySex(org.robolectric.android.controller.ActivityController<SearchActivity> c, int item) {
        Clues.tap(c.get().findViewById(R.id.myview_clue_sex));
        SearchActivity.getPickerPopWindow(c.get()).nomarl.setCurrentItem(item);
        Clues.tap(c.get().findViewById(R.id.btn_right));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void relatedCluesSearchKeepsTheCallersConditionAndOnlyTheLatestChoice() throws Exception {
        // Marks the three seeded clues with from_cust_id 90.
        for (int id : new int[] {71, 72, 73}) { // the three clues were recommended by member 90
            Clue c = J_DbManager.getInstance().getDbUtils().findFirst(com.lidroid.xutils.db.sqlite.Selector.from(Clue.class).where("cust_id", "=", id));
            c.setFrom_cust_id("90");
            J_DbManager.getInstance().getDbUtils().saveOrUpdate(c);
        }
        // 赵雪 is a woman with no from_cust_id, so the caller's condition alone must keep her out.
        Clue other = Clues.clue(74, "赵雪", "6类：电话未接通的客户");
        J_DbManager.getInstance().getDbUtils().saveOrUpdate(other);
        // The Sort's column text carries its own SQL prefix, "is_cust = 1 and from_cust_id", which
        // the condition joins with = "90".
        java.util.ArrayList<Sort> fromMember = new java.util.ArrayList<>(Arrays.asList(new Sort("is_cust = 1 and from_cust_id", "=", "90")));
        ClueActivity related = Robolectric.buildActivity(ClueActivity.class, new Intent(app, ClueActivity.class)
                .putExtra("haveSearch", true).putExtra("cluesort_from_adapter", fromMember)).setup().get();
        // Three rows: 赵雪 fails the condition.
        assertEquals(3, ((ListView) related.findViewById(R.id.lv_clues)).getAdapter().getCount());
        // The right-hand image opens SearchActivity with the list's condition in its intent.
        Clues.tap(related.findViewById(R.id.img_right));
        org.robolectric.android.controller.ActivityController<SearchActivity> search =
                Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        Intent women = filterBySex(search, 2);
        ClueActivity first = Robolectric.buildActivity(ClueActivity.class, women).setup().get();
        // 王芳 and 艾米, without 赵雪: the sex filter is joined to the caller's condition. The order is
        // newest in_time first, 200 then 100.
        assertEquals("王芳 艾米", names(((ListView) first.findViewById(R.id.lv_clues)).getAdapter()));
        search.pause().resume(); // back from the result list, the user picks 男 instead
        Intent men = filterBySex(search, 1);
        ClueActivity second = Robolectric.buildActivity(ClueActivity.class, men).setup().get();
        // Only 张强: the second choice replaced 女 instead of adding to it.
        assertEquals("张强", names(((ListView) second.findViewById(R.id.lv_clues)).getAdapter()));
    }
}
