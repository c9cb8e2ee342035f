/*
 * Binds the confirmation screen's toolbar, layout rows, text and image views and next button to
 * the layout. Clicks on the next button go to OnNext through a debouncing listener. btnNext is
 * both a field and a click target, so its view is looked up once, cast for the field and kept for
 * unbind. unbind clears every field and the listener, and throws if the bindings were already
 * cleared.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class RegisterDetailConfirmActivity_ViewBinding implements Unbinder {
    private RegisterDetailConfirmActivity target;

    private View btnNextView;

    public RegisterDetailConfirmActivity_ViewBinding(final RegisterDetailConfirmActivity activity, View source) {
        this.target = activity;

        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The teacher rows are bound even though the activity never changes them.
        activity.ll_teacher_no = Utils.findRequiredViewAsType(source, R.id.ll_teacher_no, "field 'll_teacher_no'", LinearLayout.class);
        activity.ll_student_id = Utils.findRequiredViewAsType(source, R.id.ll_student_id, "field 'll_student_id'", LinearLayout.class);
        activity.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
        activity.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        activity.iv_school_logo = Utils.findRequiredViewAsType(source, R.id.iv_school_logo, "field 'iv_school_logo'", ImageView.class);
        activity.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
        activity.tv_student_id = Utils.findRequiredViewAsType(source, R.id.tv_student_id, "field 'tv_student_id'", TextView.class);
        activity.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        activity.tv_teacher_no = Utils.findRequiredViewAsType(source, R.id.tv_teacher_no, "field 'tv_teacher_no'", TextView.class);

        View view;
        // A single lookup serves both the field assignment and the click wiring below.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'OnNext'");
        activity.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        // The debouncing listener filters rapid repeat taps, so the id is not submitted twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnNext();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterDetailConfirmActivity activity = target;
        // A null target means unbind already ran once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        activity.toolbar = null;
        activity.ll_teacher_no = null;
        activity.ll_student_id = null;
        activity.ll_class = null;
        activity.tv_school_name = null;
        activity.iv_school_logo = null;
        activity.tv_class = null;
        activity.tv_student_id = null;
        activity.tv_name = null;
        activity.tv_teacher_no = null;
        activity.btnNext = null;

        // Detaching the listener releases the anonymous class that holds the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
