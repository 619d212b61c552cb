/*
 * Robolectric tests for the staff and owner screens under ui/main: approvals, devices, complaints,
 * questionnaires, notices, fees and services. start, stop and the helpers come statically from
 * StaffJobsTest. Each test switches user with signIn and builds every next screen from the intent
 * the previous one started. Picker results are passed back with receiveResult, and row looks up
 * server records by table, field and value so the test can check the stored outcome.
 */
package com.dalrivia.wlb.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.WebActivity;
import com.dalrivia.wlb.ui.main.approval.ApprovalAddActivity;
import com.dalrivia.wlb.ui.main.approval.ApprovalDetailActivity;
import com.dalrivia.wlb.ui.main.approval.ApprovalMainActivity;
import com.dalrivia.wlb.ui.main.complaint.ComplaintAddActivity;
import com.dalrivia.wlb.ui.main.complaint.ComplaintDetailActivity;
import com.dalrivia.wlb.ui.main.complaint.ComplaintMainActivity;
import com.dalrivia.wlb.ui.main.device.DeviceAddActivity;
import com.dalrivia.wlb.ui.main.device.DeviceDetailActivity;
import com.dalrivia.wlb.ui.main.device.DeviceListActivity;
import com.dalrivia.wlb.ui.main.device.DeviceRepairActivity;
import com.dalrivia.wlb.ui.main.device.DeviceStaffListActivity;
import com.dalrivia.wlb.ui.main.msg.MsgListActivity;
import com.dalrivia.wlb.ui.main.questionnaire.QuestionnaireMainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dalrivia.wlb.MainLooper.until;
import static com.dalrivia.wlb.ui.StaffJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of ui/main: approvals, devices, complaints, questionnaires, notices, fees. */
@RunWith(RobolectricTestRunner.class)
public class StaffMainJobsTest {

    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void aRepairmanFilesAnApprovalAndTheManagerAgreesAndWrites() throws Exception {
        signIn("repair01");
        // This list gets competenceType 0, while the manager's list at the later step is built
        // with no extras.
        Activity mine = Robolectric.buildActivity(ApprovalMainActivity.class, new Intent().putExtra("competenceType", 0)).setup().get();
        click(mine, R.id.tv_right);
        Activity add = Robolectric.buildActivity(ApprovalAddActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        Spinner flows = add.findViewById(R.id.sp_approval_type);
        // The flow types come from the server, so the test waits for both before it selects the
        // second.
        until(() -> flows.getAdapter().getCount() == 2);
        flows.setSelection(1);
        type(add, R.id.et_approval_title, "采购水管");
        type(add, R.id.et_approval_content, "十米");
        click(add, R.id.iv_add_photo);
        // The photo pick is answered with RESULT_OK, and the test expects the saved audit to carry
        // one picture.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, pickedPhoto("pipe.jpg"));
        click(add, R.id.tv_right);
        until(add::isFinishing);
        JsonObject audit = row("AshxAudit", "AuditName", "采购水管");
        assertEquals("请假", str(audit, "FLOWName"));
        assertEquals(1, audit.getAsJsonArray("PicList").size());

        signIn("admin01");
        Activity todo = Robolectric.buildActivity(ApprovalMainActivity.class).setup().get();
        tapRow(todo, R.id.lv_show, 0);
        Activity detail = Robolectric.buildActivity(ApprovalDetailActivity.class, shadowOf(todo).getNextStartedActivity()).setup().get();
        // The agree/comment bar is looked up and checked for visibility only after the detail has
        // loaded.
        until(() -> detail.findViewById(R.id.ll_btn) != null && detail.findViewById(R.id.ll_btn).getVisibility() == View.VISIBLE);
        type(detail, R.id.et_comment, "同意采购");
        click(detail, R.id.btn_send);
        // The comment counts as sent once its row exists on the server.
        until(() -> row("AshxAuditMes", "AuditMes", "同意采购") != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_comment_tip).getVisibility());
        click(detail, R.id.btn_agree);
        until(detail::isFinishing);
        // AuditState is read from the row fetched before the manager agreed, and is expected to be
        // "2" afterwards.
        assertEquals("2", str(audit, "AuditState"));
    }

    @Test
    public void staffAddAndDeleteDevicesAndARepairmanReportsOneBroken() throws Exception {
        signIn("admin01");
        Activity list = Robolectric.buildActivity(DeviceListActivity.class,
                new Intent().putExtra("title", "设备管理").putExtra("competenceType", 2)).setup().get();
        // The seeded device is expected as the first row, and the test deletes it later.
        assertTrue(text(rowView(list, R.id.lv_show, 0), R.id.tv_device_name).contains("1栋1号电梯"));
        click(list, R.id.tv_right);
        Activity add = Robolectric.buildActivity(DeviceAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        choose(add, R.id.rl_dev_type, 2);
        type(add, R.id.et_dev_name, "南门监控");
        click(add, R.id.rl_dev_people);
        Intent pickStaff = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity staff = Robolectric.buildActivity(DeviceStaffListActivity.class, pickStaff).setup().get();
        tapRow(staff, R.id.lv_show, 0);
        // The staff screen's result intent becomes the add screen's picked maintainer.
        shadowOf(add).receiveResult(pickStaff, Activity.RESULT_OK, shadowOf(staff).getResultIntent());
        click(add, R.id.btn_submit);
        until(add::isFinishing);
        JsonObject camera = row("AshxEquipment", "EquipmentName", "南门监控");
        assertEquals("张师傅", str(camera, "MaintainUserName"));

        // Row 0 is expected still to be the seeded device, since its deletion is checked below.
        tapRow(list, R.id.lv_show, 0);
        Activity detail = Robolectric.buildActivity(DeviceDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        click(detail, R.id.iv_delete);
        until(detail::isFinishing);
        assertEquals(null, row("AshxEquipment", "EquipmentName", "1栋1号电梯"));

        signIn("repair01");
        Activity mine = Robolectric.buildActivity(DeviceListActivity.class, new Intent().putExtra("competenceType", 0)).setup().get();
        tapRow(mine, R.id.lv_show, 0);
        Activity repair = Robolectric.buildActivity(DeviceRepairActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        type(repair, R.id.et_remark, "镜头碎了");
        click(repair, R.id.btn_break);
        until(repair::isFinishing);
        assertEquals("2", str(camera, "EquipmentState"));
        // The repair record is found by the new camera's EquipmentID, and its Contents hold the
        // remark.
        assertEquals("镜头碎了", str(row("AshxMaintain", "EquipmentID", str(camera, "EquipmentID")), "Contents"));
    }

    @Test
    public void anOwnersComplaintIsAnsweredByStaffAndTheOwnerSeesTheAnswer() throws Exception {
        signIn(OWNER);
        Activity add = Robolectric.buildActivity(ComplaintAddActivity.class).setup().get();
        choose(add, R.id.rl_complaint_type, 1);
        type(add, R.id.et_complaint_content, "楼上装修太吵");
        click(add, R.id.btn_submit);
        until(add::isFinishing);

        signIn("admin01");
        Activity staff = Robolectric.buildActivity(ComplaintMainActivity.class).setup().get();
        tapRow(staff, R.id.lv_show, 0);
        Activity detail = Robolectric.buildActivity(ComplaintDetailActivity.class, shadowOf(staff).getNextStartedActivity()).setup().get();
        type(detail, R.id.et_comment, "已联系楼上业主");
        click(detail, R.id.btn_send);
        // The answer counts as posted once one comment view has been added.
        until(() -> ((ViewGroup) detail.findViewById(R.id.cll_comment)).getChildCount() == 1);

        signIn(OWNER);
        Activity mine = Robolectric.buildActivity(ComplaintMainActivity.class).setup().get();
        tapRow(mine, R.id.lv_show, 0);
        Activity read = Robolectric.buildActivity(ComplaintDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The owner's detail loads the same answer from the server.
        until(() -> ((ViewGroup) read.findViewById(R.id.cll_comment)).getChildCount() == 1);
        assertEquals("已联系楼上业主", text(read, R.id.tv_contents));
    }

    @Test
    public void aQuestionnaireIsAnsweredInFullAndSent() throws Exception {
        signIn(OWNER);
        Activity survey = Robolectric.buildActivity(QuestionnaireMainActivity.class).setup().get();
        ViewGroup questions = survey.findViewById(R.id.qll_question);
        // The three questions are added as views only after the questionnaire arrives.
        until(() -> questions.getChildCount() == 3);
        click(survey, R.id.tv_right);
        // Sending with nothing answered is refused at the first unanswered question.
        assertEquals("请回答完第1题", toast());
        RadioGroup single = questions.getChildAt(0).findViewById(R.id.rg_single_answer);
        ((RadioButton) single.getChildAt(0)).setChecked(true);
        ViewGroup multi = questions.getChildAt(1).findViewById(R.id.ll_multi_answer);
        ((CheckBox) multi.getChildAt(0)).setChecked(true);
        ((CheckBox) multi.getChildAt(2)).setChecked(true);
        ((android.widget.EditText) questions.getChildAt(2).findViewById(R.id.et_answer)).setText("A.多些绿化 I.e. 花坛");
        click(survey, R.id.tv_right);
        until(survey::isFinishing);
        // Multiple-choice answers are joined with '#' in box order, so boxes 0 and 2 give two
        // labels. The free-text answer is stored as typed, periods included.
        assertEquals("[{\"DataStr\":\"满意\"},{\"DataStr\":\"家政#快递代收\"},{\"DataStr\":\"A.多些绿化 I.e. 花坛\"}]",
                row("AshxAnswerSheet", "UserID", OWNER).get("AsList").toString());
    }

    @Test
    public void anOwnerReadsNoticesFeesAndCommunityServicesOfHisHouse() throws Exception {
        signIn(OWNER);
        Activity notices = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        tapRow(notices, R.id.lv_msg, 0);
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://img.example/upload/notice/fire.html", page.getStringExtra("url"));

        Activity fees = Robolectric.buildActivity(PaymentMainActivity.class).setup().get();
        // The start month is typed straight into the field, while the end month goes through the
        // picker and confirm.
        type(fees, R.id.tv_start_time, "2026-11");
        click(fees, R.id.tv_end_time);
        confirm();
        click(fees, R.id.btn_search);
        ExpandableListView groups = fees.findViewById(R.id.elv_payment);
        // Two fee groups are expected, the first with two items.
        until(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(2, groups.getExpandableListAdapter().getChildrenCount(0));

        Activity services = Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
        // Row 1 is the second service, and its intent's url extra is checked.
        tapRow(services, R.id.lv_show, 1);
        assertEquals("http://img.example/upload/service/appliance.html",
                shadowOf(services).getNextStartedActivity().getStringExtra("url"));
    }
}
