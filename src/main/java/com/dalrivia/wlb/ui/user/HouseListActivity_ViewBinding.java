/*
 * Binds HouseListActivity's single list view by id, throwing with the field's name if it is
 * missing or not an XListView. unbind clears it once, and a second unbind throws.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class HouseListActivity_ViewBinding implements Unbinder {
    private HouseListActivity target;

    @UiThread
    public HouseListActivity_ViewBinding(HouseListActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseListActivity_ViewBinding(HouseListActivity target, View source) {
        this.target = target;

        target.ahlHouseList = Utils.findRequiredViewAsType(source, R.id.ahl_house_list, "field 'ahlHouseList'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ahlHouseList = null;
    }
}
