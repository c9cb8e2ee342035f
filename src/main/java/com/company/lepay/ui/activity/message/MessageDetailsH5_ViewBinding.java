/*
 * Binds the activity's webView field to the R.id.webview view in the constructor. unbind clears
 * that field and throws IllegalStateException if it is called a second time.
 */
package com.company.lepay.ui.activity.message;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MessageDetailsH5_ViewBinding implements Unbinder {
  private MessageDetailsH5 target;

  public MessageDetailsH5_ViewBinding(MessageDetailsH5 target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsH5 target = this.target;
    // Clearing target first is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
