/*
 * Wires a FouthFragment to the views in its inflated layout: the constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches debounced click listeners
 * that all forward to the fragment's single onViewClicked handler. unbind reverses this, clearing
 * the fragment's six fields and detaching the three listeners whose views this object keeps in its
 * own fields. The constructor must have run before unbind, and unbind works only once per binding.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class FouthFragment_ViewBinding implements Unbinder {
  private FouthFragment target;

  /**
   * Kept here so unbind can detach the click listener even after the fragment's own field has been
   * nulled.
   */
  private View myImagesHeadPortraitView;

  private View myTvTypeView;

  private View ffChangecommunityView;

  @UiThread
  public FouthFragment_ViewBinding(final FouthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.my_images_HeadPortrait, "field 'myImagesHeadPortrait' and method 'onViewClicked'");
    target.myImagesHeadPortrait = Utils.castView(view, R.id.my_images_HeadPortrait, "field 'myImagesHeadPortrait'", CircleNetworkImageView.class);
    myImagesHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_Type, "field 'myTvType' and method 'onViewClicked'");
    target.myTvType = Utils.castView(view, R.id.my_tv_Type, "field 'myTvType'", TextView.class);
    myTvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTvAddress = Utils.findRequiredViewAsType(source, R.id.my_tv_Address, "field 'myTvAddress'", TextView.class);
    target.myGvAssets = Utils.findRequiredViewAsType(source, R.id.my_gv_Assets, "field 'myGvAssets'", GridViews.class);
    target.myGvOther = Utils.findRequiredViewAsType(source, R.id.my_gv_Other, "field 'myGvOther'", GridViews.class);
    target.ffMyname = Utils.findRequiredViewAsType(source, R.id.ff_myname, "field 'ffMyname'", TextView.class);
    // This view is only a click target: no fragment field receives it, so this binding holds the
    // only reference needed to detach its listener later.
    view = Utils.findRequiredView(source, R.id.ff_changecommunity, "method 'onViewClicked'");
    ffChangecommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FouthFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myImagesHeadPortrait = null;
    target.myTvType = null;
    target.myTvAddress = null;
    target.myGvAssets = null;
    target.myGvOther = null;
    target.ffMyname = null;

    // Clearing the listeners drops the views' hold on the fragment through the anonymous
    // listeners, which capture target.
    myImagesHeadPortraitView.setOnClickListener(null);
    myImagesHeadPortraitView = null;
    myTvTypeView.setOnClickListener(null);
    myTvTypeView = null;
    ffChangecommunityView.setOnClickListener(null);
    ffChangecommunityView = null;
  }
}
