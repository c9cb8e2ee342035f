/*
 * Binds a location row's date, period and info TextViews into
 * braceletQueryLocationListAdapter.ViewHolder. unbind releases them so the holder stops
 * referencing the row's views. ButterKnife.bind reaches this class through the holder's binary
 * class name with the _ViewBinding suffix.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryLocationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private braceletQueryLocationListAdapter.ViewHolder target;

  public braceletQueryLocationListAdapter$ViewHolder_ViewBinding(braceletQueryLocationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException here, with the
    // quoted field text in its message.
    target.braceletquery_location_item_date = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_item_date, "field 'braceletquery_location_item_date'", TextView.class);
    target.braceletquery_location_item_period = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_item_period, "field 'braceletquery_location_item_period'", TextView.class);
    target.braceletquery_location_item_info = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_item_info, "field 'braceletquery_location_item_info'", TextView.class);
  }

  @Override
  public void unbind() {
    braceletQueryLocationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletquery_location_item_date = null;
    target.braceletquery_location_item_period = null;
    target.braceletquery_location_item_info = null;
  }
}
