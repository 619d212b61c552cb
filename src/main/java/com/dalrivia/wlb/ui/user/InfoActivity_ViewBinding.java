/*
 * Binds InfoActivity's avatar image, nickname edit, sex and phone labels and rows, two password
 * rows and an exit label, and sends clicks on six of them to onViewClicked. The six clickable
 * views are saved in this class so unbind can remove their listeners after nulling the activity's
 * fields. unbind may run only once.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.CircleImageView;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  /**
   * Saved avatar view, used only by unbind to clear its listener.
   */
  private View aiUserimgView;

  private View aiLSexView;

  private View aiLPhoneView;

  private View aiUpdatepwdView;

  private View aiUpdatepaypwdView;

  private View aiExitView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Looks up IDs from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ai_userimg, "field 'aiUserimg' and method 'onViewClicked'");
    // castView throws if ai_userimg is not a CircleImageView.
    target.aiUserimg = Utils.castView(view, R.id.ai_userimg, "field 'aiUserimg'", CircleImageView.class);
    aiUserimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // aiNickname, aiSex and aiPhone are bound without listeners; clicks for sex and phone go
    // through the LinearLayout rows aiLSex and aiLPhone instead.
    target.aiNickname = Utils.findRequiredViewAsType(source, R.id.ai_nickname, "field 'aiNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ai_l_sex, "field 'aiLSex' and method 'onViewClicked'");
    target.aiLSex = Utils.castView(view, R.id.ai_l_sex, "field 'aiLSex'", LinearLayout.class);
    aiLSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aiSex = Utils.findRequiredViewAsType(source, R.id.ai_sex, "field 'aiSex'", TextView.class);
    target.aiPhone = Utils.findRequiredViewAsType(source, R.id.ai_phone, "field 'aiPhone'", TextView.class);
    // aiPhone is bound before aiLPhone, so a missing row ID throws after the label field is
    // already set.
    view = Utils.findRequiredView(source, R.id.ai_l_phone, "field 'aiLPhone' and method 'onViewClicked'");
    target.aiLPhone = Utils.castView(view, R.id.ai_l_phone, "field 'aiLPhone'", LinearLayout.class);
    aiLPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai_updatepwd, "field 'aiUpdatepwd' and method 'onViewClicked'");
    target.aiUpdatepwd = Utils.castView(view, R.id.ai_updatepwd, "field 'aiUpdatepwd'", LinearLayout.class);
    aiUpdatepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai_updatepaypwd, "field 'aiUpdatepaypwd' and method 'onViewClicked'");
    target.aiUpdatepaypwd = Utils.castView(view, R.id.ai_updatepaypwd, "field 'aiUpdatepaypwd'", LinearLayout.class);
    aiUpdatepaypwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit label is a TextView with a click listener; debouncing drops a second tap that comes
    // before the first is handled.
    view = Utils.findRequiredView(source, R.id.ai_exit, "field 'aiExit' and method 'onViewClicked'");
    target.aiExit = Utils.castView(view, R.id.ai_exit, "field 'aiExit'", TextView.class);
    aiExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nine fields keeps the activity from holding views of its torn-down layout.
    target.aiUserimg = null;
    target.aiNickname = null;
    target.aiLSex = null;
    target.aiSex = null;
    target.aiPhone = null;
    target.aiLPhone = null;
    target.aiUpdatepwd = null;
    target.aiUpdatepaypwd = null;
    target.aiExit = null;

    // Removing the listeners drops the reference each one captured to the activity.
    aiUserimgView.setOnClickListener(null);
    aiUserimgView = null;
    aiLSexView.setOnClickListener(null);
    aiLSexView = null;
    aiLPhoneView.setOnClickListener(null);
    aiLPhoneView = null;
    aiUpdatepwdView.setOnClickListener(null);
    aiUpdatepwdView = null;
    aiUpdatepaypwdView.setOnClickListener(null);
    aiUpdatepaypwdView = null;
    aiExitView.setOnClickListener(null);
    aiExitView = null;
  }
}
