/*
 * Finds the WebView with id webview and assigns it to the activity's webView field. unbind clears
 * the field and throws IllegalStateException if it is called a second time.
 */
package com.company.lepay.ui.activity.release.notice;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ShoolNoticeDetailH5_ViewBinding implements Unbinder {
    private ShoolNoticeDetailH5 target;

    public ShoolNoticeDetailH5_ViewBinding(ShoolNoticeDetailH5 target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ShoolNoticeDetailH5 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
