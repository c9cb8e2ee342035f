/*
 * Binds five AuthorizePhoneActivity view fields by id and routes clicks on the remove and add
 * buttons to authorRemove and authorAdd through debounced listeners. The two button views are kept
 * so unbind can remove their listeners. unbind nulls the fields and throws IllegalStateException
 * on a second call.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class AuthorizePhoneActivity_ViewBinding implements Unbinder {
  private AuthorizePhoneActivity target;

  private View viewBtnRemove;

  private View viewBtnAdd;

  @UiThread
  public AuthorizePhoneActivity_ViewBinding(final AuthorizePhoneActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. castView throws with the field name
    // if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.author_btnRemove, "field 'author_btnRemove' and method 'authorRemove'");
    target.author_btnRemove = Utils.castView(view, R.id.author_btnRemove, "field 'author_btnRemove'", Button.class);
    viewBtnRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorRemove();
      }
    });
    view = Utils.findRequiredView(source, R.id.author_btnAdd, "field 'author_btnAdd' and method 'authorAdd'");
    target.author_btnAdd = Utils.castView(view, R.id.author_btnAdd, "field 'author_btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorAdd();
      }
    });
    target.author_tvPhone = Utils.findRequiredViewAsType(source, R.id.author_tvPhone, "field 'author_tvPhone'", TextView.class);
    target.author_etPhone = Utils.findRequiredViewAsType(source, R.id.author_etPhone, "field 'author_etPhone'", EditText.class);
    // The toolbar field is bound from the author_toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.author_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the check above.
    this.target = null;

    target.author_btnRemove = null;
    target.author_btnAdd = null;
    target.author_tvPhone = null;
    target.author_etPhone = null;
    target.toolbar = null;

    // Listeners are detached before the button references are dropped, because they reference the
    // activity.
    viewBtnRemove.setOnClickListener(null);
    viewBtnRemove = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
