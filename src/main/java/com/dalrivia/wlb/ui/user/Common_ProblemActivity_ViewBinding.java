/*
 * Binds the help-list screen's views into Common_ProblemActivity fields and sends clicks on the
 * back area and the search button to the activity's onViewClicked(View), which tells them apart by
 * id. unbind() clears the fields and both listeners and may be called only once.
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

public class Common_ProblemActivity_ViewBinding implements Unbinder {
  private Common_ProblemActivity target;

  /**
   * The two clickable views are held here so that unbind() can remove their listeners after target
   * has been cleared.
   */
  private View acpReturnView;

  private View acpSsBtnView;

  @UiThread
  public Common_ProblemActivity_ViewBinding(Common_ProblemActivity target) {
    // The lookup starts from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Common_ProblemActivity_ViewBinding(final Common_ProblemActivity target, View source) {
    this.target = target;

    View view;
    target.acpListview = Utils.findRequiredViewAsType(source, R.id.acp_listview, "field 'acpListview'", XListView.class);
    view = Utils.findRequiredView(source, R.id.acp_return, "field 'acpReturn' and method 'onViewClicked'");
    target.acpReturn = Utils.castView(view, R.id.acp_return, "field 'acpReturn'", LinearLayout.class);
    acpReturnView = view;
    // Both listeners pass the clicked view p0, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acpTitle = Utils.findRequiredViewAsType(source, R.id.acp_Title, "field 'acpTitle'", TextView.class);
    target.acpSousuo = Utils.findRequiredViewAsType(source, R.id.acp_sousuo, "field 'acpSousuo'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.acp_ssBtn, "field 'acpSsBtn' and method 'onViewClicked'");
    target.acpSsBtn = Utils.castView(view, R.id.acp_ssBtn, "field 'acpSsBtn'", TextView.class);
    acpSsBtnView = view;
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
    Common_ProblemActivity target = this.target;
    // A second unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acpListview = null;
    target.acpReturn = null;
    target.acpTitle = null;
    target.acpSousuo = null;
    target.acpSsBtn = null;

    // Removing the listeners releases the activity captured by the anonymous listener classes.
    acpReturnView.setOnClickListener(null);
    acpReturnView = null;
    acpSsBtnView.setOnClickListener(null);
    acpSsBtnView = null;
  }
}
