/*
 * Generated ButterKnife binding that fills etPwdNew and checkbox2 from the layout and sends
 * btn_login clicks to onNext. unbind clears the fields and the listener.
 */
package com.company.lepay.ui.activity.info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PhonePwdVerificationActivity_ViewBinding implements Unbinder {
  private PhonePwdVerificationActivity target;

  private View loginView;

  public PhonePwdVerificationActivity_ViewBinding(final PhonePwdVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.etPwdNew = Utils.findRequiredViewAsType(source, R.id.et_pwd_new, "field 'etPwdNew'", EditText.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    // The button is bound only for its click, and is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onNext'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, though onNext reads only the password field.
        target.onNext(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhonePwdVerificationActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwdNew = null;
    target.checkbox2 = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
