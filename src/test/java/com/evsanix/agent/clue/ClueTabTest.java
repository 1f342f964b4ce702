/*
 * Drives the clue tab of MainActivity against a canned customer_list_3.0.php answer of four clues
 * and checks that the three active ones are listed while all four are stored. It then steps
 * through each sort button, the given-up switch and the screens the tab starts. names() reads the
 * ListView adapter into a space-separated string of true names. tap() clicks a view between two
 * main-looper idles, so each assertion sees the re-sorted list. A second test answers
 * show_banner.php and follows a banner picture to WebActivity.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.ui.view.SlideShowView;
import com.lidroid.xutils.db.sqlite.Selector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clue tab in MainActivity: server clues into the list and the DB, the four sorts, the given-up switch. */
@RunWith(RobolectricTestRunner.class)
public class ClueTabTest extends ClueCase {
    /**
     * The activity under test, built anew by openMain and again in the banner test.
     */
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        // Registered before the activity is built, because setup() starts the list request. The
        // rows differ in in_time (100, 200, 300, 400) and next_visittime (300, 100, 200, 0). 张丽's
        // type code -1 is the one the given-up list shows below.
        server.answer("customer_list_3.0.php", "{\"code\":1,\"data\":["
                + Clues.json(11, "艾米", "10", "100", "300") + ","
                + Clues.json(12, "王芳", "60", "200", "100") + ","
                + Clues.json(13, "李娜", "30", "300", "200") + ","
                + Clues.json(14, "张丽", "-1", "400", "0") + "]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Lists the adapter's true names in display order, trimmed so an empty list gives "".
     */
    private String names() {
        ListAdapter a = ((ListView) main.findViewById(R.id.lv_clues)).getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.getCount(); i++) b.append(((Clue) a.getItem(i)).getTrue_name()).append(' ');
        return b.toString().trim();
    }

    /**
     * The first idle runs pending main-thread work so the click is handled. The second lets the
     * re-sort publish before names() reads the adapter.
     */
    private String tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return names();
    }

    @Test
    public void tabListsServerCluesSortsThemAndSwitchesToGivenUp() throws Exception {
        // Three names, not four: the given-up clue stays out of the active list even though it is
        // stored.
        assertTrue(LocalServer.await(() -> names().split(" ").length == 3));
        assertEquals("level", "1", server.requests("customer_list_3.0.php").get(0).params.get("level"));
        assertEquals(4, J_DbManager.getInstance().getDbUtils().findAll(Selector.from(Clue.class)).size());
        // By in_time, descending: 李娜 300, 王芳 200, 艾米 100. 张丽's 400 would lead but she is given up.
        assertEquals("newest added first", "李娜 王芳 艾米", names());
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_clue_tip).getVisibility());

        // Tapping the add-time header reverses the direction: 100, 200, 300.
        assertEquals("oldest added first", "艾米 王芳 李娜", tap(R.id.ll_add_time));
        // Type codes descending: 王芳 60, 李娜 30, 艾米 10. A second tap on the same header reverses
        // them.
        assertEquals("type 60 > 30 > 10", "王芳 李娜 艾米", tap(R.id.ll_type));
        assertEquals("type the other way", "艾米 李娜 王芳", tap(R.id.ll_type));
        // By pinyin: ai, li, wang. Only the name sort shows the letter bar; ClueDbTest sees it
        // hidden again after a time sort.
        assertEquals("by pinyin", "艾米 李娜 王芳", tap(R.id.tv_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lv_Letter_bar).getVisibility());
        // next_visittime is 300 for 艾米, 200 for 李娜 and 100 for 王芳. The first tap puts the latest
        // first and the second tap the earliest.
        assertEquals("latest next visit first", "艾米 李娜 王芳", tap(R.id.ll_next_time));
        assertEquals("earliest next visit first", "王芳 李娜 艾米", tap(R.id.ll_next_time));

        assertEquals("given-up clues", "张丽", tap(R.id.tv_give_up_clue));
        tap(R.id.tv_clue); // asks the server again, then re-applies the sort
        // The reload keeps the earliest-next-visit order chosen before the switch.
        assertTrue("back to the active ones", LocalServer.await(() -> names().equals("王芳 李娜 艾米")));

        ((ListView) main.findViewById(R.id.lv_clues)).performItemClick(null, 0, 0);
        // Row 0 is 王芳 in the current order, so the detail intent carries cust_id 12.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, ((Clue) detail.getSerializableExtra("clue")).getCust_id());
        tap(R.id.iv_search);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        ListView lv = main.findViewById(R.id.lv_clues);
        // Builds row 1's view (李娜, cust_id 13) and clicks its count button. The started intent
        // carries that row's clue.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.btn_count).performClick();
        Intent count = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddClueCountActivity.class.getName(), count.getComponent().getClassName());
        assertEquals(13, ((Clue) count.getSerializableExtra("clue")).getCust_id());
        tap(R.id.btn_add_clue);
        assertEquals(AddClueActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Two or more loads happened by now: the initial one and the one from the tab switch.
        java.util.List<LocalServer.Seen> asked = server.requests("customer_list_3.0.php");
        assertEquals("the first load asks for all", "0", asked.get(0).params.get("search_time"));
        // The last request is the reload from tv_clue. It carries a time derived from an earlier
        // answer instead of 0.
        assertNotEquals("later loads ask from the last answer on", "0", asked.get(asked.size() - 1).params.get("search_time"));
    }

    @Test
    public void bannerShowsTheServersPicturesThatOpenTheirPages() throws Exception {
        // Two pictures, each with a page URL (turl) and a picture path (purl).
        server.answer("show_banner.php", "{\"code\":1,\"ishow\":\"1\",\"data\":[{\"turl\":\"http://api.matchsite.example/a.html\",\"purl\":\"p1\"},"
                + "{\"turl\":\"http://api.matchsite.example/b.html\",\"purl\":\"p2\"}]}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlideShowView banner = main.findViewById(R.id.iv_banner);
        // The banner turns visible only once the answer is applied, so visibility is what the test
        // waits for.
        assertTrue(LocalServer.await(() -> banner.getVisibility() == View.VISIBLE));
        assertEquals(2, SlideShowView.getViewPager(banner).getAdapter().getCount());
        // The view with id 1 is expected to open the second entry's turl, b.html.
        banner.findViewById(1).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://api.matchsite.example/b.html", page.getStringExtra("url"));

    }
}
