/*
 * Drives the member screens under Robolectric against a StandInServer that each test starts fresh
 * on a free port, with its URL passed to the app through the wlb.server system property. Each test
 * first seeds state, either over raw HTTP through post or directly through MemberUtil. It then
 * builds activities, fills their fields, clicks, and calls until to spin the main looper while
 * replies arrive from worker threads. Navigation is checked by reading the next started intent off
 * the activity's shadow. Each following screen is built by the test itself, not launched from that
 * intent.
 */
package com.dalrivia.wlb.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.utils.MemberUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import stubs.server.StandInServer;

import static com.dalrivia.wlb.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older owner screens against the server stand-in: login, house choice and agreement,
 * registration, password reset and change, the wait dialog and an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberFlowTest {
    /**
     * One account is used by every test; the same value is the login name, the phone field and the
     * user ID expected after login.
     */
    private static final String PHONE = "13900000001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, so the URL is only known after start and the
        // property is set from it.
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so this one is cleared to keep it from reaching test
        // classes that run afterwards.
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void ownerLogsInChoosesHouseAcceptsAgreementAndReachesHome() throws Exception {
        // Registers the account straight over HTTP, so the test starts at the login screen rather
        // than at registration.
        post("services/RegistUser.ashx", "{\"UserTel\":\"" + PHONE + "\",\"UserPwd\":\"secret1\"}");
        // logIn returns the class name of whatever the login screen started; good credentials must
        // lead to house choice.
        assertEquals(ChooseHouseActivity.class.getName(), logIn(PHONE, "secret1"));
        assertEquals(PHONE, MemberUtil.getMember(RuntimeEnvironment.getApplication()).getUserID());
        // The stored role type after this login is expected to be 10.
        assertEquals(10, MemberUtil.getRoleType(RuntimeEnvironment.getApplication()));

        Activity choose = Robolectric.buildActivity(ChooseHouseActivity.class).setup().get();
        ListView houses = (ListView) choose.findViewById(R.id.lv_house);
        // The test expects two houses for this account, with the first row's toString being its
        // full address.
        assertEquals(2, houses.getAdapter().getCount());
        assertEquals("翠湖花园1栋1单元1201", houses.getAdapter().getItem(0).toString());
        // With no agreement on record, tapping a house must show a dialog carrying the fd_concent
        // view; the dialog is recognised by that view, not by its class.
        houses.performItemClick(null, 0, 0);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.fd_concent) != null);
        assertEquals(2, MyApplication.getInstance().getAdList(1).size());

        // Agreeing replaces the consent dialog with a form dialog, so the latest dialog is fetched
        // again after the click.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.agree_name)).setText("张三");
        ((EditText) form.findViewById(R.id.agree_phone)).setText(PHONE);
        ((RadioButton) form.findViewById(R.id.rb_agree)).setChecked(true);
        // The form's own agree_btn submits the name, phone and radio choice.
        form.findViewById(R.id.agree_btn).performClick();
        // awaitNext consumes the started intent, so the later check on a fresh choice screen only
        // sees its own navigation.
        assertEquals("com.dalrivia.wlb.ui.MainActivity", awaitNext(choose));

        // the agreement is on record now, so the next choice goes straight home
        choose = Robolectric.buildActivity(ChooseHouseActivity.class).setup().get();
        ((ListView) choose.findViewById(R.id.lv_house)).performItemClick(null, 1, 1);
        assertEquals("com.dalrivia.wlb.ui.MainActivity", awaitNext(choose));
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreen() throws Exception {
        // The account exists with the right password, so the failure that follows can only come
        // from the wrong password.
        post("services/RegistUser.ashx", "{\"UserTel\":\"" + PHONE + "\",\"UserPwd\":\"secret1\"}");
        Activity login = fillLogin(PHONE, "secret9");
        // The error arrives asynchronously as a toast, so the test waits for that text rather than
        // asserting at once.
        until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must start nothing and store no member.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(MemberUtil.getMember(login));
    }

    @Test
    public void registerWithSmsCodeResetThenChangePassword() throws Exception {
        // The controller is kept so the test can destroy this screen once it has finished.
        ActivityController<RegisterActivity> registering = Robolectric.buildActivity(RegisterActivity.class).setup();
        Activity register = registering.get();
        text(register, R.id.acet_phone, PHONE);
        register.findViewById(R.id.btn_get_code).performClick();
        // server.lastCode exposes the SMS code the server sent, so the test reads it there; the
        // wait covers the request still being in flight.
        until(() -> server.lastCode(PHONE) != null);
        text(register, R.id.et_code, server.lastCode(PHONE));
        text(register, R.id.acet_passwd, "secret1");
        text(register, R.id.acet_confirm_passwd, "secret1");
        register.findViewById(R.id.btn_register).performClick();
        // The register screen finishes itself on success, which is the signal to check the toast.
        until(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        registering.destroy(); // as the system does after finish(): its SMS handler must not answer the reset

        // Reset follows the same shape as registration: phone, code request, code, new password
        // twice, submit.
        Activity forget = Robolectric.buildActivity(ForgetPasswdActivity.class).setup().get();
        text(forget, R.id.acet_phone, PHONE);
        forget.findViewById(R.id.btn_get_code).performClick();
        until(() -> server.lastCode(PHONE) != null);
        text(forget, R.id.et_code, server.lastCode(PHONE));
        text(forget, R.id.acet_new_passwd, "secret2");
        text(forget, R.id.acet_confirm_passwd, "secret2");
        forget.findViewById(R.id.btn_submit).performClick();
        until(forget::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        // Logging in with the reset password proves the reset took effect, and it also sets up the
        // session the change screen uses.
        assertEquals(ChooseHouseActivity.class.getName(), logIn(PHONE, "secret2"));
        Activity change = Robolectric.buildActivity(ChangePasswdActivity.class).setup().get();
        text(change, R.id.acet_old_passwd, "secret2");
        text(change, R.id.acet_new_passwd, "secret3");
        text(change, R.id.acet_confirm_passwd, "secret3");
        change.findViewById(R.id.btn_change).performClick();
        until(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Checks the change on the server side by posting the new password to GetUser and
        // searching the raw JSON for isSuccess 1.
        assertTrue(post("services/GetUser.ashx", "{\"UserID\":\"" + PHONE + "\",\"UserPwd\":\"secret3\"}")
                .contains("\"isSuccess\":1"));
    }

    @Test
    public void waitDialogShowsAndAnExpiredSessionReturnsToLogin() throws Exception {
        // A member with a session the server does not know makes the first authenticated request
        // come back as expired.
        Member member = new Member();
        member.setUserID(PHONE);
        MemberUtil.setMember(RuntimeEnvironment.getApplication(), member);
        MemberUtil.setSession(RuntimeEnvironment.getApplication(), "no-such-session");
        Activity change = Robolectric.buildActivity(ChangePasswdActivity.class).setup().get();
        text(change, R.id.acet_old_passwd, "secret1");
        text(change, R.id.acet_new_passwd, "secret2");
        text(change, R.id.acet_confirm_passwd, "secret2");
        change.findViewById(R.id.btn_change).performClick();

        // The expired reply must send the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), awaitNext(change));
        // The wait dialog is the latest alert dialog; its text shows it was the wait prompt, and
        // it must be dismissed once the reply is handled.
        AlertDialog wait = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请稍候...", ((TextView) wait.findViewById(R.id.alertdialog_text)).getText().toString());
        assertFalse(wait.isShowing());
        assertTrue(change.isFinishing());
        // The expired session also clears the stored member and closes the change screen.
        assertNull(MemberUtil.getMember(change));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the login form and waits for the screen to start its next activity, returning that
     * activity's class name.
     */
    private String logIn(String account, String password) throws Exception {
        return awaitNext(fillLogin(account, password));
    }

    /**
     * Returns as soon as the button is clicked, so callers decide whether to await navigation or a
     * toast.
     */
    private static Activity fillLogin(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.acet_account, account);
        text(login, R.id.acet_passwd, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * peek waits without consuming the intent; getNext then takes it, so a second call on the same
     * activity waits for a new start.
     */
    private static String awaitNext(Activity activity) throws InterruptedException {
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds (the replies come from worker threads). */
    private String post(String path, String json) throws Exception {
        // Sends json as a POST body to a path under the server URL and returns the whole reply
        // body. This runs blocking on the test thread and needs no looper. The \A delimiter makes
        // Scanner read everything in one token; an empty body would make next() throw
        // NoSuchElementException.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        try (InputStream in = http.getInputStream(); Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return text.next();
        }
    }
}
