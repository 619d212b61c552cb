/*
 * Robolectric tests of the launch flow. After its delay, SplashingActivity starts GuideActivity on
 * a first run and TouristMainActivity afterwards. With a stored member it starts the home screen
 * of the stored role type at once. Before each test the AppConfigUtil singleton is reset by
 * reflection, so the first-run state is read again.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.utils.AppConfigUtil;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashingActivityTest {

    @Before
    public void forgetConfig() throws Exception {
        // AppConfigUtil keeps the preferences of the first Context it was given.
        Field instance = AppConfigUtil.class.getDeclaredField("appConfigUtil");
        instance.setAccessible(true);
        // The field is static, so it is cleared with a null target object.
        instance.set(null, null);
    }

    @Test
    public void firstRunShowsGuideOnceThenTheVisitorHome() {
        assertEquals(GuideActivity.class.getName(), afterSplash());

        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_guide_start).performClick();
        assertEquals(TouristMainActivity.class.getName(), next(guide));
        assertFalse(AppConfigUtil.getInstance(guide).isFirstRun());
        assertEquals(1, TouristMainActivity.firstRun);

        // A second splash in the same test skips the guide, because the guide's start button has
        // already cleared the first-run flag.
        assertEquals(TouristMainActivity.class.getName(), afterSplash());
    }

    @Test
    public void storedMemberOpensTheHomeOfItsRoleAtOnce() {
        MemberUtil.setMember(RuntimeEnvironment.getApplication(), new Member());
        // Role type 10 routes to MainActivity and 2 to MainManagerActivity. Both are checked right
        // after setup with no looper idling, so this route does not wait like afterSplash does.
        SharedFileUtil.writeRoleType(RuntimeEnvironment.getApplication(), 10);
        Activity splash = Robolectric.buildActivity(SplashingActivity.class).setup().get();
        assertEquals("com.dalrivia.wlb.ui.MainActivity", next(splash));

        SharedFileUtil.writeRoleType(RuntimeEnvironment.getApplication(), 2);
        splash = Robolectric.buildActivity(SplashingActivity.class).setup().get();
        assertEquals("com.dalrivia.wlb.ui.MainManagerActivity", next(splash));
    }

    private static String afterSplash() {
        Activity splash = Robolectric.buildActivity(SplashingActivity.class).setup().get();
        // Idling 2900 ms must start nothing, and the next 100 ms must start the next screen. This
        // pins the splash delay to more than 2900 ms and no more than 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return next(splash);
    }

    private static String next(Activity activity) {
        // Pops the next started intent; if none was started, getComponent throws
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
