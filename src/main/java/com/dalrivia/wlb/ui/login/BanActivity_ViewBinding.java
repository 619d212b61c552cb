/*
 * Binds BanActivity's title, building list and floor grid from a root view, which defaults to the
 * window's decor view, and fails when a required view is missing or has the wrong type; unbind
 * nulls those fields.
 */
package com.dalrivia.wlb.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class BanActivity_ViewBinding implements Unbinder {
  private BanActivity target;

  @UiThread
  public BanActivity_ViewBinding(BanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanActivity_ViewBinding(BanActivity target, View source) {
    this.target = target;

    target.abanTitle = Utils.findRequiredViewAsType(source, R.id.aban_title, "field 'abanTitle'", TextView.class);
    target.abanLv = Utils.findRequiredViewAsType(source, R.id.aban_lv, "field 'abanLv'", ListView.class);
    target.abanGv = Utils.findRequiredViewAsType(source, R.id.aban_gv, "field 'abanGv'", GridViews.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abanTitle = null;
    target.abanLv = null;
    target.abanGv = null;
  }
}
