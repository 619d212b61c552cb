/*
 * Binds GetOpenPwdActivity's title bar, two radio buttons, a button and a history XListView, and
 * routes clicks on the three buttons to onViewClicked. The three clickable views are also kept
 * here so unbind can remove their listeners after nulling the activity's fields. unbind throws if
 * it is called twice.
 */
package com.dalrivia.wlb.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class GetOpenPwdActivity_ViewBinding implements Unbinder {
  private GetOpenPwdActivity target;

  /**
   * Saved copy of the unused radio button, needed by unbind to clear its listener.
   */
  private View mUnusedView;

  private View mUsedView;

  private View mGetpwdView;

  @UiThread
  public GetOpenPwdActivity_ViewBinding(GetOpenPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetOpenPwdActivity_ViewBinding(final GetOpenPwdActivity target, View source) {
    this.target = target;

    View view;
    // mAc1TitleTop is kept as a plain View, so no cast happens and any view type under that ID is
    // accepted.
    target.mAc1TitleTop = Utils.findRequiredView(source, R.id.ac1_title_top, "field 'mAc1TitleTop'");
    view = Utils.findRequiredView(source, R.id.unused, "field 'mUnused' and method 'onViewClicked'");
    target.mUnused = Utils.castView(view, R.id.unused, "field 'mUnused'", RadioButton.class);
    mUnusedView = view;
    // Debounced: a repeat tap that comes before the first has been handled does not reach
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.used, "field 'mUsed' and method 'onViewClicked'");
    target.mUsed = Utils.castView(view, R.id.used, "field 'mUsed'", RadioButton.class);
    mUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getpwd, "field 'mGetpwd' and method 'onViewClicked'");
    target.mGetpwd = Utils.castView(view, R.id.getpwd, "field 'mGetpwd'", Button.class);
    mGetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; if this ID is missing, the exception comes after the three listeners are already
    // attached.
    target.mPwdhistoryListview = Utils.findRequiredViewAsType(source, R.id.pwdhistoryListview, "field 'mPwdhistoryListview'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOpenPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAc1TitleTop = null;
    target.mUnused = null;
    target.mUsed = null;
    target.mGetpwd = null;
    target.mPwdhistoryListview = null;

    mUnusedView.setOnClickListener(null);
    mUnusedView = null;
    mUsedView.setOnClickListener(null);
    mUsedView = null;
    mGetpwdView.setOnClickListener(null);
    mGetpwdView = null;
  }
}
