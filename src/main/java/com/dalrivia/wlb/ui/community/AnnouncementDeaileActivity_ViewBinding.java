/*
 * Finds the detail screen's title and time text views, its network image view and its web view by
 * resource id and stores them in the activity's fields. Unbind nulls all four and drops the
 * activity reference.
 */
package com.dalrivia.wlb.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalrivia.wlb.R;

public class AnnouncementDeaileActivity_ViewBinding implements Unbinder {
  private AnnouncementDeaileActivity target;

  @UiThread
  public AnnouncementDeaileActivity_ViewBinding(AnnouncementDeaileActivity target) {
    // The single-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementDeaileActivity_ViewBinding(AnnouncementDeaileActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails at binding time instead
    // of leaving a null field.
    target.tvAadTitle = Utils.findRequiredViewAsType(source, R.id.tv_aad_title, "field 'tvAadTitle'", TextView.class);
    target.tvAadTime = Utils.findRequiredViewAsType(source, R.id.tv_aad_time, "field 'tvAadTime'", TextView.class);
    target.imgAadImage = Utils.findRequiredViewAsType(source, R.id.img_aad_image, "field 'imgAadImage'", NetworkImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_aadcontent, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementDeaileActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAadTitle = null;
    target.tvAadTime = null;
    target.imgAadImage = null;
    target.webview = null;
  }
}
