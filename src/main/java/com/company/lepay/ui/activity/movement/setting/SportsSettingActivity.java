/*
 * The band's settings hub. It loads the student's personal info only to learn the band's MAC, and
 * opens the sub-screens for targets, band info, user data, wrist lift, sit reminder and alarms
 * only while the band manager reports a connection. Unbinding asks for confirmation, then calls
 * the unbind API with the student id and MAC. On success it disconnects the band, posts an
 * EventBus message and restarts MainActivity in a fresh task.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.BluetoothPersonalInfoPresenter;
import com.company.lepay.view.BluetoothInfoView;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractDialogClickListener;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

//运动设置
public class SportsSettingActivity extends BaseBackActivity<BluetoothPersonalInfoPresenter> implements BluetoothInfoView {


    //绑定手环按钮
    TextView tvWristBind;
    /**
     * Fetched in initWidget; onViewClicked and the unbind callback rely on it to check and drop
     * the connection.
     */
    private BSBandSDKManager bandSdkManager;
    /**
     * Set only from loaded personal info with a non-null MAC. Until then the unbind confirmation
     * refuses to proceed.
     */
    private String macId;

    //解绑手环
    private void unbindWristBand(String mac) {
        //开始网络请求
        ApiClients.signedApi.unbindBand(UserSession.getInstance(this).getStudentId(),mac).enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public boolean handleResult(int code, Headers response, Result<Object> body) {


                // The disconnect and the "SportsSettingUnbind" event happen only when a manager
                // exists; the return to MainActivity happens either way.
                if(bandSdkManager!=null){
                    bandSdkManager.disconnect();
                    EventBus.getDefault().post(new EventBusMsg("SportsSettingUnbind", true));
                }
                // The NEW_TASK and CLEAR_TASK flags together remove the current activity stack, so
                // MainActivity becomes the only screen and back cannot return here.
                startActivityByName(MainActivity.class.getName(),new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK));

                return super.handleResult(code, response, body);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {

                // The unbind-failure toast is shown here, and the base class's own error handling
                // still runs.
                ToastHelper.getInstance(SportsSettingActivity.this).showBottom("解绑失败");
                return super.showErrorToast(code, response, error);
            }
        });
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_sports_setting;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // INVISIBLE hides the bind button but keeps its space in the layout.
        tvWristBind.setVisibility(View.INVISIBLE);
        presenter.loadPersonalInfo(UserSession.getInstance(this).getStudentId());

    }

    @Override
    protected void initViews() {

        //    调用presenter层
        presenter = new BluetoothPersonalInfoPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();


        toolbar.setToolBarBackgroundColor(Color.WHITE);
        toolbar.setLeftImage(R.drawable.black_back_arrow);
        toolbar.setTitleText(getString(R.string.lepay_movement));
        toolbar.setTitleTextColor(R.color.gray_626262);

        // BSBandSDKManager is a shared instance, so the connection state checked in onViewClicked
        // is the one the rest of the app uses.
        bandSdkManager = BSBandSDKManager.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onViewClicked(View view) {

        // A tap that ClickThrottle.isFastClick(300) reports as too soon is ignored, which keeps a
        // double tap from opening a screen twice.
        if (ClickThrottle.isFastClick(300)) {
            return;
        }
        switch (view.getId()) {
            //运动目标
            case R.id.tv_sports_aims:
                // Each band screen opens only when the band is connected; the break inside the if
                // skips the "please connect" toast below.
                if (bandSdkManager != null && bandSdkManager.isConnected()) {
                    startActivityByName(SportsAimsSettingActivity.class.getName(), new Intent());
                    break;
                }
                ToastHelper.getInstance(this).showBottom("请连接手环！");
                break;
            //手环信息
            case R.id.tv_wrist_info:
                if (bandSdkManager != null && bandSdkManager.isConnected()) {
                    startActivityByName(WristbandInfoActivity.class.getName(), new Intent());
                    break;
                }
                ToastHelper.getInstance(this).showBottom("请连接手环！");
                break;
            //用户资料
            case R.id.tv_user_info:
                if (bandSdkManager != null && bandSdkManager.isConnected()) {
                    startActivityByName(UserInfoActivity.class.getName(), new Intent());
                    break;
                }
                ToastHelper.getInstance(this).showBottom("请连接手环！");

                break;
            //解绑手环
            case R.id.tv_wrist_unbind:
                AlertDialog.Builder builder = AlertDialogs.create(this);
                builder.setMessage("确认解绑");
                // A null listener means "取消" only closes the dialog.
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                    @Override
                    protected void handleClick(DialogInterface dialog, int which) {

                        // An empty or missing MAC stops the request before any network call.
                        if (!TextUtils.isEmpty(macId)) {
                            unbindWristBand(macId);
                        } else {
                            ToastHelper.getInstance(SportsSettingActivity.this)
                                    .showBottom("未获取手环MAC地址，无法解绑");
                        }
                    }
                });
                builder.show();

                break;
            //抬腕提醒
            case R.id.tv_lift_wrist:
                if (bandSdkManager != null && bandSdkManager.isConnected()) {
                    startActivityByName(LiftWristActivity.class.getName(), new Intent());
                    break;
                }
                ToastHelper.getInstance(this).showBottom("请连接手环！");
                break;
            //久坐提醒
            case R.id.tv_sedentary:
                if (bandSdkManager != null && bandSdkManager.isConnected()) {
                    startActivityByName(SedentaryActivity.class.getName(), new Intent());
                    break;
                }
                ToastHelper.getInstance(this).showBottom("请连接手环！");
                break;
            //提醒
            case R.id.tv_remind:
                if (bandSdkManager != null && bandSdkManager.isConnected()) {
                    startActivityByName(AlarmClockActivity.class.getName(), new Intent());
                    break;
                }
                ToastHelper.getInstance(this).showBottom("请连接手环！");
                break;
            // Other ids are ignored.
            default:
        }

    }

    @Override
    public void showPersonalInfo(BluetoothPersonalInfo info) {

        // A null info or null MAC leaves any earlier macId in place.
        if (info!= null) {
            if(info.getMacId() != null){
                macId = info.getMacId();
            }
        }
    }

    /**
     * This screen only loads personal info and never saves, so these callbacks are left empty.
     */
    @Override
    public void showSaveFailure() {

    }

    @Override
    public void showLoadFailure() {

    }

    @Override
    public void showSaveSuccess() {

    }
}
