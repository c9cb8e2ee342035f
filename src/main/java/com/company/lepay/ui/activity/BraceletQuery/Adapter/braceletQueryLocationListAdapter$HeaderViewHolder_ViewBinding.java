/*
 * Fills the location header holder's three TextViews (time, current position and last position)
 * from the header view passed in, and empties them again on unbind. Because the holder's
 * constructor calls ButterKnife.bind, the header layout must contain all three ids, or building
 * the holder throws IllegalStateException.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryLocationListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private braceletQueryLocationListAdapter.HeaderViewHolder target;

  public braceletQueryLocationListAdapter$HeaderViewHolder_ViewBinding(braceletQueryLocationListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.braceletquery_location_time = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_time, "field 'braceletquery_location_time'", TextView.class);
    target.braceletquery_location_position = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_position, "field 'braceletquery_location_position'", TextView.class);
    target.braceletquery_location_lastposition = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_lastposition, "field 'braceletquery_location_lastposition'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets unbind clear this.target first. A repeated call then throws
    // instead of nulling the fields a second time.
    braceletQueryLocationListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletquery_location_time = null;
    target.braceletquery_location_position = null;
    target.braceletquery_location_lastposition = null;
  }
}
