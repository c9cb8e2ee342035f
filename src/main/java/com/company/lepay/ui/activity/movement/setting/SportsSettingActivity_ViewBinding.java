/*
 * Connects a SportsSettingActivity to its inflated layout. The constructor finds nine views by id
 * under the given root and keeps each one so its listener can be removed later. Every click goes
 * to the activity's onViewClicked through a DebouncingOnClickListener. Only the wrist-bind view is
 * also handed to the activity, as its TextView field tvWristBind. unbind undoes both steps, and a
 * binding can be unbound only once.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SportsSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null value marks the binding as
   * already cleared.
   */
  private SportsSettingActivity target;

  /**
   * This view is both the activity's tvWristBind field and a click source; the other eight view
   * fields exist only so unbind can detach their listeners.
   */
  private View wristBindView;

  private View remindView;

  private View userInfoView;

  private View sportsAimsView;

  private View sedentaryView;

  private View liftWristView;

  private View heartRateView;

  private View wristInfoView;

  private View wristUnbindView;

  public SportsSettingActivity_ViewBinding(SportsSettingActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with this description if tv_wrist_bind is
    // absent, so a layout missing any of these ids fails when the screen binds, not on a later
    // click.
    this.wristBindView = Utils.findRequiredView(source, R.id.tv_wrist_bind, "field 'tvWristBind' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field description on a
    // mismatch, before any listener is attached.
    target.tvWristBind = Utils.castView(wristBindView, R.id.tv_wrist_bind, "field 'tvWristBind'", TextView.class);
    // Further clicks on this or any other debounced view are ignored until the main thread runs a
    // task posted at the first click, so a quick double tap reaches onViewClicked once.
    this.wristBindView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // The clicked view itself is passed on, so one handler can tell the nine views apart by id.
    this.remindView = Utils.findRequiredView(source, R.id.tv_remind, "method 'onViewClicked'");
    this.remindView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.userInfoView = Utils.findRequiredView(source, R.id.tv_user_info, "method 'onViewClicked'");
    this.userInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.sportsAimsView = Utils.findRequiredView(source, R.id.tv_sports_aims, "method 'onViewClicked'");
    this.sportsAimsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.sedentaryView = Utils.findRequiredView(source, R.id.tv_sedentary, "method 'onViewClicked'");
    this.sedentaryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.liftWristView = Utils.findRequiredView(source, R.id.tv_lift_wrist, "method 'onViewClicked'");
    this.liftWristView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.heartRateView = Utils.findRequiredView(source, R.id.tv_heart_rate, "method 'onViewClicked'");
    this.heartRateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.wristInfoView = Utils.findRequiredView(source, R.id.tv_wrist_info, "method 'onViewClicked'");
    this.wristInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    this.wristUnbindView = Utils.findRequiredView(source, R.id.tv_wrist_unbind, "method 'onViewClicked'");
    this.wristUnbindView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  public void unbind() {
    SportsSettingActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of hitting the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWristBind = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // callback into the activity.
    this.wristBindView.setOnClickListener(null);
    this.wristBindView = null;
    this.remindView.setOnClickListener(null);
    this.remindView = null;
    this.userInfoView.setOnClickListener(null);
    this.userInfoView = null;
    this.sportsAimsView.setOnClickListener(null);
    this.sportsAimsView = null;
    this.sedentaryView.setOnClickListener(null);
    this.sedentaryView = null;
    this.liftWristView.setOnClickListener(null);
    this.liftWristView = null;
    this.heartRateView.setOnClickListener(null);
    this.heartRateView = null;
    this.wristInfoView.setOnClickListener(null);
    this.wristInfoView = null;
    this.wristUnbindView.setOnClickListener(null);
    this.wristUnbindView = null;
  }
}
