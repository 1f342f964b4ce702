/*
 * Opens MainActivity with a level-1 agent who has agreed to the contract, switches to the
 * popularize tab and checks that the tools listed follow the tggj.php answer. With cjjl 0 and
 * concust 1 three rows show. Rows 0 and 1 start the marriage and voucher activities, and row 2
 * opens the poster URL with ACTION_VIEW.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.popularize.JyVoucherActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;
import com.evsanix.agent.utils.MD5;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The popularize tab of MainActivity: the server chooses the tools shown; a tap opens the tool's screen. */
@RunWith(RobolectricTestRunner.class)
public class PopularizeTabTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        Agent agent = new Agent();
        agent.emp_id = "7";
        agent.shop_id = "3";
        agent.level = "1";
        agent.is_agree_contract = "1";
        AppController.getInstance().setAgent(agent);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void serverHidesToolsAndTapsOpenTheRightScreens() throws Exception {
        server.answer("tggj.php", "{\"code\":1,\"data\":{\"cjjl\":0,\"concust\":1}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.popularize_lv);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        // The agent's emp_id is sent as uid.
        assertEquals("7", server.requests("tggj.php").get(0).params.get("uid"));

        Application app = RuntimeEnvironment.getApplication();
        list.performItemClick(null, 0, 0);
        // getNextStartedActivity removes the intent it returns, so each tap is checked against its
        // own intent.
        assertEquals(RequestMarriageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 1, 1);
        assertEquals(JyVoucherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 2, 2);
        Intent poster = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, poster.getAction());
        // The poster link is u, the agent id 7, then t, the first six characters of the MD5 of
        // "check" + 7 + a fixed suffix.
        assertEquals(NETApi.POSTER + "u=7&t=" + MD5.md5("check7jybrokerregister").substring(0, 6), poster.getDataString());
    }
}
