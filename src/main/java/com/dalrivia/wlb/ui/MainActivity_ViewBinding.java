/*
 * Binds MainActivity's views by id into its fields and sends taps on the center area to
 * onViewClicked; unbind clears those fields and the listener, and can run only once per binding.
 */
package com.dalrivia.wlb.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View centerClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that message.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.main_center, "field 'center'", FrameLayout.class);
    target.amBottom = Utils.findRequiredViewAsType(source, R.id.am_bottom, "field 'amBottom'", BottomBar.class);
    target.centerImg = Utils.findRequiredViewAsType(source, R.id.center_img, "field 'centerImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.maincenter_click, "field 'centerClick' and method 'onViewClicked'");
    target.centerClick = Utils.castView(view, R.id.maincenter_click, "field 'centerClick'", RelativeLayout.class);
    // Kept so that unbind can detach the listener from this view.
    centerClickView = view;
    // DebouncingOnClickListener drops taps that follow another tap too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.center = null;
    target.amBottom = null;
    target.centerImg = null;
    target.centerClick = null;

    centerClickView.setOnClickListener(null);
    centerClickView = null;
  }
}
