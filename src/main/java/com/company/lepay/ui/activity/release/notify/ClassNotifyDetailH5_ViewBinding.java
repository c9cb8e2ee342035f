/*
 * Puts the layout's "webview" view into ClassNotifyDetailH5.webView on construction and clears
 * that field on unbind, so webView is usable only between the two.
 */
package com.company.lepay.ui.activity.release.notify;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ClassNotifyDetailH5_ViewBinding implements Unbinder {
  private ClassNotifyDetailH5 target;

  public ClassNotifyDetailH5_ViewBinding(ClassNotifyDetailH5 target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ClassNotifyDetailH5 target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
