/*
 * Binds the amn_lv view of a MessageNotListActivity into its amnLv field and clears that field
 * again on unbind. The one-argument constructor searches from the activity window's decor view.
 * unbind may run only once, because it sets target to null and a second call throws
 * IllegalStateException.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class MessageNotListActivity_ViewBinding implements Unbinder {
  private MessageNotListActivity target;

  @UiThread
  public MessageNotListActivity_ViewBinding(MessageNotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotListActivity_ViewBinding(MessageNotListActivity target, View source) {
    this.target = target;

    target.amnLv = Utils.findRequiredViewAsType(source, R.id.amn_lv, "field 'amnLv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amnLv = null;
  }
}
