/*
 * Robolectric tests for the login, registration and forgot-password screens, run against a fresh
 * StandInServer whose URL is passed through the wlb.server property. The static helpers here are
 * also imported by HouseScreensTest. signUp creates an account through the app's own MyHttpUtils.
 * post turns that callback API into a blocking call by polling with MainLooper.until. logIn drives
 * LoginActivity until it either finishes or shows a toast. setUp resets ResigterActivity.loginid
 * and the static User fields, and tearDown drains the main looper before it stops the server.
 */
package com.dalrivia.wlb.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.MyUrl;
import com.dalrivia.wlb.mlzq.http.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StandInServer;

import static com.dalrivia.wlb.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Package-visible so that HouseScreensTest uses the same account number.
     */
    static final String PHONE = "13800000001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
        // loginid is static. It is reset to 2 before each test, the same value HouseScreensTest
        // restores, so a change in one test cannot leak into the next.
        ResigterActivity.loginid = 2;
        // The chained assignment sets all three static fields to null.
        User.TOKEN = User.UserPhone = User.Equipment = null;
    }

    @After
    public void tearDown() {
        idle(); // ButterKnife takes clicks again only once its posted re-enable has run
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void logInSavesTokenAndHouseThatGetMyHouseInfoRestores() throws Exception {
        String ticket = signUp(server, PHONE, "secret1");
        Map<String, String> house = new HashMap<>();
        house.put("name", "张三");
        house.put("floorId", "3001");
        house.put("identity", "1");
        // Customer/Create needs the token, so the ticket is set only for this call and cleared
        // again afterwards, so that logIn starts as a guest.
        User.TOKEN = ticket;
        post("http://api.door.example/Customer/Create", house, true);
        User.TOKEN = null;

        LoginActivity login = logIn(PHONE, "secret1");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("com.dalrivia.wlb.ui.MainActivity", next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Equipment is filled by a follow-up request after login, so it can still be null when the
        // screen finishes.
        until(() -> User.Equipment != null);

        // After these fields are cleared, the assertions follow with no wait, so the test expects
        // getMyHouseInfo to restore them synchronously from what login saved.
        User.TOKEN = User.Equipment = User.Address = null;
        BaseActivity.getMyHouseInfo();
        assertNotNull(User.TOKEN);
        assertEquals(PHONE, User.UserPhone);
        assertEquals("D1010101", User.Equipment);
        assertEquals("海湾花园1号楼101", User.Address);
        assertEquals("业主", User.Identity);
    }

    @Test
    public void logInRefusesWrongPasswordAndEmptyField() throws Exception {
        signUp(server, PHONE, "secret1");
        LoginActivity login = logIn(PHONE, "wrong");
        // The refusal comes from the server reply, so the test waits for its toast.
        until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        ((TextView) login.findViewById(R.id.al_pwd)).setText("");
        ShadowToast.reset();
        login.findViewById(R.id.al_login).performClick();
        assertEquals("请输入账号和密码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithSmsCodeThenLogsInAndOffersToAddAHouse() throws Exception {
        ResigterActivity reg = Robolectric.buildActivity(ResigterActivity.class).setup().get();
        fillRegister(reg, PHONE);
        reg.findViewById(R.id.ar_getcode).performClick();
        // The code exists on the server only once the app's request has been handled.
        until(() -> server.lastCode(PHONE) != null);
        type(reg, R.id.ar_code, server.lastCode(PHONE));
        reg.findViewById(R.id.ar_resigter).performClick();
        // Waiting for a dialog that contains di_yes skips any other dialog, such as a progress
        // dialog, that may be the latest one.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.di_yes) != null);

        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.di_yes).performClick();
        // Tapping yes logs in. di_confirm is pressed only once a token exists, and the test
        // expects it to lead to AddHouseActivity2.
        until(() -> User.TOKEN != null);
        ask.findViewById(R.id.di_confirm).performClick();
        assertEquals(AddHouseActivity2.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertEquals(User.TOKEN, RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void registerRefusesWrongAndExpiredCode() throws Exception {
        ResigterActivity reg = Robolectric.buildActivity(ResigterActivity.class).setup().get();
        fillRegister(reg, PHONE);
        reg.findViewById(R.id.ar_getcode).performClick();
        until(() -> server.lastCode(PHONE) != null);
        // Picks a code that cannot match. If the server issued 000000 it types 111111, otherwise
        // it types 000000.
        type(reg, R.id.ar_code, server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        reg.findViewById(R.id.ar_resigter).performClick();
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // With a code life of 0 and 5 ms waited, the real code is already expired when it is sent.
        server.codeLife = 0;
        Thread.sleep(5);
        type(reg, R.id.ar_code, server.lastCode(PHONE));
        // The second click only registers after ButterKnife's posted re-enable has run.
        idle();
        reg.findViewById(R.id.ar_resigter).performClick();
        until(() -> "验证码已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void forgetPasswordSetsANewOneAndTheOldStopsWorking() throws Exception {
        signUp(server, PHONE, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.al_forgetpwd).performClick();
        // ForgetActivity is built from the intent that LoginActivity started, so any extras it
        // passes are kept.
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(forget, R.id.af_phone, PHONE);
        forget.findViewById(R.id.af_getcode).performClick();
        until(() -> server.lastCode(PHONE) != null);
        type(forget, R.id.af_code, server.lastCode(PHONE));
        type(forget, R.id.af_Pwd, "newpass2");
        type(forget, R.id.af_confirmPwd, "newpass2");
        forget.findViewById(R.id.af_resigter).performClick();
        until(forget::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());

        LoginActivity old = logIn(PHONE, "secret1");
        until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        // The new password works, and logIn returns only after the screen has finished or shown a
        // toast.
        assertTrue(logIn(PHONE, "newpass2").isFinishing());
    }

    /** Logs in through LoginActivity; waits for the screen to close unless the reply is a refusal. */
    static LoginActivity logIn(String phone, String pwd) throws InterruptedException {
        // Clears toasts left by an earlier call, so they cannot end the wait below at once.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.al_name, phone);
        type(login, R.id.al_pwd, pwd);
        login.findViewById(R.id.al_login).performClick();
        // Either outcome ends the wait, so callers check isFinishing or the toast themselves.
        until(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    private static void fillRegister(Activity reg, String phone) {
        type(reg, R.id.ar_phone, phone);
        type(reg, R.id.ar_name, "张三");
        type(reg, R.id.ar_Pwd, "secret1");
        type(reg, R.id.ar_confirmPwd, "secret1");
        type(reg, R.id.ar_doorLoginPwd, "123456");
        reg.findViewById(R.id.register_ischeck).performClick();
    }

    /** An account made over the app's http layer; returns its login ticket. */
    static String signUp(StandInServer server, String phone, String pwd) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("MobilePhone", phone);
        // The same map is reused and grows with each step, so Login also receives the SendCode and
        // Create fields.
        post("http://api.door.example/VerificationCode/SendCode", map, false);
        map.put("UserId", phone);
        // Password and confirmation are both sent as MyUrl.getSignature of the phone and the
        // password, not as the raw text.
        map.put("Password", MyUrl.getSignature(phone, pwd));
        map.put("ConfirmPassword", MyUrl.getSignature(phone, pwd));
        map.put("Code", server.lastCode(phone));
        post("http://api.door.example/Account/Create", map, false);
        return post("http://api.door.example/Account/Login", map, false).getTicket();
    }

    static DataBase post(String url, Map<String, String> map, boolean token) throws InterruptedException {
        // A one-element array lets the anonymous callback store the reply in a variable that must
        // stay effectively final.
        final DataBase[] reply = new DataBase[1];
        DataBack back = new DataBack(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(DataBase response) {
                reply[0] = response;
            }

            @Override
            public void onFile(DataBase response) {
                // Any failure reply becomes an AssertionError that carries the server's error
                // message.
                throw new AssertionError(response.getErrormsg());
            }
        };
        // token selects doPostToken, which sends User.TOKEN, so callers set it before and clear it
        // after.
        if (token) {
            MyHttpUtils.doPostToken(url, map, back);
        } else {
            MyHttpUtils.post(RuntimeEnvironment.getApplication(), url, map, back);
        }
        until(() -> reply[0] != null);
        return reply[0];
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Runs what is due on the main looper, so replies land and ButterKnife takes clicks again. */
    static void idle() {
        // idle() runs only what is already due and does not move the clock forward, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
