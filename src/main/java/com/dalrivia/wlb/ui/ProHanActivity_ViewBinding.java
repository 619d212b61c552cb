/*
 * Binds ProHanActivity's aphLv field to the aph_lv view, taken from the window's decor view unless
 * a source view is passed in, and nulls it on unbind. unbind works once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.dalrivia.wlb.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class ProHanActivity_ViewBinding implements Unbinder {
  private ProHanActivity target;

  @UiThread
  public ProHanActivity_ViewBinding(ProHanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProHanActivity_ViewBinding(ProHanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no aph_lv view or it is not an XListView.
    target.aphLv = Utils.findRequiredViewAsType(source, R.id.aph_lv, "field 'aphLv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProHanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aphLv = null;
  }
}
