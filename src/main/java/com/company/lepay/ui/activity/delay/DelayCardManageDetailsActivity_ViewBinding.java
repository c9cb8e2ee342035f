/*
 * Binds views from a source layout into DelayCardManageDetailsActivity's fields and routes taps on
 * the portrait-change view and the points-add button to the activity's onClick. The constructor
 * does all lookups and listener wiring, and unbind undoes them in the same set. unbind is meant to
 * run once: it clears the target reference first, so a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity.delay;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.LabelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DelayCardManageDetailsActivity_ViewBinding implements Unbinder {

  private DelayCardManageDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the portrait-change view after the
   * activity's field has been nulled.
   */
  private View changePortraitView;

  /**
   * Kept for the same reason as changePortraitView, for the points-add button.
   */
  private View pointsAddView;

  /**
   * Each lookup throws with the quoted description if the id is missing from source or the view
   * has the wrong type, so a layout change fails here rather than later as a null field.
   */
  public DelayCardManageDetailsActivity_ViewBinding(final DelayCardManageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_portrait, "field 'iv_change_portrait' and method 'onClick'");
    target.iv_change_portrait = Utils.castView(view, R.id.iv_change_portrait, "field 'iv_change_portrait'", AppCompatTextView.class);
    changePortraitView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before forwarding
    // one tap to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ship_name = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'ship_name'", LabelLayout.class);
    target.ship_relative = Utils.findRequiredViewAsType(source, R.id.ship_relative, "field 'ship_relative'", LabelLayout.class);
    target.ship_idcard = Utils.findRequiredViewAsType(source, R.id.ship_idcard, "field 'ship_idcard'", LabelLayout.class);
    view = Utils.findRequiredView(source, R.id.pe_points_add, "field 'pe_points_add' and method 'onClick'");
    target.pe_points_add = Utils.castView(view, R.id.pe_points_add, "field 'pe_points_add'", AppCompatButton.class);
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
    DelayCardManageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind hits the check above instead
    // of touching the views again.
    this.target = null;

    target.iv_portrait = null;
    target.iv_change_portrait = null;
    target.ship_name = null;
    target.ship_relative = null;
    target.ship_idcard = null;
    target.pe_points_add = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    changePortraitView.setOnClickListener(null);
    changePortraitView = null;
    pointsAddView.setOnClickListener(null);
    pointsAddView = null;
  }
}
