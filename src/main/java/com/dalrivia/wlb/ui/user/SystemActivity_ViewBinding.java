/*
 * Binds SystemActivity's three clickable views and two labels by id and stores each one in the
 * activity's matching field. All three clicks go to the single onViewClicked(View), which tells
 * them apart by the clicked view's id. The clickable views are also kept here, so unbind can
 * remove their listeners after nulling the activity's fields; unbind may run only once.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  /**
   * Kept only so unbind can clear the listener set on this view; the two fields below serve the
   * same purpose for the other clickable views.
   */
  private View sysUpdata1View;
  private View sysColor2View;
  private View sysVoice3View;

  @UiThread
  public SystemActivity_ViewBinding(SystemActivity target) {
    // Searches from the window's decor view, so each id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sys_updata1, "field 'sysUpdata1' and method 'onViewClicked'");
    target.sysUpdata1 = Utils.castView(view, R.id.sys_updata1, "field 'sysUpdata1'", LinearLayout.class);
    sysUpdata1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, is what lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_color2, "field 'sysColor2' and method 'onViewClicked'");
    target.sysColor2 = Utils.castView(view, R.id.sys_color2, "field 'sysColor2'", LinearLayout.class);
    sysColor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_voice3, "field 'sysVoice3' and method 'onViewClicked'");
    target.sysVoice3 = Utils.castView(view, R.id.sys_voice3, "field 'sysVoice3'", ImageView.class);
    sysVoice3View = view;
    // Debouncing folds rapid repeated taps into one call, which stops the toggle from flipping
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two labels get no listener, so nothing of theirs is kept for unbind.
    target.sysTvEdition1 = Utils.findRequiredViewAsType(source, R.id.sys_tv_edition1, "field 'sysTvEdition1'", TextView.class);
    target.sysTvCache2 = Utils.findRequiredViewAsType(source, R.id.sys_tv_cache2, "field 'sysTvCache2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemActivity target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sysUpdata1 = null;
    target.sysColor2 = null;
    target.sysVoice3 = null;
    target.sysTvEdition1 = null;
    target.sysTvCache2 = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, each of
    // which holds the activity.
    sysUpdata1View.setOnClickListener(null);
    sysUpdata1View = null;
    sysColor2View.setOnClickListener(null);
    sysColor2View = null;
    sysVoice3View.setOnClickListener(null);
    sysVoice3View = null;
  }
}
