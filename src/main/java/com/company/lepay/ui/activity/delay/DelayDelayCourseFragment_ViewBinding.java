/*
 * Binds DelayDelayCourseFragment's timetable panel, date labels, week arrows and error layout from
 * a source view. The two arrows route taps to onViewClicked and the pe_points_add view routes taps
 * to onClick. pe_points_add is not stored in any fragment field, only in pointsAddView, so it can
 * still be detached later. unbind nulls the fields and removes all three listeners, and it throws
 * if it is called a second time.
 */
package com.company.lepay.ui.activity.delay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.schedule.ScrollablePanel;

public class DelayDelayCourseFragment_ViewBinding implements Unbinder {

  private DelayDelayCourseFragment target;

  /**
   * Held only so that unbind can remove the left arrow's listener.
   */
  private View leftView;

  /**
   * Held only so that unbind can remove the right arrow's listener.
   */
  private View rightView;

  private View pointsAddView;

  public DelayDelayCourseFragment_ViewBinding(final DelayDelayCourseFragment target, View source) {
    this.target = target;

    View view;
    target.scrollablePanel = Utils.findRequiredViewAsType(source, R.id.scrollable_panel, "field 'scrollablePanel'", ScrollablePanel.class);
    // The quoted description appears in the exception if iv_left is missing or is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_week, "field 'tvDateWeek'", TextView.class);
    target.tvDateDay = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tvDateDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
    // Looked up only for its click listener; the fragment keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.pe_points_add, "method 'onClick'");
    pointsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DelayDelayCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind throw instead of acting on
    // cleared views.
    this.target = null;

    target.scrollablePanel = null;
    target.ivLeft = null;
    target.tvDateWeek = null;
    target.tvDateDay = null;
    target.ivRight = null;
    target.mErrorLayout = null;

    // Detaching the listeners releases the captured fragment from views that may outlive it.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    pointsAddView.setOnClickListener(null);
    pointsAddView = null;
  }
}
