/*
 * Starts a StandInServer on the port in wlb.port (0 asks for a free one) and points the app at it
 * through wlb.server, unless that property is already set. It then launches either the manifest's
 * launcher activity or the class named by wlb.start. Up to three screens are followed. Each one is
 * set up, given four seconds of main-looper time, and printed as its visible non-empty texts, then
 * replaced by the activity it started.
 */
package com.dalrivia.wlb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host: the server stand-in runs, the manifest's launcher (or the activity
 * that the property wlb.start names) starts, and each screen it goes on to is printed as the texts
 * it shows. Run by README's start commands, not by CI.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("wlb.port", 0));
        // A wlb.server value given on the command line takes precedence, so the app can target
        // another server while the local one still starts and stops.
        if (System.getProperty("wlb.server") == null) System.setProperty("wlb.server", server.url());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        Intent next = launch.setClassName(RuntimeEnvironment.getApplication(),
                System.getProperty("wlb.start", found.get(0).activityInfo.name));
        // The loop ends after three screens, or as soon as a screen has started no activity; only
        // one started activity per screen is followed.
        for (int screen = 0; screen < 3 && next != null; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Four seconds of looper time let delayed posts, such as a splash timer, run before
            // the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView());
            next = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree. The rest is
        // printed depth first, in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
