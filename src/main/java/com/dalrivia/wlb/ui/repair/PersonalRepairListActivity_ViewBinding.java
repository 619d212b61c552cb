/*
 * Binds PersonalRepairListActivity's title bar, back row, screen label, two type radio buttons,
 * nine status radio buttons, a list and a text view. Clicks on the nine status buttons go to
 * onViewClicked. Each clickable view is also kept in a field here so unbind can remove its
 * listener after clearing the activity's fields. Lookups run in order, so a missing or mistyped ID
 * throws partway and leaves the earlier fields set. unbind clears everything once and throws on a
 * second call.
 */
package com.dalrivia.wlb.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.XListView;

public class PersonalRepairListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to reject a repeated call.
   */
  private PersonalRepairListActivity target;

  /**
   * aprRadioallView through aprRadio8View mirror the nine clickable radio buttons so that unbind
   * can still reach them.
   */
  private View aprRadioallView;

  private View aprRadio1View;

  private View aprRadio2View;

  private View aprRadio3View;

  private View aprRadio4View;

  private View aprRadio5View;

  private View aprRadio6View;

  private View aprRadio7View;

  private View aprRadio8View;

  @UiThread
  public PersonalRepairListActivity_ViewBinding(PersonalRepairListActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalRepairListActivity_ViewBinding(final PersonalRepairListActivity target, View source) {
    this.target = target;

    View view;
    // artnView is bound as a plain View, so any view type under apr_Title_top is accepted.
    target.artnView = Utils.findRequiredView(source, R.id.apr_Title_top, "field 'artnView'");
    // aprReturn is a LinearLayout bound without a listener here; findRequiredViewAsType throws if
    // the view is of a different class.
    target.aprReturn = Utils.findRequiredViewAsType(source, R.id.apr_return, "field 'aprReturn'", LinearLayout.class);
    target.aprScreen = Utils.findRequiredViewAsType(source, R.id.apr_screen, "field 'aprScreen'", TextView.class);
    // The two type radio buttons are bound without click listeners, unlike the nine status buttons
    // that follow.
    target.aprTyprPublic = Utils.findRequiredViewAsType(source, R.id.apr_typr_public, "field 'aprTyprPublic'", RadioButton.class);
    target.aprTyprPersonal = Utils.findRequiredViewAsType(source, R.id.apr_typr_personal, "field 'aprTyprPersonal'", RadioButton.class);
    // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
    // needed both to attach the listener and to save for unbind.
    view = Utils.findRequiredView(source, R.id.apr_radioall, "field 'aprRadioall' and method 'onViewClicked'");
    target.aprRadioall = Utils.castView(view, R.id.apr_radioall, "field 'aprRadioall'", RadioButton.class);
    aprRadioallView = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity tells the
    // buttons apart by the view it receives. Debouncing drops a repeat tap that comes before the
    // first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio1, "field 'aprRadio1' and method 'onViewClicked'");
    target.aprRadio1 = Utils.castView(view, R.id.apr_radio1, "field 'aprRadio1'", RadioButton.class);
    aprRadio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio2, "field 'aprRadio2' and method 'onViewClicked'");
    target.aprRadio2 = Utils.castView(view, R.id.apr_radio2, "field 'aprRadio2'", RadioButton.class);
    aprRadio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio3, "field 'aprRadio3' and method 'onViewClicked'");
    target.aprRadio3 = Utils.castView(view, R.id.apr_radio3, "field 'aprRadio3'", RadioButton.class);
    aprRadio3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio4, "field 'aprRadio4' and method 'onViewClicked'");
    target.aprRadio4 = Utils.castView(view, R.id.apr_radio4, "field 'aprRadio4'", RadioButton.class);
    aprRadio4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio5, "field 'aprRadio5' and method 'onViewClicked'");
    target.aprRadio5 = Utils.castView(view, R.id.apr_radio5, "field 'aprRadio5'", RadioButton.class);
    aprRadio5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio6, "field 'aprRadio6' and method 'onViewClicked'");
    target.aprRadio6 = Utils.castView(view, R.id.apr_radio6, "field 'aprRadio6'", RadioButton.class);
    aprRadio6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio7, "field 'aprRadio7' and method 'onViewClicked'");
    target.aprRadio7 = Utils.castView(view, R.id.apr_radio7, "field 'aprRadio7'", RadioButton.class);
    aprRadio7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apr_radio8, "field 'aprRadio8' and method 'onViewClicked'");
    target.aprRadio8 = Utils.castView(view, R.id.apr_radio8, "field 'aprRadio8'", RadioButton.class);
    aprRadio8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aprLv = Utils.findRequiredViewAsType(source, R.id.apr_lv, "field 'aprLv'", XListView.class);
    // The field aprIsOrder reads from apr_isgone; because the name and the ID differ, search by
    // the ID when changing the layout.
    target.aprIsOrder = Utils.findRequiredViewAsType(source, R.id.apr_isgone, "field 'aprIsOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalRepairListActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled, so the activity does not hold
    // views of a destroyed layout.
    target.artnView = null;
    target.aprReturn = null;
    target.aprScreen = null;
    target.aprTyprPublic = null;
    target.aprTyprPersonal = null;
    target.aprRadioall = null;
    target.aprRadio1 = null;
    target.aprRadio2 = null;
    target.aprRadio3 = null;
    target.aprRadio4 = null;
    target.aprRadio5 = null;
    target.aprRadio6 = null;
    target.aprRadio7 = null;
    target.aprRadio8 = null;
    target.aprLv = null;
    target.aprIsOrder = null;

    // Each listener captured the activity; removing it drops that reference.
    aprRadioallView.setOnClickListener(null);
    aprRadioallView = null;
    aprRadio1View.setOnClickListener(null);
    aprRadio1View = null;
    aprRadio2View.setOnClickListener(null);
    aprRadio2View = null;
    aprRadio3View.setOnClickListener(null);
    aprRadio3View = null;
    aprRadio4View.setOnClickListener(null);
    aprRadio4View = null;
    aprRadio5View.setOnClickListener(null);
    aprRadio5View = null;
    aprRadio6View.setOnClickListener(null);
    aprRadio6View = null;
    aprRadio7View.setOnClickListener(null);
    aprRadio7View = null;
    aprRadio8View.setOnClickListener(null);
    aprRadio8View = null;
  }
}
