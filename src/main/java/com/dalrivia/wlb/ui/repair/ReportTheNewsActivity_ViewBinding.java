/*
 * Binds and clears ReportTheNewsActivity's view fields. The constructor looks up artn_lv and
 * artn_view in the source view and stores them on the target. unbind nulls both fields and drops
 * the target, so it can run only once.
 */
package com.dalrivia.wlb.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class ReportTheNewsActivity_ViewBinding implements Unbinder {
  private ReportTheNewsActivity target;

  @UiThread
  public ReportTheNewsActivity_ViewBinding(ReportTheNewsActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportTheNewsActivity_ViewBinding(ReportTheNewsActivity target, View source) {
    this.target = target;

    target.artnLv = Utils.findRequiredViewAsType(source, R.id.artn_lv, "field 'artnLv'", XListView.class);
    target.artnView = Utils.findRequiredView(source, R.id.artn_view, "field 'artnView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTheNewsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artnLv = null;
    target.artnView = null;
  }
}
