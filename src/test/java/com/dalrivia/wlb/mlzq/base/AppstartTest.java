/*
 * Checks the app's start path against Appstart and BaseActivity under Robolectric. The first test
 * sets a location through the wlb.location properties and confirms that Appstart is the manifest's
 * launcher. It then steps the main looper to see the location reach User and MainActivity open at
 * three seconds. The second test seeds the "user" preferences and checks that getMyHouseInfo
 * copies them into User's static fields. The location properties are cleared after each test so
 * they cannot leak into the other test.
 */
package com.dalrivia.wlb.mlzq.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppstartTest {

    @After
    public void clearLocation() {
        System.clearProperty("wlb.location.lat");
        System.clearProperty("wlb.location.lon");
        System.clearProperty("wlb.location.city");
    }

    @Test
    public void launcherShowsSplashTakesFixAndOpensMainAfterThreeSeconds() {
        System.setProperty("wlb.location.lat", "24.4798");
        System.setProperty("wlb.location.lon", "118.0894");
        System.setProperty("wlb.location.city", "厦门市");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // found.get(0) is the first launcher match, so this assertion also fails when another
        // launcher activity comes first.
        assertEquals(Appstart.class.getName(), found.get(0).activityInfo.name);

        Activity splash = Robolectric.buildActivity(Appstart.class,
                launch.setClassName(app, found.get(0).activityInfo.name)).setup().get();
        assertTrue(shows(splash.getWindow().getDecorView(), app.getString(R.string.app_name)));
        // The location is expected in User only after queued main-thread work has run, so the
        // looper is idled before its fields are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("厦门市", User.CITY);
        assertEquals(24.4798, User.Lat, 1e-9);
        assertEquals(118.0894, User.Lon, 1e-9);

        // The 2900 ms and 100 ms steps bracket the delay. Nothing may have started at 2.9 s, but
        // by 3.0 s MainActivity must have started and the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.dalrivia.wlb.ui.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void getMyHouseInfoRestoresSavedSession() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "ticket-1")
                .putString("phone", "13800000002")
                .putString("equipment", "EQ-1")
                .putString("houseinfo", "{\"TenantName\":\"Garden\",\"BuildingName\":\"B2\","
                        + "\"FloorName\":\"1203\",\"EquipmentNo\":\"EQ-7\",\"TenantId\":12,"
                        + "\"CustomerId\":\"C-9\",\"FloorId\":\"F-3\",\"Identity\":\"owner\",\"Name\":\"Li\"}")
                .commit();

        // getMyHouseInfo is static and reads the preferences itself; commit rather than apply
        // makes sure the values are written before it runs.
        BaseActivity.getMyHouseInfo();

        assertEquals("ticket-1", User.TOKEN);
        assertEquals("13800000002", User.UserPhone);
        // Equipment comes from the houseinfo JSON's EquipmentNo (EQ-7), not from the separate
        // "equipment" key (EQ-1).
        assertEquals("EQ-7", User.Equipment);
        assertEquals("B2", User.Housename);
        assertEquals(12, User.TenantId);
        assertEquals("C-9", User.CustomerId);
        assertEquals("Garden", User.TenantName);
        assertEquals("F-3", User.FloorId);
        assertEquals("owner", User.Identity);
        assertEquals("Li", User.Name);
        // Address joins TenantName, BuildingName and FloorName with no separator: Garden, B2 and
        // 1203 give GardenB21203.
        assertEquals("GardenB21203", User.Address);
    }

    /**
     * Searches depth first. A TextView whose text matches counts only if isShown, which also
     * requires every ancestor to be visible, and a hidden match does not stop the search of its
     * siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
