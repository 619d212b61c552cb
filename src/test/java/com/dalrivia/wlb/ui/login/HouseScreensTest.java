/*
 * Robolectric tests for the screens that bind a house to an account, plus the agreement list
 * opened from registration. Each test signs up through the shared AccountScreensTest helpers. It
 * then fills the area with the screen's own picker, and the community, house number, name, sex and
 * phone through pickCommunityHouseAndSex. confirm submits the form and waits for
 * LoginActivity.getEquipment to report the bound address in User.Address. Clicks are followed by
 * idle, and dialogs are found by polling for a showing one that contains a given view.
 */
package com.dalrivia.wlb.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

import static com.dalrivia.wlb.ui.login.AccountScreensTest.PHONE;
import static com.dalrivia.wlb.ui.login.AccountScreensTest.idle;
import static com.dalrivia.wlb.ui.login.AccountScreensTest.logIn;
import static com.dalrivia.wlb.ui.login.AccountScreensTest.signUp;
import static com.dalrivia.wlb.ui.login.AccountScreensTest.type;
import static com.dalrivia.wlb.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseScreensTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
        // Address is cleared so that confirm's wait cannot pass on a value left by an earlier
        // test.
        User.TOKEN = User.Address = null;
    }

    @After
    public void tearDown() {
        idle(); // ButterKnife takes clicks again only once its posted re-enable has run
        System.clearProperty("wlb.server");
        server.stop();
        // Undoes the loginid change made in houseActivityAfterLogInBindsTheHouse.
        ResigterActivity.loginid = 2;
    }

    @Test
    public void houseActivityAfterLogInBindsTheHouse() throws Exception {
        signUp(server, PHONE, "secret1");
        // With loginid 1 the test expects login to start HouseActivity, whose intent builds the
        // screen below.
        ResigterActivity.loginid = 1;
        LoginActivity login = logIn(PHONE, "secret1");
        HouseActivity house = Robolectric.buildActivity(HouseActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        click(house, R.id.ah_areaid);
        // Confirming without moving the lists takes their first entries.
        dialogWith(R.id.area_onelist).findViewById(R.id.area_confirm).performClick();
        assertEquals("福建省厦门市思明区", text(house, R.id.ah_areaid));
        pickCommunityHouseAndSex(house, "海湾花园", "1号楼>101");
        type(house, R.id.ah_idcard, "350203199001011234");
        confirm(house, "海湾花园1号楼101");
    }

    @Test
    public void addHouseActivity2PicksTheAreaWithAddressPicker() throws Exception {
        // Setting the token directly lets the screen act for a logged-in owner without going
        // through LoginActivity.
        User.TOKEN = signUp(server, PHONE, "secret1");
        AddHouseActivity2 add = Robolectric.buildActivity(AddHouseActivity2.class).setup().get();
        // The screen shows a dialog while it loads, and the test waits until it closes before
        // using the form.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(add, R.id.ah_areaid);
        ListView areas = (ListView) dialogWith(R.id.apvAddress).findViewById(R.id.apv_list);
        // Three taps on the same list, the second entry and then the first twice, build the
        // three-part area that is asserted below.
        areas.performItemClick(null, 1, 1);
        areas.performItemClick(null, 0, 0);
        areas.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.apv_sure).performClick();
        assertEquals("广东省深圳市南山区", text(add, R.id.ah_areaid));
        pickCommunityHouseAndSex(add, "南山花园", "6栋>1203");
        confirm(add, "南山花园6栋1203");
    }

    @Test
    public void addHouseActivityPicksTheAreaWithOptionsPicker() throws Exception {
        User.TOKEN = signUp(server, PHONE, "secret1");
        AddHouseActivity add = Robolectric.buildActivity(AddHouseActivity.class).setup().get();
        // Lets the screen's first request land before the picker is opened.
        pause();
        click(add, R.id.ah_areaid);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("广东省深圳市福田区", text(add, R.id.ah_areaid));
        pickCommunityHouseAndSex(add, "福田新村", "2栋>801");
        confirm(add, "福田新村2栋801");
    }

    @Test
    public void agreementsFromRegisterOpenTheirText() throws Exception {
        ResigterActivity reg = Robolectric.buildActivity(ResigterActivity.class).setup().get();
        reg.findViewById(R.id.register_service).performClick();
        Activity list = Robolectric.buildActivity(Service_agreementListActivity.class, shadowOf(reg).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.aph_lv);
        // Waits for the four agreement rows, then opens the second one.
        until(() -> rows.getAdapter().getCount() == 4);
        rows.performItemClick(null, 1, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("com.dalrivia.wlb.ui.ProHanMessageActivity", open.getComponent().getClassName());
        assertEquals("用户服务协议", open.getStringExtra("id"));
        assertTrue(open.getStringExtra("Messages").contains("注册即表示"));
    }

    private void pickCommunityHouseAndSex(Activity screen, String community, String houseNumber) throws InterruptedException {
        click(screen, R.id.ah_community);
        Dialog communities = dialogWith(R.id.area_psv);
        // Gives the community list's reply time to land before the choice is confirmed.
        pause();
        communities.findViewById(R.id.area_confirm).performClick();
        assertEquals(community, text(screen, R.id.ah_community));

        click(screen, R.id.ah_housenumber);
        // The same intent both builds BanActivity and is handed back with its result, so the
        // screen matches the result to its request.
        Intent toBan = shadowOf(screen).getNextStartedActivityForResult().intent;
        BanActivity ban = Robolectric.buildActivity(BanActivity.class, toBan).setup().get();
        GridView floors = (GridView) ban.findViewById(R.id.aban_gv);
        until(() -> floors.getAdapter() != null && floors.getAdapter().getCount() > 0);
        // Builds a fresh view for position 0 from the adapter and clicks its background, instead
        // of relying on the grid having laid out a child.
        floors.getAdapter().getView(0, null, floors).findViewById(R.id.item_floor_gvbg).performClick();
        // Passes the result that BanActivity set back to the screen, as if BanActivity had
        // returned.
        shadowOf(screen).receiveResult(toBan, shadowOf(ban).getResultCode(), shadowOf(ban).getResultIntent());
        assertEquals(houseNumber, text(screen, R.id.ah_housenumber));

        type(screen, R.id.ah_name, "张三");
        click(screen, R.id.ah_sex);
        dialogWith(R.id.area_listsex).findViewById(R.id.area_confirm).performClick();
        type(screen, R.id.ah_phone, PHONE);
    }

    /** Binds the house, then the app's own house fetch finds it. */
    private void confirm(Activity screen, String address) throws InterruptedException {
        click(screen, R.id.ah_confirm);
        until(screen::isFinishing);
        assertEquals("提交成功，等待物业审核", ShadowToast.getTextOfLatestToast());
        // Reads the house back through the app's own fetch instead of trusting the form.
        LoginActivity.getEquipment(screen);
        until(() -> address.equals(User.Address));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs what the click posted, such as opening a dialog, and lets ButterKnife accept the
        // next click.
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Dialog dialogWith(int id) throws InterruptedException {
        // Only a showing dialog that contains the given view counts, which skips loading dialogs
        // and ones already dismissed.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Gives a request whose reply shows nowhere time to land. */
    private static void pause() throws InterruptedException {
        // Thirty rounds of a 10 ms sleep, each followed by an idle, give about 300 ms of real time
        // for a background reply and its callback.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
