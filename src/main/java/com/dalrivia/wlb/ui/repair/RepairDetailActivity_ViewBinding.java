/*
 * Binds RepairDetailActivity's view fields to views by id and sends clicks on four of them (the
 * personnel phone text, the show-detail layout, the send button and the photos image) to
 * target.onViewClicked. Each clickable view is first found as a plain View, kept in a field of
 * this binder, and given a DebouncingOnClickListener before being cast for the target's field.
 * unbind nulls every target field and then uses the kept views to remove those listeners. All
 * binding happens once in the constructor; unbind can run once, and a second call throws.
 */
package com.dalrivia.wlb.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  /**
   * These four keep the clickable views apart from the target, so unbind can still reach them
   * after the target's own fields are nulled.
   */
  private View adrlTvRepairPersonnelPhoneView;
  private View adrlShowdetaileView;
  private View adrlBtnsendView;
  private View adrlPhotosView;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, so only the field that follows each lookup
    // keeps it.
    View view;
    target.adrlTitleStatus = Utils.findRequiredViewAsType(source, R.id.adrl_Title_Status, "field 'adrlTitleStatus'", TextView.class);
    target.adrlNumber = Utils.findRequiredViewAsType(source, R.id.adrl_Number, "field 'adrlNumber'", TextView.class);
    target.adrlTime = Utils.findRequiredViewAsType(source, R.id.adrl_Time, "field 'adrlTime'", TextView.class);
    target.adrlTvRepairPersonnel = Utils.findRequiredViewAsType(source, R.id.adrl_tvRepairPersonnel, "field 'adrlTvRepairPersonnel'", TextView.class);
    // The raw View is needed here to attach the listener; the description names both the field and
    // the method so that a missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.adrl_tvRepairPersonnelPhone, "field 'adrlTvRepairPersonnelPhone' and method 'onViewClicked'");
    target.adrlTvRepairPersonnelPhone = Utils.castView(view, R.id.adrl_tvRepairPersonnelPhone, "field 'adrlTvRepairPersonnelPhone'", TextView.class);
    adrlTvRepairPersonnelPhoneView = view;
    // ButterKnife's debounce drops further clicks, across all debounced listeners, until a posted
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so this single method receives clicks from all four clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    target.adrlTvETA = Utils.findRequiredViewAsType(source, R.id.adrl_tvETA, "field 'adrlTvETA'", TextView.class);
    target.adrlTvReallyarrived = Utils.findRequiredViewAsType(source, R.id.adrl_tvReallyarrived, "field 'adrlTvReallyarrived'", TextView.class);
    target.adrlTvExpectedComplete = Utils.findRequiredViewAsType(source, R.id.adrl_tvExpectedComplete, "field 'adrlTvExpectedComplete'", TextView.class);
    target.adrlTvComplete = Utils.findRequiredViewAsType(source, R.id.adrl_tvComplete, "field 'adrlTvComplete'", TextView.class);
    target.adrlIsTimely = Utils.findRequiredViewAsType(source, R.id.adrl_isTimely, "field 'adrlIsTimely'", TextView.class);
    target.adrlIsSatisfaction = Utils.findRequiredViewAsType(source, R.id.adrl_isSatisfaction, "field 'adrlIsSatisfaction'", TextView.class);
    target.adrlMessage = Utils.findRequiredViewAsType(source, R.id.adrl_Message, "field 'adrlMessage'", TextView.class);
    target.adrlImageGv = Utils.findRequiredViewAsType(source, R.id.adrl_image_gv, "field 'adrlImageGv'", GridView.class);
    target.adrlTvMoney = Utils.findRequiredViewAsType(source, R.id.adrl_tv_money, "field 'adrlTvMoney'", TextView.class);
    target.adrlLinLay2Imag = Utils.findRequiredViewAsType(source, R.id.adrl_LinLay2_imag, "field 'adrlLinLay2Imag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.adrl_showdetaile, "field 'adrlShowdetaile' and method 'onViewClicked'");
    target.adrlShowdetaile = Utils.castView(view, R.id.adrl_showdetaile, "field 'adrlShowdetaile'", LinearLayout.class);
    adrlShowdetaileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both money and talk lists use ExpandListView rather than a plain ListView.
    target.adrlListmoney = Utils.findRequiredViewAsType(source, R.id.adrl_listmoney, "field 'adrlListmoney'", ExpandListView.class);
    target.adrlIsPayLinearlayout = Utils.findRequiredViewAsType(source, R.id.adrl_isPayLinearlayout, "field 'adrlIsPayLinearlayout'", LinearLayout.class);
    target.adrlListtalk = Utils.findRequiredViewAsType(source, R.id.adrl_listtalk, "field 'adrlListtalk'", ExpandListView.class);
    target.adrlTalklinearlayout = Utils.findRequiredViewAsType(source, R.id.adrl_talklinearlayout, "field 'adrlTalklinearlayout'", LinearLayout.class);
    target.adrlEdtcontent = Utils.findRequiredViewAsType(source, R.id.adrl_edtcontent, "field 'adrlEdtcontent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.adrl_btnsend, "field 'adrlBtnsend' and method 'onViewClicked'");
    target.adrlBtnsend = Utils.castView(view, R.id.adrl_btnsend, "field 'adrlBtnsend'", TextView.class);
    adrlBtnsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adrlPersonmoney = Utils.findRequiredViewAsType(source, R.id.adrl_personmoney, "field 'adrlPersonmoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adrl_photos, "field 'adrlPhotos' and method 'onViewClicked'");
    target.adrlPhotos = Utils.castView(view, R.id.adrl_photos, "field 'adrlPhotos'", ImageView.class);
    adrlPhotosView = view;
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
    RepairDetailActivity target = this.target;
    // A null target means unbind already ran; failing here stops the listeners from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adrlTitleStatus = null;
    target.adrlNumber = null;
    target.adrlTime = null;
    target.adrlTvRepairPersonnel = null;
    target.adrlTvRepairPersonnelPhone = null;
    target.adrlTvETA = null;
    target.adrlTvReallyarrived = null;
    target.adrlTvExpectedComplete = null;
    target.adrlTvComplete = null;
    target.adrlIsTimely = null;
    target.adrlIsSatisfaction = null;
    target.adrlMessage = null;
    target.adrlImageGv = null;
    target.adrlTvMoney = null;
    target.adrlLinLay2Imag = null;
    target.adrlShowdetaile = null;
    target.adrlListmoney = null;
    target.adrlIsPayLinearlayout = null;
    target.adrlListtalk = null;
    target.adrlTalklinearlayout = null;
    target.adrlEdtcontent = null;
    target.adrlBtnsend = null;
    target.adrlPersonmoney = null;
    target.adrlPhotos = null;

    // Listeners are removed after the fields are nulled, so the views no longer hold listeners
    // that capture the activity.
    adrlTvRepairPersonnelPhoneView.setOnClickListener(null);
    adrlTvRepairPersonnelPhoneView = null;
    adrlShowdetaileView.setOnClickListener(null);
    adrlShowdetaileView = null;
    adrlBtnsendView.setOnClickListener(null);
    adrlBtnsendView = null;
    adrlPhotosView.setOnClickListener(null);
    adrlPhotosView = null;
  }
}
