/*
 * Binds ProHanMessageActivity's webView field to the aphm_Tv_messages view and nulls it again on
 * unbind.
 */
package com.dalrivia.wlb.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;

public class ProHanMessageActivity_ViewBinding implements Unbinder {
  private ProHanMessageActivity target;

  @UiThread
  public ProHanMessageActivity_ViewBinding(ProHanMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProHanMessageActivity_ViewBinding(ProHanMessageActivity target, View source) {
    this.target = target;

    // Binding fails with an exception if the layout lacks this id or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.aphm_Tv_messages, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProHanMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field so that a second unbind reaches the throw above instead
    // of silently succeeding.
    this.target = null;

    target.webView = null;
  }
}
