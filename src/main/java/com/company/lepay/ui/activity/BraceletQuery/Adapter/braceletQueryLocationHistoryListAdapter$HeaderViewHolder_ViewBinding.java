/*
 * Binds the header holder of the location-history adapter. Its constructor finds the required list
 * view by id, casts it to NoRecyclerView and stores it on the holder, and unbind clears that
 * reference once.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.NoRecyclerView;

public class braceletQueryLocationHistoryListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private braceletQueryLocationHistoryListAdapter.HeaderViewHolder target;

  public braceletQueryLocationHistoryListAdapter$HeaderViewHolder_ViewBinding(braceletQueryLocationHistoryListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.braceletquery_location_history_header_list = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_history_header_list, "field 'braceletquery_location_history_header_list'", NoRecyclerView.class);
  }

  @Override
  public void unbind() {
    braceletQueryLocationHistoryListAdapter.HeaderViewHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletquery_location_history_header_list = null;
  }
}
