/*
 * Connects a DailyRecordTodayActivityListAdapter row holder to its layout. The constructor finds
 * each required view in the row and stores it on the holder. unbind clears the same fields once
 * and throws if it is called again.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class DailyRecordTodayActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DailyRecordTodayActivityListAdapter.ViewHolder target;

  public DailyRecordTodayActivityListAdapter$ViewHolder_ViewBinding(DailyRecordTodayActivityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.daily_detail_item_top_activityName = Utils.findRequiredViewAsType(source, R.id.daily_detail_item_top_activityName, "field 'daily_detail_item_top_activityName'", TextView.class);
    target.daily_detail_item_top_remark = Utils.findRequiredViewAsType(source, R.id.daily_detail_item_top_remark, "field 'daily_detail_item_top_remark'", TextView.class);
    target.daily_detail_item_top_time = Utils.findRequiredViewAsType(source, R.id.daily_detail_item_top_time, "field 'daily_detail_item_top_time'", TextView.class);
    target.daily_detail_item_bottom_remark = Utils.findRequiredViewAsType(source, R.id.daily_detail_item_bottom_remark, "field 'daily_detail_item_bottom_remark'", TextView.class);
    // The picture grid is a RecyclerView nested inside the row, looked up and cast like the text
    // views.
    target.daily_detail_item_img = Utils.findRequiredViewAsType(source, R.id.daily_detail_item_img, "field 'daily_detail_item_img'", RecyclerView.class);
    target.accident_type_img = Utils.findRequiredViewAsType(source, R.id.accident_type_img, "field 'accident_type_img'", ImageView.class);
    // The left line is fetched with findRequiredView and no type because its field is a plain
    // View. The lookup still fails if the id is missing.
    target.daily_detail_item_left_line = Utils.findRequiredView(source, R.id.daily_detail_item_left_line, "field 'daily_detail_item_left_line'");
  }

  @Override
  public void unbind() {
    DailyRecordTodayActivityListAdapter.ViewHolder target = this.target;
    // Nulling target first is what makes a repeated unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daily_detail_item_top_activityName = null;
    target.daily_detail_item_top_remark = null;
    target.daily_detail_item_top_time = null;
    target.daily_detail_item_bottom_remark = null;
    target.daily_detail_item_img = null;
    target.accident_type_img = null;
    target.daily_detail_item_left_line = null;
  }
}
