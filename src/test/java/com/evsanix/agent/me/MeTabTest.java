/*
 * Drives the Me tab of MainActivity in Robolectric against the canned answers of the inherited
 * server, checking the header filled from the status answer, the message dot, and the screen each
 * entry starts. meTab signs an agent in, queues the status and tips answers, starts the activity,
 * switches to the tab and waits for both answers to show, so every assertion runs on a filled tab.
 * answerStatus is separate so the routing test can queue a new status and show the tab again.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.profile.*;
import com.evsanix.agent.ui.activity.register.RegisterCitifyFailedActivity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;
import com.evsanix.agent.ui.activity.setting.SettingActivity;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me tab: the agent's header from the server, its red dots, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends Me {
    /**
     * Only cert, flag and shop vary; the start and end times are in seconds, and the year count of
     * 2 is the value meTab waits on.
     */
    private void answerStatus(String cert, String flag, String shop) {
        server.answer("user_interview_status", "{\"code\":1,\"datainfo\":{\"emp_idname\":\"张三\",\"badge\":\"1\",\"start_time\":1500000000,"
                + "\"end_time\":1530000000,\"idcardflag\":\"" + flag + "\",\"idcard_cert\":\"" + cert + "\",\"shop_id\":\"" + shop + "\",\"yearnum\":2}}");
    }

    private View meTab(String cert, String flag, String shop) throws Exception {
        agent();
        answerStatus(cert, flag, shop);
        // A data of 1 in the tips answer is what is expected to make the message dot visible, the
        // second condition of the wait below.
        server.answer("message_tips", "{\"code\":1,\"data\":1}");
        MainActivity main = start(MainActivity.class);
        main.getSharedPreferences("tips", 0).edit().putBoolean("showTips", false).commit();
        View root = root(main);
        tap(root, R.id.tab_me);
        // Waits on both the year text and the dot because they come from two separate answers that
        // may be applied in either order.
        waitFor(() -> "2".equals(text(root, R.id.tv_me_year))
                && root.findViewById(R.id.iv_msg).getVisibility() == View.VISIBLE);
        return root;
    }

    @Test
    public void headerShowsTheAgentAndEachEntryOpensItsScreen() throws Exception {
        View root = meTab("1", "1", "12");
        assertEquals("张三", text(root, R.id.tv_me_realname_success));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // The expectation is built the same way the screen must build it: seconds times 1000 into
        // a Date, formatted in the default time zone, so it holds in any zone.
        assertEquals("年(" + f.format(new Date(1500000000000L)) + "—" + f.format(new Date(1530000000000L)) + ")", text(root, R.id.tv_me_last));
        assertEquals("初级红娘经纪人", text(root, R.id.tv_me_grade));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_msg).getVisibility());
        // current() is the signed-in agent record, so the status answer must be copied into it as
        // well as onto the screen; the routing test relies on this.
        assertEquals("12", current().shop_id);
        assertEquals("1", current().idcard_cert);

        // Each row pairs a tapped view id with the activity it must start; started runs after
        // every tap, so a wrong or missing start fails at that row.
        Object[][] entries = {
                {R.id.my_badge, AchievementActivity.class}, {R.id.tr_me_service_support, ServiceSupportActivity.class},
                {R.id.tr_me_contractlist, ContractListActivity.class}, {R.id.tr_me_servicedetail, ServiceCenterDetailActivity.class},
                {R.id.tr_me_mymsg, MsgActivity.class}, {R.id.tr_me_mybrokerage, MyBrokerageActivity.class},
                {R.id.tr_me_myinvite, MyInviteActivity.class}, {R.id.me_userinfo_success, UserinfoDetailActivity.class},
                {R.id.tr_me_sale, MySaleActivity.class}, {R.id.tr_me_business_consulation, BusinessConsultationListActivity.class},
                {R.id.tr_me_secret, SecretActivity.class}, {R.id.tr_me_video_cache, VideoDownloadActivity.class},
                {R.id.tr_me_kpi, AgreeActivity.class}, {R.id.tv_apply_agent, HigherAgentActivity.class},
                {R.id.my_contract, MyContractActivity.class}, {R.id.tv_setting, SettingActivity.class},
        };
        for (Object[] e : entries) {
            tap(root, (Integer) e[0]);
            started((Class<?>) e[1]);
        }
        // With cert and flag both "1" the stamp is expected to show a toast.
        tap(root, R.id.tv_certifi);
        assertEquals("您的资料已经通过认证", toast());
    }

    @Test
    public void certificationStampRoutesByTheAgentsState() throws Exception {
        // Shop "0" means no service centre, so the detail entry only toasts; with cert "0" the
        // stamp opens RegisterSuccessActivity.
        View root = meTab("0", "1", "0");
        tap(root, R.id.tr_me_servicedetail);
        assertEquals("您还没有挂靠一家服务中心", toast());
        tap(root, R.id.tv_certifi);
        started(RegisterSuccessActivity.class);
        // Rows are cert, flag, shop and the expected class name: "1","1" with shop "0" goes to the
        // city picker, "0","0" with shop "12" to the failed-certification screen.
        String[][] cases = {{"1", "1", "0", HigherAgentCityActivity.class.getName()}, {"0", "0", "12", RegisterCitifyFailedActivity.class.getName()}};
        for (String[] c : cases) {
            answerStatus(c[0], c[1], c[2]);
            tap(root, R.id.tab_clue);
            tap(root, R.id.tab_me); // shown again: the status is asked anew
            // Waits until the new status has reached current(), so the stamp routes on it and not
            // on the previous case's values.
            waitFor(() -> c[0].equals(current().idcard_cert) && c[1].equals(current().idcard_flag) && c[2].equals(current().shop_id));
            tap(root, R.id.tv_certifi);
            assertEquals(c[3], name(next()));
        }
    }
}
