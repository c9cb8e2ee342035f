/*
 * Connects a customNavigationAllAdapter.ViewHolder to its item view. The constructor stores the
 * container, the icon and the label in the holder and routes container taps to onItemClick. unbind
 * clears them once.
 */
package com.company.lepay.ui.activity.homePageSettings.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class customNavigationAllAdapter$ViewHolder_ViewBinding implements Unbinder {
    private customNavigationAllAdapter.ViewHolder target;
    private View clickView;

    public customNavigationAllAdapter$ViewHolder_ViewBinding(customNavigationAllAdapter.ViewHolder target, View source) {
        this.target = target;

        // This lookup serves both as the icon_item field and as the click target. A missing id
        // fails at once, with the description string in the error.
        View view = Utils.findRequiredView(source, R.id.icon_item, "field 'icon_item' and method 'onItemClick'");
        target.icon_item = Utils.castView(view, R.id.icon_item, "field 'icon_item'", RelativeLayout.class);
        clickView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        customNavigationAllAdapter.ViewHolder target = this.target;
        // The target is nulled before clearing, so a repeated unbind throws instead of running
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon_item = null;
        target.imageView = null;
        target.textView = null;

        // The listener is removed through clickView, which is stored only for this step.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
