/*
 * Connects a NotificationMainRecyclerAdapter item holder to its avatar, read badge, title, content
 * and time views by id, with no click handling. Each lookup fails at once if the id is missing, or
 * if a typed field's view is of another class. unbind clears all five fields and throws if it is
 * called again.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class NotificationMainRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private NotificationMainRecyclerAdapter.ItemViewHolder target;

    public NotificationMainRecyclerAdapter$ItemViewHolder_ViewBinding(NotificationMainRecyclerAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.notification_img_avatar, "field 'imgAvatar'", ImageView.class);
        // The read badge is fetched as a plain View, so any view class in the layout is accepted;
        // the adapter only changes its visibility.
        target.badgeRead = Utils.findRequiredView(source, R.id.notification_badge_read, "field 'badgeRead'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.notification_tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.notification_tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.notification_tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationMainRecyclerAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgAvatar = null;
        target.badgeRead = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
