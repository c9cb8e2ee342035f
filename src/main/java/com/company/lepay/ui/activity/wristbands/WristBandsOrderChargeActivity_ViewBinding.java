/*
 * Connects the payment activity to its layout. The constructor looks up ten views by id and stores
 * nine of them in the activity's fields. It also wires the WeChat row, the Alipay row, the confirm
 * button and the service link so that their clicks reach onChargeChannelClick. unbind nulls those
 * fields, removes the four click listeners, and throws if it is called twice.
 */
package com.company.lepay.ui.activity.wristbands;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class WristBandsOrderChargeActivity_ViewBinding implements Unbinder {
    private WristBandsOrderChargeActivity target;

    /**
     * References to the four clickable views, kept so unbind can remove their listeners;
     * serviceView is the only reference held to the tvService view.
     */
    private View wechatView;
    private View alipayView;
    private View confirmView;
    private View serviceView;

    public WristBandsOrderChargeActivity_ViewBinding(WristBandsOrderChargeActivity target, View source) {
        this.target = target;

        target.mSurplusTime = Utils.findRequiredViewAsType(source, R.id.order_surplusTime, "field 'mSurplusTime'", AppCompatTextView.class);
        target.orderMoneyFlag = Utils.findRequiredViewAsType(source, R.id.order_money_flag, "field 'orderMoneyFlag'", AppCompatTextView.class);
        target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_totalMoney, "field 'orderTotalMoney'", AppCompatTextView.class);
        target.orderChargeWechatCb = Utils.findRequiredViewAsType(source, R.id.order_charge_wechat_cb, "field 'orderChargeWechatCb'", AppCompatCheckBox.class);
        View view;
        // findRequiredView throws when the id is not found, and the description string names both
        // the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.order_charge_wechat, "field 'orderChargeWechat' and method 'onChargeChannelClick'");
        target.orderChargeWechat = Utils.castView(view, R.id.order_charge_wechat, "field 'orderChargeWechat'", RelativeLayout.class);
        wechatView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
        // onChargeChannelClick, which applies its own isFastClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChargeChannelClick(v);
            }
        });
        target.orderChargeAlipayCb = Utils.findRequiredViewAsType(source, R.id.order_charge_alipay_cb, "field 'orderChargeAlipayCb'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.order_charge_alipay, "field 'orderChargeAlipay' and method 'onChargeChannelClick'");
        target.orderChargeAlipay = Utils.castView(view, R.id.order_charge_alipay, "field 'orderChargeAlipay'", RelativeLayout.class);
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChargeChannelClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_confirm_charge, "field 'orderConfirmCharge' and method 'onChargeChannelClick'");
        target.orderConfirmCharge = Utils.castView(view, R.id.order_confirm_charge, "field 'orderConfirmCharge'", AppCompatButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChargeChannelClick(v);
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_charge, "field 'checkBox'", CheckBox.class);
        // tvService is needed only for its click, so it is looked up without being cast or stored
        // in the activity.
        view = Utils.findRequiredView(source, R.id.tvService, "method 'onChargeChannelClick'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChargeChannelClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WristBandsOrderChargeActivity target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSurplusTime = null;
        target.orderMoneyFlag = null;
        target.orderTotalMoney = null;
        target.orderChargeWechatCb = null;
        target.orderChargeWechat = null;
        target.orderChargeAlipayCb = null;
        target.orderChargeAlipay = null;
        target.orderConfirmCharge = null;
        target.checkBox = null;

        // Removing the listeners drops the anonymous listeners that capture target, so these views
        // no longer reach the activity.
        wechatView.setOnClickListener(null);
        wechatView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
    }
}
