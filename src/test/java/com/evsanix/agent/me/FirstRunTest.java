/*
 * Walks the chain that follows sign-up: pick a resident city, join a service centre, then certify
 * identity and reach the main screen. Each hop is started with the intent the previous screen
 * produced, and the test checks the "logn" marker, which travels under a different extra key at
 * each step (jump, jumpss, jusp). Each successful step is verified three ways: the request posted
 * to LocalServer, the field stored on the current agent, and the next activity started. The last
 * test checks the refusals that stop the chain before any request is sent.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;
import com.evsanix.agent.utils.Util;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After sign-up: resident city, then the service centre, then identity certification. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends Me {
    /**
     * Starts the city picker through an explicit intent carrying jump=logn. It then idles the main
     * looper so that posted setup work has run before the test inspects the screen.
     */
    private HigherAgentCityActivity city() {
        Intent intent = new Intent().putExtra("jump", "logn");
        HigherAgentCityActivity a = start(HigherAgentCityActivity.class, intent.setClassName("com.evsanix.agent",
                HigherAgentCityActivity.class.getName()));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void pickedCityIsSentAndOpensTheServiceCentres() throws Exception {
        Agent agent = agent();
        // With no city and no shop, the picker starts with nothing chosen and its Next button
        // disabled.
        agent.emp_city = "";
        agent.shop_id = "";
        // Replies to the profile update that saves the chosen city.
        server.answer("action=myinfo", "{\"code\":1}");
        HigherAgentCityActivity a = city();
        View root = root(a);
        assertFalse(root.findViewById(R.id.next).isEnabled());
        // The back button is hidden in this flow.
        assertEquals(View.GONE, a.titleLeftButton.getVisibility());
        shadowOf(a).setCurrentFocus(root.findViewById(R.id.tr_loaction)); // Robolectric keeps its own focus
        tap(root, R.id.tr_loaction);
        // Tapping the location row fills in the default province-district choice.
        assertEquals("北京-东城", text(root, R.id.tv_regist_location));
        tap(root, R.id.next);
        Intent next = started(ServiceCenterActivity.class);
        assertEquals("logn", next.getStringExtra("jumpss"));
        // City id 101 is both posted as emp_city and kept on the current agent.
        assertEquals("101", sent("action=myinfo").get("emp_city"));
        assertEquals("101", current().emp_city);
    }

    /**
     * Prepares an agent in city 101 without a shop, answers the by-city query with the given shops
     * array, and opens the centre list as the login flow would.
     */
    private ServiceCenterActivity centres(String shops) throws Exception {
        Agent agent = agent();
        agent.emp_city = "101";
        agent.shop_id = "";
        server.answer("bycityid", "{\"code\":1,\"shops\":" + shops + "}");
        Intent intent = new Intent().setClassName("com.evsanix.agent", ServiceCenterActivity.class.getName());
        ServiceCenterActivity a = start(ServiceCenterActivity.class, intent.putExtra("jumpss", "logn"));
        // Waits for either outcome: a list with an adapter when there are shops, or a hidden Next
        // button when there are none.
        waitFor(() -> a.lv.getAdapter() != null || a.next.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void chosenCentreIsJoinedThenCertificationLeadsToMain() throws Exception {
        server.answer("relyon", "{\"code\":1}");
        ServiceCenterActivity a = centres("[{\"shop_id\":\"55\",\"shop_name\":\"东城中心\"},{\"shop_id\":\"66\",\"shop_name\":\"西城中心\"}]");
        // The centre query is made for the agent's city.
        assertEquals("101", sent("bycityid").get("emp_city"));
        ListView list = a.lv;
        assertEquals(2, list.getAdapter().getCount());
        // Checking the box in row 1 selects the second centre, shop 66.
        list.getAdapter().getView(1, null, list).findViewById(R.id.cb_layout_activity_servicecenter_item_select).performClick();
        ((android.widget.CheckBox) a.tr_agree.findViewById(R.id.cb)).setChecked(true);
        tap(root(a), R.id.next);
        Intent next = started(RegisterSuccessActivity.class);
        assertEquals("logn", next.getStringExtra("jusp"));
        Map<String, String> sent = sent("relyon");
        // The join request posts the chosen shop, the agent's city and uid 7, which is the agent's
        // emp_id.
        assertEquals("66", sent.get("shop_id"));
        assertEquals("101", sent.get("city_id"));
        assertEquals("7", sent.get("uid"));
        assertEquals("66", current().shop_id);

        server.answer("action=certify", "{\"code\":1}");
        // Starts the certification screen with the intent handed on by the centre screen.
        RegisterSuccessActivity certify = start(RegisterSuccessActivity.class, next);
        // The right title button is the skip action.
        assertEquals("跳过", certify.titleRightButton.getText().toString());
        certify.username.setText("张三");
        // This id number ends in the check character X and is accepted. The last test uses the
        // same first 17 digits ending in 1, which is rejected.
        certify.et_card.setText("11010519491231002X");
        certify.next(null);
        started(MainActivity.class);
        // The certification request is the last one seen, and the name is sent URL-encoded through
        // Util.urlCode.
        Map<String, String> cert = server.seen.get(server.seen.size() - 1).params;
        assertEquals(Util.urlCode("张三"), cert.get("emp_rname"));
        assertEquals("11010519491231002X", cert.get("idcard"));
        assertEquals("11010519491231002X", current().emp_idcard);
        // Skipping also leads to the main screen.
        certify.titleRightButton.performClick();
        started(MainActivity.class);
    }

    @Test
    public void noCentreUnagreedOrBadIdentityStopsTheChain() throws Exception {
        // An empty shops array shows the no-centre image and hides Next, so the chain cannot go
        // on.
        ServiceCenterActivity none = centres("[]");
        assertEquals(View.VISIBLE, none.iv_nocenter.getVisibility());
        assertEquals(View.GONE, none.next.getVisibility());

        // Without ticking the agreement box, Next only shows a toast and sends no join request.
        ServiceCenterActivity a = centres("[{\"shop_id\":\"55\"}]");
        tap(root(a), R.id.next);
        assertEquals("您必须同意协议才能进行下一步", toast());
        assertTrue(server.requests("relyon").isEmpty());

        // Started without an intent; validation runs before any extra is needed.
        RegisterSuccessActivity certify = start(RegisterSuccessActivity.class);
        // An empty name is rejected first.
        certify.next(null);
        assertEquals("姓名不能为空", toast());
        certify.username.setText("张三");
        // Only the check character differs from the accepted number, and this one fails the
        // identity check, so no certify request is sent.
        certify.et_card.setText("110105194912310021");
        certify.next(null);
        assertEquals("身份证无效，不是合法的身份证号码", toast());
        assertTrue(server.requests("action=certify").isEmpty());
    }
}
