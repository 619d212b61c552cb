/*
 * Fills DetailsActivity's annotated view fields from a view tree and clears them again. The
 * constructor looks up each id and casts the view to the field's type, throwing with the field's
 * name when a view is missing or of another type. unbind nulls every field once and throws if
 * called again. No click listeners are attached here.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; clearing it marks the bindings as
     * released.
     */
    private DetailsActivity target;

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        this.target = target;

        target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", Banner.class);
        target.adReturn = Utils.findRequiredViewAsType(source, R.id.ad_return, "field 'adReturn'", LinearLayout.class);
        target.adMoney = Utils.findRequiredViewAsType(source, R.id.ad_money, "field 'adMoney'", TextView.class);
        target.adName = Utils.findRequiredViewAsType(source, R.id.ad_name, "field 'adName'", TextView.class);
        target.adAddesss = Utils.findRequiredViewAsType(source, R.id.ad_addesss, "field 'adAddesss'", TextView.class);
        target.adTime = Utils.findRequiredViewAsType(source, R.id.ad_time, "field 'adTime'", TextView.class);
        target.adTheNumberOf = Utils.findRequiredViewAsType(source, R.id.ad_TheNumberOf, "field 'adTheNumberOf'", TextView.class);
        target.adImgMap = Utils.findRequiredViewAsType(source, R.id.ad_img_map, "field 'adImgMap'", ImageView.class);
        target.adGV = Utils.findRequiredViewAsType(source, R.id.ad_GV, "field 'adGV'", GridViews.class);
        target.adMewssages = Utils.findRequiredViewAsType(source, R.id.ad_mewssages, "field 'adMewssages'", TextView.class);
        target.adPhone = Utils.findRequiredViewAsType(source, R.id.ad_Phone, "field 'adPhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsActivity target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so any later use of them in
        // the activity fails.
        target.adBanner = null;
        target.adReturn = null;
        target.adMoney = null;
        target.adName = null;
        target.adAddesss = null;
        target.adTime = null;
        target.adTheNumberOf = null;
        target.adImgMap = null;
        target.adGV = null;
        target.adMewssages = null;
        target.adPhone = null;
    }
}
