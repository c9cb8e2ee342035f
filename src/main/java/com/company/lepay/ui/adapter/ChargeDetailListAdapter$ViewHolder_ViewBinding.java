/*
 * Finds tv_date and tv_price in an inflated row and stores them in a
 * ChargeDetailListAdapter$ViewHolder. Construction throws if either id is missing or isn't a
 * TextView.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ChargeDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {

	private ChargeDetailListAdapter$ViewHolder holder;

	public ChargeDetailListAdapter$ViewHolder_ViewBinding(ChargeDetailListAdapter$ViewHolder holder, View source) {
		this.holder = holder;
		holder.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
		holder.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
	}

	@Override
	public void unbind() {
		ChargeDetailListAdapter$ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference first means unbind works once; a second call throws
		// IllegalStateException.
		this.holder = null;

		holder.tv_date = null;
		holder.tv_price = null;
	}
}
