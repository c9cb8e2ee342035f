/*
 * Injects PrepareChargeActivity's ten view fields by id, with three preset checkboxes among them.
 * It attaches debouncing click listeners that route btnCharge to OnCharge, ll_root to OnRoot and
 * iv_tips to OnTips. Each lookup throws if its id is missing from the layout or the view has the
 * wrong type. unbind nulls every injected field and detaches all three listeners, and a second
 * call throws.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class PrepareChargeActivity_ViewBinding implements Unbinder {
  private PrepareChargeActivity target;

  /**
   * This field, llRoot and ivTips are kept only so unbind can remove the listeners installed on
   * those views.
   */
  private View btnCharge;

  private View llRoot;

  private View ivTips;

  public PrepareChargeActivity_ViewBinding(final PrepareChargeActivity target, View source) {
    this.target = target;

    View view;
    // The layout id is base_toolbar, not toolbar, and the view must be a FamiliarToolbar for the
    // cast to succeed.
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
    view = Utils.findRequiredView(source, R.id.btnCharge, "method 'OnCharge'");
    btnCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCharge();
      }
    });
    // OnRoot receives the clicked root view itself, whose window token it uses to hide the
    // keyboard.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'OnRoot'");
    llRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnRoot(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'OnTips'");
    ivTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnTips();
      }
    });
  }

  @Override
  public void unbind() {
    PrepareChargeActivity target = this.target;
    // Nulling target first makes any repeated unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching each listener drops the anonymous class's reference to the activity.
    btnCharge.setOnClickListener(null);
    btnCharge = null;
    llRoot.setOnClickListener(null);
    llRoot = null;
    ivTips.setOnClickListener(null);
    ivTips = null;
  }
}
