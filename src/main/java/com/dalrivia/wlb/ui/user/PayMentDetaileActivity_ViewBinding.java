/*
 * Connects PayMentDetaileActivity to its layout. The constructor looks up each view by id, checks
 * its type and stores it in the matching activity field. It gives both radio buttons and the pay
 * button a debouncing listener that forwards to onViewClicked, and keeps those three views so
 * unbind can detach the listeners later. unbind clears every field and listener and may run only
 * once; a second call throws.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class PayMentDetaileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PayMentDetaileActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View radioWechatView;
  private View radioAlipayView;
  private View apmdUpBtnView;

  @UiThread
  public PayMentDetaileActivity_ViewBinding(PayMentDetaileActivity target) {
    // Without an explicit source view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMentDetaileActivity_ViewBinding(final PayMentDetaileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // a different type.
    target.apmdTitle = Utils.findRequiredViewAsType(source, R.id.apmd_Title, "field 'apmdTitle'", TextView.class);
    target.apmdAddress = Utils.findRequiredViewAsType(source, R.id.apmd_Address, "field 'apmdAddress'", TextView.class);
    target.apmdMoney = Utils.findRequiredViewAsType(source, R.id.apmd_Money, "field 'apmdMoney'", TextView.class);
    target.apmdMoney1 = Utils.findRequiredViewAsType(source, R.id.apmd_Money1, "field 'apmdMoney1'", TextView.class);
    target.apmdMoney2 = Utils.findRequiredViewAsType(source, R.id.apmd_Money2, "field 'apmdMoney2'", TextView.class);
    target.apmdTime = Utils.findRequiredViewAsType(source, R.id.apmd_Time, "field 'apmdTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_wechat, "field 'radioWechat' and method 'onViewClicked'");
    // The same view is stored in the field and given the click listener, so it is looked up once
    // and then cast.
    target.radioWechat = Utils.castView(view, R.id.radio_wechat, "field 'radioWechat'", RadioButton.class);
    radioWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_alipay, "field 'radioAlipay' and method 'onViewClicked'");
    target.radioAlipay = Utils.castView(view, R.id.radio_alipay, "field 'radioAlipay'", RadioButton.class);
    radioAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroupSelect = Utils.findRequiredViewAsType(source, R.id.radioGroup_select, "field 'radioGroupSelect'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.apmd_UpBtn, "field 'apmdUpBtn' and method 'onViewClicked'");
    target.apmdUpBtn = Utils.castView(view, R.id.apmd_UpBtn, "field 'apmdUpBtn'", Button.class);
    apmdUpBtnView = view;
    // The activity's onCreate sets its own listener on this button after binding, which replaces
    // this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apmdLinLay1 = Utils.findRequiredViewAsType(source, R.id.apmd_LinLay1, "field 'apmdLinLay1'", LinearLayout.class);
    target.apmdTimeTv = Utils.findRequiredViewAsType(source, R.id.apmd_time_tv, "field 'apmdTimeTv'", TextView.class);
    target.apmdTvName1 = Utils.findRequiredViewAsType(source, R.id.apmd_tv_name1, "field 'apmdTvName1'", TextView.class);
    target.apmdLinLay2 = Utils.findRequiredViewAsType(source, R.id.apmd_LinLay2, "field 'apmdLinLay2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMentDetaileActivity target = this.target;
    // Fields are cleared only once; a second unbind fails immediately instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apmdTitle = null;
    target.apmdAddress = null;
    target.apmdMoney = null;
    target.apmdMoney1 = null;
    target.apmdMoney2 = null;
    target.apmdTime = null;
    target.radioWechat = null;
    target.radioAlipay = null;
    target.radioGroupSelect = null;
    target.apmdUpBtn = null;
    target.apmdLinLay1 = null;
    target.apmdTimeTv = null;
    target.apmdTvName1 = null;
    target.apmdLinLay2 = null;

    // Detaching the listeners means the views no longer hold references back to the activity.
    radioWechatView.setOnClickListener(null);
    radioWechatView = null;
    radioAlipayView.setOnClickListener(null);
    radioAlipayView = null;
    apmdUpBtnView.setOnClickListener(null);
    apmdUpBtnView = null;
  }
}
