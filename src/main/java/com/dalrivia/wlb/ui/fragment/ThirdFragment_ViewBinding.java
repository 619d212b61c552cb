/*
 * Connects ThirdFragment to its layout: the constructor finds six required views by id, including
 * a list, a pager with its dot container, a scroll view and a refresh layout with its header, and
 * stores them in the fragment's fields. unbind nulls all six fields and clears the target, and a
 * second unbind throws IllegalStateException. The fragment class itself is not in this document,
 * so only these field names and types are known here.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;

public class ThirdFragment_ViewBinding implements Unbinder {
  private ThirdFragment target;

  @UiThread
  public ThirdFragment_ViewBinding(ThirdFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails right away, and the field name given here
    // appears in the error.
    target.thirdELv = Utils.findRequiredViewAsType(source, R.id.third_eLv, "field 'thirdELv'", ExpandListView.class);
    target.homepageViewpage = Utils.findRequiredViewAsType(source, R.id.homepage_viewpage, "field 'homepageViewpage'", ViewPager.class);
    target.homepageDiandian = Utils.findRequiredViewAsType(source, R.id.homepage_diandian, "field 'homepageDiandian'", LinearLayout.class);
    target.ftSv = Utils.findRequiredViewAsType(source, R.id.ft_sv, "field 'ftSv'", ScrollView.class);
    target.homepage4 = Utils.findRequiredViewAsType(source, R.id.homepage4, "field 'homepage4'", SmartRefreshLayout.class);
    target.ClassicsHeader4 = Utils.findRequiredViewAsType(source, R.id.ClassicsHeader4, "field 'ClassicsHeader4'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes any later unbind hit the
    // IllegalStateException check.
    ThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thirdELv = null;
    target.homepageViewpage = null;
    target.homepageDiandian = null;
    target.ftSv = null;
    target.homepage4 = null;
    target.ClassicsHeader4 = null;
  }
}
