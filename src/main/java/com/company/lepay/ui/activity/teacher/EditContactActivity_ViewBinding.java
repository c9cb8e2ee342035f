/*
 * Binds editRemark and ivDelete from the source view, failing if either is missing or of the wrong
 * type, and routes clicks on the delete icon to EditContactActivity.onViewClicked through
 * ButterKnife's DebouncingOnClickListener. unbind clears both fields, throws if called twice, and
 * removes the click listener.
 */
package com.company.lepay.ui.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class EditContactActivity_ViewBinding implements Unbinder {
    private EditContactActivity target;

    /**
     * Keeps the delete icon so unbind can detach its click listener after the activity's fields
     * are nulled.
     */
    private View deleteView;

    public EditContactActivity_ViewBinding(final EditContactActivity target, View source) {
        this.target = target;

        View view;
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editRemark = null;
        target.ivDelete = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
