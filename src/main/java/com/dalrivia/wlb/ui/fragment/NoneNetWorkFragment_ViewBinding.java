/*
 * Binds the button with id fn_Btn into the activity's fnBtn field, searching the window's decor
 * view unless another root view is passed in. unbind clears the field and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class NoneNetWorkFragment_ViewBinding implements Unbinder {
  private NoneNetWorkFragment target;

  @UiThread
  public NoneNetWorkFragment_ViewBinding(NoneNetWorkFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoneNetWorkFragment_ViewBinding(NoneNetWorkFragment target, View source) {
    this.target = target;

    target.fnBtn = Utils.findRequiredViewAsType(source, R.id.fn_Btn, "field 'fnBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoneNetWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnBtn = null;
  }
}
