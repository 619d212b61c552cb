/*
 * Robolectric test of TouristMainActivity against a StandInServer whose url reaches the app
 * through the system property wlb.server. An ad list set on MyApplication before the activity is
 * built feeds the ad flipper. The single test waits for the menus loaded from the server, then
 * checks the menu page, the ad filter, the news tabs and the person button, which opens
 * LoginActivity and finishes the home screen.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.AD;
import com.dalrivia.wlb.ui.base.WebActivity;
import com.dalrivia.wlb.ui.member.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TouristMainActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
    }

    @After
    public void tearDown() {
        // The property is cleared so no later test in the same JVM still points at this server.
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void visitorHomeShowsServerMenusNewsAndAdsAndOpensPages() throws Exception {
        List<AD> ads = new Gson().fromJson("[{\"ADImg\":\"a.jpg\",\"ADLink\":\"http://ad.example/1\",\"ADTxt\":\"一\",\"ADType\":1},"
                + "{\"ADImg\":\"b.jpg\",\"ADLink\":\"\",\"ADTxt\":\"二\",\"ADType\":1},"
                + "{\"ADImg\":\"c.jpg\",\"ADLink\":\"\",\"ADTxt\":\"三\",\"ADType\":3}]", new TypeToken<List<AD>>() {
        }.getType());
        // The ads are set before the activity is built so that it reads them while being created.
        MyApplication.getInstance().setAdList(ads);
        ActivityController<TouristMainActivity> controller = Robolectric.buildActivity(TouristMainActivity.class).setup();
        TouristMainActivity home = controller.get();

        // the three grids from services/GetMenu.ashx: 4 + 2 + 1 menus of the seed
        ViewGroup grid = (ViewGroup) home.findViewById(R.id.mtgrid_layout);
        // The loop polls for up to 10 seconds, idling the main looper each pass, until the first
        // grid has children. On timeout it simply ends and the size check below fails.
        long end = System.currentTimeMillis() + 10000;
        while (((ViewGroup) grid.getChildAt(0)).getChildCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ViewGroup row = (ViewGroup) ((ViewGroup) grid.getChildAt(0)).getChildAt(0);
        assertEquals(4, row.getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.share_main).getVisibility());
        // The second menu cell opens WebActivity with the url and title extras.
        row.getChildAt(1).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.shop.example/repair", web.getStringExtra("url"));
        assertEquals("家电维修", web.getStringExtra("title"));

        // the ads of type 1 only, and no more of them after a return to the screen
        ViewGroup flipper = (ViewGroup) home.findViewById(R.id.vf_ad);
        // Of the three ads, only the two with ADType 1 are shown.
        assertEquals(2, flipper.getChildCount());
        // Pausing and resuming leaves the count at 2, so a return to the screen does not add the
        // ads again.
        controller.pause().resume();
        assertEquals(2, flipper.getChildCount());

        // a news tab fills the list with its news, and a news item opens its page
        AdapterView<?> tabs = (AdapterView<?>) home.findViewById(R.id.horlistview);
        assertEquals(6, tabs.getChildCount());
        // Clicking tab position 2 loads that tab's three news items.
        tabs.performItemClick(tabs.getChildAt(2), 2, 2);
        ListView news = (ListView) home.findViewById(R.id.newsList);
        assertEquals(3, news.getAdapter().getCount());
        // performItemClick is called with a null view, so the list reacts to the position alone.
        news.performItemClick(null, 0, 0);
        web = shadowOf(home).getNextStartedActivity();
        assertEquals("http://www.company.example", web.getStringExtra("url"));

        home.findViewById(R.id.l_main_person).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
