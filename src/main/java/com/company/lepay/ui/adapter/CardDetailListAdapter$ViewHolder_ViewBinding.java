/*
 * Fills the card detail holder's title, date and price fields from the row view by resource id,
 * and nulls them on unbind. A missing id fails binding with the field named in the message.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class CardDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardDetailListAdapter$ViewHolder target;

  public CardDetailListAdapter$ViewHolder_ViewBinding(CardDetailListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    CardDetailListAdapter$ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date = null;
    target.tv_price = null;
  }
}
