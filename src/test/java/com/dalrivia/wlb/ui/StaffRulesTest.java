/*
 * Robolectric tests of the rules behind the staff screens: which modules and title-bar actions
 * each role sees, which states hide an action, and which empty inputs are refused. They run
 * against the server state that the helpers statically imported from StaffJobsTest set up. Each
 * test signs in by account id and builds an activity with the extras that screen reads. It then
 * acts on the views and checks the visible result, the next started intent, the last toast or the
 * rows held by the server. start() and stop() wrap every test, and the class keeps no fields of
 * its own.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalrivia.friend.adapter.MainItem;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.ui.main.device.DeviceListActivity;
import com.dalrivia.wlb.ui.main.repair.RepairAddActivity;
import com.dalrivia.wlb.ui.main.repair.RepairDetailActivity;
import com.dalrivia.wlb.ui.main.repair.RepairMainActivity;
import com.dalrivia.wlb.utils.MemberUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.dalrivia.wlb.MainLooper.until;
import static com.dalrivia.wlb.ui.StaffJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the staff's jobs rest on: role branches, states that allow or hide an action, empty fields. */
@RunWith(RobolectricTestRunner.class)
public class StaffRulesTest {

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void theStaffHomeShowsOnlyTheMembersModules() throws Exception {
        signIn("repair01");
        // The stored member is read, its module list is replaced and it is written back before
        // MainManagerActivity is built, so the home grid is made from the edited list.
        Member member = MemberUtil.getMember(RuntimeEnvironment.getApplication());
        // Three modules are given and the second name is not a known module.
        member.setModuleList(Arrays.asList(new MainItem("设备维护", 0), new MainItem("不存在的模块", 0), new MainItem("抢单", 0)));
        MemberUtil.setMember(RuntimeEnvironment.getApplication(), member);
        Activity home = Robolectric.buildActivity(MainManagerActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gv_module);
        // Two cells means the unknown module was dropped.
        assertEquals(2, grid.getAdapter().getCount());
        // The third given module now sits at position 1, so dropping the unknown one leaves no gap
        // in the grid.
        assertEquals("抢单", ((TextView) rowView(home, R.id.gv_module, 1)).getText().toString());
        tapRow(home, R.id.gv_module, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is 2, not 0, so a missing extra fails the check instead of
        // passing it.
        assertEquals(0, next.getIntExtra("competenceType", 2));
    }

    @Test
    public void theRepairDetailsActionFollowsRoleTypeAndState() throws Exception {
        // Both records are made before anyone signs in, and their ids are used for every call
        // below.
        String pending = repairAt(1);
        String repaired = repairAt(5);
        signIn("admin01");
        // action() passes its own ServiceType and ServiceState extras, so the same record shows
        // different actions when those extras change, as the pairs below show.
        assertEquals("接单", action(pending, 1, 1));
        assertEquals("指派", action(pending, 3, 1));
        assertEquals("评价", action(repaired, 1, 6));
        // The record from repairAt(5) opened with state 3 shows no right action at all.
        assertEquals(null, action(repaired, 1, 3));

        signIn(OWNER);
        // The same pending record that gave the admin an action gives none to the owner.
        assertEquals(null, action(pending, 1, 1));
        RepairDetailActivity mine = Robolectric.buildActivity(RepairDetailActivity.class, new Intent()
                .putExtra("RepairRecord", record(repaired)).putExtra("ServiceType", 1).putExtra("ServiceState", 5)).setup().get();
        // The right action only appears once the detail has loaded, so the click waits for it to
        // become visible.
        until(() -> mine.findViewById(R.id.tv_right).getVisibility() == View.VISIBLE);
        click(mine, R.id.tv_right);
        // pick(0) takes the first choice offered after the click.
        pick(0);
        until(mine::isFinishing);
        // Once the screen finishes, the service row on the server holds Satisfied "1".
        assertEquals("1", str(row("AshxService", "ServiceID", repaired), "Satisfied"));
    }

    /** The title bar's right action of a record's detail, or null when there is none. */
    private static String action(String id, int type, int state) throws Exception {
        Activity detail = Robolectric.buildActivity(RepairDetailActivity.class, new Intent()
                .putExtra("RepairRecord", record(id)).putExtra("ServiceType", type).putExtra("ServiceState", state)).setup().get();
        // Visibility is read only after the detail list has children; read earlier, it could still
        // show the state from before the load.
        until(() -> ((android.view.ViewGroup) detail.findViewById(R.id.ll_order_detail)).getChildCount() > 0);
        TextView right = detail.findViewById(R.id.tv_right);
        // A hidden or gone button is returned as null, so a null result means there is no action.
        return right.getVisibility() == View.VISIBLE ? right.getText().toString() : null;
    }

    @Test
    public void theServiceCentreAndTheDeviceListFollowTheRole() throws Exception {
        signIn("admin01");
        Activity centre = Robolectric.buildActivity(ServiceCentreActivity.class).setup().get();
        // Signed in as admin01, the service centre retitles its repair entry and hides the
        // property fee row.
        assertEquals("报修单管理", text(centre, R.id.tv_repair));
        assertEquals(View.GONE, centre.findViewById(R.id.rl_property_fee).getVisibility());
        click(centre, R.id.rl_myself_repair);
        assertEquals(RepairMainActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        // competenceType 2 gives the device list an add button and 0 hides it; 0 is the value the
        // home module passes in the first test.
        Activity staff = Robolectric.buildActivity(DeviceListActivity.class, new Intent().putExtra("competenceType", 2)).setup().get();
        assertEquals("添加", text(staff, R.id.tv_right));
        Activity repairman = Robolectric.buildActivity(DeviceListActivity.class, new Intent().putExtra("competenceType", 0)).setup().get();
        assertEquals(View.GONE, repairman.findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void onlyUnapprovedOrdersCloseAndBackLeavesBillingAfterTheWorkerDialog() throws Exception {
        String paid = repairAt(5);
        signIn("admin01");
        Activity approved = Robolectric.buildActivity(FinanceOrderDetailedActivity.class,
                new Intent().putExtra("ServiceID", paid).putExtra("Type", 1)).setup().get();
        // The record made by repairAt(5) with Type 1 shows no right action here.
        assertEquals(View.GONE, approved.findViewById(R.id.tv_right).getVisibility());

        FragmentActivity billing = Robolectric.buildActivity(BillingRepairActivity.class,
                new Intent().putExtra("ServiceID", repairAt(1))).setup().get();
        click(billing, R.id.ll_worker_ids);
        until(() -> dialogFragment(billing) != null);
        // The worker dialog is closed through its own return icon, and the next step waits until
        // it is gone.
        dialogFragment(billing).getView().findViewById(R.id.iv_base_return).performClick();
        until(() -> dialogFragment(billing) == null);
        // Both the down and the up events are sent, as a real key press would send them. Because
        // the dialog is already dismissed, this back press reaches the activity and finishes it.
        billing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        billing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(billing.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnythingIsSent() throws Exception {
        signIn(OWNER);
        Activity add = Robolectric.buildActivity(RepairAddActivity.class, new Intent().putExtra("ServiceType", 1)).setup().get();
        // Content made only of spaces counts as empty.
        type(add, R.id.et_repair_content, "  ");
        click(add, R.id.btn_submit);
        assertEquals("请填写报修内容", toast());
        // The AshxService table is still empty, so nothing was sent to the server.
        assertEquals(0, server.table("AshxService").size());

        String offered = repairAt(2);
        signIn("repair01");
        Activity accept = Robolectric.buildActivity(RepairManAcceptActivity.class,
                new Intent().putExtra("RepairRecord", record(offered))).setup().get();
        // Submitting with no expected arrival time is refused.
        click(accept, R.id.btn_submit);
        assertEquals("预计到达时间不能为空", toast());
        FragmentActivity finish = Robolectric.buildActivity(RepairManFinishActivity.class,
                new Intent().putExtra("ServiceID", offered)).setup().get();
        click(finish, R.id.btn_add_material);
        View material = dialogFragment(finish).getView();
        ((EditText) material.findViewById(R.id.et_numberN)).setText("1");
        material.findViewById(R.id.btn_add).performClick();
        assertEquals("材料名不能为空!", toast());

        signIn("admin01");
        Activity billing = Robolectric.buildActivity(BillingRepairActivity.class,
                new Intent().putExtra("ServiceID", repairAt(1))).setup().get();
        click(billing, R.id.btn_submit);
        assertEquals("请选择维修类型", toast());
        // The billing screen stays open after the refusal.
        assertFalse(billing.isFinishing());
    }

    @Test
    public void anOrderOfferedToTwoIsTakenByTheFirstOnly() throws Exception {
        // as() calls the service directly as the given account, with no screen involved; the
        // ServiceID is then read back from the row by its content.
        as(OWNER, "AddUserService", "HouseID", "101", "ServiceType", "1", "ServiceContent", "灯不亮");
        String id = str(row("AshxService", "ServiceContent", "灯不亮"), "ServiceID");
        // The order is offered to two workers at once, with their ids joined by '#'.
        as("admin01", "BillingRepairService", "ServiceID", id, "RepairType", "1", "ServiceType", "2", "WorkerIDs", "repair01#repair02");
        signIn("repair02");
        Activity list = Robolectric.buildActivity(RepairManAcceptListActivity.class).setup().get();
        tapRow(list, R.id.lv_show, 0);
        // The accept screen is built from the intent the list started for a result, so it carries
        // the same record that a tap would pass.
        Activity late = Robolectric.buildActivity(RepairManAcceptActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The other worker accepts first through the service, while the late screen is already
        // open.
        as("repair01", "AcceptedServiceRepair", "ServiceID", id, "ExpectReachTime", "2026-12-18 09:00:00", "Remarks", "");
        type(late, R.id.tv_expect_reach_time, "2026-12-18 10:00:00");
        click(late, R.id.btn_submit);
        // The late submit gets a toast instead of finishing, and the row still names the first
        // taker.
        until(() -> "该单已被抢".equals(toast()));
        assertFalse(late.isFinishing());
        assertEquals("张师傅", str(row("AshxService", "ServiceID", id), "RepairUserName"));
    }
}
