/*
 * Binds LoginActivity's name and password edits, the hide-password toggle and three clickable
 * views, sending clicks on those three to onViewClicked; unbind clears everything and may run only
 * once. The clickable views are kept in this class so their listeners can still be removed after
 * the activity's fields are nulled.
 */
package com.dalrivia.wlb.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btn_LoginView;

  private View tv_ForgetpwdView;

  private View tv_ResigterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Field names differ from the layout IDs, for example al_name feeds edt_Name. A missing ID
    // throws with this description, which names the field, not the ID.
    target.edt_Name = Utils.findRequiredViewAsType(source, R.id.al_name, "field 'edt_Name'", ClearEditText.class);
    target.edt_Pwd = Utils.findRequiredViewAsType(source, R.id.al_pwd, "field 'edt_Pwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.al_login, "field 'btn_Login' and method 'onViewClicked'");
    target.btn_Login = Utils.castView(view, R.id.al_login, "field 'btn_Login'", Button.class);
    btn_LoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_forgetpwd, "field 'tv_Forgetpwd' and method 'onViewClicked'");
    target.tv_Forgetpwd = Utils.castView(view, R.id.al_forgetpwd, "field 'tv_Forgetpwd'", TextView.class);
    tv_ForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tb_Ishidepwd is bound without a click listener and has no saved View field, so unbind only
    // nulls it.
    target.tb_Ishidepwd = Utils.findRequiredViewAsType(source, R.id.al_ishidepwd, "field 'tb_Ishidepwd'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.al_resigter, "field 'tv_Resigter' and method 'onViewClicked'");
    target.tv_Resigter = Utils.castView(view, R.id.al_resigter, "field 'tv_Resigter'", TextView.class);
    tv_ResigterView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_Name = null;
    target.edt_Pwd = null;
    target.btn_Login = null;
    target.tv_Forgetpwd = null;
    target.tb_Ishidepwd = null;
    target.tv_Resigter = null;

    // Clearing each listener breaks the reference that the anonymous listener holds to the
    // activity.
    btn_LoginView.setOnClickListener(null);
    btn_LoginView = null;
    tv_ForgetpwdView.setOnClickListener(null);
    tv_ForgetpwdView = null;
    tv_ResigterView.setOnClickListener(null);
    tv_ResigterView = null;
  }
}
