/*
 * Connects DailyRecordDetailListActivity's fields to the views in its layout. The constructor
 * looks up each required id in the given root view, casts the view to the field's type and stores
 * it. unbind nulls every field once, so the activity no longer holds the views. A missing id, or a
 * view of another type, makes findRequiredViewAsType throw instead of leaving the field null.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DailyRecordDetailListActivity_ViewBinding implements Unbinder {
  private DailyRecordDetailListActivity target;

  public DailyRecordDetailListActivity_ViewBinding(DailyRecordDetailListActivity target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, which shows up in the exception message if
    // the view cannot be found.
    target.health_status_0 = Utils.findRequiredViewAsType(source, R.id.health_status_0, "field 'health_status_0'", ImageView.class);
    target.health_status_1 = Utils.findRequiredViewAsType(source, R.id.health_status_1, "field 'health_status_1'", ImageView.class);
    target.health_status_2 = Utils.findRequiredViewAsType(source, R.id.health_status_2, "field 'health_status_2'", ImageView.class);
    target.health_status_3 = Utils.findRequiredViewAsType(source, R.id.health_status_3, "field 'health_status_3'", ImageView.class);
    target.health_status_4 = Utils.findRequiredViewAsType(source, R.id.health_status_4, "field 'health_status_4'", ImageView.class);
    target.daily_record_header = Utils.findRequiredViewAsType(source, R.id.daily_record_header, "field 'daily_record_header'", CircleImageView.class);
    target.daily_record_student_sex = Utils.findRequiredViewAsType(source, R.id.daily_record_student_sex, "field 'daily_record_student_sex'", ImageView.class);
    // This field is bound to the base_recyclerView id, not to an id named after the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.daily_detail_time = Utils.findRequiredViewAsType(source, R.id.daily_detail_time, "field 'daily_detail_time'", AppCompatTextView.class);
    target.daily_record_student_name = Utils.findRequiredViewAsType(source, R.id.daily_record_student_name, "field 'daily_record_student_name'", AppCompatTextView.class);
    target.daily_record_student_age = Utils.findRequiredViewAsType(source, R.id.daily_record_student_age, "field 'daily_record_student_age'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DailyRecordDetailListActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.health_status_0 = null;
    target.health_status_1 = null;
    target.health_status_2 = null;
    target.health_status_3 = null;
    target.health_status_4 = null;
    target.daily_record_header = null;
    target.daily_record_student_sex = null;
    target.mRecyclerView = null;
    target.daily_detail_time = null;
    target.daily_record_student_name = null;
    target.daily_record_student_age = null;
  }
}
