/*
 * Holds the single title text view of a row, assigned by its binding class.
 */
package com.company.lepay.ui.adapter;

import android.widget.TextView;

public class ChargeDetailListAdapter$ViewHolderTitle {
	protected TextView tv_title;
}
