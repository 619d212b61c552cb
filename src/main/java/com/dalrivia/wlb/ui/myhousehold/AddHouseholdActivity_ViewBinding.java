/*
 * Binds an AddHouseholdActivity's views by resource id into the activity's fields. Clicks on four
 * of them (the sex field, the get-key button, the type field and the up button) all go to the
 * activity's single onViewClicked handler. Each lookup fails if its id is missing, so the
 * constructor must run after the activity's layout is set. The four clickable views are also kept
 * here so unbind can detach their listeners. Unbind then clears every field and may run only once.
 */
package com.dalrivia.wlb.ui.myhousehold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

public class AddHouseholdActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private AddHouseholdActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View aahEdSex2View;

  private View aadhBtnGetKey5View;

  private View aahEdType6View;

  private View aahBtnUpView;

  @UiThread
  public AddHouseholdActivity_ViewBinding(AddHouseholdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseholdActivity_ViewBinding(final AddHouseholdActivity target, View source) {
    this.target = target;

    View view;
    target.aahEdName1 = Utils.findRequiredViewAsType(source, R.id.aah_edName1, "field 'aahEdName1'", ClearEditText.class);
    // The required lookup throws if the id is absent, and the description string names both the
    // field and the handler in that error message.
    view = Utils.findRequiredView(source, R.id.aah_edSex2, "field 'aahEdSex2' and method 'onViewClicked'");
    target.aahEdSex2 = Utils.castView(view, R.id.aah_edSex2, "field 'aahEdSex2'", ClearEditText.class);
    aahEdSex2View = view;
    // ButterKnife's debouncing listener drops a second click arriving in the same frame, so a
    // double tap calls onViewClicked once. The handler tells the clicks apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aahEdIDCard3 = Utils.findRequiredViewAsType(source, R.id.aah_edIDCard3, "field 'aahEdIDCard3'", ClearEditText.class);
    target.aahEdPhone4 = Utils.findRequiredViewAsType(source, R.id.aah_edPhone4, "field 'aahEdPhone4'", ClearEditText.class);
    target.aahEdKey5 = Utils.findRequiredViewAsType(source, R.id.aah_edKey5, "field 'aahEdKey5'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.aadh_btnGetKey5, "field 'aadhBtnGetKey5' and method 'onViewClicked'");
    target.aadhBtnGetKey5 = Utils.castView(view, R.id.aadh_btnGetKey5, "field 'aadhBtnGetKey5'", Button.class);
    aadhBtnGetKey5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aah_edType6, "field 'aahEdType6' and method 'onViewClicked'");
    target.aahEdType6 = Utils.castView(view, R.id.aah_edType6, "field 'aahEdType6'", ClearEditText.class);
    aahEdType6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aah_BtnUp, "field 'aahBtnUp' and method 'onViewClicked'");
    target.aahBtnUp = Utils.castView(view, R.id.aah_BtnUp, "field 'aahBtnUp'", Button.class);
    aahBtnUpView = view;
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
    AddHouseholdActivity target = this.target;
    // A second unbind call fails here rather than reaching the now-null saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aahEdName1 = null;
    target.aahEdSex2 = null;
    target.aahEdIDCard3 = null;
    target.aahEdPhone4 = null;
    target.aahEdKey5 = null;
    target.aadhBtnGetKey5 = null;
    target.aahEdType6 = null;
    target.aahBtnUp = null;

    // Listeners are removed before the saved views are dropped, so the views no longer hold
    // listeners that refer to the activity.
    aahEdSex2View.setOnClickListener(null);
    aahEdSex2View = null;
    aadhBtnGetKey5View.setOnClickListener(null);
    aadhBtnGetKey5View = null;
    aahEdType6View.setOnClickListener(null);
    aahEdType6View = null;
    aahBtnUpView.setOnClickListener(null);
    aahBtnUpView = null;
  }
}
