/*
 * Binds the list activity's aph_lv view to its aphLv field and clears that field on unbind.
 * Binding fails at once if the view is missing or is not an XListView. A second unbind throws, so
 * each binding is released only once.
 */
package com.dalrivia.wlb.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class Service_agreementListActivity_ViewBinding implements Unbinder {
  private Service_agreementListActivity target;

  @UiThread
  public Service_agreementListActivity_ViewBinding(Service_agreementListActivity target) {
    // Uses the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service_agreementListActivity_ViewBinding(Service_agreementListActivity target,
      View source) {
    this.target = target;

    target.aphLv = Utils.findRequiredViewAsType(source, R.id.aph_lv, "field 'aphLv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_agreementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aphLv = null;
  }
}
