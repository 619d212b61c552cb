/*
 * Robolectric tests of the main screen. Before each test a StandInServer is started, the
 * wlb.server system property is pointed at it, MainActivity is built and the main looper is
 * drained. The first test clicks each bottom-bar button and checks which fragment fills
 * main_content. It then turns the default network off, checks that a tab click starts
 * NoneNetWorkFragment as an activity, and follows that screen's button back to MainActivity. The
 * second test checks that a first back press only shows a toast and a second one finishes the
 * activity.
 */
package com.dalrivia.wlb.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.fragment.CenterFragment;
import com.dalrivia.wlb.ui.fragment.FirstFragment;
import com.dalrivia.wlb.ui.fragment.FouthFragmentNew;
import com.dalrivia.wlb.ui.fragment.NoneNetWorkFragment;
import com.dalrivia.wlb.ui.fragment.SecondFragment;
import com.dalrivia.wlb.ui.fragment.ThirdFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; its url() is published before MainActivity is
        // created, so the property is already set when the activity starts.
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper during setup, so the first fragment is attached
        // before the tests read main_content.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Clearing the property and stopping the server after each test keeps one test's server
        // out of the next.
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void bottomBarSwitchesTabsAndOfflineOpensTheNoNetworkScreen() {
        assertTrue(shown() instanceof CenterFragment);
        // tabs and pages are parallel arrays: a click on tabs[i] must leave exactly pages[i]
        // shown. The last click returns to CenterFragment, which the offline check below relies
        // on.
        int[] tabs = {R.id.first, R.id.second, R.id.third, R.id.fouth, R.id.maincenter_click};
        Class<?>[] pages = {FirstFragment.class, SecondFragment.class, ThirdFragment.class, FouthFragmentNew.class,
                CenterFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], shown().getClass());
        }

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, a click on the second tab must leave CenterFragment
        // in place and start NoneNetWorkFragment instead, which is built here as an activity.
        shadowOf(cm).setDefaultNetworkActive(false);
        main.findViewById(R.id.second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof CenterFragment);
        Intent offline = shadowOf(main).getNextStartedActivity();
        assertEquals(NoneNetWorkFragment.class.getName(), offline.getComponent().getClassName());

        // The started intent is replayed to build that screen. Its button shows a dialog while
        // offline. Once the network is back, the same button starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and finishes the screen.
        NoneNetWorkFragment none = Robolectric.buildActivity(NoneNetWorkFragment.class, offline).setup().get();
        none.findViewById(R.id.fn_Btn).performClick();
        assertEquals("还是没有网络哦~", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
        shadowOf(cm).setDefaultNetworkActive(true);
        none.findViewById(R.id.fn_Btn).performClick();
        Intent back = shadowOf(none).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(none.isFinishing());
    }

    @Test
    public void backTwiceExits() {
        // The first press only shows the toast. The second press, with no looper time in between,
        // must finish the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * The fragment currently in the main_content container, or null when none is attached.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }
}
