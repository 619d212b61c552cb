/*
 * Binds FirstFragment's annotated fields to views found in the given root view and attaches the
 * news-icon click to onViewClicked. unbind reverses this: it nulls every field, removes the click
 * listener and refuses a second call.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class FirstFragment_ViewBinding implements Unbinder {
  private FirstFragment target;

  /**
   * The news view is kept here so that unbind can remove the listener it was given.
   */
  private View view2131755570;

  /**
   * Any required view that is missing or of the wrong type makes the lookup throw, so the layout
   * must contain every id used below.
   */
  @UiThread
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    View view;
    target.firstBanner = Utils.findRequiredViewAsType(source, R.id.first_banner, "field 'firstBanner'", Banner.class);
    target.ff_second_Grid = Utils.findRequiredViewAsType(source, R.id.ff_grid, "field 'ff_second_Grid'", GridViews.class);
    target.ffTitleLeftaddress = Utils.findRequiredViewAsType(source, R.id.ff_title_leftaddress, "field 'ffTitleLeftaddress'", LinearLayout.class);
    target.ffExpandListview1 = Utils.findRequiredViewAsType(source, R.id.ff_expandListview1, "field 'ffExpandListview1'", ExpandListView.class);
    target.ffAddress = Utils.findRequiredViewAsType(source, R.id.ff_address, "field 'ffAddress'", TextView.class);
    target.ffExpandListview2 = Utils.findRequiredViewAsType(source, R.id.ff_expandListview2, "field 'ffExpandListview2'", ExpandListView.class);
    // The news view is looked up once and serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.ff_title_rightnews, "field 'ffTitleRightnews' and method 'onViewClicked'");
    target.ffTitleRightnews = Utils.castView(view, R.id.ff_title_rightnews, "field 'ffTitleRightnews'", RelativeLayout.class);
    view2131755570 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ffSv = Utils.findRequiredViewAsType(source, R.id.ff_Sv, "field 'ffSv'", ScrollView.class);
    target.ffFirsttitle = Utils.findRequiredViewAsType(source, R.id.ff_firsttitle, "field 'ffFirsttitle'", TextView.class);
    target.ffFirsttitle2 = Utils.findRequiredViewAsType(source, R.id.ff_firsttitle2, "field 'ffFirsttitle2'", TextView.class);
    target.lFfFirstAdlayout = Utils.findRequiredViewAsType(source, R.id.l_ff_first, "field 'lFfFirstAdlayout'", LinearLayout.class);
    target.lFfSecondAdlayout = Utils.findRequiredViewAsType(source, R.id.l_ff_second, "field 'lFfSecondAdlayout'", LinearLayout.class);
    target.homepage1 = Utils.findRequiredViewAsType(source, R.id.homepage1, "field 'homepage1'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    // The target is cleared on the first call, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's response callback see firstBanner as null
    // and return early once the view is gone.
    target.firstBanner = null;
    target.ff_second_Grid = null;
    target.ffTitleLeftaddress = null;
    target.ffExpandListview1 = null;
    target.ffAddress = null;
    target.ffExpandListview2 = null;
    target.ffTitleRightnews = null;
    target.ffSv = null;
    target.ffFirsttitle = null;
    target.ffFirsttitle2 = null;
    target.lFfFirstAdlayout = null;
    target.lFfSecondAdlayout = null;
    target.homepage1 = null;

    // Removing the listener stops the view from reaching the fragment through the click handler
    // after unbinding.
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
  }
}
