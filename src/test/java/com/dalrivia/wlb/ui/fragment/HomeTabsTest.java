/*
 * Robolectric tests for the four bottom-bar tabs of MainActivity, each run against a fresh
 * StandInServer whose URL is passed to the app through the wlb.server system property. Before each
 * test, setUp clears the static login fields on User, so every test starts as a guest. A test
 * either calls logIn first, to create an account over plain OkHttp and write the "user"
 * preferences, or goes straight to open. open builds the activity, clicks a tab and drains the
 * main looper. The test then uses waitFor to poll until views filled from server replies appear,
 * and next to check which screen each click starts.
 */
package com.dalrivia.wlb.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.ui.MainActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four bottom-bar tabs of MainActivity against the server stand-in and its seed
 * (stubs/server/seed/tabs.json).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * One number serves as the account id, the preference "phone" and the username expected in the
     * partner link.
     */
    private static final String PHONE = "13800000055";
    private StandInServer server;
    /**
     * Kept as a field so the "me" tab test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity host;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server instance, and tearDown stops it.
        server = StandInServer.start(0);
        // The property is cleared in tearDown, so a later test class never sees this test's server
        // URL.
        System.setProperty("wlb.server", server.url());
        // User's fields are static and outlive a single test in the same JVM, so they are reset
        // here to a guest with tenant 0.
        User.TOKEN = null;
        User.TenantId = 0;
    }

    @After
    public void tearDown() {
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void communityTabShowsAdsInRowsOfSevenAndSendsGuestToLogin() throws Exception {
        open(R.id.first);
        ListView ads = host.findViewById(R.id.ff_expandListview1);
        // The ad rows are filled only after the server reply is handled on the main looper, so the
        // test polls instead of asserting at once.
        waitFor(() -> ads.getChildCount() == 2);
        assertEquals("社区服务", text(R.id.ff_firsttitle));
        assertEquals(1, ((ListView) host.findViewById(R.id.ff_expandListview2)).getCount());

        // ten ads: a row of seven, then a row of three starting at the eighth
        assertTrue(ads.getChildAt(0).findViewById(R.id.img_seven).isShown());
        // Ten ads minus seven in the first row leaves three, so slots one to three of row 1 are
        // filled and slot four stays hidden.
        assertFalse(ads.getChildAt(1).findViewById(R.id.img_four).isShown());
        // Slot one of row 1 holds the eighth ad overall.
        ads.getChildAt(1).findViewById(R.id.img_one).performClick();
        assertEquals("http://m.community.example/service/7", next("WebViewChorm").getStringExtra("Link"));

        GridView services = host.findViewById(R.id.ff_grid);
        // setUp cleared User.TOKEN, so this guest tap is expected to start LoginActivity instead
        // of the service.
        services.performItemClick(services.getChildAt(0), 0, 0);
        next("LoginActivity");
    }

    @Test
    public void propertyTabScansWhenTheOwnerHasNoGovernmentLink() throws Exception {
        // logIn must come before open, so the saved token and house are in the preferences when
        // MainActivity is set up.
        logIn();
        open(R.id.second);
        assertEquals("海湾花园", text(R.id.tv_sf_tenantname));
        ViewGroup banner = host.findViewById(R.id.second_banner);
        waitFor(() -> banner.getChildCount() == 2); // the shared slide and the community's own
        banner.getChildAt(1).performClick();
        assertEquals("http://m.property.example/notice/haiwan-water", next("WebViewChorm").getStringExtra("Link"));
        GridView services = host.findViewById(R.id.fs_firstgrid);
        TextView name = services.getChildAt(0).findViewById(R.id.grid_name);
        // The expected color is a full ARGB value, so the alpha byte must be FF as well.
        assertEquals(0xFF666666, name.getCurrentTextColor());

        services.performItemClick(services.getChildAt(2), 2, 2);
        // The scanner starts only after a reply arrives, and next would throw a
        // NullPointerException on a missing intent, so the test waits for one first.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        next("MipcaActivityCapture");
    }

    @Test
    public void lifeTabOpensTheLinkOfTheSecondGridPage() throws Exception {
        open(R.id.third);
        ViewPager pages = host.findViewById(R.id.homepage_viewpage);
        // The pager adapter is set only after the grid data arrives.
        waitFor(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, ((ListView) host.findViewById(R.id.third_eLv)).getCount());

        // Page 1 can be read before it is shown because ViewPager keeps one neighbouring page laid
        // out by default.
        GridView second = (GridView) pages.getChildAt(1);
        // performItemClick takes no view here, only the position and the id the adapter reports
        // for it.
        second.performItemClick(null, 1, second.getAdapter().getItemId(1));
        assertEquals("http://m.platform.example/link/9", next("BrowserActivity").getStringExtra("Link"));
    }

    @Test
    public void meTabOpensTheHandbookAndThePartnerPage() throws Exception {
        logIn();
        open(R.id.fouth);
        assertEquals("海湾花园1号楼101", text(R.id.my_tv_Address));
        GridView assets = host.findViewById(R.id.my_gv_Assets);
        assets.performItemClick(assets.getChildAt(2), 2, 2);
        next("ProHanActivity");

        // Drains work posted by the handbook click before the partner button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.rb_partner).performClick();
        // The partner page opens from a delayed post, so the looper clock is moved forward two
        // seconds to let it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("http://app.profit.example/index/authorize?username=" + PHONE,
                next("BrowserActivity").getStringExtra("Link"));

        // the app is closed before the partner page opens: nothing opens, nothing throws
        host.findViewById(R.id.rb_partner).performClick();
        // The activity is destroyed while the delayed post is still pending, and the test then
        // expects no start and no exception.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity also removes the intent it returns, so this check only sees
        // starts that happened after the earlier next call.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    private void open(int tab) {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = controller.get();
        host.findViewById(tab).performClick();
        // Runs what the tab click posted, such as fragment transactions, before the caller looks
        // up views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private Intent next(String screen) {
        Intent next = shadowOf(host).getNextStartedActivity();
        // Matching on "." plus the simple name keeps "LoginActivity" from matching a class such as
        // MyLoginActivity. A null intent throws here.
        assertTrue(next.getComponent().getClassName().endsWith("." + screen));
        return next;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop allows up to 300 rounds. Each round sleeps 10 ms of real time so background
        // HTTP threads can progress, then advances the looper 20 ms so their callbacks run, which
        // is about 3 s real and 6 s looper time in all.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails the test if the condition never held within the limit.
        assertTrue(done.getAsBoolean());
    }

    /** An owner with an account on the stand-in and a chosen house, saved as LoginActivity leaves it. */
    private void logIn() throws IOException {
        // Asks for a code first, so that server.lastCode has one for the Create call.
        post("VerificationCode/SendCode", "MobilePhone", PHONE);
        post("Account/Create", "UserId", PHONE, "Name", "李四", "Password", "pw1", "ConfirmPassword", "pw1",
                "Code", server.lastCode(PHONE));
        // The login reply is JSON whose Ticket field becomes the saved token.
        String ticket = JsonParser.parseString(post("Account/Login", "UserId", PHONE, "Password", "pw1"))
                .getAsJsonObject().get("Ticket").getAsString();
        // commit() writes synchronously, unlike apply(), so the values are in place before open
        // builds the activity. houseinfo is a JSON string that describes the chosen house.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", ticket)
                .putString("phone", PHONE)
                .putString("houseinfo", "{\"TenantId\":101,\"TenantName\":\"海湾花园\",\"BuildingName\":\"1号楼\","
                        + "\"FloorName\":\"101\",\"CustomerId\":\"C-55\"}")
                .commit();
    }

    private String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields are read as name/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + "/" + path).post(form.build()).build();
        // try-with-resources closes the response after the whole body has been read as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
