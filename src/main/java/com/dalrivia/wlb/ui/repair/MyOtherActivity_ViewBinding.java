/*
 * Wires the activity's annotated fields to views found by id under a root view, and routes clicks
 * on the two radio buttons through debouncing listeners to onViewClicked. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may be called only once.
 */
package com.dalrivia.wlb.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class MyOtherActivity_ViewBinding implements Unbinder {
  private MyOtherActivity target;

  private View asListRb2View;
  private View asListRb4View;

  @UiThread
  public MyOtherActivity_ViewBinding(MyOtherActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOtherActivity_ViewBinding(final MyOtherActivity target, View source) {
    this.target = target;

    View view;
    // Each radio button is looked up as a required view, cast into its field and kept here so that
    // unbind can later detach its click listener.
    view = Utils.findRequiredView(source, R.id.as_list_rb2, "field 'asListRb2' and method 'onViewClicked'");
    target.asListRb2 = Utils.castView(view, R.id.as_list_rb2, "field 'asListRb2'", RadioButton.class);
    asListRb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_list_rb4, "field 'asListRb4' and method 'onViewClicked'");
    target.asListRb4 = Utils.castView(view, R.id.as_list_rb4, "field 'asListRb4'", RadioButton.class);
    asListRb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.amcListView = Utils.findRequiredViewAsType(source, R.id.amc_ListView, "field 'amcListView'", XListView.class);
    target.artnView = Utils.findRequiredView(source, R.id.ac1_title_top, "field 'artnView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOtherActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asListRb2 = null;
    target.asListRb4 = null;
    target.amcListView = null;
    target.artnView = null;

    // Removing the listeners drops the views' references to the activity.
    asListRb2View.setOnClickListener(null);
    asListRb2View = null;
    asListRb4View.setOnClickListener(null);
    asListRb4View = null;
  }
}
