/*
 * Binds MapActivity's ListView with id am_lv into its amLv field when constructed, and clears it
 * again on unbind; the one-argument constructor searches the activity's whole window decor view.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.amLv = Utils.findRequiredViewAsType(source, R.id.am_lv, "field 'amLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // unbind works only once: target is nulled before the field is cleared, so a second call finds
    // null and throws instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amLv = null;
  }
}
