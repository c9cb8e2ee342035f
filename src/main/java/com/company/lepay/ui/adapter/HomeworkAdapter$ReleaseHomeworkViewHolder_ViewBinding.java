/*
 * Binds HomeworkAdapter.ReleaseHomeworkViewHolder's subject icon, title, subject name, status
 * label and item_homework container, and sends clicks on that container to onViewClicked. The
 * container is stored in the holder field itemHomework and also kept here as itemHomeworkView, so
 * unbind can detach its listener after clearing the fields. Every lookup is required, so a layout
 * missing any of these ids fails when the holder is created. Clicks pass through a debouncing
 * listener that ignores a repeat click posted within the same frame.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class HomeworkAdapter$ReleaseHomeworkViewHolder_ViewBinding implements Unbinder {
    private HomeworkAdapter.ReleaseHomeworkViewHolder target;

    private View itemHomeworkView;

    public HomeworkAdapter$ReleaseHomeworkViewHolder_ViewBinding(final HomeworkAdapter.ReleaseHomeworkViewHolder target,
                                                                 View source) {
        this.target = target;

        View view;
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.item_release_homework_status = Utils.findRequiredViewAsType(source, R.id.item_release_homework_status, "field 'item_release_homework_status'", TextView.class);
        // The description names both the field and the click method, so an error about a missing
        // view mentions both uses.
        view = Utils.findRequiredView(source, R.id.item_homework, "field 'itemHomework' and method 'onViewClicked'");
        target.itemHomework = Utils.castView(view, R.id.item_homework, "field 'itemHomework'", RelativeLayout.class);
        itemHomeworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HomeworkAdapter.ReleaseHomeworkViewHolder target = this.target;
        // A second unbind throws, since target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSubject = null;
        target.tvTitle = null;
        target.tvSubject = null;
        target.item_release_homework_status = null;
        target.itemHomework = null;

        itemHomeworkView.setOnClickListener(null);
        itemHomeworkView = null;
    }
}
