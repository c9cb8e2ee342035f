/*
 * Connects the custom-time screen's layout to the activity. The start and end text views are
 * stored in its fields, and clicks on them and on the save button all go to its onClick. The
 * constructor keeps each clicked view so that unbind can remove its listener; unbind also nulls
 * the activity's fields and can run only once.
 */
package com.company.lepay.ui.activity.procesevaluation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PECustomTimeActivity_ViewBinding implements Unbinder {
  private PECustomTimeActivity target;

  private View startTimeView;
  private View endTimeView;
  private View saveView;

  public PECustomTimeActivity_ViewBinding(PECustomTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    // castView then checks that the view is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'start_time' and method 'onClick'");
    target.start_time = Utils.castView(view, R.id.start_time, "field 'start_time'", AppCompatTextView.class);
    startTimeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'end_time' and method 'onClick'");
    target.end_time = Utils.castView(view, R.id.end_time, "field 'end_time'", AppCompatTextView.class);
    endTimeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button only needs a click listener, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.pe_points_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PECustomTimeActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_time = null;
    target.end_time = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
