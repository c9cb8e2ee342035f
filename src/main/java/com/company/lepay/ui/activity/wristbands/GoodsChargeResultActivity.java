/*
 * Shows the outcome of a charge payment from the "isSuccess" and "chargeInfo" extras. When
 * isSuccess equals 1 it posts EventMsg(true) on the default EventBus and shows the success views;
 * any other value, including a missing extra, shows the failure views. The contact number and
 * server time come from UserSession, and OnCall2 and OnReturn are invoked from clicks wired by the
 * view binding.
 */
package com.company.lepay.ui.activity.wristbands;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.widget.FamiliarToolbar;

import org.greenrobot.eventbus.EventBus;

public class GoodsChargeResultActivity extends StatusBarActivity implements View.OnClickListener {
    TextView tv_info;
    ImageView iv_fail;
    TextView tv_call2;
    TextView tv_server_time;
    private String chargeInfo;
    /**
     * Stays 0 when the intent has no extras, so missing data shows the failure layout.
     */
    private int isSuccess;
    protected FamiliarToolbar toolbar;
    ImageView iv_succeed;
    LinearLayout ll_ok;
    LinearLayout ll_fail;
    Button btn_return;

    public void OnCall2() {
        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
        // placing the call.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("tel:" + UserSession.getInstance(this).getTelephone())));
    }

    public void OnReturn() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_charge_result);
        // Binding must come before the view fields are used below, since they stay null until
        // GoodsChargeResultActivity_ViewBinding assigns them.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.base_toolbar);
        if (toolbar != null) {
            toolbar.setClickListener(toolbarClickListener);
        }
        this.toolbar.showRightNav(2);
        toolbar.setNormalRightText("");
        toolbar.setTitleText(R.string.common_payment_result);
        if (getIntent().getExtras() != null) {
            chargeInfo = getIntent().getStringExtra("chargeInfo");
            isSuccess = getIntent().getIntExtra("isSuccess", 0);
            getIntent().getIntExtra("type", -1);
        }
        if (isSuccess == 1) {
            // The event is posted only on success, so subscribers hear nothing on failure.
            EventBus.getDefault().post(new EventMsg(true));
            iv_succeed.setVisibility(View.VISIBLE);
            ll_ok.setVisibility(View.VISIBLE);
            iv_fail.setVisibility(View.GONE);
            btn_return.setText("完成");
        } else {
            btn_return.setText("返回");
            iv_fail.setVisibility(View.VISIBLE);
            ll_ok.setVisibility(View.GONE);
        }
        // ll_fail is made visible in both outcomes.
        ll_fail.setVisibility(View.VISIBLE);
        // A null or empty chargeInfo falls back to the fixed text "操作成功".
        if (!TextUtils.isEmpty(chargeInfo)) {
            tv_info.setText(chargeInfo);
        } else {
            tv_info.setText("操作成功");
        }
        tv_call2.setText(UserSession.getInstance(this).getTelephone());
        tv_server_time.setText(UserSession.getInstance(this).getServerTime());
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
