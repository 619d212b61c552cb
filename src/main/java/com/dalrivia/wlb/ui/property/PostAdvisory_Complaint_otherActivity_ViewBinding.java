/*
 * Binds the layout's views to fields of a PostAdvisory_Complaint_otherActivity and wires click
 * handling, then releases both on unbind. The constructor looks up each required view by id under
 * a source view, casts it into the matching target field, and attaches click listeners to the type
 * name and confirm views. Both listeners call the same onViewClicked. The two clickable views are
 * kept in fields so unbind can detach their listeners after it clears every bound target field.
 */
package com.dalrivia.wlb.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class PostAdvisory_Complaint_otherActivity_ViewBinding implements Unbinder {
  private PostAdvisory_Complaint_otherActivity target;

  private View view7f080067;

  private View view7f0800ef;

  @UiThread
  public PostAdvisory_Complaint_otherActivity_ViewBinding(PostAdvisory_Complaint_otherActivity target) {
    // Uses the activity window's decor view as the lookup root, so the layout must already be set
    // on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostAdvisory_Complaint_otherActivity_ViewBinding(final PostAdvisory_Complaint_otherActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.aa_typename, "field 'aaTypename' and method 'onViewClicked'");
    target.aaTypename = Utils.castView(view, R.id.aa_typename, "field 'aaTypename'", TextView.class);
    // Kept only so unbind can remove this listener later.
    view7f080067 = view;
    // Debouncing drops extra clicks that arrive while one is being handled, and the clicked view
    // is passed on so onViewClicked can tell the type name and confirm views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aaContent = Utils.findRequiredViewAsType(source, R.id.aa_content, "field 'aaContent'", EditText.class);
    target.aaGrid = Utils.findRequiredViewAsType(source, R.id.aa_grid, "field 'aaGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.aa_confirm, "field 'aaConfirm' and method 'onViewClicked'");
    target.aaConfirm = Utils.castView(view, R.id.aa_confirm, "field 'aaConfirm'", Button.class);
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aaAddress = Utils.findRequiredViewAsType(source, R.id.aa_address, "field 'aaAddress'", TextView.class);
    target.aaType1 = Utils.findRequiredViewAsType(source, R.id.aa_type1, "field 'aaType1'", TextView.class);
    target.aaType2 = Utils.findRequiredViewAsType(source, R.id.aa_type2, "field 'aaType2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAdvisory_Complaint_otherActivity target = this.target;
    // Once the first unbind has nulled target, a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaTypename = null;
    target.aaContent = null;
    target.aaGrid = null;
    target.aaConfirm = null;
    target.aaAddress = null;
    target.aaType1 = null;
    target.aaType2 = null;

    // Detaching the listeners stops these views from holding anonymous classes that reference the
    // activity.
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
  }
}
