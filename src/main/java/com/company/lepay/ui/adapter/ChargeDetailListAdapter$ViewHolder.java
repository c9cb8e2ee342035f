/*
 * Holds the date and price text views of one row, assigned by its binding class.
 */
package com.company.lepay.ui.adapter;

import android.widget.TextView;

public class ChargeDetailListAdapter$ViewHolder {
	protected TextView tv_date;
	protected TextView tv_price;
}
