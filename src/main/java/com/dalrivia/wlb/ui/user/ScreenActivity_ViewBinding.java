/*
 * Connects a ScreenActivity to its layout. The constructor finds the return button, the clearable
 * search field, the text view and the list by id and stores each one in the activity's field. It
 * also sends return-button clicks to the activity's no-argument onViewClicked. unbind undoes this
 * once, nulling those fields and removing the click listener.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor puts on the return
   * button.
   */
  private View asReturnView;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.as_return, "field 'asReturn' and method 'onViewClicked'");
    target.asReturn = Utils.castView(view, R.id.as_return, "field 'asReturn'", LinearLayout.class);
    asReturnView = view;
    // DebouncingOnClickListener folds a burst of rapid taps into one doClick, so onViewClicked is
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.asEditScreen = Utils.findRequiredViewAsType(source, R.id.as_edit_screen, "field 'asEditScreen'", ClearEditText.class);
    target.asTvScreen = Utils.findRequiredViewAsType(source, R.id.as_tv_screen, "field 'asTvScreen'", TextView.class);
    target.asLv = Utils.findRequiredViewAsType(source, R.id.as_Lv, "field 'asLv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    // A second unbind throws because the first one already cleared target, rather than quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asReturn = null;
    target.asEditScreen = null;
    target.asTvScreen = null;
    target.asLv = null;

    asReturnView.setOnClickListener(null);
    asReturnView = null;
  }
}
