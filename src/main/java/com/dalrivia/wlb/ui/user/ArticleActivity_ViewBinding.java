/*
 * Binds the article screen's views from a root view into the fields of an ArticleActivity, and
 * sends clicks on the search label to the activity's onViewClicked(). The constructor looks up
 * every view by id. unbind() then nulls those fields and detaches the listener, so the fields are
 * usable only between the two calls, and unbind() may run only once.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  /**
   * Kept apart from target.tvDfSearch so that unbind() can still remove the click listener after
   * the target reference has been cleared.
   */
  private View tvDfSearchView;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // The search starts from the window's decor view, so the activity must already have set its
    // content view before it is bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has another type,
    // and the quoted description names the field in that error.
    target.aaTitle = Utils.findRequiredViewAsType(source, R.id.aa_title, "field 'aaTitle'", TextView.class);
    target.aaTime = Utils.findRequiredViewAsType(source, R.id.aa_time, "field 'aaTime'", TextView.class);
    target.aaNumber = Utils.findRequiredViewAsType(source, R.id.aa_number, "field 'aaNumber'", TextView.class);
    target.aaImg = Utils.findRequiredViewAsType(source, R.id.aa_img, "field 'aaImg'", NetworkImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.aa_wb, "field 'webView'", WebView.class);
    target.aaNum = Utils.findRequiredViewAsType(source, R.id.aa_num, "field 'aaNum'", TextView.class);
    target.aaLv = Utils.findRequiredViewAsType(source, R.id.aa_lv, "field 'aaLv'", ExpandListView.class);
    target.dfEdtsearch = Utils.findRequiredViewAsType(source, R.id.df_edtsearch, "field 'dfEdtsearch'", ClearEditText.class);
    // Looked up as a plain View first because the same view is used both for the typed field and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_df_search, "field 'tvDfSearch' and method 'onViewClicked'");
    target.tvDfSearch = Utils.castView(view, R.id.tv_df_search, "field 'tvDfSearch'", TextView.class);
    tvDfSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.aaLinLay = Utils.findRequiredViewAsType(source, R.id.aa_LinLay, "field 'aaLinLay'", LinearLayout.class);
    target.aaLinLay2 = Utils.findRequiredViewAsType(source, R.id.aa_LinLay2, "field 'aaLinLay2'", LinearLayout.class);
    target.aaLinLay3 = Utils.findRequiredViewAsType(source, R.id.aa_LinLay3, "field 'aaLinLay3'", LinearLayout.class);
    target.aaLinLay4 = Utils.findRequiredViewAsType(source, R.id.aa_LinLay4, "field 'aaLinLay4'", LinearLayout.class);
    target.aaNoImg = Utils.findRequiredViewAsType(source, R.id.aa_NoImg, "field 'aaNoImg'", ImageView.class);
    target.aaIsreadOrcontent = Utils.findRequiredViewAsType(source, R.id.aa_isreadOrcontent, "field 'aaIsreadOrcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // A second unbind() finds target already null and throws here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaTitle = null;
    target.aaTime = null;
    target.aaNumber = null;
    target.aaImg = null;
    target.webView = null;
    target.aaNum = null;
    target.aaLv = null;
    target.dfEdtsearch = null;
    target.tvDfSearch = null;
    target.aaLinLay = null;
    target.aaLinLay2 = null;
    target.aaLinLay3 = null;
    target.aaLinLay4 = null;
    target.aaNoImg = null;
    target.aaIsreadOrcontent = null;

    // Detaching the listener drops the anonymous class's hold on the activity through the captured
    // target.
    tvDfSearchView.setOnClickListener(null);
    tvDfSearchView = null;
  }
}
