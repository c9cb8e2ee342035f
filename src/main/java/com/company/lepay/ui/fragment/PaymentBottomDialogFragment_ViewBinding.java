/*
 * Hooks the three text buttons of PaymentBottomDialogFragment to its OnHelp, OnSetting and
 * OnCancel methods through debouncing listeners. No view fields are assigned. unbind only removes
 * the listeners and clears the stored views, and throws if called twice.
 */
package com.company.lepay.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PaymentBottomDialogFragment_ViewBinding implements Unbinder {
  private PaymentBottomDialogFragment target;

  private View helpView;
  private View settingView;
  private View cancelView;

  public PaymentBottomDialogFragment_ViewBinding(final PaymentBottomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'OnHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'OnSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // target is the guard: the first unbind clears it, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    helpView.setOnClickListener(null);
    helpView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
