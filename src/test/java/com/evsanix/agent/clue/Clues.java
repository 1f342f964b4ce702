package com.evsanix.agent.clue;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.ClueHistory;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.utils.AES;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.evsanix.agent.R;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import com.evsanix.agent.ui.fragment.ClueFragment;

/** Shared set-up of the clue tests: a logged-in agent (emp_id 7) and server clue rows. */
final class Clues {
    private Clues() {
    }

    static Agent login(String level) throws Exception {
        // J_DbManager keeps its database open across tests: start each test with empty clue tables
        J_DbManager.getInstance().getDbUtils().dropTable(Clue.class);
        J_DbManager.getInstance().getDbUtils().dropTable(ClueHistory.class);
        Agent agent = new Agent();
        agent.emp_id = "7";
        agent.shop_id = "3";
        agent.level = level;
        agent.is_agree_contract = "1";
        AppController.getInstance().setAgent(agent);
        ClueFragment.clues.clear(); // the list and sort are static: each test starts from the defaults
        ClueFragment.CURRENT = ClueFragment.ADDDOWN;
        return agent;
    }

    /** A row of customer_list_3.0.php "data": an active customer clue of agent 7 with codes as the server sends them. */
    static String json(int id, String name, String typeCode, String inTime, String nextVisit) {
        return "{\"cust_id\":" + id + ",\"true_name\":\"" + name + "\",\"cust_type\":\"" + typeCode
                + "\",\"is_cust\":\"1\",\"is_sca_tal\":\"0\",\"in_time\":\"" + inTime
                + "\",\"next_visittime\":\"" + nextVisit + "\",\"follow\":\"1\",\"sex\":\"2\",\"sift_id\":\"7\"}";
    }

    /** A stored clue of agent 7 as the app keeps it (names, encrypted phone), followed by the agent. */
    static Clue clue(int id, String name, String type) {
        Clue c = new Clue();
        c.setCust_id(id);
        c.setTrue_name(name);
        c.setCust_type(type);
        c.setIs_cust("1");
        c.setFollow("是");
        c.setSex("女");
        c.setMobile(AES.Encrypt("13800138000"));
        c.setId_card(AES.Encrypt("")); // as AddClueActivity stores an empty ID card
        c.setIn_time("1500000000");
        c.setSift_id("7");
        return c;
    }

    /** Taps a view once the looper ran (ButterKnife drops a tap before that), then runs the looper. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the open CustomDialog input and confirms it. */
    static void typeAndConfirm(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(text);
        d.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row pos of a list, with its row view as a user's tap hands it on. */
    static void tapRow(android.widget.ListView lv, int pos) {
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
    }

    /** The title of the latest CustomDialog, "" if the latest dialog has none. */
    static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        android.widget.TextView t = d == null ? null : d.findViewById(R.id.title);
        return t == null ? "" : t.getText().toString();
    }

    /**
     * Waits for the two-button dialog titled title (the screen's own, not the bare notice that a
     * refused answer also raises), then taps its OK button.
     */
    static void confirm(String title) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        org.junit.Assert.assertTrue(title, com.evsanix.agent.LocalServer.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                android.widget.TextView t = d.findViewById(R.id.title);
                if (d.isShowing() && t != null && d.findViewById(R.id.cancel) != null && t.getText().toString().equals(title)) found[0] = d;
            }
            return found[0] != null;
        }));
        found[0].findViewById(R.id.ok).performClick();
    }
}
