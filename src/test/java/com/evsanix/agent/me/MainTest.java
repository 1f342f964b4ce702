/*
 * Tests MainActivity's tab fragments, the first-run guide and the contract dialog that follows it,
 * Back handling, and the redirect for an agent without a shop. Fragments are found through the
 * support FragmentManager by container id and hidden state, because tabs hide and show fragments
 * rather than replacing them. The main looper is idled after start and after taps, so that posted
 * fragment transactions and dialogs have run. The contract dialog's answers are checked as the
 * isagree value posted to LocalServer and stored on the current agent.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.PopularizeFragment;
import com.evsanix.agent.ui.fragment.VideoFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen: its tabs, the first-run guide and contract dialog, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends Me {
    /**
     * Returns the fragment in id_content that is not hidden. If several are visible, the last one
     * wins; if none is, it returns null.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden() && f.getId() == R.id.id_content) visible = f;
        return visible;
    }

    @Test
    public void tabsSwitchFragmentsAndBackMovesTheTaskToTheBack() throws Exception {
        agent();
        // Setting showTips to false in the "tips" preferences skips the guide. The throwaway
        // MainActivity only provides a context to write it before the real screen starts.
        main().getSharedPreferences("tips", 0).edit().putBoolean("showTips", false).commit();
        MainActivity main = main();
        View root = root(main);
        // The clue tab is the default.
        assertTrue(shown(main) instanceof ClueFragment);
        // Parallel arrays: tapping tabs[i] must show fragments[i]. The loop ends on the clue tab,
        // back at the start.
        int[] tabs = {R.id.tab_me, R.id.tab_recommend, R.id.tab_video, R.id.tab_clue};
        Class<?>[] fragments = {MeFragment.class, PopularizeFragment.class, VideoFragment.class, ClueFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(root, tabs[i]);
            assertEquals(fragments[i], shown(main).getClass());
        }
                // Back moves the task to the background instead of finishing the activity.
                main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() throws Exception {
        agent();
        main().getSharedPreferences("tips", 0).edit().putBoolean("showTips", false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(root(controller.get()), R.id.tab_me);
        // After switching to the Me tab, recreating the screen must leave exactly one visible
        // fragment in id_content, not the restored one plus a new default.
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden() && f.getId() == R.id.id_content) visible++;
        assertEquals(1, visible);
    }

    /**
     * Starts MainActivity and idles so that posted fragment transactions have run.
     */
    private MainActivity main() {
        MainActivity main = start(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void guideThenContractDialogAgreedOrRefused() throws Exception {
        // "0" marks the contract as unsigned, so the dialog is shown after the guide.
        agent().is_agree_contract = "0";
        server.answer("agree_contract", "{\"code\":1}");
        MainActivity main = main();
        // The two guide images are clicked in order to get past the guide. Idling then lets the
        // contract dialog appear.
        MainActivity.getGuideImageOne(main).performClick();
        MainActivity.getGuideImageTwo(main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog contract = MainActivity.getContractDialog(main);
        assertTrue(contract.isShowing());
        // Agreeing posts isagree=2 and stores "2". drain runs before counting so that any
        // duplicate request would be seen.
        contract.findViewById(R.id.tv_agreement).performClick();
        waitFor(() -> "2".equals(current().is_agree_contract));
        LocalServer.drain();
        List<LocalServer.Seen> sent = server.requests("agree_contract");
        assertEquals(1, sent.size());
        assertEquals("2", sent.get(0).params.get("isagree"));
        assertEquals("2", current().is_agree_contract);
        // The window alpha is back to fully opaque once the dialog has closed.
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);

        // The state is reset to unsigned and the dialog shown again. Closing it counts as
        // refusing, which posts isagree=1 and stores "1".
        current().is_agree_contract = "0";
        MainActivity.callShowContractDialog(main);
        MainActivity.getContractDialog(main).findViewById(R.id.close_dialog).performClick();
        waitFor(() -> "1".equals(current().is_agree_contract));
        assertEquals("1", sent("agree_contract", 1).get("isagree"));
    }

    @Test
    public void agentWithoutShopIsSentToTheCityPicker() throws Exception {
        // Shop "0" sends the agent straight to the city picker, and no content fragment is shown.
        agent().shop_id = "0";
        MainActivity main = main();
        assertEquals(HigherAgentCityActivity.class.getName(), name(shadowOf(main).getNextStartedActivity()));
        assertEquals(null, shown(main));
    }
}
