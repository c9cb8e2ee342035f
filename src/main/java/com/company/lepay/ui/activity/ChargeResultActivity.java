/*
 * Shows the outcome of a charge from the Intent extras "chargeInfo", "isSuccess" and "type". On
 * success it posts EventMsg(true) on the default EventBus and shows the success views. The arrival
 * tip is shown only for type 0. Any other isSuccess value shows the failure views. The support
 * telephone and service time from UserSession fill the contact texts, and the toolbar navigation
 * and return action both close the screen.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.ui.base.StatusBarActivity;

import org.greenrobot.eventbus.EventBus;

public class ChargeResultActivity extends StatusBarActivity implements  View.OnClickListener{
    ImageView iv_succeed;
    TextView tv_info;
    TextView tv_tips;
    LinearLayout ll_fail;

    LinearLayout ll_ok;

    ImageView iv_fail;

    TextView ll_ok_text;
    TextView tv_call2;

    TextView tv_server_time;

    Toolbar toolbar;

    private String chargeInfo;
    private  int isSuccess;
    private  int chargeType;

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * Opens a VIEW intent on a "tel:" URI built from the session telephone, which shows the number
     * in the dialer without placing the call.
     */
    public void OnCall2(){
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("tel:" + UserSession.getInstance(this).getTelephone())));
    }
    public void OnReturn(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_result);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(this);
        // With no extras, isSuccess stays 0 and chargeType stays 0, so the failure layout is
        // shown.
        if(getIntent().getExtras()!=null){
            chargeInfo = getIntent().getStringExtra("chargeInfo");
            isSuccess = getIntent().getIntExtra("isSuccess",0);
            // Defaults to -1 when missing, which hides the arrival tip on success.
            chargeType = getIntent().getIntExtra("type",-1);
        }
        if(isSuccess==1){
            // The event is posted each time onCreate runs with success, including when the
            // activity is recreated.
            EventBus.getDefault().post(new EventMsg(true));
            iv_succeed.setVisibility(View.VISIBLE);
            ll_ok.setVisibility(View.VISIBLE);
            if(chargeType==0){
                tv_tips.setVisibility(View.VISIBLE);
            }else{
                tv_tips.setVisibility(View.GONE);
            }
        }else{
            iv_fail.setVisibility(View.VISIBLE);
            ll_fail.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.GONE);
        }
        // An empty message shows "操作成功" even on the failure layout.
        if(!TextUtils.isEmpty(chargeInfo)){
            tv_info.setText(chargeInfo);
        }else{
            tv_info.setText("操作成功");
        }

        String amount = UserSession.getInstance(this).getTelephone();
        String s ="您的充值金额预计1小时内到账,如遇特殊情况未到账,请拨打"
                +amount;
        // Uses the same session telephone that OnCall2 dials.
        ll_ok_text.setText(s);
        tv_call2.setText(UserSession.getInstance(this).getTelephone());
        tv_server_time.setText(UserSession.getInstance(this).getServerTime());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes by default; the extra finish() call makes no
        // further change.
        super.onBackPressed();
        finish();
    }
}
