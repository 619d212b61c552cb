/*
 * Binds MyCommentActivity's only annotated view, the XListView with id amycomm_Xlv, into its
 * amycommXlv field, searching the decor view when only the activity is given. Unbind clears that
 * field and throws if called a second time.
 */
package com.dalrivia.wlb.ui.myhousehold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target, View source) {
    this.target = target;

    target.amycommXlv = Utils.findRequiredViewAsType(source, R.id.amycomm_Xlv, "field 'amycommXlv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amycommXlv = null;
  }
}
