/*
 * Runs MyHttpUtils.post against a StandInServer started for each test on a free port, with
 * wlb.server holding its address. The plain Application replaces the app's own, so the app's
 * startup code does not run. The single test requests a code, reads it back from the server,
 * registers, logs in, and then checks that a wrong password is refused. Replies come back through
 * the main looper, so post idles it until a callback fills a Reply.
 */
package com.dalrivia.wlb.mlzq.http;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyHttpUtilsTest {
    private static final String PHONE = "13800000001";
    private StandInServer server;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // The address is set before any request and cleared in tearDown, so each test talks only
        // to its own server.
        System.setProperty("wlb.server", server.url());
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("MobilePhone", PHONE);
        assertTrue(post("https://api.door.example/VerificationCode/SendCode", map).success);
        // The SendCode reply does not carry the code; lastCode reads the code the server issued
        // for that phone, and is null if none was issued.
        String code = server.lastCode(PHONE);
        assertNotNull(code);

        map = new HashMap<>();
        map.put("UserId", PHONE);
        map.put("Name", "张三");
        // Passwords travel as MyUrl.getSignature of phone and plain text, and login signs the same
        // pair, so registration and login must use identical inputs to match.
        map.put("Password", MyUrl.getSignature(PHONE, "secret1"));
        map.put("ConfirmPassword", MyUrl.getSignature(PHONE, "secret1"));
        map.put("Code", code);
        map.put("MachinePassword", MyUrl.getSignature(PHONE, "123456"));
        map.put("Sex", "1");
        assertTrue(post("https://api.door.example/Account/Create", map).success);

        map = new HashMap<>();
        map.put("UserId", PHONE);
        map.put("Password", MyUrl.getSignature(PHONE, "secret1"));
        map.put("FromUrl", "android");
        Reply ok = post("https://api.door.example/Account/Login", map);
        assertTrue(ok.success);
        assertEquals(0, ok.response.getErrorcode());
        assertNotNull(ok.response.getTicket());

        // The login map is reused with only the password changed, so the refused login differs
        // from the accepted one in that field alone.
        map.put("Password", MyUrl.getSignature(PHONE, "wrong"));
        Reply wrong = post("https://api.door.example/Account/Login", map);
        assertFalse(wrong.success);
        // A refused login arrives through onFile, which leaves success false; its error code must
        // be non-zero.
        assertTrue(wrong.response.getErrorcode() != 0);
    }

    static class Reply {
        DataBase response;
        boolean success;
    }

    private Reply post(String url, Map<String, String> map) throws InterruptedException {
        final Reply reply = new Reply();
        // onSuccess sets both success and response, while onFile sets only response. A non-null
        // response therefore marks either outcome, and success tells the two apart.
        MyHttpUtils.post(ctx, url, map, new DataBack(ctx) {
            @Override
            public void onSuccess(DataBase response) {
                reply.success = true;
                reply.response = response;
            }

            @Override
            public void onFile(DataBase response) {
                reply.response = response;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        // Waiting gives up after 10 s, and the assertion below then names the URL that got no
        // reply.
        while (reply.response == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply from " + url, reply.response);
        return reply;
    }
}
