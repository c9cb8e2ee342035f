/*
 * Binds LimitChildActivity's title views and list to its layout and sends clicks on the right
 * title text and the back area to onViewClicked. unbind clears all four fields, detaches both
 * listeners and throws if called a second time.
 */
package com.company.lepay.ui.activity.limit;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LimitChildActivity_ViewBinding implements Unbinder {
    private LimitChildActivity target;

    private View viewTitleRight;
    private View viewBackContent;

    public LimitChildActivity_ViewBinding(final LimitChildActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleMid = Utils.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
        // The right title text acts as the confirm action, so it is found as a View, cast to
        // TextView for its field and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        // back_content has no field; it is bound only so a click on it finishes the activity
        // through onViewClicked.
        view = Utils.findRequiredView(source, R.id.back_content, "method 'onViewClicked'");
        viewBackContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LimitChildActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitleMid = null;
        target.tvTitleRight = null;
        target.listView = null;

        // Detaching both listeners releases the views' references to the activity held by the
        // anonymous listeners.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewBackContent.setOnClickListener(null);
        viewBackContent = null;
    }
}
