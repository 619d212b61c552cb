/*
 * Binds MyHouseholdActivity's views to its fields: both radio buttons and the XListView are looked
 * up by id under a root view and cast to their types. Each radio button's clicks are routed
 * through a DebouncingOnClickListener to onViewClicked. The two button views are kept so that
 * unbind can detach their listeners and clear the activity's fields.
 */
package com.dalrivia.wlb.ui.myhousehold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class MyHouseholdActivity_ViewBinding implements Unbinder {
  private MyHouseholdActivity target;

  private View amhousRb1View;
  private View amhousRb2View;

  @UiThread
  public MyHouseholdActivity_ViewBinding(MyHouseholdActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseholdActivity_ViewBinding(final MyHouseholdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout without
    // this id cannot bind.
    view = Utils.findRequiredView(source, R.id.amhous_rb1, "field 'amhousRb1' and method 'onViewClicked'");
    target.amhousRb1 = Utils.castView(view, R.id.amhous_rb1, "field 'amhousRb1'", RadioButton.class);
    amhousRb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.amhous_rb2, "field 'amhousRb2' and method 'onViewClicked'");
    target.amhousRb2 = Utils.castView(view, R.id.amhous_rb2, "field 'amhousRb2'", RadioButton.class);
    amhousRb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.amhousXlv = Utils.findRequiredViewAsType(source, R.id.amhous_Xlv, "field 'amhousXlv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseholdActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amhousRb1 = null;
    target.amhousRb2 = null;
    target.amhousXlv = null;

    amhousRb1View.setOnClickListener(null);
    amhousRb1View = null;
    amhousRb2View.setOnClickListener(null);
    amhousRb2View = null;
  }
}
