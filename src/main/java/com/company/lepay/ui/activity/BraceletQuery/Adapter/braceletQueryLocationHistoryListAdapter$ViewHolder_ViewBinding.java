/*
 * Wires the four text cells of a history row (date, steps, mileage and calorie) into the adapter's
 * ViewHolder when ButterKnife.bind runs in the holder's constructor, and releases them in unbind.
 * The constructor must be given the inflated row, since each lookup searches source by id.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryLocationHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private braceletQueryLocationHistoryListAdapter.ViewHolder target;

  public braceletQueryLocationHistoryListAdapter$ViewHolder_ViewBinding(braceletQueryLocationHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field in its message, when the
    // id is absent from the row or the view is not a TextView. A layout missing any of these four
    // ids therefore fails as soon as the holder is built.
    target.braceletquery_sport_history_date = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_date, "field 'braceletquery_sport_history_date'", TextView.class);
    target.braceletquery_sport_history_steps = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_steps, "field 'braceletquery_sport_history_steps'", TextView.class);
    target.braceletquery_sport_history_mileage = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_mileage, "field 'braceletquery_sport_history_mileage'", TextView.class);
    target.braceletquery_sport_history_calorie = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_calorie, "field 'braceletquery_sport_history_calorie'", TextView.class);
  }

  @Override
  public void unbind() {
    braceletQueryLocationHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletquery_sport_history_date = null;
    target.braceletquery_sport_history_steps = null;
    target.braceletquery_sport_history_mileage = null;
    target.braceletquery_sport_history_calorie = null;
  }
}
