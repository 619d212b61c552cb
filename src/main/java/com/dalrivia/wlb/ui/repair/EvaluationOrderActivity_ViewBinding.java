/*
 * Connects EvaluationOrderActivity's annotated view fields to views found by id under a root view,
 * and routes submit-button taps to onViewClicked. unbind later nulls the fields and detaches the
 * listener, so it should be called once, after binding.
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
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.GridViews;
import com.dalrivia.wlb.mlzq.widget.RatingBar;

public class EvaluationOrderActivity_ViewBinding implements Unbinder {
  private EvaluationOrderActivity target;

  private View aeoBtnUPView;

  @UiThread
  public EvaluationOrderActivity_ViewBinding(EvaluationOrderActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationOrderActivity_ViewBinding(final EvaluationOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or has
    // the wrong type.
    target.aeoImag = Utils.findRequiredViewAsType(source, R.id.aeo_imag, "field 'aeoImag'", CircleNetworkImageView.class);
    target.aeoName = Utils.findRequiredViewAsType(source, R.id.aeo_name, "field 'aeoName'", TextView.class);
    target.aoeRatinBar = Utils.findRequiredViewAsType(source, R.id.aoe_RatinBar, "field 'aoeRatinBar'", RatingBar.class);
    target.aeoEdittextMessage = Utils.findRequiredViewAsType(source, R.id.aeo_edittext_message, "field 'aeoEdittextMessage'", EditText.class);
    target.aeoMyGridView = Utils.findRequiredViewAsType(source, R.id.aeo_MyGridView, "field 'aeoMyGridView'", GridViews.class);
    view = Utils.findRequiredView(source, R.id.aeo_btnUP, "field 'aeoBtnUP' and method 'onViewClicked'");
    target.aeoBtnUP = Utils.castView(view, R.id.aeo_btnUP, "field 'aeoBtnUP'", Button.class);
    // The button is kept so unbind can remove its listener.
    aeoBtnUPView = view;
    // The debouncing listener ignores further clicks briefly after one is delivered, which limits
    // duplicate submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.aoeGvLable = Utils.findRequiredViewAsType(source, R.id.aoe_GvLable, "field 'aoeGvLable'", GridViews.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationOrderActivity target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aeoImag = null;
    target.aeoName = null;
    target.aoeRatinBar = null;
    target.aeoEdittextMessage = null;
    target.aeoMyGridView = null;
    target.aeoBtnUP = null;
    target.aoeGvLable = null;

    aeoBtnUPView.setOnClickListener(null);
    aeoBtnUPView = null;
  }
}
