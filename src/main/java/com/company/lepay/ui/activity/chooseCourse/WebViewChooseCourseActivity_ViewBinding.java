/*
 * Sets WebViewChooseCourseActivity's webView, progressBar and toolbar fields to the views found by
 * id in source, and unbind sets all three to null again. findRequiredViewAsType throws at
 * construction if any view is missing or of the wrong type, so all three fields are non-null once
 * binding succeeds.
 */
package com.company.lepay.ui.activity.chooseCourse;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.FamiliarToolbar;

public class WebViewChooseCourseActivity_ViewBinding implements Unbinder {
  private WebViewChooseCourseActivity target;

  public WebViewChooseCourseActivity_ViewBinding(WebViewChooseCourseActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pergress, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", FamiliarToolbar.class);
  }

  @Override
  public void unbind() {
    WebViewChooseCourseActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.toolbar = null;
  }
}
