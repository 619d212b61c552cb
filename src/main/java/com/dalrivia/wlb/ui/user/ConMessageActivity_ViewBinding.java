/*
 * Connects a ConMessageActivity to the views of its layout. The constructor looks up each required
 * view by id, stores it in the matching activity field, and wires the send button and the photo
 * image to the activity's onViewClicked. A lookup throws an exception naming the field when an id
 * is missing or of the wrong type, so the layout must contain every id used here. unbind reverses
 * all of this once, clearing the fields and the two click listeners; a second call throws.
 */
package com.dalrivia.wlb.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.widget.CircleNetworkImageView;
import com.dalrivia.wlb.mlzq.widget.ClearEditText;
import com.dalrivia.wlb.mlzq.widget.ExpandListView;
import com.dalrivia.wlb.mlzq.widget.GridViews;

public class ConMessageActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ConMessageActivity target;

    /**
     * Kept apart from the activity's field so that unbind can still reach the view and remove its
     * click listener after that field has been cleared.
     */
    private View acmBtnsendView;
    private View armPhotosView;

    @UiThread
    public ConMessageActivity_ViewBinding(ConMessageActivity target) {
        // Uses the window's decor view as the search root. The activity's content must already be
        // set when this runs, or the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConMessageActivity_ViewBinding(final ConMessageActivity target, View source) {
        this.target = target;

        target.acmAddress = Utils.findRequiredViewAsType(source, R.id.acm_address, "field 'acmAddress'", TextView.class);
        target.acmMessages2 = Utils.findRequiredViewAsType(source, R.id.acm_messages2, "field 'acmMessages2'", TextView.class);
        target.acmGvImages = Utils.findRequiredViewAsType(source, R.id.acm_gv_Images, "field 'acmGvImages'", GridViews.class);
        target.acmName = Utils.findRequiredViewAsType(source, R.id.acm_name, "field 'acmName'", TextView.class);
        target.acmPhone = Utils.findRequiredViewAsType(source, R.id.acm_phone, "field 'acmPhone'", TextView.class);
        target.acmTime4 = Utils.findRequiredViewAsType(source, R.id.acm_time4, "field 'acmTime4'", TextView.class);
        target.acmRepleMessages = Utils.findRequiredViewAsType(source, R.id.acm_reple_messages, "field 'acmRepleMessages'", TextView.class);
        target.acmReplyName = Utils.findRequiredViewAsType(source, R.id.acm_reply_name, "field 'acmReplyName'", TextView.class);
        target.acmReplyTime = Utils.findRequiredViewAsType(source, R.id.acm_reply_time, "field 'acmReplyTime'", TextView.class);
        target.acmReplyLinlay = Utils.findRequiredViewAsType(source, R.id.acm_reply_linlay, "field 'acmReplyLinlay'", LinearLayout.class);
        target.acmStrtime = Utils.findRequiredViewAsType(source, R.id.acm_strtime, "field 'acmStrtime'", TextView.class);
        target.acmStrperson = Utils.findRequiredViewAsType(source, R.id.acm_strperson, "field 'acmStrperson'", TextView.class);
        target.acmStrphone = Utils.findRequiredViewAsType(source, R.id.acm_strphone, "field 'acmStrphone'", TextView.class);
        target.acmStrcontent = Utils.findRequiredViewAsType(source, R.id.acm_strcontent, "field 'acmStrcontent'", TextView.class);
        target.acmListtalk = Utils.findRequiredViewAsType(source, R.id.acm_listtalk, "field 'acmListtalk'", ExpandListView.class);
        target.acmTalklinearlayout = Utils.findRequiredViewAsType(source, R.id.acm_talklinearlayout, "field 'acmTalklinearlayout'", LinearLayout.class);
        target.acmEdtcontent = Utils.findRequiredViewAsType(source, R.id.acm_edtcontent, "field 'acmEdtcontent'", ClearEditText.class);
        View view;
        // The view is looked up untyped first because it is used twice: it is cast into the field
        // and it is given a click listener.
        view = Utils.findRequiredView(source, R.id.acm_btnsend, "field 'acmBtnsend' and method 'onViewClicked'");
        target.acmBtnsend = Utils.castView(view, R.id.acm_btnsend, "field 'acmBtnsend'", TextView.class);
        acmBtnsendView = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled. Both this button and the photo view forward to the same onViewClicked, which
        // receives the clicked view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acmReplyImg = Utils.findRequiredViewAsType(source, R.id.acm_reply_img, "field 'acmReplyImg'", CircleNetworkImageView.class);
        view = Utils.findRequiredView(source, R.id.arm_Photos, "field 'armPhotos' and method 'onViewClicked'");
        target.armPhotos = Utils.castView(view, R.id.arm_Photos, "field 'armPhotos'", ImageView.class);
        armPhotosView = view;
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
        ConMessageActivity target = this.target;
        // Checking before clearing means only the first call does any work. Any later call fails
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acmAddress = null;
        target.acmMessages2 = null;
        target.acmGvImages = null;
        target.acmName = null;
        target.acmPhone = null;
        target.acmTime4 = null;
        target.acmRepleMessages = null;
        target.acmReplyName = null;
        target.acmReplyTime = null;
        target.acmReplyLinlay = null;
        target.acmStrtime = null;
        target.acmStrperson = null;
        target.acmStrphone = null;
        target.acmStrcontent = null;
        target.acmListtalk = null;
        target.acmTalklinearlayout = null;
        target.acmEdtcontent = null;
        target.acmBtnsend = null;
        target.acmReplyImg = null;
        target.armPhotos = null;

        // The anonymous listeners hold the activity, so removing them stops these views from
        // keeping it reachable after unbind.
        acmBtnsendView.setOnClickListener(null);
        acmBtnsendView = null;
        armPhotosView.setOnClickListener(null);
        armPhotosView = null;
    }
}
