/*
 * Binds the asc_gridview view of a MyService_CenterActivity into its ascGridview field and sets
 * that field back to null on unbind. When only the activity is given, the search starts at the
 * window's decor view. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class MyService_CenterActivity_ViewBinding implements Unbinder {
  private MyService_CenterActivity target;

  @UiThread
  public MyService_CenterActivity_ViewBinding(MyService_CenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyService_CenterActivity_ViewBinding(MyService_CenterActivity target, View source) {
    this.target = target;

    target.ascGridview = Utils.findRequiredViewAsType(source, R.id.asc_gridview, "field 'ascGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyService_CenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ascGridview = null;
  }
}
