/*
 * Sets ChooseCourseDetailH5's webView field to the R.id.webview view found in source, and unbind
 * sets it to null again.
 */
package com.company.lepay.ui.activity.chooseCourse;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ChooseCourseDetailH5_ViewBinding implements Unbinder {
  private ChooseCourseDetailH5 target;

  public ChooseCourseDetailH5_ViewBinding(ChooseCourseDetailH5 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a WebView, so the field is
    // non-null after construction.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ChooseCourseDetailH5 target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
