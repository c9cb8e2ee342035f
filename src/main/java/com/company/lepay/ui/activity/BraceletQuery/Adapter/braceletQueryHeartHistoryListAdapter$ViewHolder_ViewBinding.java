/*
 * Connects a heart-history row holder to its date and heart-rate TextViews. The constructor looks
 * up both views inside the row and stores them on the holder, and unbind drops those references
 * again. ButterKnife.bind, called in the holder's constructor, finds this class from the holder's
 * binary class name plus "_ViewBinding" and calls its (holder, View) constructor.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQueryHeartHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private braceletQueryHeartHistoryListAdapter.ViewHolder target;

  public braceletQueryHeartHistoryListAdapter$ViewHolder_ViewBinding(braceletQueryHeartHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.braceletquery_heart_history_date = Utils.findRequiredViewAsType(source, R.id.braceletquery_heart_history_date, "field 'braceletquery_heart_history_date'", TextView.class);
    target.braceletquery_heart_history_num = Utils.findRequiredViewAsType(source, R.id.braceletquery_heart_history_num, "field 'braceletquery_heart_history_num'", TextView.class);
  }

  @Override
  public void unbind() {
    braceletQueryHeartHistoryListAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.braceletquery_heart_history_date = null;
    target.braceletquery_heart_history_num = null;
  }
}
