/*
 * Walks the repair, complaint, household and comment screens as an owner, with a fresh server and
 * account made in each setUp. Requests go through the app's own MyHttpUtils via post, which spins
 * the main looper until the callback fires. Stored rows are checked by reading them back with
 * server.table. Screens are chained by building each activity from the intent its predecessor
 * started. List rows are drawn through the adapter wrapped inside each list's
 * HeaderViewListAdapter. Static fields in User and the static mDataList picture lists outlive a
 * test, so setUp resets them first.
 */
package com.dalrivia.wlb.ui.repair;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.addpicture.ImageBucketChooseActivity;
import com.dalrivia.wlb.mlzq.addpicture.ImageItem;
import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.ui.myhousehold.AddHouseholdActivity;
import com.dalrivia.wlb.ui.myhousehold.MyCommentActivity;
import com.dalrivia.wlb.ui.myhousehold.MyEvaluateActivity;
import com.dalrivia.wlb.ui.myhousehold.MyHouseholdActivity;
import com.dalrivia.wlb.ui.property.PostAdvisory_Complaint_otherActivity;
import com.dalrivia.wlb.ui.property.Service_CenterActivity;
import com.dalrivia.wlb.ui.property.TeamActivity;
import com.dalrivia.wlb.ui.user.PayMentDetaileActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import stubs.server.StandInServer;

import static com.dalrivia.wlb.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The repair jobs, each through its screens, as an owner with a bound house in 海湾花园. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {
    /**
     * Phone of the owner account that setUp creates afresh for every test.
     */
    private static final String PHONE = "13800000077";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port; the property must be set from its URL before
        // any screen sends a request.
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
        // These picture lists are static, so pictures picked in one test would otherwise show up
        // in the next.
        AddRepairActivity.mDataList.clear();
        EvaluationOrderActivity.mDataList.clear();
        PostAdvisory_Complaint_otherActivity.mDataList.clear();
        // Clears the static token so code sending and account creation are not tied to a ticket
        // from a former test.
        User.TOKEN = null;
        // A single map grows through the steps, so each later request carries all earlier fields;
        // Account/Login gets the phone, code, name and password together.
        Map<String, String> m = new HashMap<>();
        m.put("MobilePhone", PHONE);
        post("VerificationCode/SendCode", m);
        m.put("UserId", PHONE);
        m.put("Name", "张三");
        m.put("Password", "pw");
        m.put("ConfirmPassword", "pw");
        // post waits for the SendCode reply, so by now the server has recorded a code for this
        // phone.
        m.put("Code", server.lastCode(PHONE));
        post("Account/Create", m);
        // The login ticket becomes the token that every later request in the test is sent with.
        User.TOKEN = post("Account/Login", m).getTicket();
        m.put("floorId", "3001");
        post("Customer/Create", m);
        // On a fresh server this account's customer is the only one, so it is the first row;
        // repairs and services are filed under its id.
        User.CustomerId = field(server.table("Customer").get(0), "CustomerId");
        // Set directly rather than through a house screen; the service centre test changes
        // TenantId and sets it back.
        User.TenantId = 101;
        User.FloorId = "3001";
        User.Address = "海湾花园1号楼101";
    }

    @After
    public void tearDown() {
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void aRepairIsReportedWithTypeTextAndPhotoAndListed() throws Exception {
        // The RepairTypeId extra selects the category whose subtypes the grid loads
        // asynchronously, hence the wait for an adapter.
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, new Intent().putExtra("RepairTypeId", "1")).setup().get();
        GridView types = add.findViewById(R.id.ahalr_typeGridView);
        until(() -> types.getAdapter() != null);
        assertEquals(3, types.getAdapter().getCount());
        // Picking the second subtype is expected to file the repair with TypeId c12.
        types.performItemClick(null, 1, 1);
        type(add, R.id.ahalr_Messages, "冰箱不制冷");
        addPhoto(add, R.id.ahalr_ImagGridView);
        // A successful report finishes the screen, after which the stored row is checked.
        click(add.findViewById(R.id.ahalr_btn));
        until(add::isFinishing);
        assertEquals("c12", field(server.table("Repair").get(0), "TypeId"));

        // The new list screen loads from the server, and its first row shows the description and
        // the pending status.
        PersonalRepairListActivity list = Robolectric.buildActivity(PersonalRepairListActivity.class).setup().get();
        View row = row(list, R.id.apr_lv, 0);
        assertEquals("冰箱不制冷", text(row, R.id.apr_item_message));
        assertEquals("待处理", text(row, R.id.apr_statue));
    }

    @Test
    public void anEmptyDescriptionIsRefusedAndAFailedUploadCanBeRetried() throws Exception {
        // No RepairTypeId extra here; the description check does not depend on it.
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class).setup().get();
        addPhoto(add, R.id.ahalr_ImagGridView);
        click(add.findViewById(R.id.ahalr_btn));
        // An empty description is refused by an alert before any upload.
        assertEquals("未输入故障描述", alert());

        type(add, R.id.ahalr_Messages, "门锁坏了");
        // The server rejects this token, so the submit fails with a login prompt instead of
        // storing the repair.
        User.TOKEN = "expired";
        click(add.findViewById(R.id.ahalr_btn));
        until(() -> "请先登录".equals(alert()));
        // After the failure no progress dialog may stay showing, the screen must stay open and
        // nothing may be stored, so the user can submit again.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog && d.isShowing());
        }
        assertFalse(add.isFinishing());
        assertEquals(0, server.table("Repair").size());
    }

    @Test
    public void theRepairListAndDetailShowStatesTimesAndTheirActions() throws Exception {
        // repaired edits the server's own JSON row in place, so one order is finished while the
        // second stays pending; the list is expected to show the pending one first.
        JsonObject done = repaired(repair("水管漏水"));
        repair("灯不亮");
        PersonalRepairListActivity list = Robolectric.buildActivity(PersonalRepairListActivity.class).setup().get();
        View pending = row(list, R.id.apr_lv, 0);
        View repaired = row(list, R.id.apr_lv, 1);
        // A pending order offers withdrawal and hides the rating button.
        assertEquals("撤回订单", text(pending, R.id.apr_item_button));
        assertEquals(View.GONE, pending.findViewById(R.id.apr_Evaluationorder).getVisibility());
        assertEquals(View.VISIBLE, repaired.findViewById(R.id.apr_item_button).getVisibility());
        // On a finished order the same button opens the payment detail, keyed by the repair's Id.
        click(repaired.findViewById(R.id.apr_item_button));
        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals("com.dalrivia.wlb.ui.user.PayMentDetaileActivity", pay.getComponent().getClassName());
        assertEquals(field(done, "Id"), pay.getStringExtra("id"));
        Activity bill = Robolectric.buildActivity(PayMentDetaileActivity.class, pay).setup().get();
        // The bill screen loads asynchronously, so the test waits for the text in apmd_Address.
        until(() -> "冰箱故障".equals(text(bill.getWindow().getDecorView(), R.id.apmd_Address)));

        // withdrawing is offered while pending only
        click(pending.findViewById(R.id.apr_item_button));
        // item_cunrrency_bt1 confirms the withdrawal dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.item_cunrrency_bt1).performClick();
        // draw is used after the count check because row only waits for a row to exist; the status
        // must change once the list reloads.
        until(() -> rows(list, R.id.apr_lv) > 0 && "已撤回".equals(text(draw(list, R.id.apr_lv, 0), R.id.apr_statue)));
        // A withdrawn order offers no action button.
        assertEquals(View.GONE, row(list, R.id.apr_lv, 0).findViewById(R.id.apr_item_button).getVisibility());

        // Tapping the row itself, not its button, opens the detail screen.
        click(repaired);
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        until(() -> "已维修".equals(text(detail.getWindow().getDecorView(), R.id.adrl_Title_Status)));
        // Both times are the values repaired put on the row, shown unchanged.
        assertEquals("2024-05-02 18:00:00", text(detail.getWindow().getDecorView(), R.id.adrl_tvExpectedComplete));
        assertEquals("2024-05-02 16:30:00", text(detail.getWindow().getDecorView(), R.id.adrl_tvComplete));
        assertEquals("评价", text(detail.getWindow().getDecorView(), R.id.tv_right));

        // The call permission is granted first, so confirming leads to ACTION_CALL rather than a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail.findViewById(R.id.adrl_tvRepairPersonnelPhone));
        ShadowDialog.getLatestDialog().findViewById(R.id.item_cunrrency_bt1).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is the RepairMobilePhone set by repaired.
        assertEquals(Uri.parse("tel:0592-5001003"), call.getData());

        type(detail, R.id.adrl_edtcontent, "今天能来吗？");
        click(detail.findViewById(R.id.adrl_btnsend));
        // A sent message makes the talk layout visible, and the server stores it with the repair's
        // Id as FromId.
        until(() -> detail.findViewById(R.id.adrl_talklinearlayout).getVisibility() == View.VISIBLE);
        assertEquals(field(done, "Id"), field(server.table("Dialogue").get(0), "FromId"));
    }

    @Test
    public void aRepairedOrderIsRatedOnceAndShowsInMyEvaluations() throws Exception {
        repaired(repair("水管漏水"));
        PersonalRepairListActivity list = Robolectric.buildActivity(PersonalRepairListActivity.class).setup().get();
        // The rating button only shows on finished orders, and it opens the rating screen.
        click(row(list, R.id.apr_lv, 0).findViewById(R.id.apr_Evaluationorder));
        EvaluationOrderActivity rate = Robolectric.buildActivity(EvaluationOrderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The repairer's name shown is the RepairName set by repaired.
        assertEquals("王建国", text(rate.getWindow().getDecorView(), R.id.aeo_name));
        ((GridView) rate.findViewById(R.id.aoe_GvLable)).performItemClick(null, 0, 0);
        // The label picked, the text and a photo are all sent on upload.
        type(rate, R.id.aeo_edittext_message, "修得又快又好");
        addPhoto(rate, R.id.aeo_MyGridView);
        click(rate.findViewById(R.id.aeo_btnUP));
        until(rate::isFinishing);

        MyEvaluateActivity mine = Robolectric.buildActivity(MyEvaluateActivity.class).setup().get();
        View row = row(mine, R.id.ame_Xlist, 0);
        assertEquals("修得又快又好", text(row, R.id.item_ame_evMessage));
        // The label text is expected with two trailing spaces, as the adapter renders it.
        assertEquals("服务态度好  ", text(row, R.id.ame_gvitemText));
        assertEquals("王建国", text(row, R.id.item_ame_name));
        PersonalRepairListActivity again = Robolectric.buildActivity(PersonalRepairListActivity.class).setup().get();
        // Once rated, the order no longer offers the rating button.
        assertEquals(View.GONE, row(again, R.id.apr_lv, 0).findViewById(R.id.apr_Evaluationorder).getVisibility());
    }

    @Test
    public void aComplaintAnAdviceAndAnOtherRequestArePostedWithTheirTypes() throws Exception {
        // Each entry is a list screen class, its list view id and the type name expected after
        // confirming the type picker without changing it.
        Object[][] kinds = {{MyComplaintsActivity.class, R.id.ac_listview, "环境卫生"},
                {MyAdvisoryActivity.class, R.id.amc_ListView, "缴费咨询"}, {MyOtherActivity.class, R.id.amc_ListView, "建议"}};
        for (Object[] kind : kinds) {
            @SuppressWarnings("unchecked")
            Activity mine = Robolectric.buildActivity((Class<? extends Activity>) kind[0]).setup().get();
            // tv_right on each list screen opens the shared posting screen.
            click(mine.findViewById(R.id.tv_right));
            PostAdvisory_Complaint_otherActivity post = Robolectric.buildActivity(PostAdvisory_Complaint_otherActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
            click(post.findViewById(R.id.aa_typename));
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Confirming the picker straight away takes the choice it shows first, expected to be
            // kind[2].
            ShadowDialog.getLatestDialog().findViewById(R.id.area_confirm).performClick();
            assertEquals(kind[2], text(post.getWindow().getDecorView(), R.id.aa_typename));
            type(post, R.id.aa_content, "关于" + kind[2]);
            addPhoto(post, R.id.aa_grid);
            click(post.findViewById(R.id.aa_confirm));
            until(post::isFinishing);
            @SuppressWarnings("unchecked")
            Activity listed = Robolectric.buildActivity((Class<? extends Activity>) kind[0]).setup().get();
            // The list id is stored as Object in the table, so it is cast back to Integer here.
            assertEquals("关于" + kind[2], text(row(listed, (Integer) kind[1], 0), R.id.item_acc_messages1));
        }
        // The last Service row comes from the third kind; it is expected to carry ClassId c41 and
        // Type 3.
        JsonElement other = server.table("Service").get(server.table("Service").size() - 1);
        assertEquals("c41", field(other, "ClassId"));
        assertEquals("3", field(other, "Type"));
    }

    @Test
    public void aFinishedComplaintShowsItsReplyOnlyWhenThereIsOne() throws Exception {
        // Two complaints are posted directly with Type 1, so the test skips the posting screen.
        for (String content : new String[]{"垃圾没清", "楼道太吵"}) {
            Map<String, String> m = new HashMap<>();
            m.put("CustomerId", User.CustomerId);
            m.put("Type", "1");
            m.put("Content", content);
            m.put("Url", "[{\"Url\":\"/Upload/3/a.jpg\"}]");
            post("Service/Create", m);
        }
        JsonObject reply = new JsonObject();
        // Every service is marked Status 1 in place, and a reply is linked by ServiceId to only
        // one of them.
        for (JsonElement service : server.table("Service")) {
            service.getAsJsonObject().addProperty("Status", 1);
            if ("垃圾没清".equals(field(service, "Content"))) {
                reply.addProperty("ServiceId", field(service, "Id"));
            }
        }
        reply.addProperty("Content", "已安排清运");
        reply.addProperty("CreateTime", "2024-05-03 09:00:00");
        server.table("Reply").add(reply);

        MyComplaintsActivity complaints = Robolectric.buildActivity(MyComplaintsActivity.class).setup().get();
        // as_list_rb4 switches the list to the tab expected to show these finished items.
        click(complaints.findViewById(R.id.as_list_rb4));
        View unanswered = row(complaints, R.id.ac_listview, 0);
        View answered = row(complaints, R.id.ac_listview, 1);
        // The item without a reply hides the reply block, while the other shows the reply text.
        assertEquals(View.GONE, unanswered.findViewById(R.id.item_acc_Linlay).getVisibility());
        assertEquals("已安排清运", text(answered, R.id.item_acc_messages2));
    }

    @Test
    public void theServiceCenterOpensItsScreensAndTheTeamListsTheStaff() throws Exception {
        Service_CenterActivity hub = Robolectric.buildActivity(Service_CenterActivity.class).setup().get();
        GridView tiles = hub.findViewById(R.id.asc_gridview);
        // The hub shows six tiles; index 0 opens repairs and index 5 opens other requests.
        assertEquals(6, tiles.getAdapter().getCount());
        tiles.performItemClick(null, 0, 0);
        assertEquals(PersonalRepairListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tiles.performItemClick(null, 5, 5);
        assertEquals(MyOtherActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // without a community the repairs stay closed
        User.TenantId = 0;
        // With TenantId 0 the repair tile starts nothing and shows a toast instead.
        tiles.performItemClick(null, 0, 0);
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals("请先切换小区", ShadowToast.getTextOfLatestToast());

        // Restores the community, since TeamActivity's load follows.
        User.TenantId = 101;
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        ListView groups = team.findViewById(R.id.at_lv);
        // The groups arrive asynchronously; three are expected.
        until(() -> groups.getAdapter().getCount() == 3);
        View first = groups.getAdapter().getView(0, null, groups);
        assertEquals("客服中心", text(first, R.id.item_at_tv));
        // Clicking a group header expands it to show its own list of two staff.
        first.findViewById(R.id.item_at_LinLay1).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_at_LinLay2).getVisibility());
        assertEquals(2, ((ListView) first.findViewById(R.id.item_at_lvlv)).getAdapter().getCount());
    }

    @Test
    public void aHouseholdMemberIsAddedOnceAndMyCommentsAreListed() throws Exception {
        // The controller is kept so the list screen can be paused and resumed to reload it.
        ActivityController<MyHouseholdActivity> members = Robolectric.buildActivity(MyHouseholdActivity.class).setup();
        click(members.get().findViewById(R.id.tv_right));
        Intent toAdd = shadowOf(members.get()).getNextStartedActivityForResult().intent;
        AddHouseholdActivity add = Robolectric.buildActivity(AddHouseholdActivity.class, toAdd).setup().get();
        type(add, R.id.aah_edName1, "李四");
        click(add.findViewById(R.id.aah_edSex2));
        // Confirming the sex picker unchanged is expected to store Sex 1 on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.area_confirm).performClick();
        type(add, R.id.aah_edIDCard3, "350203199202021234");
        type(add, R.id.aah_edPhone4, "13900000001");
        click(add.findViewById(R.id.aadh_btnGetKey5));
        // The household phone needs its own SMS code, read back from the server once sent.
        until(() -> server.lastCode("13900000001") != null);
        type(add, R.id.aah_edKey5, server.lastCode("13900000001"));
        click(add.findViewById(R.id.aah_edType6));
        ShadowDialog.getLatestDialog().findViewById(R.id.area_confirm).performClick();
        assertEquals("家人", text(add.getWindow().getDecorView(), R.id.aah_edType6));
        click(add.findViewById(R.id.aah_BtnUp));
        until(add::isFinishing);

        // The add screen's result is handed back by hand before the list reloads on resume.
        shadowOf(members.get()).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        members.pause().resume();
        View row = row(members.get(), R.id.amhous_Xlv, 0);
        // The ID card is masked to its first ten and last four characters: 350203199202021234
        // shows as 3502031992****1234.
        assertEquals("3502031992****1234", text(row, R.id.item_amhous_idcard));
        // coming back lists the member once
        members.pause().resume();
        // row waits for the first row; the sleep and idle then let any further load complete, so a
        // duplicate would show up as two rows.
        row(members.get(), R.id.amhous_Xlv, 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(members.get(), R.id.amhous_Xlv));
        assertEquals("1", field(server.table("HouseHold").get(0), "Sex"));

        // A comment is posted directly on article a1, so My Comments has one entry to list.
        Map<String, String> comment = new HashMap<>();
        comment.put("ArticleId", "a1");
        comment.put("Content", "支持");
        post("Comment/Create", comment);
        MyCommentActivity comments = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        View mine = row(comments, R.id.amycomm_Xlv, 0);
        assertEquals("支持", text(mine, R.id.item_amcom_title));
        // The entry shows the article title after the [查看原文] prefix.
        assertEquals("[查看原文]社区口袋公园本周开放", text(mine, R.id.item_amcom_messages));
    }

    // ---- helpers

    private JsonObject repair(String content) throws InterruptedException {
        // Files a repair through the API and returns the server's last Repair row as a live
        // object, so later edits change what the server serves.
        Map<String, String> m = new HashMap<>();
        m.put("CustomerId", User.CustomerId);
        m.put("Content", content);
        m.put("TypeId", "c12");
        m.put("Url", "[{\"AttachmentKey\":\"k\",\"Url\":\"/Upload/1/k.jpg\"}]");
        post("Repair/Create", m);
        JsonElement last = server.table("Repair").get(server.table("Repair").size() - 1);
        return last.getAsJsonObject();
    }

    /** What the property's staff do to an order: a repairer comes and finishes it. */
    private JsonObject repaired(JsonObject repair) {
        // Marks the row as finished with status 5 and adds the repairer and time fields that the
        // list, detail and rating screens read.
        repair.addProperty("Status", 5);
        repair.addProperty("RepairtId", "e3");
        repair.addProperty("RepairName", "王建国");
        repair.addProperty("RepairMobilePhone", "0592-5001003");
        repair.addProperty("RepairHeadFigure", "/Upload/head/e3.jpg");
        repair.addProperty("ExpectCompleteTime", "2024-05-02 18:00:00");
        repair.addProperty("RepairCompleteTime", "2024-05-02 16:30:00");
        return repair;
    }

    /** Picks one picture through the add tile's album choice, as the album screen returns it. */
    private void addPhoto(Activity screen, int gridId) throws Exception {
        // A real 64 by 48 JPEG is written to a temp file, so the screen gets a readable image
        // path.
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        AdapterView<?> grid = screen.findViewById(gridId);
        // The add tile is the grid's last cell; with no pictures yet it is index 0.
        int addTile = grid.getAdapter().getCount() - 1;
        grid.performItemClick(null, addTile, addTile);
        // The add tile opens a popup sheet, whose Photo item starts the album screen for a result.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageBucketChooseActivity.class.getName(), album.getComponent().getClassName());
        ImageItem picked = new ImageItem();
        picked.sourcePath = file.getPath();
        ArrayList<ImageItem> pictures = new ArrayList<>();
        pictures.add(picked);
        // The result carries the picked pictures as image_list, the way the album screen returns
        // them.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("image_list", pictures));
    }

    /**
     * Counts the data rows of the wrapped adapter, so header and footer views are not counted.
     */
    private static int rows(Activity screen, int listId) {
        ListView list = screen.findViewById(listId);
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Row index of the list as its adapter draws it, once the list has that many rows. */
    private static View row(Activity screen, int listId, int index) throws InterruptedException {
        // Waits until the list holds more than index rows, then draws that row.
        until(() -> rows(screen, listId) > index);
        return draw(screen, listId, index);
    }

    private static View draw(Activity screen, int listId, int index) {
        ListView list = screen.findViewById(listId);
        // A null convertView makes the adapter build a fresh row from its current data each time.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(index, null, list);
    }

    private static String alert() {
        // Returns null when no alert exists; otherwise the message as a String, with a null
        // message becoming "null".
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : "" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap; idling afterwards lets ButterKnife take the next tap. */
    private static void click(View view) {
        // Idling drains the main looper, so work queued by the tap runs before the next step.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String field(JsonElement row, String name) {
        // Missing and JSON-null fields both give null; other values come back as strings, so a
        // Status of 1 compares as "1".
        JsonElement v = row.getAsJsonObject().get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static DataBase post(String path, Map<String, String> map) throws InterruptedException {
        // A one-element array lets the anonymous callback hand back the reply.
        final DataBase[] reply = new DataBase[1];
        MyHttpUtils.doPostToken("http://api.example/" + path, map, new DataBack(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(DataBase response) {
                reply[0] = response;
            }

            @Override
            public void onFile(DataBase response) {
                // The failure callback becomes an AssertionError naming the path and the server's
                // error message.
                throw new AssertionError(path + ": " + response.getErrormsg());
            }
        });
        // The callback is delivered via the main looper, so until spins it until the reply is set.
        until(() -> reply[0] != null);
        return reply[0];
    }
}
