/*
 * Binds the webview view from the given source into the activity's webView and clears it on
 * unbind. A second unbind throws IllegalStateException, because the target is nulled on the first.
 */
package com.company.lepay.ui.activity.cookbook;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

/**
 * CoolBookActivity_ViewBinding
 *
 */

public class CoolBookActivity_ViewBinding implements Unbinder {
    private CoolBookActivity target;

    public CoolBookActivity_ViewBinding(CoolBookActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the layout has no webview id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        CoolBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
