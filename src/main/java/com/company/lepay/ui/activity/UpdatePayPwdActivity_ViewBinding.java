/*
 * Binds UpdatePayPwdActivity's toolbar and attaches debounced click listeners that call OnModify
 * and OnReset. The clicked views are kept so unbind can detach their listeners.
 */
package com.company.lepay.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
  private UpdatePayPwdActivity target;

  /**
   * Kept so unbind can remove the click listener from the modify entry.
   */
  private View modifyPayPwdView;

  /**
   * Kept so unbind can remove the click listener from the reset entry.
   */
  private View resetPayPwdView;

  public UpdatePayPwdActivity_ViewBinding(final UpdatePayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source
        , R.id.toolbar
        , "field 'toolbar'"
        , Toolbar.class);
    // Only a click handler is bound here; the view is not stored on the activity.
    view = Utils.findRequiredView(source
        , R.id.tv_modify_pay_pwd
        , "method 'OnModify'");
    modifyPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnModify();
      }
    });
    // Bound the same way as the modify entry, but calls OnReset.
    view = Utils.findRequiredView(source
        , R.id.tv_reset_pay_pwd
        , "method 'OnReset'");
    resetPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnReset();
      }
    });
  }

  /**
   * Can run only once; a second call throws IllegalStateException. It nulls the toolbar field,
   * then detaches both click listeners.
   */
  @Override
  public void unbind() {
    UpdatePayPwdActivity target = this.target;
    if (target == null)  {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;

    modifyPayPwdView.setOnClickListener(null);
    modifyPayPwdView = null;
    resetPayPwdView.setOnClickListener(null);
    resetPayPwdView = null;
  }
}
