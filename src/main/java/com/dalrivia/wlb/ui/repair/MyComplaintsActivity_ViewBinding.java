/*
 * Binds MyComplaintsActivity's two radio buttons, title bar and XListView, and sends clicks on the
 * two radio buttons to onViewClicked. The radio buttons are also stored here so unbind can remove
 * their listeners after nulling the activity's fields. A second unbind throws.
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

public class MyComplaintsActivity_ViewBinding implements Unbinder {
  private MyComplaintsActivity target;

  /**
   * Held only so unbind can reach the view after target.asListRb2 is nulled.
   */
  private View asListRb2View;

  private View asListRb4View;

  @UiThread
  public MyComplaintsActivity_ViewBinding(MyComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComplaintsActivity_ViewBinding(final MyComplaintsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.as_list_rb2, "field 'asListRb2' and method 'onViewClicked'");
    target.asListRb2 = Utils.castView(view, R.id.as_list_rb2, "field 'asListRb2'", RadioButton.class);
    asListRb2View = view;
    // The anonymous listener captures target, and its debouncing keeps a double tap from running
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_list_rb4, "field 'asListRb4' and method 'onViewClicked'");
    target.asListRb4 = Utils.castView(view, R.id.as_list_rb4, "field 'asListRb4'", RadioButton.class);
    asListRb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // artnView comes from ac_title_top as a plain View, without a cast.
    target.artnView = Utils.findRequiredView(source, R.id.ac_title_top, "field 'artnView'");
    target.acListview = Utils.findRequiredViewAsType(source, R.id.ac_listview, "field 'acListview'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asListRb2 = null;
    target.asListRb4 = null;
    target.artnView = null;
    target.acListview = null;

    // Removing the listeners releases the references they hold to the activity.
    asListRb2View.setOnClickListener(null);
    asListRb2View = null;
    asListRb4View.setOnClickListener(null);
    asListRb4View = null;
  }
}
