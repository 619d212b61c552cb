/*
 * Connects a PostComplaintsActivity to its layout. The constructor looks up six required views and
 * stores them in the activity's fields. Clicks on the type-name text and on the confirm button
 * both go to the activity's single onViewClicked(View) handler. The two clickable views are also
 * kept here so unbind() can remove their listeners. unbind() clears the activity's view fields and
 * those listeners, and may run only once.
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

public class PostComplaintsActivity_ViewBinding implements Unbinder {
  private PostComplaintsActivity target;

  private View view2131755170;

  private View view2131755174;

  @UiThread
  public PostComplaintsActivity_ViewBinding(PostComplaintsActivity target) {
    // The one-argument form searches the window's decor view, so the activity must already have
    // its content view set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostComplaintsActivity_ViewBinding(final PostComplaintsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if aa_typename is missing, so a
    // mismatched layout fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.aa_typename, "field 'aaTypename' and method 'onViewClicked'");
    target.aaTypename = Utils.castView(view, R.id.aa_typename, "field 'aaTypename'", TextView.class);
    view2131755170 = view;
    // Clicks pass through the debouncing listener before doClick, which filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views pass themselves as p0, so the shared handler must tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.aaContent = Utils.findRequiredViewAsType(source, R.id.aa_content, "field 'aaContent'", EditText.class);
    target.aaGrid = Utils.findRequiredViewAsType(source, R.id.aa_grid, "field 'aaGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.aa_confirm, "field 'aaConfirm' and method 'onViewClicked'");
    target.aaConfirm = Utils.castView(view, R.id.aa_confirm, "field 'aaConfirm'", Button.class);
    view2131755174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aaType1 = Utils.findRequiredViewAsType(source, R.id.aa_type1, "field 'aaType1'", TextView.class);
    target.aaType2 = Utils.findRequiredViewAsType(source, R.id.aa_type2, "field 'aaType2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostComplaintsActivity target = this.target;
    // The first call sets target to null, so a second call throws here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaTypename = null;
    target.aaContent = null;
    target.aaGrid = null;
    target.aaConfirm = null;
    target.aaType1 = null;
    target.aaType2 = null;

    // The stored view references are used here because the activity fields holding the same views
    // were just cleared.
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755174.setOnClickListener(null);
    view2131755174 = null;
  }
}
