/*
 * Offers two routes for the payment password: modify, which opens ModifyPayPwd1Activity, and
 * reset, which opens CheckCodeActivity. The generated binding wires the two text views to OnModify
 * and OnReset.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.ui.base.StatusBarActivity;

public class UpdatePayPwdActivity extends StatusBarActivity {
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pay_pwd);
        ButterKnife.bind(this);
        // The toolbar's navigation click is handled by ActivityLaunchClickListener with this
        // activity.
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
    }

    /**
     * Invoked by the binding when tv_modify_pay_pwd is clicked; the target activity is given by
     * its fully qualified class name.
     */
    public void OnModify(){
        startActivityByName("com.company.lepay.ui.activity.ModifyPayPwd1Activity", new Intent());
    }

    /**
     * Invoked by the binding when tv_reset_pay_pwd is clicked; the reset route starts at the
     * code-check screen.
     */
    public void OnReset(){
        startActivityByName("com.company.lepay.ui.activity.CheckCodeActivity", new Intent());
    }
}
