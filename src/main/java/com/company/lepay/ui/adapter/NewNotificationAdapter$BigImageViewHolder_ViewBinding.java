/*
 * Connects a big-image notification row to its holder. The constructor looks up the time, read
 * marker, title, image, content, container and check box by id in the inflated row and stores each
 * one in a holder field. Taps and long presses on the container go to the holder's onItemClick and
 * onItemLongClick. A required view that is missing or of the wrong type makes the lookup throw.
 * unbind() undoes all of this exactly once.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NewNotificationAdapter$BigImageViewHolder_ViewBinding implements Unbinder {
    private NewNotificationAdapter.BigImageViewHolder target;

    private View layoutItemView;

    public NewNotificationAdapter$BigImageViewHolder_ViewBinding(final NewNotificationAdapter.BigImageViewHolder target,
            View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.viewReadUnread = Utils.findRequiredView(source, R.id.view_read_unread, "field 'viewReadUnread'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // One lookup serves the field and both handlers, so the error message names all three when
        // layout_item is missing.
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem', method 'onItemClick', and method 'onItemLongClick'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        layoutItemView = view;
        // The debouncing listener ignores a click that arrives before it re-enables itself, so a
        // quick double tap reaches onItemClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes on the holder's result: true once the listener has handled the long press.
                return target.onItemLongClick(v);
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        NewNotificationAdapter.BigImageViewHolder target = this.target;
        // target doubles as the bound flag: it is nulled just below, so a second unbind() throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.viewReadUnread = null;
        target.title = null;
        target.ivImage = null;
        target.tvContent = null;
        target.layoutItem = null;
        target.checkBox = null;

        // layoutItemView is kept separately because target.layoutItem is already null by now.
        // Removing the listeners drops their captured references to the holder.
        layoutItemView.setOnClickListener(null);
        layoutItemView.setOnLongClickListener(null);
        layoutItemView = null;
    }
}
