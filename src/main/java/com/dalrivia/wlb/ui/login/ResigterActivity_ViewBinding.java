/*
 * Binds the registration screen's views to fields of a ResigterActivity and sends clicks on four
 * of them to its onViewClicked. unbind undoes all of this. The constructor looks up each view in
 * the source tree by id, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept in this object so unbind can detach their listeners later. After
 * unbind the target's view fields are null, and the object cannot be used again.
 */
package com.dalrivia.wlb.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

public class ResigterActivity_ViewBinding implements Unbinder {
  private ResigterActivity target;

  /**
   * Holds the get-code button so unbind can still reach it after the target's own reference has
   * been cleared.
   */
  private View view2131755415;

  private View view2131755421;

  private View view2131755412;

  private View view2131755420;

  @UiThread
  public ResigterActivity_ViewBinding(ResigterActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResigterActivity_ViewBinding(final ResigterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout mismatch fails here instead of causing a later null.
    target.arPhone = Utils.findRequiredViewAsType(source, R.id.ar_phone, "field 'arPhone'", ClearEditText.class);
    target.arCode = Utils.findRequiredViewAsType(source, R.id.ar_code, "field 'arCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ar_getcode, "field 'arGetcode' and method 'onViewClicked'");
    target.arGetcode = Utils.castView(view, R.id.ar_getcode, "field 'arGetcode'", Button.class);
    view2131755415 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls onViewClicked once. All four clickable views share that one method, which must
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arPwd = Utils.findRequiredViewAsType(source, R.id.ar_Pwd, "field 'arPwd'", ClearEditText.class);
    target.arConfirmPwd = Utils.findRequiredViewAsType(source, R.id.ar_confirmPwd, "field 'arConfirmPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ar_resigter, "field 'arResigter' and method 'onViewClicked'");
    target.arResigter = Utils.castView(view, R.id.ar_resigter, "field 'arResigter'", Button.class);
    view2131755421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arName = Utils.findRequiredViewAsType(source, R.id.ar_name, "field 'arName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ar_sex, "field 'arSex' and method 'onViewClicked'");
    target.arSex = Utils.castView(view, R.id.ar_sex, "field 'arSex'", TextView.class);
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerIscheck = Utils.findRequiredViewAsType(source, R.id.register_ischeck, "field 'registerIscheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_service, "field 'registerService' and method 'onViewClicked'");
    target.registerService = Utils.castView(view, R.id.register_service, "field 'registerService'", TextView.class);
    view2131755420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arDoorLoginPwd = Utils.findRequiredViewAsType(source, R.id.ar_doorLoginPwd, "field 'arDoorLoginPwd'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResigterActivity target = this.target;
    // A second call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arPhone = null;
    target.arCode = null;
    target.arGetcode = null;
    target.arPwd = null;
    target.arConfirmPwd = null;
    target.arResigter = null;
    target.arName = null;
    target.arSex = null;
    target.registerIscheck = null;
    target.registerService = null;
    target.arDoorLoginPwd = null;

    // Clearing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable.
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755421.setOnClickListener(null);
    view2131755421 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
    view2131755420.setOnClickListener(null);
    view2131755420 = null;
  }
}
