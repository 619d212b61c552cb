/*
 * Robolectric tests of the news fragment inside MainActivity, reached the way a launch from the
 * launcher goes: through the splash Appstart. open() builds the splash from the launcher intent
 * and advances the looper so it starts MainActivity. It then builds MainActivity from that intent,
 * keeps its controller in host and waits until columns and titles appear. columns() reads the
 * column strip and titles() reads the rows of the page on screen. await() idles the main looper in
 * a loop until its condition holds. The tests cover the columns, search, a column change kept
 * across restarts, and the nearby shop list with its map.
 */
package com.dalrivia.wlb.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.Appstart;
import com.dalrivia.wlb.mlzq.widget.refershrecyleview.PullToRefreshLayout;
import com.dalrivia.wlb.ui.MainActivity;
import com.dalrivia.wlb.ui.bean.HotBean;
import com.dalrivia.wlb.ui.other.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {
    private StandInServer server;
    /**
     * Each open() replaces this controller; tests destroy the old one before reopening to simulate
     * a restart.
     */
    private ActivityController<MainActivity> host;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("wlb.server");
        // The location properties are cleared even by tests that never set them.
        System.clearProperty("wlb.location.lat");
        System.clearProperty("wlb.location.lon");
        server.stop();
    }

    @Test
    public void startShowsTheColumnsAndTheFirstColumnsArticles() throws Exception {
        View root = open();
        assertEquals(Arrays.asList("头条", "推荐", "视频", "社区", "生活"), columns(root));
        assertEquals(Arrays.asList("社区口袋公园本周开放", "春季燃气安全入户检查通知", "周末亲子市集图集",
                "地铁二号线沿线站点公布", "三分钟学会垃圾分类"), titles(root));
    }

    @Test
    public void searchWordNarrowsTheList() throws Exception {
        final View root = open();
        ((TextView) root.findViewById(R.id.fc_search_txt)).setText("燃气");
        root.findViewById(R.id.fc_search_btn).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return titles(root).size() == 1;
            }
        });
        assertEquals(Arrays.asList("春季燃气安全入户检查通知"), titles(root));
    }

    @Test
    public void channelChangeSurvivesRestart() throws Exception {
        View root = open();
        root.findViewById(R.id.fc_addtitle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Edit mode must be on before the delete icons of the chosen columns can be used.
        dialog.findViewById(R.id.dmc_edit).performClick();
        GridView chosen = (GridView) dialog.findViewById(R.id.dmc_elected);
        // The fourth chosen column is removed, and the strip updates at once without a restart.
        chosen.getAdapter().getView(3, null, chosen).findViewById(R.id.item_del_images).performClick();
        assertEquals(Arrays.asList("头条", "推荐", "视频", "生活"), columns(root));

        host.pause().stop().destroy();
        root = open();
        // The change is still there after destroying and reopening, so it was saved.
        assertEquals(Arrays.asList("头条", "推荐", "视频", "生活"), columns(root));
        root.findViewById(R.id.fc_addtitle).performClick();
        GridView others = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.dmc_notselected);
        assertEquals(1, others.getAdapter().getCount());
        // The only unchosen column is added back, and after the next restart it comes last.
        others.getAdapter().getView(0, null, others).findViewById(R.id.item_add_text).performClick();

        host.pause().stop().destroy();
        root = open();
        assertEquals(Arrays.asList("头条", "推荐", "视频", "生活", "社区"), columns(root));
        Thread.sleep(500); // the first column is asked for twice: the later reply replaces the earlier
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, titles(root).size());
    }

    @Test
    public void recommendPageAndMapListNearbyShops() throws Exception {
        // Location and the phone preference are set before open(), so the first load already uses
        // them.
        System.setProperty("wlb.location.lat", "24.4798");
        System.setProperty("wlb.location.lon", "118.0894");
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("phone", "13800000009").commit();
        final View root = open();
        ((ViewGroup) root.findViewById(R.id.mRadioGroup_content)).getChildAt(1).performClick();
        // within the first distance, 500 m, nearest first
        awaitShops(root, R.id.rf_expandlist, "巷口牛肉面", "邻里生鲜超市", "快洁洗衣店");
        AdapterView<?> types = (AdapterView<?>) root.findViewById(R.id.rf_typeHorlist);
        // Shop type position 1 narrows the list to one shop, and position 0 brings back all three.
        types.performItemClick(null, 1, 1);
        awaitShops(root, R.id.rf_expandlist, "巷口牛肉面");
        types.performItemClick(null, 0, 0);
        awaitShops(root, R.id.rf_expandlist, "巷口牛肉面", "邻里生鲜超市", "快洁洗衣店");

        root.findViewById(R.id.rf_txtmoreshop).performClick();
        // The map activity is built from the intent that the more-shops link started on the host.
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        // a tap 200 px north of the fix, about 120 m at zoom 18: the laundry is then over 500 m away
        View mapView = map.findViewById(R.id.mapView);
        float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f - 200;
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // After the tap, only two shops remain in range.
        awaitShops(map.getWindow().getDecorView(), R.id.mf_shopListView, "巷口牛肉面", "邻里生鲜超市");
        map.findViewById(R.id.showMoreShop).performClick();
        ((ListView) map.findViewById(R.id.mf_shopListView)).performItemClick(null, 1, 1);
        Intent shop = shadowOf(map).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), shop.getComponent().getClassName());
        // The shop link carries the phone saved in the "user" preferences as its username.
        assertEquals("http://m.shop.example/shop/s2?username=13800000009", shop.getExtras().getString("Link"));
    }

    private static void awaitShops(final View root, final int listId, String... names) throws Exception {
        // The names are compared as a list, so both the order and the count must match.
        final List<String> expected = Arrays.asList(names);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shops(root.findViewById(listId)).equals(expected);
            }
        });
    }

    /** The names in a shop list. */
    private static List<String> shops(View list) {
        // A list with no adapter yet gives an empty list rather than failing.
        Adapter adapter = ((AdapterView<?>) list).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Every item is cast to HotBean, so this helper fits only lists of that type.
            names.add(((HotBean) adapter.getItem(i)).getName());
        }
        return names;
    }

    /** MainActivity as the launcher's splash opens it, once its first page has loaded. */
    private View open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher activity is resolved from the package manager, and its first match becomes
        // the target class.
        launch.setClassName(app, app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(Appstart.class, launch).setup().get();
        // Advancing the main looper's clock by 3 seconds runs the splash's delayed work, which
        // starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        host = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // The fragment is looked up in the main_content container of the host that was just built.
        final View root = host.get().getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !columns(root).isEmpty() && !titles(root).isEmpty();
            }
        });
        return root;
    }

    private static List<String> columns(View root) {
        List<String> names = new ArrayList<>();
        ViewGroup strip = (ViewGroup) root.findViewById(R.id.mRadioGroup_content);
        for (int i = 0; i < strip.getChildCount(); i++) {
            // Each child of the strip is cast to TextView, so the strip must hold text views only.
            names.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** The titles of the news rows in the page now shown. */
    private static List<String> titles(View root) {
        ViewPager pager = (ViewPager) root.findViewById(R.id.fcViewPage);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset is the one on screen.
            if (page instanceof PullToRefreshLayout && page.getLeft() == pager.getScrollX()) {
                RecyclerView list = (RecyclerView) ((PullToRefreshLayout) page).getPullableView();
                // The list is measured and laid out at 480 by 20000 pixels so the RecyclerView
                // creates rows for its items before they are read.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 20000);
                for (int j = 0; j < list.getChildCount(); j++) {
                    // the title ids of the five row layouts
                    for (int id : new int[]{R.id.ino_title, R.id.int_title, R.id.inthree_title, R.id.inf_title}) {
                        if (list.getChildAt(j).findViewById(id) != null) {
                            titles.add(((TextView) list.getChildAt(j).findViewById(id)).getText().toString());
                        }
                    }
                }
                // Only the first page on screen is read.
                break;
            }
        }
        return titles;
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // The loop polls every 20 ms for up to 5 seconds, idling the main looper before each
        // check.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
        }
        // One last check runs after the timeout, so a late success still passes and anything else
        // fails as "timed out".
        assertTrue("timed out", done.call());
    }
}
