/*
 * Links AddHouseActivity's fields to the views of its layout. Ten ids are found and cast, and
 * eight of them also get a click handler that forwards to onViewClicked. The ids and types are the
 * same as in the binding for AddHouseActivity2, only in another order, which changes nothing since
 * each lookup stands alone. Bindings last from the constructor until the single allowed call to
 * unbind, which nulls the fields and detaches each listener.
 */
package com.dalrivia.wlb.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;

public class AddHouseActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and unbind; unbind reads it to know whether
   * bindings still exist.
   */
  private AddHouseActivity target;

  /**
   * Clickable views are held so their listeners can be removed later. The two ClearEditText fields
   * are never listened to and are not held.
   */
  private View ahAreaidView;

  private View ahCommunityView;

  private View ahHousenumberView;

  private View ahConfirmView;

  private View ahRboneView;

  private View ahRbtwoView;

  private View ahThreeView;

  private View ahSexView;

  @UiThread
  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    // The root is the window's decor view, so the layout must already be set on the activity when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    // If ah_areaid is absent, findRequiredView throws and none of the later views get bound. The
    // message names the field and method that required the view.
    view = Utils.findRequiredView(source, R.id.ah_areaid, "field 'ahAreaid' and method 'onViewClicked'");
    // Throws with a message naming ahAreaid if the found view is not a TextView.
    target.ahAreaid = Utils.castView(view, R.id.ah_areaid, "field 'ahAreaid'", TextView.class);
    ahAreaidView = view;
    // A tap that arrives while an earlier one is still pending is ignored rather than forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. All eight listeners call this
        // one handler with the tapped view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ah_community, "field 'ahCommunity' and method 'onViewClicked'");
    target.ahCommunity = Utils.castView(view, R.id.ah_community, "field 'ahCommunity'", TextView.class);
    ahCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ah_housenumber, "field 'ahHousenumber' and method 'onViewClicked'");
    target.ahHousenumber = Utils.castView(view, R.id.ah_housenumber, "field 'ahHousenumber'", TextView.class);
    ahHousenumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ahName = Utils.findRequiredViewAsType(source, R.id.ah_name, "field 'ahName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ah_confirm, "field 'ahConfirm' and method 'onViewClicked'");
    target.ahConfirm = Utils.castView(view, R.id.ah_confirm, "field 'ahConfirm'", Button.class);
    ahConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ah_rbone, "field 'ahRbone' and method 'onViewClicked'");
    target.ahRbone = Utils.castView(view, R.id.ah_rbone, "field 'ahRbone'", RadioButton.class);
    ahRboneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ah_rbtwo, "field 'ahRbtwo' and method 'onViewClicked'");
    target.ahRbtwo = Utils.castView(view, R.id.ah_rbtwo, "field 'ahRbtwo'", RadioButton.class);
    ahRbtwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ah_three, "field 'ahThree' and method 'onViewClicked'");
    target.ahThree = Utils.castView(view, R.id.ah_three, "field 'ahThree'", RadioButton.class);
    ahThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ah_sex, "field 'ahSex' and method 'onViewClicked'");
    target.ahSex = Utils.castView(view, R.id.ah_sex, "field 'ahSex'", TextView.class);
    ahSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ahPhone is bound last and has no click method, so it needs no View field.
    target.ahPhone = Utils.findRequiredViewAsType(source, R.id.ah_phone, "field 'ahPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity target = this.target;
    // Guards against a double unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from pointing at views after unbind.
    target.ahAreaid = null;
    target.ahCommunity = null;
    target.ahHousenumber = null;
    target.ahName = null;
    target.ahConfirm = null;
    target.ahRbone = null;
    target.ahRbtwo = null;
    target.ahThree = null;
    target.ahSex = null;
    target.ahPhone = null;

    // Listeners are detached before the views are released, because each listener keeps a
    // reference to the activity.
    ahAreaidView.setOnClickListener(null);
    ahAreaidView = null;
    ahCommunityView.setOnClickListener(null);
    ahCommunityView = null;
    ahHousenumberView.setOnClickListener(null);
    ahHousenumberView = null;
    ahConfirmView.setOnClickListener(null);
    ahConfirmView = null;
    ahRboneView.setOnClickListener(null);
    ahRboneView = null;
    ahRbtwoView.setOnClickListener(null);
    ahRbtwoView = null;
    ahThreeView.setOnClickListener(null);
    ahThreeView = null;
    ahSexView.setOnClickListener(null);
    ahSexView = null;
  }
}
