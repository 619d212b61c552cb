/*
 * Connects MyAdvisoryActivity's bound fields and click handler to its layout. The constructor
 * looks up each required view by id in source (the activity's decor view by default), stores it in
 * the matching target field, and gives both radio buttons a debounced listener that forwards to
 * onViewClicked. unbind clears those fields and listeners; a second call throws
 * IllegalStateException because target is already null.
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

public class MyAdvisoryActivity_ViewBinding implements Unbinder {
  private MyAdvisoryActivity target;

  private View asListRb2View;
  private View asListRb4View;

  @UiThread
  public MyAdvisoryActivity_ViewBinding(MyAdvisoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdvisoryActivity_ViewBinding(final MyAdvisoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing or the view
    // has the wrong type.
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
    MyAdvisoryActivity target = this.target;
    // The target reference is cleared first, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asListRb2 = null;
    target.asListRb4 = null;
    target.amcListView = null;
    target.artnView = null;

    // The radio button views are kept in fields so their listeners can be removed here.
    asListRb2View.setOnClickListener(null);
    asListRb2View = null;
    asListRb4View.setOnClickListener(null);
    asListRb4View = null;
  }
}
