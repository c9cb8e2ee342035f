/*
 * Wires WhichDayActivity to its layout. Seven CheckBox fields, one per day, are found,
 * type-checked and stored on the activity. The seven day rows get debounced listeners that forward
 * to onViewClicked. The boxes and rows are separate views: a click arrives with the row's id, and
 * the activity then toggles the matching box. unbind clears both groups and can run only once.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class WhichDayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which checks it to reject a second call.
   */
  private WhichDayActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners; the activity holds the
   * checkboxes instead.
   */
  private View mondayView;

  private View tuesdayView;

  private View wednesdayView;

  private View thursdayView;

  private View fridayView;

  private View saturdayView;

  private View sundayView;

  public WhichDayActivity_ViewBinding(WhichDayActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not a
    // CheckBox, so a layout without any one day fails when the screen binds.
    target.checkboxMonday = Utils.findRequiredViewAsType(source, R.id.checkbox_monday, "field 'checkboxMonday'", CheckBox.class);
    target.checkboxTuesday = Utils.findRequiredViewAsType(source, R.id.checkbox_tuesday, "field 'checkboxTuesday'", CheckBox.class);
    target.checkboxWednesday = Utils.findRequiredViewAsType(source, R.id.checkbox_wednesday, "field 'checkboxWednesday'", CheckBox.class);
    target.checkboxThursday = Utils.findRequiredViewAsType(source, R.id.checkbox_thursday, "field 'checkboxThursday'", CheckBox.class);
    target.checkboxFriday = Utils.findRequiredViewAsType(source, R.id.checkbox_friday, "field 'checkboxFriday'", CheckBox.class);
    target.checkboxSaturday = Utils.findRequiredViewAsType(source, R.id.checkbox_saturday, "field 'checkboxSaturday'", CheckBox.class);
    target.checkboxSunday = Utils.findRequiredViewAsType(source, R.id.checkbox_sunday, "field 'checkboxSunday'", CheckBox.class);
    // Rows get listeners, not checkboxes; the activity's onViewClicked switches on these layout_
    // ids.
    this.mondayView = Utils.findRequiredView(source, R.id.layout_monday, "method 'onViewClicked'");
    // A second click on any debounced view is ignored until the main thread runs a task posted at
    // the first, so a quick double tap toggles a box once instead of flipping it back.
    this.mondayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.tuesdayView = Utils.findRequiredView(source, R.id.layout_tuesday, "method 'onViewClicked'");
    this.tuesdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.wednesdayView = Utils.findRequiredView(source, R.id.layout_wednesday, "method 'onViewClicked'");
    this.wednesdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.thursdayView = Utils.findRequiredView(source, R.id.layout_thursday, "method 'onViewClicked'");
    this.thursdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.fridayView = Utils.findRequiredView(source, R.id.layout_friday, "method 'onViewClicked'");
    this.fridayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.saturdayView = Utils.findRequiredView(source, R.id.layout_saturday, "method 'onViewClicked'");
    this.saturdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.sundayView = Utils.findRequiredView(source, R.id.layout_sunday, "method 'onViewClicked'");
    this.sundayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  public void unbind() {
    WhichDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's checkbox fields are nulled, so any later use of them from the activity throws
    // NullPointerException.
    target.checkboxMonday = null;
    target.checkboxTuesday = null;
    target.checkboxWednesday = null;
    target.checkboxThursday = null;
    target.checkboxFriday = null;
    target.checkboxSaturday = null;
    target.checkboxSunday = null;

    // Listeners are removed before the row references are dropped, so the rows no longer call into
    // the activity.
    this.mondayView.setOnClickListener(null);
    this.mondayView = null;
    this.tuesdayView.setOnClickListener(null);
    this.tuesdayView = null;
    this.wednesdayView.setOnClickListener(null);
    this.wednesdayView = null;
    this.thursdayView.setOnClickListener(null);
    this.thursdayView = null;
    this.fridayView.setOnClickListener(null);
    this.fridayView = null;
    this.saturdayView.setOnClickListener(null);
    this.saturdayView = null;
    this.sundayView.setOnClickListener(null);
    this.sundayView = null;
  }
}
