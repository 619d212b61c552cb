/*
 * Connects SecondFragment to its layout: the constructor finds each required view by id in the
 * source view, checks its type and assigns it to the matching fragment field. unbind nulls those
 * same fields and drops the target reference. A second call to unbind throws
 * IllegalStateException, so bind and unbind must run in pairs, as SecondFragment does in
 * onCreateView and onDestroyView.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  @UiThread
  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or the view has a
    // different type; the string names the field in that error.
    target.fsFire = Utils.findRequiredViewAsType(source, R.id.fs_fire, "field 'fsFire'", NetworkImageView.class);
    target.fsFirstgrid = Utils.findRequiredViewAsType(source, R.id.fs_firstgrid, "field 'fsFirstgrid'", GridViews.class);
    target.fsSecondgrid = Utils.findRequiredViewAsType(source, R.id.fs_secondgrid, "field 'fsSecondgrid'", GridViews.class);
    target.fsFirstgrid2 = Utils.findRequiredViewAsType(source, R.id.fs_firstgrid2, "field 'fsFirstgrid2'", GridViews.class);
    target.tvSfTenantname = Utils.findRequiredViewAsType(source, R.id.tv_sf_tenantname, "field 'tvSfTenantname'", TextView.class);
    target.homepage2 = Utils.findRequiredViewAsType(source, R.id.homepage2, "field 'homepage2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then cleared, so a repeated unbind reaches the throw
    // instead of nulling fields twice.
    SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fsFire = null;
    target.fsFirstgrid = null;
    target.fsSecondgrid = null;
    target.fsFirstgrid2 = null;
    target.tvSfTenantname = null;
    target.homepage2 = null;
  }
}
