/*
 * Binds RegisterDetailActivity's toolbar, buttons and two parallel view lists to the layout, and
 * routes clicks on the next button and the call text to OnNext and OnCall. Each list is built from
 * four required views in a fixed order, which lets OnNext pair ets index i with tils index i.
 * unbind clears every bound field and both click listeners, and throws if it is called a second
 * time.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterDetailActivity_ViewBinding implements Unbinder {
    private RegisterDetailActivity target;

    private View btnNextView;
    private View callView;

    public RegisterDetailActivity_ViewBinding(final RegisterDetailActivity activity, View source) {
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The add and delete buttons are only assigned here; no click handler is wired to them.
        activity.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
        activity.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", Button.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'OnNext'");
        btnNextView = view;
        // A debouncing listener, so rapid repeat taps do not send the ids more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnNext();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_call, "method 'OnCall'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.OnCall();
            }
        });

        // listFilteringNull builds the list without null entries. Because every lookup is
        // required, the list holds four layouts in the order 1 to 4.
        activity.tils = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.username_text_input_layout1, "field 'tils'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.username_text_input_layout2, "field 'tils'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.username_text_input_layout3, "field 'tils'", TextInputLayout.class),
                Utils.findRequiredViewAsType(source, R.id.username_text_input_layout4, "field 'tils'", TextInputLayout.class));
        // Built in the same 1-to-4 order as tils, which keeps the index pairing in OnNext correct.
        activity.ets = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.etID1, "field 'ets'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.etID2, "field 'ets'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.etID3, "field 'ets'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.etID4, "field 'ets'", EditText.class));
    }

    @Override
    public void unbind() {
        RegisterDetailActivity activity = target;
        if (activity == null) {
            // A null target means the bindings were already cleared by an earlier unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        activity.toolbar = null;
        activity.btnAdd = null;
        activity.btnDel = null;
        activity.tils = null;
        activity.ets = null;
        // Detaching both listeners releases the anonymous classes that hold the activity.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        callView.setOnClickListener(null);
        callView = null;
    }
}
