/*
 * Connects IdentityCardInformation's view fields to the inflated layout and routes login-button
 * taps to enterMainActivity, then undoes all of it in unbind. The constructor assigns every field
 * at once; unbind clears them, detaches the click listener and may run only once.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IdentityCardInformation_ViewBinding implements Unbinder {
  private IdentityCardInformation target;

  /**
   * Kept so unbind can remove the click listener from the button after the target's fields are
   * cleared.
   */
  private View btnLoginView;

  public IdentityCardInformation_ViewBinding(final IdentityCardInformation target, View source) {
    this.target = target;

    View view;
    target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
    target.identity_school_name = Utils.findRequiredViewAsType(source, R.id.identity_school_name, "field 'identity_school_name'", TextView.class);
    target.identity_name = Utils.findRequiredViewAsType(source, R.id.identity_name, "field 'identity_name'", TextView.class);
    target.identity_class_name = Utils.findRequiredViewAsType(source, R.id.identity_class_name, "field 'identity_class_name'", TextView.class);
    // The button is found without a cast first so the same view can be both cast into the field
    // and given the click listener; the description names both uses for the error raised if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'enterMainActivity'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterMainActivity();
      }
    });
    target.iv_school_icon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'iv_school_icon'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    IdentityCardInformation target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdentify = null;
    target.identity_school_name = null;
    target.identity_name = null;
    target.identity_class_name = null;
    target.btn_login = null;
    target.iv_school_icon = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
