/*
 * Connects a MapViewActivity to its layout: it fills the activity's seven bound fields by id and
 * sends clicks on the back image and the "show more" panel to onViewClicked, which switches on the
 * view id. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. unbind clears those fields and both listeners once, and a repeat call throws.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  private View mfImgbackView;

  private View showMoreShopView;

  @UiThread
  public MapViewActivity_ViewBinding(MapViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.mf_imgback, "field 'mfImgback' and method 'onViewClicked'");
    target.mfImgback = Utils.castView(view, R.id.mf_imgback, "field 'mfImgback'", ImageView.class);
    mfImgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mfEdtContext = Utils.findRequiredViewAsType(source, R.id.mf_edtContext, "field 'mfEdtContext'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.showMoreShop, "field 'showMoreShop' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored on the activity.
    target.showMoreShop = Utils.castView(view, R.id.showMoreShop, "field 'showMoreShop'", LinearLayout.class);
    showMoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mfShopListView = Utils.findRequiredViewAsType(source, R.id.mf_shopListView, "field 'mfShopListView'", ListView.class);
    target.shopContainer = Utils.findRequiredViewAsType(source, R.id.shopContainer, "field 'shopContainer'", LinearLayout.class);
    target.llShowMoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_showMoreContainer, "field 'llShowMoreContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mfImgback = null;
    target.mfEdtContext = null;
    target.showMoreShop = null;
    target.mfShopListView = null;
    target.shopContainer = null;
    target.llShowMoreContainer = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    mfImgbackView.setOnClickListener(null);
    mfImgbackView = null;
    showMoreShopView.setOnClickListener(null);
    showMoreShopView = null;
  }
}
