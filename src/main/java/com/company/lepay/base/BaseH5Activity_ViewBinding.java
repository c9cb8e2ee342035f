/*
 * Connects BaseH5Activity's webView field to the required WebView with id webview in the source
 * view, and clears that field on unbind; a second unbind throws IllegalStateException because the
 * target is nulled the first time.
 */
package com.company.lepay.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class BaseH5Activity_ViewBinding implements Unbinder {
    private BaseH5Activity target;

    public BaseH5Activity_ViewBinding(BaseH5Activity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        BaseH5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
