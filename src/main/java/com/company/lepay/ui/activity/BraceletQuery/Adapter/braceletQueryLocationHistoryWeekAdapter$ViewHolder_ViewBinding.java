/*
 * Attaches the divider view and the two labels of a week cell to the week adapter's ViewHolder,
 * and detaches them again in unbind. The divider is looked up with findRequiredView and kept as a
 * plain View, since the holder only toggles its visibility. The two labels are checked to be
 * TextViews.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryLocationHistoryWeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  private braceletQueryLocationHistoryWeekAdapter.ViewHolder target;

  public braceletQueryLocationHistoryWeekAdapter$ViewHolder_ViewBinding(braceletQueryLocationHistoryWeekAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.braceletquery_location_history_item_line = Utils.findRequiredView(source, R.id.braceletquery_location_history_item_line, "field 'braceletquery_location_history_item_line'");
    target.braceletquery_location_history_item_toptext = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_history_item_toptext, "field 'braceletquery_location_history_item_toptext'", TextView.class);
    target.braceletquery_location_history_item_bottomtext = Utils.findRequiredViewAsType(source, R.id.braceletquery_location_history_item_bottomtext, "field 'braceletquery_location_history_item_bottomtext'", TextView.class);
  }

  @Override
  public void unbind() {
    braceletQueryLocationHistoryWeekAdapter.ViewHolder target = this.target;
    // Reading target into a local first lets the method clear this.target before nulling the
    // holder's fields. A second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletquery_location_history_item_line = null;
    target.braceletquery_location_history_item_toptext = null;
    target.braceletquery_location_history_item_bottomtext = null;
  }
}
