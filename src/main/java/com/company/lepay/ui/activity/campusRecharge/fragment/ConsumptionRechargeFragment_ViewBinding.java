/*
 * Binds the fragment's four view fields to views looked up by id in the given root; a missing id
 * or wrong type makes ButterKnife's required lookup throw. unbind nulls those fields and may only
 * run once: a second call throws IllegalStateException, because the target is cleared the first
 * time.
 */
package com.company.lepay.ui.activity.campusRecharge.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class ConsumptionRechargeFragment_ViewBinding implements Unbinder {
  private ConsumptionRechargeFragment target;

  public ConsumptionRechargeFragment_ViewBinding(ConsumptionRechargeFragment target, View source) {
    this.target = target;

    target.elFrc = Utils.findRequiredViewAsType(source, R.id.el_fcr, "field 'elFrc'", EmptyLayout.class);
    target.rvFcr = Utils.findRequiredViewAsType(source, R.id.rv_fcr, "field 'rvFcr'", RecyclerView.class);
    target.srlFcr = Utils.findRequiredViewAsType(source, R.id.srl_fcr, "field 'srlFcr'", SwipeRefreshLayout.class);
    target.tvFcrPrompt = Utils.findRequiredViewAsType(source, R.id.tv_fcr_prompt, "field 'tvFcrPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumptionRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this binding keeps no reference to
    // the fragment afterwards.
    this.target = null;

    target.elFrc = null;
    target.rvFcr = null;
    target.srlFcr = null;
    target.tvFcrPrompt = null;
  }
}
