/*
 * Exercises the personal centre screens for a signed-in owner, using the server and screen helpers
 * imported statically from StaffJobsTest. Each test builds a screen and reads the intent it
 * started off its shadow, then builds the next screen from that intent. Where a screen expects a
 * result, the test hands it back with receiveResult. Checks land on the stored member, on view
 * text and on server rows read back through row and str.
 */
package com.dalrivia.wlb.ui.myself;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.ui.Community_VoteActivity;
import com.dalrivia.wlb.ui.GetGiftActivity;
import com.dalrivia.wlb.utils.MemberUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalrivia.wlb.MainLooper.until;
import static com.dalrivia.wlb.ui.StaffJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the personal centre, the coupon check and the vote page. */
@RunWith(RobolectricTestRunner.class)
public class MyselfJobsTest {

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn can log the owner in.
        start();
        signIn(OWNER);
    }

    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void anOwnerEditsHisProfileWithSpecialties() throws Exception {
        Activity centre = Robolectric.buildActivity(MyselfMainActivity.class).setup().get();
        click(centre, R.id.rl_info);
        // Built from the intent the centre started for a result, so the info screen gets the same
        // extras it would on a real launch.
        Activity info = Robolectric.buildActivity(MyselfInfoActivity.class, shadowOf(centre).getNextStartedActivityForResult().intent).setup().get();
        type(info, R.id.et_myself_info_name, "王业主");
        click(info, R.id.rl_sex);
        // Choice index 1 in the sex picker; the saved member is expected to read sex 1.
        pick(1);
        click(info, R.id.rl_myself_info_specialty);
        Intent choose = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity specialties = Robolectric.buildActivity(MyselfSpecialtyActivity.class, choose).setup().get();
        // Ticks the checkbox drawn in row 1 of the specialty list; confirming with tv_right sets
        // the result intent.
        rowView(specialties, R.id.lv_show, 1).findViewById(R.id.cb_specialty).performClick();
        click(specialties, R.id.tv_right);
        // Robolectric does not route results between built activities, so the specialty screen's
        // result is handed to the info screen here.
        shadowOf(info).receiveResult(choose, Activity.RESULT_OK, shadowOf(specialties).getResultIntent());
        assertEquals("健康", text(info, R.id.tv_specialty));
        click(info, R.id.btn_save_change);
        until(info::isFinishing);

        Member member = MemberUtil.getMember(RuntimeEnvironment.getApplication());
        assertEquals("王业主", member.getUserName());
        assertEquals(1, member.getUserSex());
        assertEquals("健康", member.getSpecialty().get(0).getSpecialtyName());
        // Saving the profile must leave the owner's two houses in place.
        assertEquals(2, member.getOwnerList().size());
    }

    @Test
    public void theFirstOwnerAddsAndRemovesACoOwner() throws Exception {
        Activity centre = Robolectric.buildActivity(MyselfMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.rl_house).getVisibility());
        click(centre, R.id.rl_house);
        Activity family = Robolectric.buildActivity(MyselfFamilyActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        click(family, R.id.tv_right);
        Activity add = Robolectric.buildActivity(MyselfFamilyChangeActivity.class, shadowOf(family).getNextStartedActivity()).setup().get();
        type(add, R.id.acet_name, "王小明");
        type(add, R.id.acet_phone, "1380000123");
        click(add, R.id.btn_submit);
        // A 10-digit phone is refused with a toast before any request is made.
        assertEquals("手机号码不能小于11位", toast());
        type(add, R.id.acet_phone, "13800001234");
        click(add, R.id.btn_submit);
        until(add::isFinishing);
        // The added person is stored on the server with OwnerRole 2.
        assertEquals("2", str(row("AshxOwner", "OwnerCellPhone", "13800001234"), "OwnerRole"));

        // A freshly built family screen reloads the list, with the added person expected in row 1.
        Activity again = Robolectric.buildActivity(MyselfFamilyActivity.class).setup().get();
        assertEquals("王小明", text(rowView(again, R.id.lv_show, 1), android.R.id.text1));
        tapRow(again, R.id.lv_show, 1);
        Activity change = Robolectric.buildActivity(MyselfFamilyChangeActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // On the change screen tv_right removes the co-owner, and the server row is gone
        // afterwards.
        click(change, R.id.tv_right);
        until(change::isFinishing);
        assertNull(row("AshxOwner", "OwnerCellPhone", "13800001234"));
    }

    @Test
    public void aboutShowsTheVersionAndACouponIsChecked() throws Exception {
        // Only the prefix is checked, because the version text after it depends on the build.
        assertTrue(text(Robolectric.buildActivity(MyselfAboutActivity.class).setup().get(), R.id.tv_version).startsWith("版本名："));
        Activity gift = Robolectric.buildActivity(GetGiftActivity.class).setup().get();
        type(gift, R.id.mid_gift_edt, "ZQ2026002");
        click(gift, R.id.mid_gift_btn);
        // The coupon code is expected to come back as already used.
        until(() -> "该券已使用".equals(toast()));
        // The vote page is only built; the test passes as long as setup does not throw.
        Robolectric.buildActivity(Community_VoteActivity.class).setup();
    }
}
