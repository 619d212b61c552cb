/*
 * Connects FouthFragmentNew's bound fields and its onViewClicked handler to the views of a layout
 * tree. The constructor looks up every view by id through ButterKnife's Utils and assigns it to
 * the fragment. For the five clickable views it keeps the view and installs a debouncing listener
 * that forwards the click to onViewClicked. unbind reverses all of this, and it can run only once
 * per binding.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.GridViews;

import pl.droidsonroids.gif.GifImageView;

public class FouthFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private FouthFragmentNew target;

  /**
   * Kept only so unbind can remove the click listeners from these five views.
   */
  private View view2131755583;
  private View view2131755584;
  private View view2131755589;
  private View view2131755590;
  private View view2131755582;

  @UiThread
  public FouthFragmentNew_ViewBinding(final FouthFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.my_images_HeadPortrait, "field 'myImagesHeadPortrait' and method 'onViewClicked'");
    target.myImagesHeadPortrait = Utils.castView(view, R.id.my_images_HeadPortrait, "field 'myImagesHeadPortrait'", CircleNetworkImageView.class);
    view2131755583 = view;
    // The debouncing listener keeps quick repeated taps from calling onViewClicked more than once
    // at the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_Type, "field 'myTvType' and method 'onViewClicked'");
    target.myTvType = Utils.castView(view, R.id.my_tv_Type, "field 'myTvType'", TextView.class);
    view2131755584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step, with a type check against
    // the given class.
    target.myTvAddress = Utils.findRequiredViewAsType(source, R.id.my_tv_Address, "field 'myTvAddress'", TextView.class);
    target.myGvAssets = Utils.findRequiredViewAsType(source, R.id.my_gv_Assets, "field 'myGvAssets'", GridViews.class);
    target.myGvOther = Utils.findRequiredViewAsType(source, R.id.my_gv_Other, "field 'myGvOther'", GridViews.class);
    target.ffMyname = Utils.findRequiredViewAsType(source, R.id.ff_myname, "field 'ffMyname'", TextView.class);
    target.mMyGvOne = Utils.findRequiredViewAsType(source, R.id.my_gv_one, "field 'mMyGvOne'", GridViews.class);
    view = Utils.findRequiredView(source, R.id.rb_member, "field 'mRbMember' and method 'onViewClicked'");
    target.mRbMember = Utils.castView(view, R.id.rb_member, "field 'mRbMember'", RadioButton.class);
    view2131755589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_partner, "field 'mRbPartner' and method 'onViewClicked'");
    target.mRbPartner = Utils.castView(view, R.id.rb_partner, "field 'mRbPartner'", RadioButton.class);
    view2131755590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAllContainer = Utils.findRequiredViewAsType(source, R.id.allContainer, "field 'mAllContainer'", LinearLayout.class);
    target.mGif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'mGif'", GifImageView.class);
    target.mLoadingContainer = Utils.findRequiredViewAsType(source, R.id.loadingContainer, "field 'mLoadingContainer'", LinearLayout.class);
    // The community switcher gets the same listener as the header and radio buttons, so all five
    // clicks reach the same switch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ff_changecommunity, "field 'mFfChangecommunity' and method 'onViewClicked'");
    target.mFfChangecommunity = Utils.castView(view, R.id.ff_changecommunity, "field 'mFfChangecommunity'", LinearLayout.class);
    view2131755582 = view;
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
    FouthFragmentNew target = this.target;
    // A second unbind throws instead of silently clearing a binding that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after onDestroyView. onCreateView binds
    // them again.
    target.myImagesHeadPortrait = null;
    target.myTvType = null;
    target.myTvAddress = null;
    target.myGvAssets = null;
    target.myGvOther = null;
    target.ffMyname = null;
    target.mMyGvOne = null;
    target.mRbMember = null;
    target.mRbPartner = null;
    target.mAllContainer = null;
    target.mGif = null;
    target.mLoadingContainer = null;
    target.mFfChangecommunity = null;

    // Removing the listeners stops these views from keeping the fragment reachable through their
    // click callbacks.
    view2131755583.setOnClickListener(null);
    view2131755583 = null;
    view2131755584.setOnClickListener(null);
    view2131755584 = null;
    view2131755589.setOnClickListener(null);
    view2131755589 = null;
    view2131755590.setOnClickListener(null);
    view2131755590 = null;
    view2131755582.setOnClickListener(null);
    view2131755582 = null;
  }
}
