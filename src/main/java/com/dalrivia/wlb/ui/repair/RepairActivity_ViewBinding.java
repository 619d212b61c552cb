/*
 * Connects RepairActivity's four annotated view fields to views found by id under a source view,
 * and clears them again on unbind. The one-argument constructor uses the activity's decor view, so
 * the whole window is searched. findRequiredViewAsType fails when a view is missing or has another
 * type. unbind nulls this.target first, so a second call throws IllegalStateException.
 */
package com.dalrivia.wlb.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    target.arepairPersonalGrid = Utils.findRequiredViewAsType(source, R.id.arepair_personal_grid, "field 'arepairPersonalGrid'", GridViews.class);
    target.arepairPublicGrid = Utils.findRequiredViewAsType(source, R.id.arepair_public_grid, "field 'arepairPublicGrid'", GridViews.class);
    target.arTitle1 = Utils.findRequiredViewAsType(source, R.id.ar_Title1, "field 'arTitle1'", TextView.class);
    target.arTitle2 = Utils.findRequiredViewAsType(source, R.id.ar_Title2, "field 'arTitle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arepairPersonalGrid = null;
    target.arepairPublicGrid = null;
    target.arTitle1 = null;
    target.arTitle2 = null;
  }
}
