/*
 * Binds a notification row that has no description or image. The time, read marker, title, check
 * box and container views are found by id in the row and stored in the holder. Clicks and long
 * clicks on the container are passed to the holder's handlers. unbind() may run once; it clears
 * those fields and removes both listeners.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NewNotificationAdapter$NoContentViewHolder_ViewBinding implements Unbinder {
    private NewNotificationAdapter.NoContentViewHolder target;

    private View layoutItemView;

    public NewNotificationAdapter$NoContentViewHolder_ViewBinding(
            final NewNotificationAdapter.NoContentViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.viewReadUnread = Utils.findRequiredView(source, R.id.view_read_unread, "field 'viewReadUnread'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // layout_item is looked up as a plain View and then cast to LinearLayout; the same view
        // object receives both listeners.
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem', method 'onItemClick', and method 'onItemLongClick'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        layoutItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
        // The long-click result comes straight from the holder, which returns false when it has no
        // listener, so the press is then left unconsumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onItemLongClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewNotificationAdapter.NoContentViewHolder target = this.target;
        // Guards against a repeated unbind(), because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.viewReadUnread = null;
        target.title = null;
        target.checkBox = null;
        target.layoutItem = null;

        // Clearing the listeners releases the anonymous classes that capture the holder.
        layoutItemView.setOnClickListener(null);
        layoutItemView.setOnLongClickListener(null);
        layoutItemView = null;
    }
}
