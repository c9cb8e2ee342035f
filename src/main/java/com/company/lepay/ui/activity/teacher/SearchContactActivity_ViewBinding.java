/*
 * Connects SearchContactActivity's package-private view fields to the inflated layout and routes
 * taps to its onViewClicked. The constructor looks up each required view by id and assigns it to
 * the activity. It sets debouncing click listeners on back_content and image_del, keeping those
 * views so unbind can later detach the listeners. unbind nulls every field and listener, and a
 * second call throws.
 */
package com.company.lepay.ui.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SearchContactActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used as the already-unbound marker.
     */
    private SearchContactActivity target;
    private View viewBackContent;
    private View viewImageDel;

    public SearchContactActivity_ViewBinding(final SearchContactActivity target2, View source) {
        this.target = target2;
        // Required lookups fail when an id is absent, naming the field in the message.
        target2.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target2.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        target2.tvTitleMid = Utils.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
        target2.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target2.textNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'textNo'", TextView.class);
        target2.listview = Utils.findRequiredViewAsType(source, R.id.list_teacher, "field 'listview'", RecyclerView.class);
        // Kept in a field so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.back_content, "method 'onViewClicked'");
        this.viewBackContent = view;
        // Debouncing drops taps that arrive too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.image_del, "method 'onViewClicked'");
        this.viewImageDel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchContactActivity target2 = this.target;
        // A null target means unbind has already run.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.ivBack = null;
        target2.tvTitleLeft = null;
        target2.tvTitleMid = null;
        target2.edit_search = null;
        target2.textNo = null;
        target2.listview = null;
        // Listeners are removed so the views no longer hold the activity.
        this.viewBackContent.setOnClickListener(null);
        this.viewBackContent = null;
        this.viewImageDel.setOnClickListener(null);
        this.viewImageDel = null;
    }
}
