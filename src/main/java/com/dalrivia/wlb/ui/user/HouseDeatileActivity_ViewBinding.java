/*
 * Binds the seven text views of HouseDeatileActivity by id and later clears them. The constructor
 * looks each id up under the given root and casts it to TextView, throwing with the field's name
 * if a view is missing or not a TextView. unbind may run once and nulls every field; a second call
 * throws.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class HouseDeatileActivity_ViewBinding implements Unbinder {
    private HouseDeatileActivity target;

    @UiThread
    public HouseDeatileActivity_ViewBinding(HouseDeatileActivity target) {
        // The decor view covers the whole window, so this form only works after the activity has
        // set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseDeatileActivity_ViewBinding(HouseDeatileActivity target, View source) {
        this.target = target;

        target.tvAhdName = Utils.findRequiredViewAsType(source, R.id.tv_ahd_name, "field 'tvAhdName'", TextView.class);
        target.tvAhdSex = Utils.findRequiredViewAsType(source, R.id.tv_ahd_sex, "field 'tvAhdSex'", TextView.class);
        target.tvAhdPhone = Utils.findRequiredViewAsType(source, R.id.tv_ahd_phone, "field 'tvAhdPhone'", TextView.class);
        target.tvAhdAddress = Utils.findRequiredViewAsType(source, R.id.tv_ahd_address, "field 'tvAhdAddress'", TextView.class);
        target.tvAhdTenantname = Utils.findRequiredViewAsType(source, R.id.tv_ahd_tenantname, "field 'tvAhdTenantname'", TextView.class);
        target.tvAhdFloorname = Utils.findRequiredViewAsType(source, R.id.tv_ahd_floorname, "field 'tvAhdFloorname'", TextView.class);
        target.tvAhdStatue = Utils.findRequiredViewAsType(source, R.id.tv_ahd_statue, "field 'tvAhdStatue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDeatileActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's fields are null, so any later use of them in the activity
        // fails.
        target.tvAhdName = null;
        target.tvAhdSex = null;
        target.tvAhdPhone = null;
        target.tvAhdAddress = null;
        target.tvAhdTenantname = null;
        target.tvAhdFloorname = null;
        target.tvAhdStatue = null;
    }
}
