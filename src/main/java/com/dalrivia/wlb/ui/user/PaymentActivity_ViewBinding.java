/*
 * Wires PaymentActivity's views. The radio buttons rbApTobepaid and rbApHaspaid are stored in
 * fields and send debounced clicks to onViewClicked. PayNoRecord1, the XListView PayLV and the
 * view at pa_Title_top are only bound, with no listeners. unbind clears all five fields once, then
 * detaches the two buttons' listeners.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View rbApTobepaidView;

  private View rbApHaspaidView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted description, which names both the field and the
    // click method that rely on the view.
    view = Utils.findRequiredView(source, R.id.rb_ap_Tobepaid, "field 'rbApTobepaid' and method 'onViewClicked'");
    target.rbApTobepaid = Utils.castView(view, R.id.rb_ap_Tobepaid, "field 'rbApTobepaid'", RadioButton.class);
    rbApTobepaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ap_Haspaid, "field 'rbApHaspaid' and method 'onViewClicked'");
    target.rbApHaspaid = Utils.castView(view, R.id.rb_ap_Haspaid, "field 'rbApHaspaid'", RadioButton.class);
    rbApHaspaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PayNoRecord1 = Utils.findRequiredViewAsType(source, R.id.Pay_NoRecord1, "field 'PayNoRecord1'", TextView.class);
    target.PayLV = Utils.findRequiredViewAsType(source, R.id.Pay_LV, "field 'PayLV'", XListView.class);
    // artnView is bound as a plain View with no type check, and its id pa_Title_top does not match
    // the field name.
    target.artnView = Utils.findRequiredView(source, R.id.pa_Title_top, "field 'artnView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbApTobepaid = null;
    target.rbApHaspaid = null;
    target.PayNoRecord1 = null;
    target.PayLV = null;
    target.artnView = null;

    // Only the two buttons have listeners, so only their views are kept in this class and detached
    // here.
    rbApTobepaidView.setOnClickListener(null);
    rbApTobepaidView = null;
    rbApHaspaidView.setOnClickListener(null);
    rbApHaspaidView = null;
  }
}
