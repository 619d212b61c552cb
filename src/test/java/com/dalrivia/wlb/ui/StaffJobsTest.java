/*
 * End-to-end Robolectric tests of the owner and staff service flows against a StandInServer, whose
 * tables the tests read back as JSON rows. In the ServiceState values the tests assert, a repair
 * reaches 2 after assignment, 3 after acceptance, 4 after arrival, 5 after completion and 6 after
 * finance closes it. repairAt drives the same steps directly through the server, so each test can
 * start at the state it needs. signIn writes the member, session, role and house index the screens
 * read. The screen helpers click, type and wait with until before reading views. The static
 * start/stop pair and the static server field let other test classes share this setup.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.friend.model.Photo;
import com.dalrivia.friend.ui.FriendChoosePhotoActivity;
import com.dalrivia.friend.ui.FriendPhotoViewFlowActivity;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.main.repair.RepairAddActivity;
import com.dalrivia.wlb.ui.main.repair.RepairDetailActivity;
import com.dalrivia.wlb.ui.main.repair.RepairMainActivity;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;

import stubs.server.StandInServer;

import static com.dalrivia.wlb.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the service centre, repairs, repairmen and finance, each through its screens;
 * the helpers here serve the other tests of the older staff screens too.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {
    /**
     * A phone-number id, so login registers it as an owner before signing it in.
     */
    public static final String OWNER = "13900000001";
    /**
     * Static so the static helpers and other test classes reach the server; each start() replaces
     * it.
     */
    public static StandInServer server;

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    public static void start() throws Exception {
        server = StandInServer.start(0);
        // This must run before any screen is built in a test, so the property is set when the
        // screen starts.
        System.setProperty("wlb.server", server.url());
    }

    public static void stop() {
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void anOwnerReportsARepairWithAPhotoFromTheServiceCentre() throws Exception {
        signIn(OWNER);
        Activity centre = Robolectric.buildActivity(ServiceCentreActivity.class).setup().get();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.rl_property_fee).getVisibility());
        click(centre, R.id.rl_myself_repair);
        Intent general = shadowOf(centre).getNextStartedActivity();
        assertEquals("我的报修", general.getStringExtra("Title"));

        Activity list = Robolectric.buildActivity(GeneralMainActivity.class, general).setup().get();
        // No repairs exist yet, so the empty view is expected to show once the list's load
        // finishes.
        until(() -> list.findViewById(R.id.tv_isEmpty).getVisibility() == View.VISIBLE);
        click(list, R.id.tv_right);
        Intent add = shadowOf(list).getNextStartedActivity();
        RepairAddActivity form = Robolectric.buildActivity(RepairAddActivity.class, add).setup().get();
        type(form, R.id.et_repair_content, "厨房水管漏水");
        click(form, R.id.iv_add_photo);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The photo button starts the picker for a result. pickPhoto runs that picker over the
        // Album provider, and its result is fed back to the form, whose grid must then hold one
        // photo.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, pickPhoto(pick));
        GridView photos = form.findViewById(R.id.gv_photos);
        assertEquals(1, photos.getAdapter().getCount());
        click(form, R.id.btn_submit);
        until(form::isFinishing);

        // The stored row is found by its content. Category 1 and a ServicePic path under
        // upload/service/ show the report was stored with its photo.
        JsonObject repair = row("AshxService", "ServiceContent", "厨房水管漏水");
        assertEquals("1", str(repair, "Category"));
        assertTrue(str(repair, "ServicePic").startsWith("upload/service/"));
        // A new list built from the same intent must now show the report in row 0; rowView waits
        // until the adapter has that row.
        Activity again = Robolectric.buildActivity(GeneralMainActivity.class, general).setup().get();
        assertEquals("厨房水管漏水", text(rowView(again, R.id.lv_show, 0), R.id.tv_repair_content));
    }

    @Test
    public void staffTakeAPendingRepairAndAssignARepairman() throws Exception {
        // repairAt(1) files the owner's report and nothing more, so row 0 of the staff list is
        // expected to be it.
        String id = repairAt(1);
        signIn("admin01");
        Activity tabs = Robolectric.buildActivity(RepairMainActivity.class,
                new Intent().putExtra("Title", "报修单管理").putExtra("ServiceType", 1)).setup().get();
        tapRow(tabs, R.id.lv_show, 0);
        Intent open = shadowOf(tabs).getNextStartedActivity();
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, open).setup().get();
        assertEquals("接单", text(detail, R.id.tv_right));
        click(detail, R.id.tv_right);
        // Taking the order starts BillingRepairActivity for a result, carrying the ServiceID.
        Intent take = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(id, take.getStringExtra("ServiceID"));

        BillingRepairActivity billing = Robolectric.buildActivity(BillingRepairActivity.class, take).setup().get();
        // The repair-type choices come from a request, so choose waits until they fill before
        // picking item 0. The service-type list is picked directly at index 1, which is stored as
        // ServiceType 2.
        choose(billing, R.id.ll_repair_type, 0);
        click(billing, R.id.ll_service_type);
        pick(1);
        click(billing, R.id.ll_worker_ids);
        until(() -> dialogFragment(billing) != null);
        // The worker picker is a DialogFragment. Its group row and man row are drawn from the
        // adapters and clicked directly, which selects the first man of the first group; his name
        // must then show on the billing screen.
        View men = dialogFragment(billing).getView();
        ListView groups = men.findViewById(R.id.lv_group);
        groups.getAdapter().getView(0, null, groups).performClick();
        ListView people = men.findViewById(R.id.lv_man);
        people.getAdapter().getView(0, null, people).performClick();
        men.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张师傅", text(billing, R.id.tv_worker_ids));
        click(billing, R.id.btn_submit);
        until(billing::isFinishing);

        // After submit the row holds state 2, the chosen worker's id, and ServiceType 2 from list
        // index 1.
        JsonObject repair = row("AshxService", "ServiceID", id);
        assertEquals("2", str(repair, "ServiceState"));
        assertEquals("repair01", str(repair, "WorkerIDs"));
        assertEquals("2", str(repair, "ServiceType"));
        // Handing RESULT_OK back to the detail screen must finish it.
        shadowOf(detail).receiveResult(take, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRepairmanGrabsArrivesAndFinishesWithMaterials() throws Exception {
        // repairAt(2) leaves the order assigned to repair01, so it is row 0 of repair01's grab
        // list.
        String id = repairAt(2);
        signIn("repair01");
        Activity grab = Robolectric.buildActivity(RepairManAcceptListActivity.class).setup().get();
        tapRow(grab, R.id.lv_show, 0);
        Intent open = shadowOf(grab).getNextStartedActivityForResult().intent;
        Activity accept = Robolectric.buildActivity(RepairManAcceptActivity.class, open).setup().get();
        click(accept, R.id.rl_expect_reach_time);
        confirm();
        // The confirmed date picker fills the field in yyyy-MM-dd HH:mm:ss form.
        assertTrue(text(accept, R.id.tv_expect_reach_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        click(accept, R.id.btn_submit);
        until(accept::isFinishing);
        assertEquals("3", str(row("AshxService", "ServiceID", id), "ServiceState"));

        // The sign-in screen gets the stored row as a RepairRecord. IsComplete 0 opens the arrival
        // path, and 1, below, opens the completion path.
        Activity arrive = Robolectric.buildActivity(RepairManSignInActivity.class,
                new Intent().putExtra("RepairRecord", record(id)).putExtra("IsComplete", 0)).setup().get();
        click(arrive, R.id.tv_right);
        assertEquals(View.VISIBLE, arrive.findViewById(R.id.ll_signin).getVisibility());
        click(arrive, R.id.rl_expect_reach_time);
        confirm();
        click(arrive, R.id.btn_startServiceRepair);
        until(arrive::isFinishing);
        assertEquals("4", str(row("AshxService", "ServiceID", id), "ServiceState"));

        Activity done = Robolectric.buildActivity(RepairManSignInActivity.class,
                new Intent().putExtra("RepairRecord", record(id)).putExtra("IsComplete", 1)).setup().get();
        click(done, R.id.tv_right);
        Intent finishIntent = shadowOf(done).getNextStartedActivityForResult().intent;
        FragmentActivity finish = Robolectric.buildActivity(RepairManFinishActivity.class, finishIntent).setup().get();
        type(finish, R.id.tv_LaborCost, "50");
        click(finish, R.id.btn_add_material);
        // The material dialog is read right after the click with no wait, because click has
        // already drained the looper.
        View material = dialogFragment(finish).getView();
        ((EditText) material.findViewById(R.id.et_materialNameN)).setText("水管");
        ((EditText) material.findViewById(R.id.et_numberN)).setText("2");
        ((EditText) material.findViewById(R.id.et_MaterialPriceN)).setText("10");
        material.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two units at 10 give the material total of 20. Labour 50 plus 2 × 10 must then be stored
        // as TotalCost 70.
        assertTrue(text(finish, R.id.tv_material).contains("总价：20元"));
        click(finish, R.id.tv_right);
        until(finish::isFinishing);
        JsonObject repair = row("AshxService", "ServiceID", id);
        assertEquals("5", str(repair, "ServiceState"));
        assertEquals("70", str(repair, "TotalCost"));
    }

    @Test
    public void financeClosesARepairedOrderAndItLeavesTheUnapprovedList() throws Exception {
        // repairAt(5) stores a completed order with labour 50 and one material at 2 × 10, so its
        // total reads 70.
        String id = repairAt(5);
        signIn("admin01");
        FOrderMainActivity orders = Robolectric.buildActivity(FOrderMainActivity.class).setup().get();
        tapRow(orders, R.id.lv_show, 0);
        Intent open = shadowOf(orders).getNextStartedActivityForResult().intent;
        // Rows of this list open the detail with Type 0.
        assertEquals(0, open.getIntExtra("Type", 1));
        Activity detail = Robolectric.buildActivity(FinanceOrderDetailedActivity.class, open).setup().get();
        until(() -> text(detail, R.id.tb_TotalCost).contains("70"));
        click(detail, R.id.tv_right);
        confirm();
        until(detail::isFinishing);
        assertEquals("6", str(row("AshxService", "ServiceID", id), "ServiceState"));

        // Handing RESULT_OK back is expected to make the list reload. The closed order no longer
        // appears, so the list ends empty.
        shadowOf(orders).receiveResult(open, Activity.RESULT_OK, null);
        until(() -> orders.findViewById(R.id.tv_isEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) orders.findViewById(R.id.lv_show)).getAdapter().getCount());
    }

    @Test
    public void aNewRequestShowsItsBadgeInTheServiceCentreUntilItsRowIsOpened() throws Exception {
        signIn("admin01");
        Robolectric.buildActivity(MainManagerActivity.class).setup();
        // The test waits until Config.mNotReadAmount is set after MainManagerActivity is built,
        // before the owner files a complaint with ServiceType 2.
        until(() -> Config.mNotReadAmount != null);
        as(OWNER, "AddUserService", "HouseID", "101", "ServiceType", "2", "ServiceContent", "楼上装修太吵");
        // After this push arrives, Amount2 must count the new complaint as 1. Only the complaint
        // badge, not the repair badge, then shows.
        JPushInterface.receive(RuntimeEnvironment.getApplication(), "投诉提醒", "您有新的投诉", "{}");
        until(() -> Config.mNotReadAmount.Amount2 == 1);
        ActivityController<ServiceCentreActivity> centre = Robolectric.buildActivity(ServiceCentreActivity.class).setup();
        assertEquals(View.VISIBLE, centre.get().findViewById(R.id.complaint_tip).getVisibility());
        assertEquals(View.GONE, centre.get().findViewById(R.id.repair_tip).getVisibility());
        click(centre.get(), R.id.rl_myself_complaint);
        // Opening the complaints row and then pausing and resuming the centre must hide
        // complaint_tip.
        centre.pause().resume();
        assertEquals(View.GONE, centre.get().findViewById(R.id.complaint_tip).getVisibility());
    }

    // ---- the picker: a fake device album of one photo

    /** A photo file on the device, as the picker returns it. */
    public static Intent pickedPhoto(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A blank 64 by 48 JPEG in the app cache, so the image path points at a readable file.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Photo photo = new Photo();
        photo.setImagePath(file.getPath());
        ArrayList<Photo> list = new ArrayList<Photo>();
        list.add(photo);
        // choosedImgList is the extra pickPhoto reads from the picker's result, so callers can
        // pass this intent where a picker result is expected.
        return new Intent().putParcelableArrayListExtra("choosedImgList", list);
    }

    /** Picks the album's one photo in the picker the intent opens; the picker's result. */
    private static Intent pickPhoto(Intent pick) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leak.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // query reads this static path, so it must be set before the provider is registered and
        // the picker queries it.
        Album.path = file.getPath();
        Robolectric.setupContentProvider(Album.class, "media");
        FriendChoosePhotoActivity picker = Robolectric.buildActivity(FriendChoosePhotoActivity.class, pick).setup().get();
        GridView grid = picker.findViewById(R.id.gv_photos);
        // The album's one photo is at adapter position 1. Ticking its checkbox selects it, and
        // clicking the item starts FriendPhotoViewFlowActivity in publish mode, which must show it
        // as 1/1.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.cb_choose).performClick();
        grid.performItemClick(null, 1, 1);
        Intent large = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(FriendPhotoViewFlowActivity.PUBLISH_TYPE, large.getIntExtra("type", -1));
        Activity flow = Robolectric.buildActivity(FriendPhotoViewFlowActivity.class, large).setup().get();
        assertEquals("1/1", text(flow, R.id.tv_position));
        // The publish button sets the picker's result. Its one photo must carry the written file's
        // path, and that result intent is returned as the pick.
        click(picker, R.id.tv_friend_publish);
        ArrayList<Photo> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("choosedImgList");
        assertEquals(file.getPath(), chosen.get(0).getImagePath());
        return shadowOf(picker).getResultIntent();
    }

    /**
     * Each query returns a cursor with the requested columns. A URI containing thumbnails gets no
     * rows; any other gets the single row for path. Insert, update and delete change nothing.
     */
    public static class Album extends ContentProvider {
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().contains("thumbnails")) {
                // MatrixCursor takes values in the projection's column order and throws
                // IllegalArgumentException when their count differs from the number of columns, so
                // the picker's projection must have these eight columns.
                c.addRow(new Object[]{"1", "b1", null, path, "leak.jpg", "leak", "100", "Camera"});
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---- the stand-in and the signed-in member

    /** A services/*.ashx request with a JSON body; the reply. */
    public static JsonObject ashx(String name, String... keyValues) throws Exception {
        JsonObject body = new JsonObject();
        // keyValues alternate key and value; an odd count throws ArrayIndexOutOfBoundsException at
        // the last key. Every value is added as a JSON string, so HouseID goes as "101", not 101.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        // setDoOutput makes HttpURLConnection send a POST. The reply body is parsed as one JSON
        // object, and an error status makes getInputStream throw.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/services/" + name + ".ashx").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Signs in (staff ids start with a letter, owners are phone numbers, registered first); the reply. */
    private static JsonObject login(String id) throws Exception {
        // Only the first character decides. A digit means an owner, registered with RegistUser,
        // whose reply is ignored, and then signed in with GetUser. Any other id goes to
        // AdminGetUser. All accounts use the password 123456.
        if (Character.isDigit(id.charAt(0))) {
            ashx("RegistUser", "UserTel", id, "UserPwd", "123456");
            return ashx("GetUser", "UserID", id, "UserPwd", "123456");
        }
        return ashx("AdminGetUser", "UserID", id, "UserPwd", "123456");
    }

    /** A request as that user: Session and UserID are added. */
    public static JsonObject as(String id, String name, String... keyValues) throws Exception {
        // The array is Session, its value, UserID, the id, then the caller's pairs. For example,
        // as(OWNER, "AddUserService", "HouseID", "101") sends six fields. Each call signs in again
        // to get a fresh session.
        String[] all = new String[keyValues.length + 4];
        all[0] = "Session";
        all[1] = login(id).get("Session").getAsString();
        all[2] = "UserID";
        all[3] = id;
        System.arraycopy(keyValues, 0, all, 4, keyValues.length);
        JsonObject reply = ashx(name, all);
        // Fails the test unless isSuccess is 1, with the service name and the whole reply in the
        // message.
        assertEquals(name + ": " + reply, 1, reply.get("isSuccess").getAsInt());
        return reply;
    }

    /** Signs the app in as that user, as the older login and ChooseHouse leave it, on the first house. */
    public static void signIn(String id) throws Exception {
        JsonObject reply = login(id);
        boolean staff = !Character.isDigit(id.charAt(0));
        Context app = RuntimeEnvironment.getApplication();
        MyApplication.getInstance().quitClear();
        // The Data object is parsed with the yyyy-MM-dd HH:mm:ss date format into the Member the
        // app reads.
        MemberUtil.setMember(app, new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson(reply.get("Data"), Member.class));
        MemberUtil.setSession(app, reply.get("Session").getAsString());
        // Role 2 for staff and 10 for owners; SplashingActivityTest shows these two values routing
        // to MainManagerActivity and MainActivity.
        SharedFileUtil.writeRoleType(app, staff ? 2 : 10);
        if (staff) {
            // Only staff store the village access list, as the raw JSON text of its Data.
            MyApplication.getInstance().setOwnerList(ashx("GetVillageAccess", "Session",
                    reply.get("Session").getAsString()).get("Data").toString());
        }
        MemberUtil.setOwnerIndex(app, 0);
    }

    /** An owner's repair of house 101 taken to the state, through the stand-in; its ServiceID. */
    public static String repairAt(int state) throws Exception {
        as(OWNER, "AddUserService", "HouseID", "101", "ServiceType", "1", "ServiceContent", "水管漏水");
        // The new report is taken to be the last row of AshxService, so this relies on the server
        // appending rows in order.
        String id = str(server.table("AshxService").get(server.table("AshxService").size() - 1).getAsJsonObject(), "ServiceID");
        // Each step runs when state is at least its number, so repairAt(5) assigns repair01,
        // accepts, starts and completes with labour 50 and 2 × 10 of material. Values above 5 stop
        // at state 5, and 1 or below only files the report.
        if (state >= 2) {
            as("admin01", "BillingRepairService", "ServiceID", id, "RepairType", "1", "ServiceType", "1", "WorkerIDs", "repair01");
        }
        if (state >= 3) {
            as("repair01", "AcceptedServiceRepair", "ServiceID", id, "ExpectReachTime", "2026-12-18 09:00:00", "Remarks", "");
        }
        if (state >= 4) {
            as("repair01", "StartServiceRepair", "ServiceID", id, "ExpectCompleteTime", "2026-12-18 12:00", "Remark", "换管");
        }
        if (state >= 5) {
            as("repair01", "CompleteRepairService", "ServiceID", id, "LaborCost", "50",
                    "MaterialName1", "水管", "Number1", "2", "MaterialPrice1", "10", "Remarks1", "");
        }
        return id;
    }

    /** The stored record as the app reads it. */
    public static RepairRecord record(String id) {
        return new Gson().fromJson(row("AshxService", "ServiceID", id), RepairRecord.class);
    }

    public static JsonObject row(String table, String field, String value) {
        // Linear scan that returns the first row whose field, read through str, equals value. It
        // returns null when none matches, and str on that null throws NullPointerException.
        for (JsonElement e : server.table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static String str(JsonObject row, String field) {
        // A missing or JSON-null field reads as the empty string, and numbers come back as their
        // text, for example 70 as "70".
        return row.get(field) == null || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    // ---- screens

    /** Taps the row until a list dialog with the item shows (its choices come from a request), then picks it. */
    public static void choose(Activity screen, int rowId, int item) throws InterruptedException {
        // On each poll: a showing list dialog with more than item entries ends the wait. One that
        // is too short is dismissed, and then, with no dialog showing, the row is tapped again. A
        // dialog opened before its request returned is therefore reopened until its list has
        // filled.
        until(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.getListView() != null) {
                if (d.getListView().getAdapter().getCount() > item) {
                    return true;
                }
                d.dismiss();
            }
            if (d == null || !d.isShowing()) {
                click(screen, rowId);
            }
            return false;
        });
        pick(item);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click runs what the click posted, so the next line sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of the list as its adapter draws it, once the list has that many rows. */
    public static View rowView(Activity screen, int listId, int i) throws InterruptedException {
        AdapterView<?> list = screen.findViewById(listId);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() > i);
        // A null convertView makes the adapter inflate a fresh row rather than reuse one.
        return list.getAdapter().getView(i, null, list);
    }

    public static void tapRow(Activity screen, int listId, int i) throws InterruptedException {
        AdapterView<?> list = screen.findViewById(listId);
        // Passes i as both position and id.
        list.performItemClick(rowView(screen, listId, i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps item i of the latest list dialog. */
    public static void pick(int i) {
        // Acts on the latest dialog, so this must follow the click that opened the list.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the latest dialog (the date pickers' "确定"). */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static DialogFragment dialogFragment(FragmentActivity screen) {
        // Returns the first DialogFragment among the activity's fragments, or null; callers wait
        // with until for it to be non-null.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
