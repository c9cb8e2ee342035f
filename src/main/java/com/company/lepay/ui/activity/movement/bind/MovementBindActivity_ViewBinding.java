/*
 * Wires the bind screen's tv_bind view to its tvBind field and routes debounced clicks on it to
 * onViewClicked. unbind undoes both and may run only once; a second call throws
 * IllegalStateException.
 */
package com.company.lepay.ui.activity.movement.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MovementBindActivity_ViewBinding implements Unbinder {
    private MovementBindActivity target;

    private View tvBindView;

    public MovementBindActivity_ViewBinding(final MovementBindActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MovementBindActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;

        target.tvBind = null;

        // The view reference is kept so its listener can be removed here after the activity's
        // field is already null.
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
