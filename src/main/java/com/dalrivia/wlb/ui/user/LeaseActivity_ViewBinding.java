/*
 * Binds LeaseActivity's views and click handlers to the layout and clears them again. The
 * constructor looks up each view by id, assigns it to the activity's field and attaches
 * onViewClicked to the two buttons. unbind reverses this, nulling the fields and detaching the
 * listeners. It may be called only once.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class LeaseActivity_ViewBinding implements Unbinder {
  private LeaseActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view2131755327;

  private View view2131755328;

  @UiThread
  public LeaseActivity_ViewBinding(LeaseActivity target) {
    // Uses the window's decor view as the root to search, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseActivity_ViewBinding(final LeaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.al_whole1, "field 'alWhole1' and method 'onViewClicked'");
    target.alWhole1 = Utils.castView(view, R.id.al_whole1, "field 'alWhole1'", LinearLayout.class);
    view2131755327 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_close2, "field 'alClose2' and method 'onViewClicked'");
    target.alClose2 = Utils.castView(view, R.id.al_close2, "field 'alClose2'", LinearLayout.class);
    view2131755328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alXLV = Utils.findRequiredViewAsType(source, R.id.al_xLV, "field 'alXLV'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the layout.
    target.alWhole1 = null;
    target.alClose2 = null;
    target.alXLV = null;

    view2131755327.setOnClickListener(null);
    view2131755327 = null;
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
  }
}
