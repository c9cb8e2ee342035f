/*
 * Holds the title, date and price text views of one card detail row.
 */
package com.company.lepay.ui.adapter;

import android.widget.TextView;

public class CardDetailListAdapter$ViewHolder {
    protected TextView tv_title;

    protected TextView tv_date;

    protected TextView tv_price;
}
