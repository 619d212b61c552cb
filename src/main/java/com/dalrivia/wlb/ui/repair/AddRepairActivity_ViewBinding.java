/*
 * Binds AddRepairActivity's fields to views by ID and routes clicks on the submit button to
 * onViewClicked through a debouncing listener. unbind undoes this and can run only once.
 */
package com.dalrivia.wlb.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class AddRepairActivity_ViewBinding implements Unbinder {
  private AddRepairActivity target;

  private View ahalrBtnView;

  @UiThread
  public AddRepairActivity_ViewBinding(AddRepairActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRepairActivity_ViewBinding(final AddRepairActivity target, View source) {
    this.target = target;

    target.ahalrTypeGridView = Utils.findRequiredViewAsType(source, R.id.ahalr_typeGridView, "field 'ahalrTypeGridView'", GridViews.class);
    target.ahalrMessages = Utils.findRequiredViewAsType(source, R.id.ahalr_Messages, "field 'ahalrMessages'", EditText.class);
    target.ahalrImagGridView = Utils.findRequiredViewAsType(source, R.id.ahalr_ImagGridView, "field 'ahalrImagGridView'", GridViews.class);
    View view;
    // The button is looked up once and kept in a field, so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.ahalr_btn, "field 'ahalrBtn' and method 'onViewClicked'");
    target.ahalrBtn = Utils.castView(view, R.id.ahalr_btn, "field 'ahalrBtn'", Button.class);
    ahalrBtnView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ahalrAdress = Utils.findRequiredViewAsType(source, R.id.ahalr_adress, "field 'ahalrAdress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRepairActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ahalrTypeGridView = null;
    target.ahalrMessages = null;
    target.ahalrImagGridView = null;
    target.ahalrBtn = null;
    target.ahalrAdress = null;

    // Detaching the listener stops clicks from reaching a target that has already been cleared.
    ahalrBtnView.setOnClickListener(null);
    ahalrBtnView = null;
  }
}
