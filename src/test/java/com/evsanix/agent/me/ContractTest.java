/*
 * Tests the contract screens with Robolectric against a LocalServer whose canned replies are
 * matched by a URL fragment. Each test sets up a logged-in agent with agent(), registers replies
 * with server.answer, starts a screen and polls with waitFor until the views show the reply. The
 * tests check both what is rendered and which form fields were posted, read back with sent(part,
 * i) in request order. Replies are registered before the screen starts, so the first request
 * already finds them.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.profile.ContractDetailActivity;
import com.evsanix.agent.ui.activity.profile.ContractListActivity;
import com.evsanix.agent.ui.activity.profile.MyContractActivity;
import com.evsanix.agent.ui.view.XListView.XListView;
import com.evsanix.agent.utils.CalendarTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contracts: the paged list, one contract's detail, and signing the service contract. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest extends Me {
    /**
     * Builds one list row whose only varying field is con_id, so each row can be identified by its
     * id text.
     */
    private static String row(String id) {
        return "{\"con_id\":\"" + id + "\",\"true_name\":\"王五\",\"servicetype\":\"35000\",\"sign_time\":\"1500000000\","
                + "\"meet_num_actual\":\"2\",\"meet_num\":\"10\",\"infosend\":1}";
    }

    /**
     * Counts data rows only, because the adapter count includes XListView's header and footer. For
     * example, an adapter count of 4 with one header and one footer gives 2.
     */
    private static int rows(XListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void listThenDetailOfAContract() throws Exception {
        agent();
        // Two rows, C1 then C2, so the second data row is the one clicked below.
        server.answer("contract_list", "{\"code\":1,\"data\":[" + row("C1") + "," + row("C2") + "]}");
        // Only amt, meet_num_y/meet_num, sign_time/over_time and cooperate_sales are checked on
        // the detail screen.
        server.answer("contract_info", "{\"code\":1,\"data\":{\"con_id\":\"C2\",\"amt\":\"35000\",\"true_name\":\"王五\",\"broker_alone_flag\":1,"
                + "\"meet_num_y\":\"2\",\"meet_num\":\"10\",\"sign_time\":\"1500000000\",\"over_time\":\"1530000000\",\"closedeal_time\":\"0\","
                + "\"service_status\":9,\"cooperate_sales\":[{\"emp_rname\":\"A\",\"rate\":\"30\"}],\"Isrenew\":1}}");
        ContractListActivity list = start(ContractListActivity.class);
        waitFor(() -> rows(list.xlv) == 2);
        // The first page is requested as p=0.
        assertEquals("0", sent("contract_list").get("p"));
        // Adapter positions start after the header views, so first + 1 is the second data row, C2.
        int first = list.xlv.getHeaderViewsCount();
        TextView id = list.xlv.getAdapter().getView(first + 1, null, list.xlv).findViewById(R.id.tv_layout_contractlist_item_id);
        assertEquals("合同ID  C2", id.getText().toString());
        // The click passes the adapter position and item id, so the listener sees the same
        // position a real tap would.
        list.xlv.performItemClick(id, first + 1, list.xlv.getAdapter().getItemId(first + 1));
        // The list must open the detail with the clicked row's id under the conid extra.
        Intent detail = started(ContractDetailActivity.class);
        assertEquals("C2", detail.getStringExtra("conid"));

        // The captured intent is reused, so the detail screen gets the extra exactly as the list
        // set it.
        ContractDetailActivity one = start(ContractDetailActivity.class, detail);
        // con_id stays empty until the reply has been bound, so its text is the ready signal.
        waitFor(() -> one.con_id.getText().length() > 0);
        assertEquals("C2", sent("contract_info").get("conid"));
        assertEquals("¥35000", one.amt.getText().toString());
        assertEquals("2/10", one.meet.getText().toString());
        // The period is both timestamps formatted by CalendarTool and joined by the separator
        // character.
        assertEquals(CalendarTool.time2String(1500000000L) + "至" + CalendarTool.time2String(1530000000L), one.time.getText().toString());
        // Each cooperating salesperson is shown as name-rate%, each followed by a comma, so one
        // entry with rate 30 gives A-30%,.
        assertEquals("A-30%,", one.cooperate_sales.getText().toString());
    }

    @Test
    public void moreLoadsTheNextPageUntilOneIsEmptyAndRefreshStartsAgain() throws Exception {
        agent();
        // The same one-row reply answers every contract_list call until it is replaced, so each
        // page adds one row.
        server.answer("contract_list", "{\"code\":1,\"data\":[" + row("C1") + "]}");
        ContractListActivity list = start(ContractListActivity.class);
        waitFor(() -> rows(list.xlv) == 1);
        // Loading more requests p=1 and appends to the list: 1 + 1 = 2 rows.
        list.onLoadMore();
        waitFor(() -> rows(list.xlv) == 2);
        assertEquals("1", sent("contract_list", 1).get("p"));
        server.answer("contract_list", "{\"code\":1,\"data\":[]}");
        list.onLoadMore();
        // Row counts stay at 2 after an empty page, so the test waits on the third request
        // instead. drain runs before asserting so that the empty reply has been handled.
        waitFor(() -> server.requests("contract_list").size() == 3);
        LocalServer.drain();
        assertEquals("2", sent("contract_list", 2).get("p"));
        // An empty page adds nothing and keeps the rows already loaded.
        assertEquals(2, rows(list.xlv));
        server.answer("contract_list", "{\"code\":1,\"data\":[" + row("C9") + "]}");
        // Refresh starts again at p=0 and replaces the rows, going from 2 rows to the single C9
        // row.
        list.onRefresh();
        waitFor(() -> rows(list.xlv) == 1);
        assertEquals("0", sent("contract_list", 3).get("p"));
    }

    @Test
    public void signingTheServiceContractSendsAgreement() throws Exception {
        // is_agree_contract "0" is the unsigned state, in which the button shows its
        // agree-and-sign label.
        agent().is_agree_contract = "0";
        server.answer("agree_contract", "{\"code\":1}");
        MyContractActivity sign = start(MyContractActivity.class);
        assertEquals("同意并签约", sign.tv_agree.getText().toString());
        tap(root(sign), R.id.tv_agree);
        waitFor(() -> "已签约".equals(sign.tv_agree.getText().toString()));
        assertEquals("签约成功", toast());
        // A successful reply stores "2" on the app's current agent.
        assertEquals("2", current().is_agree_contract);
        assertEquals("2", sent("agree_contract").get("isagree")); // as MainActivity's agree
        // Once signed, a second tap posts nothing: the request count stays 1 and the screen stays
        // open.
        tap(root(sign), R.id.tv_agree);
        assertEquals(1, server.requests("agree_contract").size());
        assertFalse(sign.isFinishing());
    }
}
