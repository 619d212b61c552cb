/*
 * Checks the push and update paths against a StandInServer started for each test, with its address
 * in wlb.server. The first test starts FirstService, feeds it custom UMeng messages, and inspects
 * the video-call notification they raise. The second logs in through the server, waits for the
 * JPush registration to reach the AshxChannel table, then follows a JPush notification through
 * NotificationService to the repair screen. The third expects an update offer for a newer server
 * version and an up-to-date message once the server's version is lowered. await polls the main
 * looper for up to five seconds.
 */
package com.dalrivia.wlb.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.receiver.JPushReceiver;
import com.dalrivia.wlb.ui.VideoActivity;
import com.dalrivia.wlb.ui.main.repair.RepairMainActivity;
import com.dalrivia.wlb.ui.member.LoginActivity;
import com.dalrivia.wlb.update.UpdateManager;
import com.dalrivia.wlb.utils.MemberUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import cn.jpush.android.api.JPushInterface;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void visitorCallPushRaisesVideoNotificationOpeningTheIntercom() {
        // The service is created and started before any message is received, so the handlers the
        // tests rely on are in place.
        Robolectric.buildService(FirstService.class).create().startCommand(0, 1);
        UMessage msg = new UMessage();
        msg.display_type = "custom";
        msg.custom = "{\"calling_id\":\"EQ-7\",\"ts\":\"1700000000.5\"}";
        PushAgent.getInstance(app).receive(app, msg);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are looked up under the id R.string.app_name, so each new call must
        // replace the previous one under that id, which the later checks rely on.
        Notification n = shadowOf(nm).getNotification(R.string.app_name);
        assertEquals("视频消息", n.extras.getString(Notification.EXTRA_TITLE));
        // ts holds seconds with a fraction, so 1700000000.5 s must become 1700000000500 ms in
        // when.
        assertEquals(1700000000500L, n.when);
        assertEquals("android.resource://com.dalrivia.wlb/" + R.raw.ring, n.sound.toString());
        // getSavedIntent reads the Intent wrapped in the PendingIntent; it must open VideoActivity
        // with the caller's calling_id in destId.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("EQ-7", open.getStringExtra("destId"));
        assertTrue(BaseActivity.isHaveCallphone);
        // A whole-second ts is accepted too, and the second call must replace the first: the same
        // notification id now opens EQ-8.
        msg.custom = "{\"calling_id\":\"EQ-8\",\"ts\":\"1700000001\"}";
        PushAgent.getInstance(app).receive(app, msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EQ-8", shadowOf(shadowOf(nm).getNotification(R.string.app_name).contentIntent).getSavedIntent().getStringExtra("destId"));
        // a time that is no plain number: the call still rings, stamped now
        msg.custom = "{\"calling_id\":\"EQ-9\",\"ts\":\"2023-11-14 22:13:20\"}";
        // before is read ahead of receive, and the check below allows up to 1000 ms under it.
        long before = System.currentTimeMillis();
        PushAgent.getInstance(app).receive(app, msg);
        shadowOf(Looper.getMainLooper()).idle();
        n = shadowOf(nm).getNotification(R.string.app_name);
        assertEquals("EQ-9", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("destId"));
        assertTrue(n.when >= before - 1000);
    }

    @Test
    public void jpushRegistersChannelCountsArrivalAndOpensTheRepairScreen() throws Exception {
        // The login is posted straight to the server with OkHttp, bypassing the app. Its Data and
        // Session are then stored through MemberUtil, so the app's later calls run as admin01.
        JsonObject login = ashx("AdminGetUser", "{\"UserID\":\"admin01\",\"UserPwd\":\"123456\"}");
        MemberUtil.setMember(app, new Gson().fromJson(login.get("Data"), Member.class));
        MemberUtil.setSession(app, login.get("Session").getAsString());

        String regId = JPushInterface.getRegistrationID(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Scans the AshxChannel rows for this registration ID. The first row with that ChannelID
        // decides the result, and the wait passes only when that row's UserID is admin01.
        await(() -> {
            for (JsonElement row : server.table("AshxChannel")) {
                if (regId.equals(row.getAsJsonObject().get("ChannelID").getAsString())) {
                    return "admin01".equals(row.getAsJsonObject().get("UserID").getAsString());
                }
            }
            return false;
        });

        AtomicInteger arrivals = new AtomicInteger();
        // The counter is registered as the not-read-amount receiver; one arrival must increment it
        // exactly once.
        JPushReceiver.setNotReadAmountReceiver(arrivals::incrementAndGet);
        JPushInterface.receive(app, "报修提醒", "您有新的报修单", "{\"key1\":\"4\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, arrivals.get());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("报修提醒", n.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent must start NotificationService rather than an activity.
        // Robolectric only records a service start, so the service is built and started by hand
        // below.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());

        Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
        // await keeps idling until the service has started an activity, because
        // getNextStartedActivity returns null until then.
        Intent screen = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(RepairMainActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("报修单管理", screen.getStringExtra("Title"));
        assertEquals(1, screen.getIntExtra("ServiceType", 0));
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only building LoginActivity precedes this wait, so the update check must start on its
        // own and show the offer dialog.
        AlertDialog offer = await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals("发现软件有新版本", shadowOf(offer).getTitle().toString());
        assertTrue(shadowOf(offer).getMessage().toString().startsWith("可视对讲接听更稳定"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive click must enqueue a DownloadManager request and save its id under
        // DOWNAPKID. A missing id reads as -1, and the request's URI must be the server's
        // wlb_v2.apk path.
        long id = PreferenceManager.getDefaultSharedPreferences(login).getLong(UpdateManager.DOWNAPKID, -1);
        assertEquals(server.url() + "/App/wlb_v2.apk", shadowOf(shadowOf((DownloadManager) login.getSystemService(
                Context.DOWNLOAD_SERVICE)).getRequest(id)).getUri().toString());

        // reset clears the recorded dialogs, so the search below cannot return the first offer.
        ShadowAlertDialog.reset();
        // The first AshxUpdate row's AppVersion is lowered to 1, and the test then expects the
        // installed app to count as current.
        server.table("AshxUpdate").get(0).getAsJsonObject().addProperty("AppVersion", 1);
        UpdateManager.getUpdateManager(login).checkAppUpdate(true);
        AlertDialog latest = await(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // Only a dialog titled 系统提示 is accepted; "" + getTitle() turns a null title into
            // "null" instead of throwing.
            return d != null && "系统提示".equals("" + shadowOf(d).getTitle()) ? d : null;
        });
        assertEquals("您当前已经是最新版本", shadowOf(latest).getMessage().toString());
    }

    private JsonObject ashx(String name, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + "/services/" + name + ".ashx")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the Response, and with it the body, once the JSON has been
        // parsed.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Idles the main looper until get answers true or non-null, for up to 5 s. */
    private static <T> T await(Supplier<T> get) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = get.get();
            // Boolean.FALSE counts as not ready, the same as null, so one helper serves both
            // predicates and value suppliers; true or any other non-null value is returned.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The deadline is checked only after a poll, so a value that becomes ready on the last
            // poll still wins over the timeout.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // A Supplier-based loop cannot throw the checked InterruptedException, so an
                // interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
