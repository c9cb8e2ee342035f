/*
 * Connects ChargeResultActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches debounced click handlers: taps on
 * tv_call2 go to OnCall2 and taps on btn_return go to OnReturn. unbind reverses this by nulling
 * the fields and detaching both listeners. It may be called only once per binding, because a
 * second call throws.
 */
package com.company.lepay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class ChargeResultActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ChargeResultActivity target;
    /**
     * tv_call2 is looked up once and serves as both the activity field and the click source; this
     * reference lets unbind remove its listener.
     */
    private View tvCall2View;
    /**
     * btn_return is not stored in any activity field, so this is its only reference and exists so
     * unbind can detach the listener.
     */
    private View btnReturnView;

    public ChargeResultActivity_ViewBinding(final ChargeResultActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description if the id is absent or the view has
        // another type, so a layout lacking any of these ids fails at bind time rather than on
        // first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_call2, "field 'tv_call2' and method 'OnCall2'");
        target.tv_call2 = Utils.castView(view, R.id.tv_call2, "field 'tv_call2'", TextView.class);
        tvCall2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCall2();
            }
        });
        target.tv_server_time = Utils.findRequiredViewAsType(source, R.id.tv_server_time, "field 'tv_server_time'", TextView.class);
        target.iv_fail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'iv_fail'", ImageView.class);
        target.iv_succeed = Utils.findRequiredViewAsType(source, R.id.iv_succeed, "field 'iv_succeed'", ImageView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.ll_ok = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
        target.ll_fail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
        target.ll_ok_text = Utils.findRequiredViewAsType(source, R.id.ll_ok_text, "field 'll_ok_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_return, "method 'OnReturn'");
        btnReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnReturn();
            }
        });
    }

    @Override
    public void unbind() {
        ChargeResultActivity target = this.target;
        // Guards against a second unbind; the target is cleared before the fields, so any later
        // call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_info = null;
        target.tv_call2 = null;
        target.tv_server_time = null;
        target.iv_fail = null;
        target.iv_succeed = null;
        target.tv_tips = null;
        target.ll_ok = null;
        target.ll_fail = null;
        target.ll_ok_text = null;

        tvCall2View.setOnClickListener(null);
        tvCall2View = null;
        btnReturnView.setOnClickListener(null);
        btnReturnView = null;
    }
}
