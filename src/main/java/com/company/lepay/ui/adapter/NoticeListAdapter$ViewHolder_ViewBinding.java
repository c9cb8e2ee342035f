/*
 * Connects a NoticeListAdapter row holder to the seven text and image views of its layout by id.
 * It also routes debounced clicks on the row's outer layout to onLLItemClick. Each lookup fails
 * immediately if the id is missing or the view is of another class. unbind nulls the view fields,
 * removes the click listener and may run only once per binding.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoticeListAdapter.ViewHolder target;

    private View sourceView;

    public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_title_date = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tv_title_date'", TextView.class);
        target.tv_title_publisher = Utils.findRequiredViewAsType(source, R.id.tv_title_publisher, "field 'tv_title_publisher'", TextView.class);
        target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
        // The outer layout is looked up only for its click and is not stored in a holder field, so
        // sourceView is the only reference used later to remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_item, "method 'onLLItemClick'");
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLLItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        NoticeListAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws here, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_title = null;
        target.tv_intro = null;
        target.imageView = null;
        target.tv_date = null;
        target.tv_title_date = null;
        target.tv_title_publisher = null;
        target.tv_category_name = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
