/*
 * Connects SleepFragment to its layout. The constructor looks up each required view by id, casts
 * it and stores it in the fragment's package-visible fields, then routes clicks on the history row
 * to onViewClicked through a debouncing listener. unbind reverses this by clearing every field and
 * the listener, and it may run only once per binding.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.github.mikephil.charting.charts.BarChart;

public class SleepFragment_ViewBinding implements Unbinder {
  private SleepFragment target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View historyView;

  public SleepFragment_ViewBinding(final SleepFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or has another type, so
    // the layout must contain every one of these views.
    target.tvGotoSleep = Utils.findRequiredViewAsType(source, R.id.tv_goto_sleep, "field 'tvGotoSleep'", TextView.class);
    target.ivGotoStatus = Utils.findRequiredViewAsType(source, R.id.iv_goto_status, "field 'ivGotoStatus'", ImageView.class);
    target.tvGetUp = Utils.findRequiredViewAsType(source, R.id.tv_get_up, "field 'tvGetUp'", TextView.class);
    target.ivGetUpStatus = Utils.findRequiredViewAsType(source, R.id.iv_get_up_status, "field 'ivGetUpStatus'", ImageView.class);
    target.tvDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep, "field 'tvDeepSleep'", TextView.class);
    target.ivDeepStatus = Utils.findRequiredViewAsType(source, R.id.iv_deep_status, "field 'ivDeepStatus'", ImageView.class);
    target.tvLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep, "field 'tvLightSleep'", TextView.class);
    target.ivLightSleepStatus = Utils.findRequiredViewAsType(source, R.id.iv_light_sleep_status, "field 'ivLightSleepStatus'", ImageView.class);
    target.tvWakeUp = Utils.findRequiredViewAsType(source, R.id.tv_wake_up, "field 'tvWakeUp'", TextView.class);
    target.ivWakeUpStatus = Utils.findRequiredViewAsType(source, R.id.iv_wake_up_status, "field 'ivWakeUpStatus'", ImageView.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
    target.ivSleepTimeStatus = Utils.findRequiredViewAsType(source, R.id.iv_sleep_time_status, "field 'ivSleepTimeStatus'", ImageView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.layout_history, "method 'onViewClicked'");
    historyView = view;
    // Debouncing ignores repeated taps in quick succession, so a burst of taps opens the history
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SleepFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to views of a layout that is being torn down.
    target.tvGotoSleep = null;
    target.ivGotoStatus = null;
    target.tvGetUp = null;
    target.ivGetUpStatus = null;
    target.tvDeepSleep = null;
    target.ivDeepStatus = null;
    target.tvLightSleep = null;
    target.ivLightSleepStatus = null;
    target.tvWakeUp = null;
    target.ivWakeUpStatus = null;
    target.tvSleepTime = null;
    target.ivSleepTimeStatus = null;
    target.mChart = null;

    historyView.setOnClickListener(null);
    historyView = null;
  }
}
