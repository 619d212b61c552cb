/*
 * Wires MyCardPackageActivity's views: the XListView goes into amcpList and the three radio
 * buttons into amcpRb1 to amcpRb3. Each button also sends its clicks through a debouncing listener
 * to the activity's single onViewClicked, which gets the clicked view and must tell the buttons
 * apart from it. The constructor fills the fields on the UI thread before the activity uses them,
 * and unbind reverses this once by clearing the fields and detaching the listeners.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class MyCardPackageActivity_ViewBinding implements Unbinder {
  private MyCardPackageActivity target;

  /**
   * Each button's view is kept here as well as in the activity, so unbind can still remove its
   * listener after the activity's references have been nulled.
   */
  private View amcpRb1View;

  private View amcpRb2View;

  private View amcpRb3View;

  @UiThread
  public MyCardPackageActivity_ViewBinding(MyCardPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardPackageActivity_ViewBinding(final MyCardPackageActivity target, View source) {
    this.target = target;

    View view;
    target.amcpList = Utils.findRequiredViewAsType(source, R.id.amcp_list, "field 'amcpList'", XListView.class);
    // findRequiredView fails with this description when the id is missing from the layout, and
    // castView then checks that the view really is a RadioButton.
    view = Utils.findRequiredView(source, R.id.amcp_rb1, "field 'amcpRb1' and method 'onViewClicked'");
    target.amcpRb1 = Utils.castView(view, R.id.amcp_rb1, "field 'amcpRb1'", RadioButton.class);
    amcpRb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amcp_rb2, "field 'amcpRb2' and method 'onViewClicked'");
    target.amcpRb2 = Utils.castView(view, R.id.amcp_rb2, "field 'amcpRb2'", RadioButton.class);
    amcpRb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amcp_rb3, "field 'amcpRb3' and method 'onViewClicked'");
    target.amcpRb3 = Utils.castView(view, R.id.amcp_rb3, "field 'amcpRb3'", RadioButton.class);
    amcpRb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amcpList = null;
    target.amcpRb1 = null;
    target.amcpRb2 = null;
    target.amcpRb3 = null;

    // Removing the listeners detaches the anonymous listeners from the views; each of them holds
    // the final target activity.
    amcpRb1View.setOnClickListener(null);
    amcpRb1View = null;
    amcpRb2View.setOnClickListener(null);
    amcpRb2View = null;
    amcpRb3View.setOnClickListener(null);
    amcpRb3View = null;
  }
}
