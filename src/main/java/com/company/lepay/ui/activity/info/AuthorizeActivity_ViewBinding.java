/*
 * Binds AuthorizeActivity's views by resource id, wires the login button's clicks to
 * onViewClicked, and later releases them. The constructor fills the activity's four view fields
 * from the given root view. unbind nulls those fields, drops the click listener and clears its own
 * target, so unbind may run only once.
 */
package com.company.lepay.ui.activity.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class AuthorizeActivity_ViewBinding implements Unbinder {
    private AuthorizeActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View loginView;

    public AuthorizeActivity_ViewBinding(final AuthorizeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // string names the field for that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.layoutMobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'layoutMobile'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source,R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view,R.id.btn_login, "field 'btnLogin'", Button.class);
        loginView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
        // submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source,R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AuthorizeActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.layoutMobile = null;
        target.btnLogin = null;
        target.recyclerView = null;
        // Removing the listener drops the button's reference to the activity.
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
