/*
 * Generated ButterKnife binding. When constructed, it looks up the activity's views by id and
 * stores them in its fields, and it routes clicks on btnCode and btn_login to onViewClicked
 * through debouncing listeners. unbind undoes all of this, once.
 */
package com.company.lepay.ui.activity.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class PhoneCodeVerificationActivity_ViewBinding implements Unbinder {
  private PhoneCodeVerificationActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View btnCodeView;

  private View loginView;

  public PhoneCodeVerificationActivity_ViewBinding(final PhoneCodeVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type, naming the field in the
    // message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    // Looked up once and used both as the btnCode field and as a click source.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearlayout1 = Utils.findRequiredViewAsType(source, R.id.linearlayout1, "field 'linearlayout1'", LinearLayout.class);
    target.linearlayout2 = Utils.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    // btn_login is bound only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneCodeVerificationActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifyCode = null;
    target.btnCode = null;
    target.linearlayout1 = null;
    target.linearlayout2 = null;

    // Removing the listeners drops their hold on the activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
