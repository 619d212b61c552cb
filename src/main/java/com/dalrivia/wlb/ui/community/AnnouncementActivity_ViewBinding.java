/*
 * Finds the filter anchor view and the list view of the announcement screen by id in a view tree
 * and assigns them to the activity's fields, then clears those fields again on unbind.
 */
package com.dalrivia.wlb.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class AnnouncementActivity_ViewBinding implements Unbinder {
  private AnnouncementActivity target;

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    // With no source view given, lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target, View source) {
    this.target = target;

    target.artnView = Utils.findRequiredView(source, R.id.artn_view, "field 'artnView'");
    target.aacListview = Utils.findRequiredViewAsType(source, R.id.aac_listview, "field 'aacListview'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementActivity target = this.target;
    // A second unbind throws, since the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artnView = null;
    target.aacListview = null;
  }
}
