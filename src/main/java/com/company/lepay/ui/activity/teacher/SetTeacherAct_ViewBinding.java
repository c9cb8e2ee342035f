/*
 * Connects the layout of SetTeacherAct to that activity. The constructor looks up views by id in
 * the source view, stores six of them in the activity's fields, and attaches click listeners that
 * call the activity's handler methods. The six clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners later. unbind must run only once, after the
 * constructor, and it empties both the activity's fields and these references.
 */
package com.company.lepay.ui.activity.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SetTeacherAct_ViewBinding  implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and that null also marks the bindings as
     * already cleared.
     */
    private SetTeacherAct target;

    private View viewDispatchUser;

    private View viewLoginPwd;

    private View viewAbout;

    private View viewPhoneNumber;

    private View viewCheckUpdate;

    private View viewUpdateSetting;

    public SetTeacherAct_ViewBinding(SetTeacherAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the given field description,
        // if the id is missing from the layout or the view has another type. A layout change
        // therefore fails at bind time.
        target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'",
                TextView.class);
        // The dispatch-user view is both a bound field and a click target, so it is looked up once
        // and then cast instead of being searched for twice.
        view = Utils.findRequiredView(source, R.id.tv_dispatch_user, "field 'tv_dispatch' and method 'authorPhone'");
        target.tv_dispatch = Utils.castView(view, R.id.tv_dispatch_user, "field 'tv_dispatch'", TextView.class);
        viewDispatchUser = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after an accepted one,
        // so a fast double tap calls authorPhone only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authorPhone();
            }
        });
        // The layout id and the field differ here: the view with id tv_phone is what the activity
        // sees as mUpdateSettings.
        target.mUpdateSettings = Utils.findRequiredViewAsType(source,
                R.id.tv_phone, "field 'mUpdateSettings'", TextView.class);
        target.mHasUpdateImg = Utils.findRequiredViewAsType(source,
                R.id.update_red_point, "field 'mHasUpdateImg'", ImageView.class);
        target.mVersionTx = Utils.findRequiredViewAsType(source,
                R.id.software_version, "field 'mVersionTx'", TextView.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source,
                R.id.tv_phone_number, "field 'mPhoneNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onLoginPwd'");
        viewLoginPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginPwd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "method 'onHelpCenter'");
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHelpCenter();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_phone_number, "method 'onPhoneNumber'");
        viewPhoneNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_check_update, "method 'checkUpdate'");
        viewCheckUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkUpdate();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_update_setting, "method 'updateSetting'");
        viewUpdateSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateSetting();
            }
        });
    }

    @Override
    public void unbind() {
        SetTeacherAct target = this.target;
        // A second call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_exit = null;
        target.tv_dispatch = null;
        target.mUpdateSettings = null;
        target.mHasUpdateImg = null;
        target.mVersionTx = null;
        target.mPhoneNumber = null;

        // Each listener holds the activity, so removing it stops the view from keeping the
        // activity reachable.
        viewDispatchUser.setOnClickListener(null);
        viewDispatchUser = null;
        viewLoginPwd.setOnClickListener(null);
        viewLoginPwd = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewPhoneNumber.setOnClickListener(null);
        viewPhoneNumber = null;
        viewCheckUpdate.setOnClickListener(null);
        viewCheckUpdate = null;
        viewUpdateSetting.setOnClickListener(null);
        viewUpdateSetting = null;
    }

}
