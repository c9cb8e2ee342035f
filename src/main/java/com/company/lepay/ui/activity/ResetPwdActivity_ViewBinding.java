/*
 * Binds ResetPwdActivity to its layout. The constructor finds each required view by id and stores
 * it in the activity's package-visible fields. It also attaches debounced click listeners, so
 * btnCode calls sendCode and btnNext calls onNext. unbind sets every injected field to null and
 * detaches both listeners, and it may run only once because a second call throws
 * IllegalStateException.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Stored apart from the Button field so that unbind can still detach the listener after it has
   * cleared the target's fields.
   */
  private View viewCode;

  private View viewNext;

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // btnCode is both a field and a click target. The view is found once, cast to Button for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'sendCode'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.etPwd1, "field 'etPwd1'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd2, "field 'etPwd2'", EditText.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearlayout4, "field 'linearLayout4'", LinearLayout.class);
    // btnNext is only a click target and not a field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the guard above.
    this.target = null;

    target.btnCode = null;
    target.toolbar = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.etPwd1 = null;
    target.checkbox = null;
    target.etPwd2 = null;
    target.checkbox2 = null;
    target.linearLayout4 = null;

    viewCode.setOnClickListener(null);
    viewCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
