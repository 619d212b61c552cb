/*
 * Binds UpdatePwdORPayPwdActivity's phone label, four clearable input fields and two buttons by id
 * into the activity's fields. Both buttons send their clicks to onViewClicked(View), which
 * switches on the clicked view's id. The two button views are also kept here, so unbind can remove
 * their listeners after nulling all seven activity fields. A second unbind throws.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

public class UpdatePwdORPayPwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdORPayPwdActivity target;

  /**
   * Kept only so unbind can remove the click listeners placed on the two buttons.
   */
  private View btnAupopGetcodeView;
  private View btnAupopConfirmView;

  @UiThread
  public UpdatePwdORPayPwdActivity_ViewBinding(UpdatePwdORPayPwdActivity target) {
    // Searches from the window's decor view, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdORPayPwdActivity_ViewBinding(final UpdatePwdORPayPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAupopPhone = Utils.findRequiredViewAsType(source, R.id.tv_aupop_phone, "field 'tvAupopPhone'", TextView.class);
    target.edtAupopCode = Utils.findRequiredViewAsType(source, R.id.edt_aupop_code, "field 'edtAupopCode'", ClearEditText.class);
    // findRequiredView throws with a message naming the field and method when the id is not in the
    // layout, so a mismatch fails at binding time, not at first use.
    view = Utils.findRequiredView(source, R.id.btn_aupop_getcode, "field 'btnAupopGetcode' and method 'onViewClicked'");
    target.btnAupopGetcode = Utils.castView(view, R.id.btn_aupop_getcode, "field 'btnAupopGetcode'", Button.class);
    btnAupopGetcodeView = view;
    // Debouncing folds rapid repeated taps into one call, so one burst of taps asks for only one
    // code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three password fields are bound without listeners, so unbind only has to null them.
    target.edtAupopOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_aupop_oldPwd, "field 'edtAupopOldPwd'", ClearEditText.class);
    target.edtAupopPwd = Utils.findRequiredViewAsType(source, R.id.edt_aupop_Pwd, "field 'edtAupopPwd'", ClearEditText.class);
    target.edtAupopConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_aupop_confirmPwd, "field 'edtAupopConfirmPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_aupop_confirm, "field 'btnAupopConfirm' and method 'onViewClicked'");
    target.btnAupopConfirm = Utils.castView(view, R.id.btn_aupop_confirm, "field 'btnAupopConfirm'", Button.class);
    btnAupopConfirmView = view;
    // The confirm button goes through the same onViewClicked, which tells it apart from the
    // get-code button by id.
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
    UpdatePwdORPayPwdActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAupopPhone = null;
    target.edtAupopCode = null;
    target.btnAupopGetcode = null;
    target.edtAupopOldPwd = null;
    target.edtAupopPwd = null;
    target.edtAupopConfirmPwd = null;
    target.btnAupopConfirm = null;

    // Removing these listeners drops their references to the activity along with the views kept
    // here.
    btnAupopGetcodeView.setOnClickListener(null);
    btnAupopGetcodeView = null;
    btnAupopConfirmView.setOnClickListener(null);
    btnAupopConfirmView = null;
  }
}
