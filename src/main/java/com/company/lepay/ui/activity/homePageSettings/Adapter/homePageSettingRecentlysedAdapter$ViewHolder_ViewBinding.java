/*
 * Connects a homePageSettingRecentlysedAdapter.ViewHolder to its item view. imageView and textView
 * are found by id and stored in the holder. icon_item is only looked up so that its taps reach
 * onItemClick. unbind clears the fields and the listener, and it throws if called twice.
 */
package com.company.lepay.ui.activity.homePageSettings.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class homePageSettingRecentlysedAdapter$ViewHolder_ViewBinding implements Unbinder {
    private homePageSettingRecentlysedAdapter.ViewHolder target;
    private View clickView;

    public homePageSettingRecentlysedAdapter$ViewHolder_ViewBinding(homePageSettingRecentlysedAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);

        // icon_item is not stored in the holder. clickView keeps it only so that unbind can detach
        // the listener.
        View view = Utils.findRequiredView(source, R.id.icon_item, "method 'onItemClick'");
        clickView = view;
        // The debouncing listener ignores repeat clicks until the main thread has moved on, so a
        // double tap calls onItemClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        homePageSettingRecentlysedAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.textView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
