/*
 * Robolectric tests of the owner's community screens: the notice list with its keyword filter and
 * detail page, and the links on the more-services page. OwnerStandIn logs an owner in before each
 * test and is stopped after it. Its rows and waitFor helpers read list sizes and poll until the
 * expected state appears.
 */
package com.dalrivia.wlb.ui.community;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.user.OwnerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalrivia.wlb.ui.user.OwnerStandIn.rows;
import static com.dalrivia.wlb.ui.user.OwnerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notices and the service page of the owner's community (海湾花园, seed: stubs/server/seed/owner.json).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private OwnerStandIn owner;

    @Before
    public void setUp() throws Exception {
        owner = new OwnerStandIn().logIn();
    }

    @After
    public void tearDown() {
        owner.stop();
    }

    @Test
    public void noticesFilterByKeywordAndOpenInTheDetail() throws Exception {
        // The type extra is passed as the string "5".
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class)
                .putExtra("type", "5").putExtra("title", "社区公告");
        AnnouncementActivity notices = Robolectric.buildActivity(AnnouncementActivity.class, start).setup().get();
        ListView list = notices.findViewById(R.id.aac_listview);
        waitFor(() -> rows(list) == 3);

        // The right title action opens a popup whose search field filters the list.
        notices.findViewById(R.id.tv_right).performClick();
        // The popup is read as the latest popup window of the application, not through the
        // activity.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) filter.findViewById(R.id.df_edtsearch)).setText("电梯");
        filter.findViewById(R.id.tv_df_search).performClick();
        // Only one notice matches the keyword.
        waitFor(() -> rows(list) == 1);

        list.performItemClick(null, 1, 0);
        Intent detail = shadowOf(notices).getNextStartedActivity();
        AnnouncementDeaileActivity shown = Robolectric.buildActivity(AnnouncementDeaileActivity.class, detail).setup().get();
        assertEquals("电梯年检公告", shown.tvAadTitle.getText().toString());
        // The detail page shows the notice title and, in the title bar, a category text.
        assertEquals("设施维护", ((TextView) shown.findViewById(R.id.tv_base_title_name)).getText().toString());
    }

    @Test
    public void aServiceLinkOpensInTheBrowser() throws Exception {
        MoreServiceActivity more = Robolectric.buildActivity(MoreServiceActivity.class).setup().get();
        ListView categories = more.findViewById(R.id.am_list);
        // The wait also needs more than two children, so the grid in the second row exists before
        // it is read.
        waitFor(() -> rows(categories) == 2 && categories.getChildCount() > 2);

        // The grid inside the list child at index 1 holds the service links.
        GridView links = categories.getChildAt(1).findViewById(R.id.ims_grid);
        links.performItemClick(null, 1, 1);
        Intent web = shadowOf(more).getNextStartedActivity();
        // The package part of the short class name is stripped, so only the simple class name is
        // compared.
        assertEquals("WebViewChorm", web.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("http://m.platform.example/service/pipe", web.getStringExtra("Link"));
    }
}
