/*
 * Wires UserInfoActivity to its layout. The five TextView fields are found by id, type-checked and
 * stored on the activity. The four row layouts get debounced click listeners that forward to
 * onViewClicked, which switches on these same ids. unbind nulls the fields, detaches the listeners
 * and can run only once.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a second call throws instead of clearing fields twice.
   */
  private UserInfoActivity target;

  private View sexView;

  private View childBirthdayView;

  private View childHeightView;

  private View childWeightView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not a
    // TextView, so a layout change fails when the screen binds.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvChildBirthday = Utils.findRequiredViewAsType(source, R.id.tv_child_birthday, "field 'tvChildBirthday'", TextView.class);
    target.tvChildHeight = Utils.findRequiredViewAsType(source, R.id.tv_child_height, "field 'tvChildHeight'", TextView.class);
    target.tvChildWeight = Utils.findRequiredViewAsType(source, R.id.tv_child_weight, "field 'tvChildWeight'", TextView.class);
    // The clickable row carries the listener, not tv_sex; onViewClicked sees layout_sex and opens
    // the sex picker for tvSex.
    this.sexView = Utils.findRequiredView(source, R.id.layout_sex, "method 'onViewClicked'");
    this.sexView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.childBirthdayView = Utils.findRequiredView(source, R.id.layout_child_birthday, "method 'onViewClicked'");
    this.childBirthdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.childHeightView = Utils.findRequiredView(source, R.id.layout_child_height, "method 'onViewClicked'");
    this.childHeightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.childWeightView = Utils.findRequiredView(source, R.id.layout_child_weight, "method 'onViewClicked'");
    this.childWeightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvChildBirthday = null;
    target.tvChildHeight = null;
    target.tvChildWeight = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    this.sexView.setOnClickListener(null);
    this.sexView = null;
    this.childBirthdayView.setOnClickListener(null);
    this.childBirthdayView = null;
    this.childHeightView.setOnClickListener(null);
    this.childHeightView = null;
    this.childWeightView.setOnClickListener(null);
    this.childWeightView = null;
  }
}
