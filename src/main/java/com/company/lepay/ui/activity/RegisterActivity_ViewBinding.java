/*
 * Connects RegisterActivity's view fields and click handlers to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it directly into the activity's package-private fields. For clickable views it
 * installs a debouncing listener that calls sendCode, onUrl or onNext. The three clickable views
 * are kept here so unbind can detach their listeners. unbind may run only once, and a second call
 * throws.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private RegisterActivity target;

    private View btnCodeView;
    private View registerAcceptView;
    private View btnNextView;


    public RegisterActivity_ViewBinding(final RegisterActivity activity, View source) {
        this.target = activity;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'sendCode'");
        // This view is both a field and a click target, so it is looked up once and then cast
        // separately for the field.
        activity.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
        btnCodeView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap triggers only
        // one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.sendCode();
            }
        });
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        activity.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
        activity.etPwd1 = Utils.findRequiredViewAsType(source, R.id.etPwd1, "field 'etPwd1'", EditText.class);
        activity.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd2, "field 'etPwd2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_register_accept, "field 'tv_register_accept' and method 'onUrl'");
        activity.tv_register_accept = Utils.castView(view, R.id.tv_register_accept, "field 'tv_register_accept'", TextView.class);
        registerAcceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through to onUrl, which does not use it.
                activity.onUrl(p0);
            }
        });

        activity.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        activity.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);

        activity.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
        activity.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        activity.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
        activity.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);

        // btnNext has only a click handler and no activity field, so the view is kept only here so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onNext();
            }
        });

    }

    @Override
    public void unbind() {
        RegisterActivity activity = target;
        // Reaching here with a null target means unbind already ran.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call throws.
        target = null;

        activity.btnCode = null;
        activity.toolbar = null;
        activity.etPhone = null;
        activity.etVerifyCode = null;
        activity.etPwd1 = null;
        activity.etPwd2 = null;
        activity.tv_register_accept = null;
        activity.checkbox = null;
        activity.checkbox2 = null;

        activity.linearLayout1 = null;
        activity.linearLayout2 = null;
        activity.linearLayout3 = null;
        activity.linearLayout4 = null;

        // Detaching the listeners releases the anonymous classes that hold the activity.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        registerAcceptView.setOnClickListener(null);
        registerAcceptView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
