/*
 * Connects the activity to its layout by finding the required RecyclerView and the btn_login view,
 * and routes clicks on that button to onViewClicked through a debouncing listener. unbind clears
 * these references and the listener. It may run only once, because a second call throws
 * IllegalStateException.
 */
package com.company.lepay.ui.activity.relationShip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class BindRelationShipActivity_ViewBinding implements Unbinder {
    private BindRelationShipActivity target;
    private View btnLogin;

    public BindRelationShipActivity_ViewBinding(final BindRelationShipActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the quoted text names the field in that
        // error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BindRelationShipActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        btnLogin.setOnClickListener(null);
        btnLogin = null;
    }
}
