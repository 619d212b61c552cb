/*
 * Drives the owner's service screens (articles and comments, consultations, bills and payment,
 * door passwords, the handbook, the FAQ, app update and the community map) under Robolectric
 * against the local server OwnerStandIn starts. Each test starts a screen with start(), acts on
 * its views and polls with waitFor until server replies reach the UI, then checks views, dialogs,
 * toasts or started intents, and for writes also the server's own records through owner.post.
 * Tests share no state: setUp signs in afresh and tearDown stops the server.
 */
package com.dalrivia.wlb.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.ProHanActivity;
import com.dalrivia.wlb.ui.other.GetOpenPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalrivia.wlb.ui.user.OwnerStandIn.rows;
import static com.dalrivia.wlb.ui.user.OwnerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's own services, signed in with house 海湾花园 1号楼 101 (floor 3001), against the
 * server stand-in and its seed (stubs/server/seed/*.json).
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerServicesTest {
    /**
     * A new signed-in owner for each test.
     */
    private OwnerStandIn owner;

    @Before
    public void setUp() throws Exception {
        // Signs in with the house on floor 3001 bound, which the door password and bill tests rely
        // on.
        owner = new OwnerStandIn().logIn();
    }

    @After
    public void tearDown() {
        // Idles queued screen work, clears the server address property and stops the server.
        owner.stop();
    }

    @Test
    public void anArticleCountsTheReadAndTakesAComment() throws Exception {
        // Article "a1" with type 6, both as the screen expects them in its extras.
        ArticleActivity article = start(ArticleActivity.class, new Intent().putExtra("id", "a1").putExtra("type", 6));
        waitFor(() -> "社区口袋公园本周开放".equals(text(article, R.id.aa_title)));
        // The read count shown after this open.
        assertEquals("58", text(article, R.id.aa_number));

        ((TextView) article.findViewById(R.id.df_edtsearch)).setText("周末带孩子去看看");
        // The send button for the comment reuses the search-bar ids.
        article.findViewById(R.id.tv_df_search).performClick();
        ListView comments = article.findViewById(R.id.aa_lv);
        // getCount is used here, not rows(), so the comments list is expected to hold no header or
        // footer.
        waitFor(() -> comments.getCount() == 1);
        // The row view is built from the adapter directly, so this does not depend on layout.
        assertEquals("周末带孩子去看看", ((TextView) comments.getAdapter().getView(0, null, comments)
                .findViewById(R.id.ial_messages)).getText().toString());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        ArticleActivity article = start(ArticleActivity.class, new Intent().putExtra("id", "a1").putExtra("type", 6));
        waitFor(() -> text(article, R.id.aa_title).length() > 0);
        ((TextView) article.findViewById(R.id.df_edtsearch)).setText("   ");
        article.findViewById(R.id.tv_df_search).performClick();
        // A whitespace-only comment is refused with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The server holds no comment for the article, seen as an empty Data array.
        assertTrue(owner.post("Comment/GetForArticle", "ArticleId", "a1").contains("\"Data\":[]"));
    }

    @Test
    public void aConsultationShowsTheReplyAndTakesAnAnswer() throws Exception {
        // Request "s1" opened as type 3, with the title passed in.
        ConMessageActivity request = start(ConMessageActivity.class,
                new Intent().putExtra("id", "s1").putExtra("title", "咨询详情").putExtra("type", 3));
        waitFor(() -> "王五".equals(text(request, R.id.acm_name)));
        // The label the screen shows for a type-3 request.
        assertEquals("咨询人：", text(request, R.id.acm_strperson));
        // The reply loads after the request itself, hence its own wait.
        waitFor(() -> "快递柜在南门岗亭旁边。".equals(text(request, R.id.acm_reple_messages)));

        ((TextView) request.findViewById(R.id.acm_edtcontent)).setText("谢谢，找到了");
        request.findViewById(R.id.acm_btnsend).performClick();
        ListView talk = request.findViewById(R.id.acm_listtalk);
        // The sent answer appears as the single row of the talk list.
        waitFor(() -> talk.getCount() == 1);
        assertEquals("谢谢，找到了", ((TextView) talk.getAdapter().getView(0, null, talk)
                .findViewById(R.id.ial_messages)).getText().toString());
    }

    @Test
    public void billsByTabAndAnAlipayPaymentThatIsNotCompleted() throws Exception {
        PaymentActivity bills = start(PaymentActivity.class, new Intent());
        ListView list = bills.findViewById(R.id.Pay_LV);
        // More than two children means the header and the data rows are laid out, so getChildAt(1)
        // is the first bill row.
        waitFor(() -> rows(list) == 2 && list.getChildCount() > 2);
        assertEquals("4月应缴", ((TextView) list.getChildAt(1).findViewById(R.id.item_pay_Monty)).getText().toString());

        list.getChildAt(1).findViewById(R.id.item_pay_BtnUp).performClick();
        Intent open = shadowOf(bills).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("type"));
        // The bill detail is opened with isshow false.
        assertFalse(open.getBooleanExtra("isshow", true));

        // Opens the detail with the intent the pay button launched.
        PayMentDetaileActivity bill = start(PayMentDetaileActivity.class, open);
        waitFor(() -> "￥150.50".equals(text(bill, R.id.apmd_Money)));
        // Selects the radio_alipay option before submitting.
        bill.findViewById(R.id.radio_alipay).performClick();
        bill.findViewById(R.id.apmd_UpBtn).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // No payment app answers under Robolectric, so the screen reports failure.
        assertEquals("支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(bill.isFinishing());
        // The bill stays unpaid on the server, checked by the id the list passed on.
        assertTrue(owner.post("Bill/Get", "Id", open.getStringExtra("id")).contains("\"IsPaid\":false"));

        // Switches to the paid tab, which reloads the list.
        bills.findViewById(R.id.rb_ap_Haspaid).performClick();
        waitFor(() -> rows(list) == 2 && "缴费成功".equals(((TextView) list.getChildAt(1)
                .findViewById(R.id.item_pay_BtnUp)).getText().toString()));
    }

    @Test
    public void weChatPayNeedsWeChatOnTheDevice() throws Exception {
        PayMentDetaileActivity bill = start(PayMentDetaileActivity.class,
                new Intent().putExtra("id", "b3").putExtra("type", "2"));
        waitFor(() -> text(bill, R.id.apmd_Money).length() > 0);
        // Submits with the screen's default payment choice; no client app is installed under
        // Robolectric, so the check fails at once and no waitFor is needed.
        bill.findViewById(R.id.apmd_UpBtn).performClick();
        AlertDialog said = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未检测到微信客户端！", shadowOf(said).getMessage().toString());
    }

    @Test
    public void aDoorPasswordIsMadeForMyHouse() throws Exception {
        GetOpenPwdActivity doors = start(GetOpenPwdActivity.class, new Intent());
        ListView list = doors.findViewById(R.id.pwdhistoryListview);
        doors.findViewById(R.id.getpwd).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        String code = ((TextView) shown.findViewById(R.id.tvshowopenpwd)).getText().toString();
        // The code must look like "*#123456#": star, hash, six digits, hash.
        assertTrue(code.matches("\\*#\\d{6}#"));
        // The house's parts are joined without spaces.
        assertEquals("海湾花园1号楼101", ((TextView) shown.findViewById(R.id.showaddress)).getText().toString());

        shown.findViewById(R.id.tv_click).performClick();
        // Confirming the dialog leaves one entry in the password history list.
        waitFor(() -> rows(list) == 1);

        ProHanActivity handbook = start(ProHanActivity.class, new Intent());
        ListView chapters = handbook.findViewById(R.id.aph_lv);
        // The handbook lists two chapters.
        waitFor(() -> rows(chapters) == 2);
        chapters.performItemClick(null, 1, 0);
        // The chapter is opened by its title, passed as the id extra.
        assertEquals("装修指南", shadowOf(handbook).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void theFaqSearchesAndOpensAnAnswer() throws Exception {
        Common_ProblemActivity faq = start(Common_ProblemActivity.class, new Intent());
        ListView list = faq.findViewById(R.id.acp_listview);
        waitFor(() -> rows(list) == 3);
        // The search button is pressed once before any text and the looper idled; the filtered
        // result is expected only after the second press.
        faq.findViewById(R.id.acp_ssBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) faq.findViewById(R.id.acp_sousuo)).setText("门禁");
        faq.findViewById(R.id.acp_ssBtn).performClick();
        // One matching question, with its row laid out so getChildAt(1) exists.
        waitFor(() -> rows(list) == 1 && list.getChildCount() > 1);

        list.getChildAt(1).findViewById(R.id.iap_LinLay1).performClick();
        // Both the row's inner layout and the list item are clicked before the reply is checked.
        list.performItemClick(list.getChildAt(1), 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The answer's panel must be visible after the clicks.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iap_layout_reply).getVisibility());
        assertEquals("在门禁键盘输入 *#密码# 即可开门，密码当天有效。",
                ((TextView) list.getChildAt(1).findViewById(R.id.iap_reply)).getText().toString());
    }

    @Test
    public void theUpdateDownloadsButDoesNotInstallAFileOfAnotherSigner() throws Exception {
        SystemActivity settings = start(SystemActivity.class, new Intent());
        // Starts the update check, which shows a dialog once the server replies.
        settings.findViewById(R.id.sys_updata1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("立即更新", ((TextView) update.findViewById(R.id.dialog_updata_true)).getText().toString());
        update.findViewById(R.id.dialog_updata_true).performClick();
        // The download has finished when the version label reads 100%.
        waitFor(() -> "已下载：100%".equals(text(settings, R.id.sys_tv_edition1)));
        // No activity is started after the download, so nothing is installed.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void theCommunityMapListsItsImages() throws Exception {
        ListView images = start(MapActivity.class, new Intent()).findViewById(R.id.am_lv);
        // The map lists two images.
        waitFor(() -> images.getCount() == 2);
        // Adapter items are the image URLs themselves.
        assertEquals("http://img.community.example/upload/map/101-b.jpg", images.getAdapter().getItem(1));
    }

    /**
     * Same launcher as in the account tests: setClass retargets any intent at the given screen.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Reads a TextView's text, failing if the view is of another type.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
