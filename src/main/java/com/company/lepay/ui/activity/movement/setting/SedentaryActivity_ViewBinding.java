/*
 * Connects SedentaryActivity's fields to the views in its layout and routes taps on the
 * start-time, end-time, frequency and repeat rows to its onViewClicked through debounced click
 * listeners. The constructor fills the fields and keeps each clickable row, so that unbind can
 * null the fields and detach the listeners. Unbinding a second time throws.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

/**
 * Creating this is what makes the activity's view fields non-null. Everything that reads them,
 * such as initWidget and validateInput, depends on it having run.
 */
public class SedentaryActivity_ViewBinding implements Unbinder {
  private SedentaryActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners.
   */
  private View startTimeLayout;

  private View endTimeLayout;

  private View frequencyLayout;

  private View repeatLayout;

  /**
   * Each lookup names the field or method it serves, so a missing id fails with that description
   * instead of leaving a null field.
   */
  public SedentaryActivity_ViewBinding(final SedentaryActivity target, View source) {
    this.target = target;

    View view;
    target.cbNotifySwitch = Utils.findRequiredViewAsType(source, R.id.cb_notify_switch, "field 'cbNotifySwitch'", CheckBox.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    target.layoutDetailSetting = Utils.findRequiredViewAsType(source, R.id.layout_detail_setting, "field 'layoutDetailSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'onViewClicked'");
    startTimeLayout = view;
    // All four rows call the same onViewClicked, which uses the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'onViewClicked'");
    endTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_frequency, "method 'onViewClicked'");
    frequencyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_repeat, "method 'onViewClicked'");
    repeatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SedentaryActivity target = this.target;
    // target doubles as a "still bound" marker, so a repeated unbind is reported instead of acting
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbNotifySwitch = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvFrequency = null;
    target.tvRepeat = null;
    target.layoutDetailSetting = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the callbacks.
    startTimeLayout.setOnClickListener(null);
    startTimeLayout = null;
    endTimeLayout.setOnClickListener(null);
    endTimeLayout = null;
    frequencyLayout.setOnClickListener(null);
    frequencyLayout = null;
    repeatLayout.setOnClickListener(null);
    repeatLayout = null;
  }
}
