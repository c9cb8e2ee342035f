/*
 * Connects SportsAimsSettingActivity's two target labels to their views and routes taps on the
 * step and sleep rows to its onViewClicked through debounced click listeners. unbind nulls the
 * fields, detaches both listeners and throws if called a second time.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

/**
 * The activity's label fields are non-null only between this binding's construction and unbind.
 */
public class SportsAimsSettingActivity_ViewBinding implements Unbinder {
  private SportsAimsSettingActivity target;

  private View movementAimsLayout;

  private View sleepAimsLayout;

  public SportsAimsSettingActivity_ViewBinding(final SportsAimsSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvChildMovementAims = Utils.findRequiredViewAsType(source, R.id.tv_child_movement_aims, "field 'tvChildMovementAims'", TextView.class);
    target.tvChildSleepAims = Utils.findRequiredViewAsType(source, R.id.tv_child_sleep_aims, "field 'tvChildSleepAims'", TextView.class);
    // The row views are kept so unbind can remove their click listeners later.
    view = Utils.findRequiredView(source, R.id.layout_child_movement_aims, "method 'onViewClicked'");
    movementAimsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_child_sleep_aims, "method 'onViewClicked'");
    sleepAimsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SportsAimsSettingActivity target = this.target;
    // target acts as the bound marker; once it is cleared, any further unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChildMovementAims = null;
    target.tvChildSleepAims = null;

    // Listeners are detached before the references are dropped, so the row views stop calling back
    // into the activity.
    movementAimsLayout.setOnClickListener(null);
    movementAimsLayout = null;
    sleepAimsLayout.setOnClickListener(null);
    sleepAimsLayout = null;
  }
}
