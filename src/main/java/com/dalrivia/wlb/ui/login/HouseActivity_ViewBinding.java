/*
 * Binds the views of HouseActivity's layout to its fields, sends clicks on eight of them to
 * onViewClicked, and later undoes both. The constructor looks up each ID under the source view and
 * casts it to the field's type. It also stores the eight clickable views in this class's own
 * fields, which unbind later uses to remove the listeners. Construction must come after the
 * activity's layout is in place. unbind may be called only once: a second call throws because
 * target is already null.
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

public class HouseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats null here as the sign that the
   * bindings are already cleared.
   */
  private HouseActivity target;

  /**
   * Kept apart from target.ahRbone so that unbind can still reach the view to remove its listener
   * after the target's fields are nulled.
   */
  private View ahRboneView;

  private View ahRbtwoView;

  private View ahThreeView;

  private View ahAreaidView;

  private View ahCommunityView;

  private View ahHousenumberView;

  private View ahSexView;

  private View ahConfirmView;

  @UiThread
  public HouseActivity_ViewBinding(HouseActivity target) {
    // Uses the window's decor view as the search root, so any ID in the activity's window can be
    // found; if setContentView has not run yet, the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the ID is
    // missing, and castView throws if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.ah_rbone, "field 'ahRbone' and method 'onViewClicked'");
    target.ahRbone = Utils.castView(view, R.id.ah_rbone, "field 'ahRbone'", RadioButton.class);
    ahRboneView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once. The anonymous listener keeps a reference
    // to the final target.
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
    view = Utils.findRequiredView(source, R.id.ah_areaid, "field 'ahAreaid' and method 'onViewClicked'");
    target.ahAreaid = Utils.castView(view, R.id.ah_areaid, "field 'ahAreaid'", TextView.class);
    ahAreaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // ahName, ahIdcard and ahPhone are only looked up, with no click listener, so they have no
    // saved View field and unbind only nulls them.
    target.ahName = Utils.findRequiredViewAsType(source, R.id.ah_name, "field 'ahName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ah_sex, "field 'ahSex' and method 'onViewClicked'");
    target.ahSex = Utils.castView(view, R.id.ah_sex, "field 'ahSex'", TextView.class);
    ahSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ahIdcard = Utils.findRequiredViewAsType(source, R.id.ah_idcard, "field 'ahIdcard'", ClearEditText.class);
    target.ahPhone = Utils.findRequiredViewAsType(source, R.id.ah_phone, "field 'ahPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ah_confirm, "field 'ahConfirm' and method 'onViewClicked'");
    target.ahConfirm = Utils.castView(view, R.id.ah_confirm, "field 'ahConfirm'", Button.class);
    ahConfirmView = view;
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
    HouseActivity target = this.target;
    // Reading target into a local lets the method clear this.target before the fields are nulled,
    // so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of a layout that is being
    // torn down.
    target.ahRbone = null;
    target.ahRbtwo = null;
    target.ahThree = null;
    target.ahAreaid = null;
    target.ahCommunity = null;
    target.ahHousenumber = null;
    target.ahName = null;
    target.ahSex = null;
    target.ahIdcard = null;
    target.ahPhone = null;
    target.ahConfirm = null;

    // Removing each listener releases the anonymous listener and, with it, the activity it
    // captured.
    ahRboneView.setOnClickListener(null);
    ahRboneView = null;
    ahRbtwoView.setOnClickListener(null);
    ahRbtwoView = null;
    ahThreeView.setOnClickListener(null);
    ahThreeView = null;
    ahAreaidView.setOnClickListener(null);
    ahAreaidView = null;
    ahCommunityView.setOnClickListener(null);
    ahCommunityView = null;
    ahHousenumberView.setOnClickListener(null);
    ahHousenumberView = null;
    ahSexView.setOnClickListener(null);
    ahSexView = null;
    ahConfirmView.setOnClickListener(null);
    ahConfirmView = null;
  }
}
