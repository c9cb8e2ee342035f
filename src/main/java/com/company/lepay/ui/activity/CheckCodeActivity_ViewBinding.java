/*
 * Attaches CheckCodeActivity to its layout. The constructor fills toolbar, tv_phone, etVerifyCode
 * and btnCode from required view ids, and routes debounced clicks on btnCode to OnCode and on
 * btn_next to OnNext. unbind nulls those fields, detaches both listeners, and throws if the
 * binding was already cleared.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class CheckCodeActivity_ViewBinding implements Unbinder {
    private CheckCodeActivity target;

    private View btnCodeView;
    /**
     * btn_next has no activity field; this reference exists only so unbind can remove its
     * listener.
     */
    private View btnNextView;

    public CheckCodeActivity_ViewBinding(final CheckCodeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
        View view;
        // btnCode is looked up once and serves as both the typed field and the click source for
        // OnCode; a view of the wrong type fails in castView with the quoted description.
        view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'OnCode'");
        target.btnCode = Utils.castView(view, R.id.btnCode,"field 'btnCode'", Button.class);
        btnCodeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnNext'");
        btnNextView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnNext();
            }
        });
    }

    @Override
    public void unbind() {
        CheckCodeActivity target = this.target;
        // The target is nulled right after this check, so a second unbind hits the exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_phone = null;
        target.etVerifyCode = null;
        target.btnCode = null;

        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
