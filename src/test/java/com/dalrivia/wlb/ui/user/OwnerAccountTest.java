/*
 * Drives the owner's account screens under Robolectric against a local HTTP server that
 * OwnerStandIn starts and signs into before each test, then checks outcomes both in the views and
 * by posting to that server directly. Each test builds activities through start(), acts on views,
 * and polls with waitFor, which idles the main looper between checks so that network replies reach
 * the UI. Screens are chained by taking the intent one screen launched and starting it as the
 * next. changePassword holds the shared first half of the two password tests and leaves the SMS
 * code for each test to type.
 */
package com.dalrivia.wlb.ui.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.MyUrl;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.ui.repair.RepairDetailActivity;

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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static com.dalrivia.wlb.ui.user.OwnerStandIn.PHONE;
import static com.dalrivia.wlb.ui.user.OwnerStandIn.rows;
import static com.dalrivia.wlb.ui.user.OwnerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's account: notifications, password, houses; signed in with house 海湾花园 1号楼 101
 * (floor 3001), against the server stand-in and its seed (stubs/server/seed/*.json).
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerAccountTest {
    /**
     * A new signed-in owner per test, so no server state carries over between tests.
     */
    private OwnerStandIn owner;

    @Before
    public void setUp() throws Exception {
        // logIn registers the account with an SMS code, binds the house on floor 3001 and writes
        // the ticket, phone and house JSON into the "user" preferences the screens read.
        owner = new OwnerStandIn().logIn();
    }

    @After
    public void tearDown() {
        // Idles the main looper before the server goes, so work queued by the screens runs against
        // a live server.
        owner.stop();
    }

    @Test
    public void noticesOfARepairAndABillOpenTheirScreensAndAreRead() throws Exception {
        owner.post("Repair/Create", "CustomerId", User.CustomerId, "Content", "灯不亮", "TypeId", "c15");
        // Edits the stored repair directly in the server's table rather than through the app; the
        // test then expects the notices list to reach three rows.
        owner.server.table("Repair").get(0).getAsJsonObject().addProperty("Status", 2);
        MessageNotListActivity messages = start(MessageNotListActivity.class, new Intent());
        ListView list = messages.findViewById(R.id.amn_lv);
        // waitFor checks up to 300 times, sleeping 10 ms and advancing the looper 20 ms each
        // round, then asserts, so a condition not met within that budget fails the test.
        waitFor(() -> rows(list) == 3);

        // Item positions count header views, which rows() leaves out, so these clicks address data
        // rows after the list's header.
        list.performItemClick(null, 1, 0);
        Intent repair = shadowOf(messages).getNextStartedActivity();
        assertEquals(RepairDetailActivity.class.getName(), repair.getComponent().getClassName());
        list.performItemClick(null, 2, 0);
        Intent bill = shadowOf(messages).getNextStartedActivity();
        assertEquals(PayMentDetaileActivity.class.getName(), bill.getComponent().getClassName());
        // The bill notice carries its type and id as string extras for the detail screen.
        assertEquals("2", bill.getStringExtra("type"));
        assertEquals("b4", bill.getStringExtra("id"));
        // Opening the notices must mark one as read on the server, seen through the raw JSON of
        // the message list.
        waitFor(() -> owner.post("Message/Gets", "pageNo", "1", "pageSize", "10").contains("\"IsRead\":true"));
    }

    @Test
    public void theLoginPasswordChangesWithTheSmsCode() throws Exception {
        UpdatePwdORPayPwdActivity change = changePassword();
        ((TextView) change.findViewById(R.id.edt_aupop_code)).setText(owner.server.lastCode(PHONE));
        change.findViewById(R.id.btn_aupop_confirm).performClick();
        // Finishing the screen is the sign that the change went through.
        waitFor(change::isFinishing);
        // A reply containing a Ticket is taken as a successful login, here with the new password's
        // signature.
        assertTrue(owner.post("Account/Login", "UserId", PHONE, "Password", MyUrl.getSignature(PHONE, "secret2"))
                .contains("Ticket"));
    }

    @Test
    public void aWrongSmsCodeKeepsThePassword() throws Exception {
        UpdatePwdORPayPwdActivity change = changePassword();
        ((TextView) change.findViewById(R.id.edt_aupop_code)).setText("000000".equals(owner.server.lastCode(PHONE)) ? "111111" : "000000");
        change.findViewById(R.id.btn_aupop_confirm).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("验证码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The screen stays open after the rejected code.
        assertFalse(change.isFinishing());
        // The old password must still log in, proving nothing changed on the server.
        assertTrue(owner.post("Account/Login", "UserId", PHONE, "Password", MyUrl.getSignature(PHONE, OwnerStandIn.PASSWORD))
                .contains("Ticket"));
    }

    @Test
    public void myHouseOpensInDetailAndAnotherIsAddedElsewhere() throws Exception {
        // Kept as a controller rather than through start() because the test pauses and resumes the
        // screen later.
        ActivityController<HouseListActivity> screen = Robolectric.buildActivity(HouseListActivity.class).setup();
        HouseListActivity houses = screen.get();
        ListView list = houses.findViewById(R.id.ahl_house_list);
        // The single house bound by logIn.
        waitFor(() -> rows(list) == 1);

        list.performItemClick(null, 1, 0);
        // The detail screen is started with the exact intent the list launched, so its extras are
        // the list's.
        HouseDeatileActivity house = start(HouseDeatileActivity.class, shadowOf(houses).getNextStartedActivity());
        assertEquals("未审核", text(house, R.id.tv_ahd_statue));
        assertEquals("海湾花园", text(house, R.id.tv_ahd_tenantname));
        // back from the detail: the list reloads, and a layout meanwhile must not throw
        screen.pause().resume();
        // Lays the list out while its reload is pending; the test only requires that this does not
        // throw.
        list.layout(0, 0, 480, 800);
        waitFor(() -> rows(list) == 1);

        houses.findViewById(R.id.tv_right).performClick();
        // Compared by suffix because only the class's simple name is checked.
        assertTrue(shadowOf(houses).getNextStartedActivity().getComponent().getClassName().endsWith(".AddHouseActivity2"));
    }

    @Test
    public void myNicknameSexAndAvatarAreKept() throws Exception {
        InfoActivity info = start(InfoActivity.class, new Intent());
        // A non-empty phone field means the account has loaded, so later edits are not overwritten
        // by the load.
        waitFor(() -> text(info, R.id.ai_phone).length() > 0);
        ((TextView) info.findViewById(R.id.ai_nickname)).setText("小赵");
        info.findViewById(R.id.ai_l_sex).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        View wheel = sex.findViewById(R.id.area_listsex);
        // drag the wheel one row up, from 先生 to 女士
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, 40}}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState, so y goes
            // 100 then 40: a 60-pixel upward drag.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
        }
        sex.findViewById(R.id.area_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard re-opens

        // the avatar: a picture picked in the gallery, then cropped as the screen asks
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both the mounted state and the read permission are set so the screen can reach the
        // picked file on external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8 by 8 pixel JPEG at quality 90, enough for a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        info.findViewById(R.id.ai_userimg).performClick();
        // Chooses the change-image action in the avatar dialog, which launches the gallery request
        // captured next.
        ShadowDialog.getLatestDialog().findViewById(R.id.duhi_changeimg).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        // Answers the gallery request with the picked file's Uri as the result data.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // After the pick the screen asks for a crop, whose data Uri and EXTRA_OUTPUT the next
        // lines use to play the crop step by hand.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // left open: closing a provider's stream needs java.io opened to Robolectric, which this runner does not do
        Files.copy(info.getContentResolver().openInputStream(crop.getData()),
                new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
        // The crop result carries no data; the cropped image is the file just written to
        // EXTRA_OUTPUT.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The account's HeadImage must now point under the server's upload path.
        waitFor(() -> owner.post("Account/Get").contains("\"HeadImage\":\"http://img.community.example/upload/file/"));
        // Exactly one upload reached the server.
        assertEquals(1, owner.server.table("File").size());

        String account = owner.post("Account/Get");
        // The second wheel entry is stored as Sex "2".
        assertTrue(account.contains("\"NickName\":\"小赵\"") && account.contains("\"Sex\":\"2\""));
        // A fresh screen proves the values come back from the server, not from the old screen's
        // views.
        InfoActivity again = start(InfoActivity.class, new Intent());
        waitFor(() -> text(again, R.id.ai_nickname).equals("小赵"));
        assertEquals("女士", text(again, R.id.ai_sex));
    }

    /** The change-password screen as the profile opens it, with the SMS code sent. */
    private UpdatePwdORPayPwdActivity changePassword() throws Exception {
        InfoActivity info = start(InfoActivity.class, new Intent());
        // The phone shows masked: 13800000066 keeps its first three and last four digits as
        // 138*****0066.
        waitFor(() -> text(info, R.id.ai_phone).equals("138*****0066"));
        info.findViewById(R.id.ai_updatepwd).performClick();
        UpdatePwdORPayPwdActivity change = start(UpdatePwdORPayPwdActivity.class, shadowOf(info).getNextStartedActivity());
        change.findViewById(R.id.btn_aupop_getcode).performClick();
        // The button's label changing from its initial text shows the code request was handled;
        // the server must also hold a code for the phone.
        waitFor(() -> owner.server.lastCode(PHONE) != null && !"获取验证码".equals(text(change, R.id.btn_aupop_getcode)));
        ((TextView) change.findViewById(R.id.edt_aupop_oldPwd)).setText(OwnerStandIn.PASSWORD);
        ((TextView) change.findViewById(R.id.edt_aupop_Pwd)).setText("secret2");
        ((TextView) change.findViewById(R.id.edt_aupop_confirmPwd)).setText("secret2");
        // Old and new passwords are filled in, the code field left empty for the caller.
        return change;
    }

    /**
     * setClass points any intent, including one captured from another screen, at the given
     * activity; setup() takes it through create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
