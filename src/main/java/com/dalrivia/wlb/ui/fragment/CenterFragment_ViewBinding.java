/*
 * Connects a CenterFragment to its layout views: ten views are looked up in source by id and
 * written into fragment fields, and the search button and add-title view get click listeners that
 * both forward to onViewClicked. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.dalrivia.wlb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.todaytitle.ColumnHorizontalScrollView;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  /**
   * Retains the search button, and the next field the add-title view, because unbind needs them to
   * detach listeners once the fragment's fields are cleared.
   */
  private View view2131755558;

  private View view2131755566;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes Utils throw, naming the field from the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.fc_search_btn, "field 'fcSearchBtn' and method 'onViewClicked'");
    target.fcSearchBtn = Utils.castView(view, R.id.fc_search_btn, "field 'fcSearchBtn'", TextView.class);
    view2131755558 = view;
    // Repeated clicks that land before the debouncer's re-enable post runs are ignored, so
    // onViewClicked fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the search button; onViewClicked has to branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.fc_addtitle, "field 'fcAddtitle' and method 'onViewClicked'");
    target.fcAddtitle = Utils.castView(view, R.id.fc_addtitle, "field 'fcAddtitle'", RelativeLayout.class);
    view2131755566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, throwing on a missing or wrongly typed
    // view.
    target.fcSearchTxt = Utils.findRequiredViewAsType(source, R.id.fc_search_txt, "field 'fcSearchTxt'", ClearEditText.class);
    target.fcViewPage = Utils.findRequiredViewAsType(source, R.id.fcViewPage, "field 'fcViewPage'", ViewPager.class);
    target.mRadioGroup_content = Utils.findRequiredViewAsType(source, R.id.mRadioGroup_content, "field 'mRadioGroup_content'", LinearLayout.class);
    target.mColumnHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.mColumnHorizontalScrollView, "field 'mColumnHorizontalScrollView'", ColumnHorizontalScrollView.class);
    target.shade_left = Utils.findRequiredViewAsType(source, R.id.shade_left, "field 'shade_left'", ImageView.class);
    target.shade_right = Utils.findRequiredViewAsType(source, R.id.shade_right, "field 'shade_right'", ImageView.class);
    target.rl_column = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'rl_column'", RelativeLayout.class);
    target.titleLinearlayout = Utils.findRequiredViewAsType(source, R.id.title_linearlayout, "field 'titleLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // target is cleared before anything else, so any later call fails here; subclasses overriding
    // unbind must call super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fcSearchBtn = null;
    target.fcAddtitle = null;
    target.fcSearchTxt = null;
    target.fcViewPage = null;
    target.mRadioGroup_content = null;
    target.mColumnHorizontalScrollView = null;
    target.shade_left = null;
    target.shade_right = null;
    target.rl_column = null;
    target.titleLinearlayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    view2131755558.setOnClickListener(null);
    view2131755558 = null;
    view2131755566.setOnClickListener(null);
    view2131755566 = null;
  }
}
