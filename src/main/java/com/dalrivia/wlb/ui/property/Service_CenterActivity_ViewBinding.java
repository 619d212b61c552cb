/*
 * Binds the grid, Service_CenterActivity's only bound view, from the given root view and sets it
 * back to null in unbind(). Calling unbind() a second time throws IllegalStateException.
 */
package com.dalrivia.wlb.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class Service_CenterActivity_ViewBinding implements Unbinder {
  private Service_CenterActivity target;

  @UiThread
  public Service_CenterActivity_ViewBinding(Service_CenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service_CenterActivity_ViewBinding(Service_CenterActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if asc_gridview is missing or is not a GridView.
    target.ascGridview = Utils.findRequiredViewAsType(source, R.id.asc_gridview, "field 'ascGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_CenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ascGridview = null;
  }
}
