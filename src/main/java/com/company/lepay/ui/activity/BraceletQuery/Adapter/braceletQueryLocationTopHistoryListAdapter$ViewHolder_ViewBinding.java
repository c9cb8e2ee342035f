/*
 * Binds the rank icon, position text and time text of one ranked-location row to
 * braceletQueryLocationTopHistoryListAdapter.ViewHolder, and clears them on unbind. The icon is
 * checked to be an ImageView and the other two to be TextViews. Changing a view's type in the row
 * layout therefore makes the holder's constructor throw IllegalStateException.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryLocationTopHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private braceletQueryLocationTopHistoryListAdapter.ViewHolder target;

  public braceletQueryLocationTopHistoryListAdapter$ViewHolder_ViewBinding(braceletQueryLocationTopHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.braceletquery_location_history_top5item_icon = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_history_top5item_icon, "field 'braceletquery_location_history_top5item_icon'", ImageView.class);
    target.braceletquery_location_history_top5item_position = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_history_top5item_position, "field 'braceletquery_location_history_top5item_position'", TextView.class);
    target.braceletquery_location_history_top5item_time = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_history_top5item_time, "field 'braceletquery_location_history_top5item_time'", TextView.class);
  }

  @Override
  public void unbind() {
    braceletQueryLocationTopHistoryListAdapter.ViewHolder target = this.target;
    // The first unbind nulls this.target, so a second call throws here instead of touching a
    // holder it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletquery_location_history_top5item_icon = null;
    target.braceletquery_location_history_top5item_position = null;
    target.braceletquery_location_history_top5item_time = null;
  }
}
