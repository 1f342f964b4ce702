/*
 * Calls ClueBusiness and ClueActivityBusiness directly with a plain Activity, a clue list shared
 * with a ListAdapter, a letter index view and a handler that counts messages.
 * updateClueDataService asks customer_list_3.0.php, stores the rows and signals the handler. The
 * order methods then read the table back into the same list. ClueActivityBusiness adds its own
 * Sort conditions after the agent's. The second test builds BusinessConsulationDetailActivity and
 * checks that its injected views got the texts of the chosen array entries.
 */
package com.evsanix.agent.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.BusinessConsulationDetailActivity;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.adapter.ListAdapter;
import com.evsanix.agent.ui.business.ClueActivityBusiness;
import com.evsanix.agent.ui.business.ClueBusiness;
import com.evsanix.agent.ui.view.LetterIndexListView;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The xUtils replacement through the app's callers: clues saved and sorted by ClueBusiness, and xUtils view injection. */
@RunWith(RobolectricTestRunner.class)
public class ClueDbTest {

    /**
     * A customer_list_3.0.php row. Only sift_id and the two sca fields vary beyond id, name, time
     * and type.
     */
    private static String clue(int id, String name, String inTime, String type, String isCust, String siftId) {
        return "{\"cust_id\":" + id + ",\"true_name\":\"" + name + "\",\"in_time\":\"" + inTime + "\",\"cust_type\":\"" + type
                + "\",\"is_cust\":\"" + isCust + "\",\"is_sca_tal\":\"0\",\"sca_sort\":\"0\",\"sift_id\":\"" + siftId + "\"}";
    }

    private static String names(List<Clue> clues) {
        StringBuilder names = new StringBuilder();
        for (Clue clue : clues) names.append(clue.getTrue_name()).append(' ');
        return names.toString().trim();
    }

    @Test
    public void updatedCluesAreSavedAndReadBackFilteredAndSortedAsTheClueListDoes() throws Exception {
        J_DbManager.getInstance().getDbUtils().dropTable(Clue.class); // the manager keeps its database from test to test
        // emp_id 5 is passed to each business call below, and level 2 is expected as a request
        // parameter.
        Agent agent = new Agent();
        agent.emp_id = "5";
        agent.level = "2";
        AppController.getInstance().setAgent(agent);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Clue> clues = new ArrayList<>();
        AtomicInteger saved = new AtomicInteger();
        // Each message bumps the counter and is reported handled. The wait below needs only the
        // first one.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> saved.incrementAndGet() > 0);
        LetterIndexListView letters = new LetterIndexListView(activity, null);
        View empty = new View(activity);
        // The business writes its results into clues, the list the adapter shows, so names(clues)
        // reads what the screen would list.
        ClueBusiness business = new ClueBusiness(activity, new ListAdapter(activity, clues), handler, letters, clues, empty);

        // The server is closed after the load. Every sort after that reads the database only.
        try (LocalServer server = new LocalServer()) {
            // 放弃者 has type -1. 别人 differs in sift_id 6 and its sca fields and shows up in none of
            // the results below.
            server.answer("customer_list_3.0.php", "{\"code\":1,\"data\":["
                    + clue(1, "王五", "1500000100", "31", "1", "5") + ","
                    + clue(2, "李四", "1500000300", "10", "1", "5") + ","
                    + clue(3, "赵六", "1500000200", "1", "1", "5") + ","
                    + clue(4, "放弃者", "1500000400", "-1", "1", "5") + ","
                    + clue(5, "别人", "1500000500", "10", "1", "6").replace("\"is_sca_tal\":\"0\",\"sca_sort\":\"0\"",
                            "\"is_sca_tal\":\"1\",\"sca_sort\":\"2\"") + "]}");
            business.updateClueDataService("5");
            assertTrue(LocalServer.await(() -> saved.get() > 0));
            LocalServer.Seen sent = server.requests("customer_list_3.0.php").get(0);
            assertEquals("0", sent.params.get("search_time"));
            assertEquals("2", sent.params.get("level"));
        }
        // The load stores a non-zero search time under a key ending in the agent's emp_id,
        // search_time5.
        assertTrue(Long.parseLong(SharedPreferencesUtils.get("search_time", "search_time5", "0")) > 0);

        business.orderByNameService("5", false);
        // Pinyin order li, wang, zhao. Neither 放弃者 nor 别人 is listed.
        assertEquals("李四 王五 赵六", names(clues));
        // 李四 was sent with type code 10 and reads back as this full label.
        assertEquals("1类：确定购买，确认支付时间的客户", clues.get(0).getCust_type());
        assertEquals(View.VISIBLE, letters.getVisibility());
        business.orderByTimeService("5", true, false);
        // With these arguments the order is in_time descending: 李四 300, 赵六 200, 王五 100.
        assertEquals("李四 赵六 王五", names(clues));
        assertEquals(View.GONE, letters.getVisibility());
        business.orderByTypeService("5", false, false);
        // Ascending by the type code sent: 赵六 1, 李四 10, 王五 31.
        assertEquals("赵六 李四 王五", names(clues));
        business.orderByNameService("5", true);
        // true asks for the given-up clues, only 放弃者.
        assertEquals("放弃者", names(clues));

        // the clue screen of one type: its conditions are ANDed after the agent's
        List<Clue> typed = new ArrayList<>();
        // Only 李四 has this type label, so only he passes the added condition.
        new ClueActivityBusiness(new ListAdapter(activity, typed), letters, typed,
                List.of(new Sort("cust_type", "=", "1类：确定购买，确认支付时间的客户"))).orderByTimeService("5", false);
        assertEquals("李四", names(typed));
    }

    @Test
    public void viewInjectFieldsAreFilled() {
        // "pos" 1 selects index 1 of the title and content arrays.
        ActivityController<BusinessConsulationDetailActivity> controller = Robolectric.buildActivity(
                BusinessConsulationDetailActivity.class, new Intent().putExtra("pos", 1)).setup();
        BusinessConsulationDetailActivity detail = controller.get();
        String[] titles = detail.getResources().getStringArray(R.array.business_conslation_list_title);
        String[] contents = detail.getResources().getStringArray(R.array.business_conslation_list_content);
        assertEquals("业务咨询", ((TextView) detail.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals(titles[1], ((TextView) detail.findViewById(R.id.tv_activity_business_consulation_detail_title1)).getText().toString());
        assertEquals(contents[1], ((TextView) detail.findViewById(R.id.tv_activity_business_consulation_detail_content)).getText().toString());
        // Runs the full teardown so the injected views also survive pause, stop and destroy.
        controller.pause().stop().destroy();
    }
}
