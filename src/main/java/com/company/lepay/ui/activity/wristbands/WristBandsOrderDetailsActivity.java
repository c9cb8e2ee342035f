/*
 * Shows one wristband order's details and lets the user cancel it, pay it or phone a contact.
 * readArguments takes the WbOrderItem, loadOrderDetail asks OrderDetailPresenter for the details,
 * and the WbOrderDetailView callbacks showOrderDetail and showOrderItemDetail fill the product
 * list and switch the sections that depend on the order status. A Handler redraws the
 * pending-payment countdown every 30 seconds from startTime, which the pay button also uses.
 * EventBus is registered in onCreate and unregistered in onDestroy, and both change events and
 * successful cancellations trigger a fresh load.
 */
package com.company.lepay.ui.activity.wristbands;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.adapter.WristBandsDetailsRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerNestViewActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.EventBusWbOrderHandle;
import com.company.lepay.model.entity.WbOrderDetail;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.mvp.presenter.order.OrderDetailPresenter;
import com.company.lepay.view.WbOrderDetailView;
import com.company.lepay.ui.activity.suggest.OpinionActivity;
import com.company.lepay.ui.adapter.RefundProcessAdapter;
import com.company.lepay.util.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WristBandsOrderDetailsActivity extends BaseRecyclerNestViewActivity<OrderDetailPresenter, WbOrderDetail.ProductsBean> implements WbOrderDetailView, Handler.Callback {

    @Override
    protected void beforeLoad() {
        super.beforeLoad();
    }

    @Override
    protected void initPresenter() {
        // The presenter must exist before loadOrderDetail runs, since that method calls it
        // directly.
        mPresenter= new OrderDetailPresenter();
    }
    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
        Intent intent=new Intent();
        // Opens the feedback screen by class name, with an empty Intent and no extras.
        openActivityByName(OpinionActivity.class.getName(),intent);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new WristBandsDetailsRecyclerAdapter(this);
    }

    @Override
    protected void loadOrderDetail() {
        super.loadOrderDetail();
        // orderItem comes from readArguments, so that must have run before any load.
        mPresenter.getOrderDetail(orderItem.getOrderId(),this);
    }

    WbOrderItem orderItem;

    @Override
    protected boolean readArguments(Bundle savedInstanceState) {
        // The order item travels under the key "orderInfo"; loadOrderDetail and the cancel button
        // both need it to be non-null.
        orderItem =savedInstanceState.getParcelable("orderInfo");

        return super.readArguments(savedInstanceState);
    }

    WbOrderDetail orderDetail;
    AppCompatTextView mSurplusTime;

    RelativeLayout mCancelLayout;
    LinearLayout mWillPaid;

    AppCompatTextView mCancelMsgTx;
    AppCompatTextView mWillPaidMsgTx;
    AppCompatTextView mWillPaidTotal;

    LinearLayout mOrderInfoLayout;
    AppCompatTextView mOrderInfoTotal;
    AppCompatTextView mOrderInfoActualTotal;
    AppCompatTextView mOrderInfoPayMethod;
    AppCompatTextView mOrderInfoOrderNo;
    AppCompatTextView mOrderInfoDealTime;
    AppCompatTextView mOrderInfoContact;

    RelativeLayout mActualTotalLayout;

    LinearLayout layoutRefund;
    RecyclerView recyclerViewRefund;
    private RefundProcessAdapter refundAdapter;
    /**
     * Wall-clock moment the current surplusTime was received; showOrderDetail resets it for
     * pending orders, and the countdown and pay button subtract the time elapsed since it.
     */
    long startTime=System.currentTimeMillis();
    /**
     * The activity is the Handler's callback, so delayed messages come back to handleMessage on
     * the thread that created the activity.
     */
    Handler handler=new Handler(this);

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 10001 is handled: it redraws the countdown and schedules itself again in 30
        // s, so the loop keeps running until onDestroy removes pending messages.
        switch (msg.what){
            case 10001:
                // Remaining seconds are surplusTime minus whole elapsed seconds; e.g. surplusTime
                // 900 and 61,500 ms since startTime gives 900 − 61 = 839 for formatCountdown.
                mSurplusTime.setText(DateUtils.formatCountdown(orderDetail.getSurplusTime()-(System.currentTimeMillis()-startTime)/1000));
                handler.sendEmptyMessageDelayed(10001,30000);
                break;
        }
        return false;
    }

    @Override
    protected void initWidget() {
        // Pull-to-refresh is turned off for this screen before the base widget setup runs.
        refreshEnabled=false;
        super.initWidget();
        mTitleBar.showRightNav(2);
        mTitleBar.setNormalRightText("");
        mTitleBar.setTitleText("订单详情");
        // The refund steps get their own list and adapter, apart from the product list that
        // createAdapter supplies.
        refundAdapter = new RefundProcessAdapter(this);
        recyclerViewRefund.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRefund.setAdapter(refundAdapter);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class sees every click; only the handling below is skipped for clicks closer
        // than 200 ms.
        if(ClickThrottle.isFastClick(200)){
            return;
        }
        // The cancel button hands the whole orderItem to the presenter, not just its id.
        if(v.getId()==R.id.wrist_bands_order_details_will_paid_cancel){
            //请求取消
            mPresenter.getOrderStatus(orderItem,this);
        }else if(v.getId()==R.id.wrist_bands_order_details_will_paid_immediate){
            // orderDetail must already be loaded here; the pay section only becomes visible in
            // showOrderDetail when status is 0.
            WbOrderInfo wbOrderInfo=new WbOrderInfo();
            wbOrderInfo.setOrderNo(orderItem.getOrderNo());
            wbOrderInfo.setTotalMoney(orderItem.getTotalMoney());
            // Passes the time left right now, computed as in handleMessage, so the charge screen
            // continues the countdown instead of restarting it.
            wbOrderInfo.setSurplusTime(orderDetail.getSurplusTime()-(System.currentTimeMillis()-startTime)/1000);
            Intent intent=new Intent(this, WristBandsOrderChargeActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("orderInfo",wbOrderInfo);
            intent.putExtras(bundle);
            openActivity(intent);
        }else if(v.getId()==R.id.wrist_bands_order_details_info_contact){
            // ACTION_VIEW on a tel: URI opens the dialer with the session's number filled in; it
            // does not place the call.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+ UserSession.getInstance(this).getTelephone()));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without that the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wristbands_order_details_recycler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so handleMessage cannot touch views after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        // Only events flagged as a change cause a reload; all others are ignored.
        if (msg.isChange()) {
            loadOrderDetail();
        }

    }

    @Override
    public void onFinish() {
        hideRefreshing();
    }

    @Override
    public void showOrderDetail(WbOrderDetail orderDetail) {
        // Stored so the click handler and the countdown can read surplusTime later.
        this.orderDetail=orderDetail;
        //更新订单内容
        setListData(this.orderDetail.getProducts(),true);
        hideRefreshing();
        //0-待支付, 3-支付超时, 4-退款中, 5-已退款, 6-退款失败
        if(this.orderDetail.getStatus()==0){
            // Status 0 shows the pay bar, status 1 shows neither bar, and every other status shows
            // the cancelled bar with a message picked by status, falling back to a generic
            // cancelled text.
            mCancelLayout.setVisibility(View.GONE);
            mWillPaid.setVisibility(View.VISIBLE);
        }else if(this.orderDetail.getStatus()==1){
            mCancelLayout.setVisibility(View.GONE);
            mWillPaid.setVisibility(View.GONE);
        }else{
            mCancelLayout.setVisibility(View.VISIBLE);
            mWillPaid.setVisibility(View.GONE);
            if(this.orderDetail.getStatus()==3){
                mCancelMsgTx.setText("支付超时，订单已取消");
            }else if(this.orderDetail.getStatus()==4){
                mCancelMsgTx.setText("退款中");
            }else if(this.orderDetail.getStatus()==5){
                mCancelMsgTx.setText("已退款");
            }else if(this.orderDetail.getStatus()==6) {
                mCancelMsgTx.setText("退款失败");
            }else{
                mCancelMsgTx.setText("订单已取消");
            }
        }
        // Pending orders show the total in the pay bar and start the countdown; all other statuses
        // show the order info block instead.
        if(this.orderDetail.getStatus()==0){
            //合计
            mOrderInfoLayout.setVisibility(View.GONE);
            mWillPaidTotal.setVisibility(View.VISIBLE);
            mWillPaidTotal.setText("合计： ¥"+this.orderDetail.getTotalMoney());
            mSurplusTime.setText(DateUtils.formatCountdown(this.orderDetail.getSurplusTime()));
            // startTime is reset at the moment surplusTime is shown, so elapsed time is measured
            // from this response.
            startTime=System.currentTimeMillis();
            handler.sendEmptyMessageDelayed(10001,30000);
        }else{
            //商品总金额
            mOrderInfoLayout.setVisibility(View.VISIBLE);
            mWillPaidTotal.setVisibility(View.GONE);
            mOrderInfoTotal.setText("¥"+this.orderDetail.getTotalMoney());
            //实付总金额
            mOrderInfoActualTotal.setText("¥"+this.orderDetail.getTotalMoney());
            // Status 0 never reaches this branch, so only status 1 shows the payment channel;
            // every other status reuses the same text view for the order time.
            if(this.orderDetail.getStatus()==0 || this.orderDetail.getStatus()==1){
                //支付方式
                mOrderInfoPayMethod.setText("支付方式： "+this.orderDetail.getChannel());
                mOrderInfoPayMethod.setVisibility(TextUtils.isEmpty(this.orderDetail.getChannel()+"")?View.GONE:View.VISIBLE);

            }else{
                //下单时间
                mOrderInfoPayMethod.setText("下单时间： "+  DateUtils.formatDateTime(this.orderDetail.getOrderTime()*1000L));
                mOrderInfoPayMethod.setVisibility(TextUtils.isEmpty(this.orderDetail.getOrderTime()+"")?View.GONE:View.VISIBLE);
            }
            //订单编号
            mOrderInfoOrderNo.setText("订单编号： "+this.orderDetail.getOrderNo());
            //成交时间
            mOrderInfoDealTime.setText("成交时间： "+DateUtils.formatDateTime(this.orderDetail.getPayTime()*1000L));
            // Order and pay times are seconds turned into milliseconds by the 1000L factor, which
            // also makes the product a long; the deal time and the contact link show only for
            // status 1.
            if(this.orderDetail.getStatus()==1){
                mOrderInfoDealTime.setVisibility(View.VISIBLE);
                mOrderInfoContact.setVisibility(View.VISIBLE);
            }else{
                mOrderInfoDealTime.setVisibility(View.GONE);
                mOrderInfoContact.setVisibility(View.GONE);
            }

        }
        // The actual-total row shows only for status 1.
        if(this.orderDetail.getStatus()==1) {
            mActualTotalLayout.setVisibility(View.VISIBLE);
        }else{
            mActualTotalLayout.setVisibility(View.GONE);
        }
        // The refund section appears only when the order has at least one process step; a null or
        // empty list hides it.
        if (this.orderDetail.getProcess()!=null&&this.orderDetail.getProcess().size()>0){
            layoutRefund.setVisibility(View.VISIBLE);
            refundAdapter.setProcesses(this.orderDetail.getProcess());
        }else {
            layoutRefund.setVisibility(View.GONE);
        }
    }
    @Override
    public void showOrderItemDetail(WbOrderItem orderItem) {
        // Broadcasts the cancelled item with code 0 to EventBusWbOrderHandle subscribers, tells
        // the user, then reloads so the screen shows the new status.
        EventBus.getDefault().post(new EventBusWbOrderHandle(0,orderItem));
        ToastHelper.getInstance(this).showCenter("已成功取消订单");
        loadOrderDetail();
    }
}
