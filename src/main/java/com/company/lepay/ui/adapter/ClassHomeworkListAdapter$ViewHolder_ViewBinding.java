/*
 * Finds the six views of a ClassHomeworkListAdapter$ViewHolder by id in an inflated row and
 * assigns them to its fields, then nulls them on unbind. Every lookup throws if its id is missing,
 * and all of them except badgeRead also throw if the view has the wrong type.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ClassHomeworkListAdapter$ViewHolder_ViewBinding implements Unbinder {

	private ClassHomeworkListAdapter$ViewHolder holder;

	public ClassHomeworkListAdapter$ViewHolder_ViewBinding(ClassHomeworkListAdapter$ViewHolder holder, View source) {
		this.holder = holder;
		holder.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
		holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		// findRequiredView does no cast because badgeRead is a plain View, so any widget at
		// badge_read is accepted.
		holder.badgeRead = Utils.findRequiredView(source, R.id.badge_read, "field 'badgeRead'");
		holder.f_item = Utils.findRequiredViewAsType(source, R.id.f_item, "field 'f_item'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		ClassHomeworkListAdapter$ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference first makes a second unbind throw.
		this.holder = null;

		holder.imgAvatar = null;
		holder.tvTime = null;
		holder.tvTitle = null;
		holder.tvContent = null;
		holder.badgeRead = null;
		holder.f_item = null;
	}
}
