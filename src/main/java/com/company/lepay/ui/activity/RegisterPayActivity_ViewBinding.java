/*
 * Binds RegisterPayActivity to its layout. The constructor looks up the toolbar and the password
 * grid by id and stores them in the activity's fields. It then wires the next and help views to
 * debounced click handlers that call OnNext and OnHelp. unbind reverses this by clearing the
 * fields and detaching both listeners, and it may run only once because a second call throws.
 */
package com.company.lepay.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.password.GridPasswordView;

public class RegisterPayActivity_ViewBinding implements Unbinder {
  private RegisterPayActivity target;

  /**
   * Kept so that unbind can detach the listener set on the btnNext view.
   */
  private View viewNext;

  private View viewHelp;

  public RegisterPayActivity_ViewBinding(final RegisterPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gpv_pay_pwd1 = Utils.findRequiredViewAsType(source, R.id.gpv_pay_pwd1, "field 'gpv_pay_pwd1'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'OnNext'");
    viewNext = view;
    // The listener is debounced, so quick repeated taps do not each call OnNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'OnHelp'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnHelp();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPayActivity target = this.target;
    // The first unbind sets target to null, so this guard rejects every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gpv_pay_pwd1 = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
