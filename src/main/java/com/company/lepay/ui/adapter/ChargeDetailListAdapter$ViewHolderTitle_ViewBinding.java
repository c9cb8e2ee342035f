/*
 * Finds tv_title in an inflated layout and stores it in a ChargeDetailListAdapter$ViewHolderTitle.
 * Construction throws if the id is absent or isn't a TextView, and unbind clears the field.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ChargeDetailListAdapter$ViewHolderTitle_ViewBinding implements Unbinder {

	private ChargeDetailListAdapter$ViewHolderTitle holder;

	public ChargeDetailListAdapter$ViewHolderTitle_ViewBinding(ChargeDetailListAdapter$ViewHolderTitle holder, View source) {
		this.holder = holder;
		holder.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
	}

	@Override
	public void unbind() {
		ChargeDetailListAdapter$ViewHolderTitle holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference first means a repeated unbind throws instead of touching the
		// holder again.
		this.holder = null;

		holder.tv_title = null;
	}
}
