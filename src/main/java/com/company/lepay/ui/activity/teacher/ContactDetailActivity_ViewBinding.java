/*
 * Binds ContactDetailActivity's fields to views by id through ButterKnife and attaches click
 * handlers that all forward to target.onViewClicked, which tells the views apart by id. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind then nulls
 * every bound field on the target. The back_content view is bound only for clicks, with no field
 * assigned.
 */
package com.company.lepay.ui.activity.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ContactDetailActivity target;

    private View titleRightView;
    private View sendMsgView;
    private View callView;
    private View backContentView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing, so every view
     * listed here must exist in the content view that was set before ButterKnife.bind.
     */
    public ContactDetailActivity_ViewBinding(final ContactDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        target.tvTitleMid = Utils.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
        // The right title icon is both a field and a click source. A single lookup is cast to
        // ImageView and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        titleRightView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the main thread. This comes on top of the ClickThrottle checks inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.iamgeBg = Utils.findRequiredViewAsType(source, R.id.iamge_bg, "field 'iamgeBg'", CircleImageView.class);
        target.textHead = Utils.findRequiredViewAsType(source, R.id.text_head, "field 'textHead'", TextView.class);
        target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.text_send_msg, "field 'textSendMsg' and method 'onViewClicked'");
        target.textSendMsg = Utils.castView(view, R.id.text_send_msg, "field 'textSendMsg'", TextView.class);
        sendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_call, "field 'textCall' and method 'onViewClicked'");
        target.textCall = Utils.castView(view, R.id.text_call, "field 'textCall'", TextView.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.noRegister = Utils.findRequiredViewAsType(source, R.id.no_register, "field 'noRegister'", TextView.class);
        // back_content has no matching field; only its listener is kept. For this id,
        // onViewClicked closes the activity.
        view = Utils.findRequiredView(source, R.id.back_content, "method 'onViewClicked'");
        backContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ContactDetailActivity target = this.target;
        // Throws on a second unbind, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitleLeft = null;
        target.tvTitleMid = null;
        target.ivTitleRight = null;
        target.textName = null;
        target.textPosition = null;
        target.textPhone = null;
        target.iamgeBg = null;
        target.textHead = null;
        target.imageHead = null;
        target.textSendMsg = null;
        target.textCall = null;
        target.noRegister = null;

        // Removing the listeners drops the anonymous handlers, each of which holds the target
        // activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        callView.setOnClickListener(null);
        callView = null;
        backContentView.setOnClickListener(null);
        backContentView = null;
    }
}
