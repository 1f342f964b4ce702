/*
 * Tests three member screens without going through the lists. NewCJJLDetailActivity gets a Woman
 * parsed from RecommendTest.WOMAN in the obj extra, CJJLDetailActivity loads its member from
 * relation_cjjl_info.php by the cust_id extra, and BigPhotoActivity shows one photo. Before each
 * test a LocalServer and an agent with emp_id 7 are set up, and the server is closed after. Taps
 * on the detail screens are checked through the intents they start, read with next.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.data.entity.Woman;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.activity.popularize.BigPhotoActivity;
import com.evsanix.agent.ui.activity.popularize.CJJLDetailActivity;
import com.evsanix.agent.ui.activity.popularize.NewCJJLDetailActivity;
import com.evsanix.agent.ui.activity.popularize.PreviewActivity;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.utils.MD5;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.senab.photoview.PhotoView;

/** Member detail screens (new one from the list, older one by cust_id) and the full-screen photo. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailTest {
    /**
     * Created anew before each test and closed after it.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        Agent agent = new Agent();
        agent.emp_id = "7";
        // This emp_id 7 is the u value the share link below must carry.
        AppController.getInstance().setAgent(agent);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Idles the main looper first so that clicks whose work was posted have launched their
     * activity. It then takes the next started intent off Robolectric's queue, which is null when
     * nothing was started.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newDetailShowsTheMemberAndOpensShareClueAndPhoto() {
        Woman woman = GsonUtils.json2Bean(RecommendTest.WOMAN, Woman.class);
        NewCJJLDetailActivity a = Robolectric.buildActivity(NewCJJLDetailActivity.class,
                new Intent().putExtra("obj", woman)).setup().get();
        // x_cm formats the parsed height 165, and site joins the province and city with a space.
        assertEquals(a.getString(R.string.x_cm, "165"), ((TextView) a.findViewById(R.id.info_height)).getText().toString());
        assertEquals("北京 朝阳", ((TextView) a.findViewById(R.id.site)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.tx_num)).getText().toString());

        a.findViewById(R.id.ly_all).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once the looper ran
        // Tapping ly_all expands the text, so its label switches to pack_up.
        assertEquals(a.getString(R.string.pack_up), ((TextView) a.findViewById(R.id.tv_all)).getText().toString());

        a.findViewById(R.id.ly_recommend).performClick();
        Intent share = next();
        assertEquals(PreviewActivity.class.getName(), share.getComponent().getClassName());
        // The share query is c, the member id 501, then u, the agent id 7, then t, the first six
        // characters of the MD5 of "check" + 501 + a fixed string + 7, then an empty g.
        assertEquals("c=501&u=7&t=" + MD5.md5("check501SIGN_SALT_PLACEHOLDER7").substring(0, 6) + "&g=", share.getStringExtra("u"));
        assertEquals("cjjl", share.getStringExtra("from_type"));
        assertEquals("http://img.example/1.jpg", share.getStringExtra("image"));

        a.findViewById(R.id.ly_clue).performClick();
        Intent clues = next();
        assertEquals(ClueActivity.class.getName(), clues.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<Sort> sorts = (List<Sort>) clues.getSerializableExtra("cluesort_from_adapter");
        assertEquals("501", sorts.get(0).getValue());

        a.findViewById(R.id.head).performClick();
        // Tapping the head opens the photo screen with the member's photo URL.
        assertEquals("http://img.example/1.jpg", next().getStringExtra("photo_addr"));
    }

    @Test
    public void olderDetailLoadsTheMemberByCustIdAndOpensThePhoto() throws Exception {
        server.answer("relation_cjjl_info.php", "{\"code\":1,\"data\":{\"photo_addr\":\"http://img.example/2.jpg\","
                + "\"impression\":\"\",\"nickname\":\"阿杰\",\"age\":\"30\",\"height\":\"178\",\"weight\":\"70\","
                + "\"worklocation\":\"上海\",\"leisurelife\":\"跑步\"}}");
        CJJLDetailActivity a = Robolectric.buildActivity(CJJLDetailActivity.class,
                new Intent().putExtra("cust_id", "88")).setup().get();
        TextView nickname = a.findViewById(R.id.tv_nickname);
        assertTrue(LocalServer.await(() -> "阿杰".equals(nickname.getText().toString())));
        // The cust_id extra 88 is sent as the custid parameter.
        assertEquals("88", server.requests("relation_cjjl_info.php").get(0).params.get("custid"));
        assertEquals(a.getString(R.string.x_age, "30"), ((TextView) a.findViewById(R.id.tv_age)).getText().toString());
        // With this answer, tv_all is hidden on the older screen.
        assertEquals(View.GONE, a.findViewById(R.id.tv_all).getVisibility());

        a.findViewById(R.id.img_photo).performClick();
        Intent big = next();
        assertEquals(BigPhotoActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("http://img.example/2.jpg", big.getStringExtra("photo_addr"));
    }

    @Test
    public void bigPhotoLoadsTheImageAndATapCloses() throws Exception {
        BigPhotoActivity a = Robolectric.buildActivity(BigPhotoActivity.class,
                new Intent().putExtra("photo_addr", "http://img.example/3.jpg")).setup().get();
        // The image URL is requested from the local server, so a recorded request for its path
        // shows that loading began.
        assertTrue(LocalServer.await(() -> !server.requests("img.example/3.jpg").isEmpty()));
        PhotoView photo = a.findViewById(R.id.div_photo);
        // The tap listener is called directly with coordinates 1,1 instead of simulating a touch.
        photo.getOnViewTapListener().onViewTap(photo, 1, 1);
        assertTrue(a.isFinishing());
    }
}
