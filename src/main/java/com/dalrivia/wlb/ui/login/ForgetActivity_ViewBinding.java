/*
 * Binds ForgetActivity's three text fields and two buttons from a root view, which defaults to the
 * window's decor view, and routes clicks on both buttons to onViewClicked through debouncing
 * listeners that drop rapid repeat clicks. Each clickable view is also kept in a field of its own,
 * so unbind can detach its listener as well as null the activity's fields.
 */
package com.dalrivia.wlb.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Holds the code button so unbind can remove its click listener.
   */
  private View view2131755285;

  /**
   * Holds the reset button so unbind can remove its click listener.
   */
  private View view2131755288;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    target.afPhone = Utils.findRequiredViewAsType(source, R.id.af_phone, "field 'afPhone'", ClearEditText.class);
    target.afCode = Utils.findRequiredViewAsType(source, R.id.af_code, "field 'afCode'", ClearEditText.class);
    View view;
    // The view is looked up once, then cast for the field and reused as the click source; the
    // message names both uses if it is missing.
    view = Utils.findRequiredView(source, R.id.af_getcode, "field 'afGetcode' and method 'onViewClicked'");
    target.afGetcode = Utils.castView(view, R.id.af_getcode, "field 'afGetcode'", Button.class);
    view2131755285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.afPwd = Utils.findRequiredViewAsType(source, R.id.af_Pwd, "field 'afPwd'", ClearEditText.class);
    target.afConfirmPwd = Utils.findRequiredViewAsType(source, R.id.af_confirmPwd, "field 'afConfirmPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.af_resigter, "field 'afResigter' and method 'onViewClicked'");
    target.afResigter = Utils.castView(view, R.id.af_resigter, "field 'afResigter'", Button.class);
    view2131755288 = view;
    // Same debounced routing as the code button, so one handler tells the two apart by view id.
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
    ForgetActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afPhone = null;
    target.afCode = null;
    target.afGetcode = null;
    target.afPwd = null;
    target.afConfirmPwd = null;
    target.afResigter = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131755285.setOnClickListener(null);
    view2131755285 = null;
    view2131755288.setOnClickListener(null);
    view2131755288 = null;
  }
}
