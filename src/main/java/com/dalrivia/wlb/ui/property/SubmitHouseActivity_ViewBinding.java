/*
 * Finds the web view and the "next" text view for SubmitHouseActivity and sends clicks on "next"
 * to the activity's no-argument onViewClicked(). The clicked view is also stored in
 * view2131755428, so unbind() can remove its listener after clearing the two activity fields.
 * unbind() throws IllegalStateException if it has already run.
 */
package com.dalrivia.wlb.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class SubmitHouseActivity_ViewBinding implements Unbinder {
  private SubmitHouseActivity target;

  private View view2131755428;

  @UiThread
  public SubmitHouseActivity_ViewBinding(SubmitHouseActivity target) {
    // Searches from the window's decor view, so setContent must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitHouseActivity_ViewBinding(final SubmitHouseActivity target, View source) {
    this.target = target;

    View view;
    target.ashWebview = Utils.findRequiredViewAsType(source, R.id.ash_webview, "field 'ashWebview'", WebView.class);
    // Lookup and type check are separate steps here so the same View reference can fill the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.ash_next, "field 'ashNext' and method 'onViewClicked'");
    target.ashNext = Utils.castView(view, R.id.ash_next, "field 'ashNext'", TextView.class);
    view2131755428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity handler takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ashWebview = null;
    target.ashNext = null;

    view2131755428.setOnClickListener(null);
    view2131755428 = null;
  }
}
