/*
 * Fills the activity's ten view fields by id and wires three views to OnCharge, OnRoot and OnTips
 * through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind may only run
 * once: a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity.card;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class PrepareChargeNewActivity_ViewBinding implements Unbinder {
  private PrepareChargeNewActivity target;

  private View chargeButton;
  private View rootLayout;
  private View tipsIcon;

  public PrepareChargeNewActivity_ViewBinding(PrepareChargeNewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", FamiliarToolbar.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_patch_account = Utils.findRequiredViewAsType(source, R.id.tv_patch_account, "field 'tv_patch_account'", TextView.class);
    target.tv_card_id = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tv_card_id'", TextView.class);
    target.et_count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
    target.tv_append_balance = Utils.findRequiredViewAsType(source, R.id.tv_append_balance, "field 'tv_append_balance'", TextView.class);
    // The quoted method name is only used in the error raised when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btnCharge, "method 'OnCharge'");
    chargeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnCharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'OnRoot'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on because OnRoot needs its window token to hide the
        // keyboard.
        target.OnRoot(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'OnTips'");
    tipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnTips();
      }
    });
  }

  @Override
  public void unbind() {
    PrepareChargeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.toolbar = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.tv_name = null;
    target.tv_balance = null;
    target.tv_patch_account = null;
    target.tv_card_id = null;
    target.et_count = null;
    target.tv_append_balance = null;

    // Removing the click listeners drops the anonymous listeners' references to the activity, so
    // the views no longer call into it.
    chargeButton.setOnClickListener(null);
    chargeButton = null;
    rootLayout.setOnClickListener(null);
    rootLayout = null;
    tipsIcon.setOnClickListener(null);
    tipsIcon = null;
  }
}
