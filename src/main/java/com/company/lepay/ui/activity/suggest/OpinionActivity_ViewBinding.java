/*
 * Binds OpinionActivity's views by id through ButterKnife and routes clicks on the commit button
 * to target.commit(); unbind reverses every assignment.
 */
package com.company.lepay.ui.activity.suggest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class OpinionActivity_ViewBinding implements Unbinder {
    private OpinionActivity target;

    private View commitView;

    public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
        this.target = target;

        View view;
        target.repairEvaluateContent = Utils.findRequiredViewAsType(source, R.id.repair_evaluate_content, "field 'repairEvaluateContent'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // One lookup serves both the field and the click handler. The view is kept in commitView
        // so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.repair_evaluate_commit, "field 'mCommitBtn' and method 'commit'");
        target.mCommitBtn = Utils.castView(view, R.id.repair_evaluate_commit, "field 'mCommitBtn'", AppCompatButton.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind() {
        OpinionActivity target = this.target;
        // A second unbind throws, because the first call cleared target. The fields are then
        // nulled and the listener removed, so the views no longer hold the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.repairEvaluateContent = null;
        target.tvCount = null;
        target.mCommitBtn = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
