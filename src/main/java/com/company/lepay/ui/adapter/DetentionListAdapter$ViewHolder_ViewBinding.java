/*
 * Binds the nine view fields of a DetentionListAdapter.ViewHolder to an inflated row and wires the
 * layout_item container to the holder's onItemClick. unbind clears those fields and removes the
 * click listener. Because the click path lives here, a row only reports clicks once
 * ButterKnife.bind has created this binding in the holder's constructor.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetentionListAdapter$ViewHolder_ViewBinding implements Unbinder {

	private DetentionListAdapter.ViewHolder holder;
	private View layoutItemView;

	public DetentionListAdapter$ViewHolder_ViewBinding(final DetentionListAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		holder.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
		holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		holder.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		holder.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
		holder.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
		View view;
		// The description names both the field and the method, so an error message for a missing
		// layout_item points at both uses.
		view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClick'");
		holder.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
		// The raw view is kept so unbind can remove its listener after the holder's field has been
		// nulled.
		layoutItemView = view;
		// ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the click
		// to holder.onItemClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				holder.onItemClick(clicked);
			}
		});
		holder.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
		holder.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_head_txt, "field 'tvTips'", TextView.class);
	}

	@Override
	public void unbind() {
		DetentionListAdapter.ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;

		holder.tvTime = null;
		holder.imageHead = null;
		holder.tvTitle = null;
		holder.tvEndTime = null;
		holder.tvStatement = null;
		holder.ivState = null;
		holder.layoutItem = null;
		holder.tvTeacher = null;
		holder.tvTips = null;

		// Removing the listener drops the view's reference to the anonymous class that captured
		// the holder.
		layoutItemView.setOnClickListener(null);
		layoutItemView = null;
	}
}
