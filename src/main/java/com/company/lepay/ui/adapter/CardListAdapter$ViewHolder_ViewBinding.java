/*
 * Fills the seven view fields of a CardListAdapter.ViewHolder from an inflated card item layout
 * and clears them again on unbind. Each lookup goes through ButterKnife's Utils, which throws if
 * the id is missing or the view has another type, naming the field in the message.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CardListAdapter$ViewHolder_ViewBinding implements Unbinder {

	private CardListAdapter.ViewHolder holder;

	public CardListAdapter$ViewHolder_ViewBinding(CardListAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
		holder.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
		holder.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
		holder.tv_school_logo = Utils.findRequiredViewAsType(source, R.id.tv_school_logo, "field 'tv_school_logo'", CircleImageView.class);
		holder.iv_bg_more = Utils.findRequiredViewAsType(source, R.id.iv_bg_more, "field 'iv_bg_more'", ImageView.class);
		holder.tv_name_head = Utils.findRequiredViewAsType(source, R.id.tv_name_head, "field 'tv_name_head'", TextView.class);
		holder.tv_school_logo_default = Utils.findRequiredViewAsType(source, R.id.tv_school_logo_default, "field 'tv_school_logo_default'", CircleImageView.class);
	}

	@Override
	public void unbind() {
		CardListAdapter.ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling the stored holder before clearing the fields makes a second unbind call throw
		// instead of clearing an already released holder.
		this.holder = null;

		holder.tvUserName = null;
		holder.tvSchoolName = null;
		holder.iv_bg = null;
		holder.tv_school_logo = null;
		holder.iv_bg_more = null;
		holder.tv_name_head = null;
		holder.tv_school_logo_default = null;
	}
}
