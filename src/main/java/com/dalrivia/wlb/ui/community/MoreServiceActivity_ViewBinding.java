/*
 * Binds the service screen's list view by id from a view tree into the activity's field, and
 * clears that field on unbind.
 */
package com.dalrivia.wlb.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class MoreServiceActivity_ViewBinding implements Unbinder {
  private MoreServiceActivity target;

  @UiThread
  public MoreServiceActivity_ViewBinding(MoreServiceActivity target) {
    // Without a given view, lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreServiceActivity_ViewBinding(MoreServiceActivity target, View source) {
    this.target = target;

    target.amList = Utils.findRequiredViewAsType(source, R.id.am_list, "field 'amList'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreServiceActivity target = this.target;
    // A repeated unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amList = null;
  }
}
