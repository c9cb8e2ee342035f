/*
 * Shows a user's wristband purchase orders in a RecyclerView, one row per WbOrderItem, and turns
 * taps on a row's action buttons into EventBusWbOrder events on the default EventBus. Binding a
 * row reads the order status to pick the status label and to show or hide the delete, pay, cancel,
 * refund and countdown views. A paid order with refund time left also gets a CountDownTimer that
 * rewrites the countdown text every second and posts an event when it ends. Each ViewHolder keeps
 * its own timer so it can cancel it on the next bind, and the adapter-level countDownTimer always
 * holds the most recently created timer.
 */
package com.company.lepay.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.model.entity.EventBusWbOrder;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

public class WristBandsMyPurchaseRecyclerAdapter extends BaseRecyclerAdapter<WbOrderItem> {

    /**
     * Last timer created by any row's startCountdown; each new countdown overwrites it.
     */
    private CountDownTimer countDownTimer;

    public WristBandsMyPurchaseRecyclerAdapter(Context context) {
        super(context, 2);
        System.currentTimeMillis();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parents,int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        return new WristBandsMyPurchaseRecyclerAdapter.ViewHolder(inflater.inflate(R.layout.adapter_wristbands_my_purchase_item,parents,false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final WbOrderItem item, int position) {

        // The cast holds because onCreateItemViewHolder only ever creates this ViewHolder type.
        final WristBandsMyPurchaseRecyclerAdapter.ViewHolder holder = (WristBandsMyPurchaseRecyclerAdapter.ViewHolder)viewHolder;
        holder.mDetailsItemTitle.setText(item.getMark());
        // A recycled holder may still run the countdown of the order it showed before. Cancelling
        // it first stops that timer from writing into a row that now shows this item.
        if (holder.holderTimer != null) {
            holder.holderTimer.cancel();
        }
        // Each status branch sets all five action views, so visibility left over from a recycled
        // row does not carry into the matched state.
        if (item.getStatus() == 0) {
            holder.mDetailsItemStatus.setText("待支付");
            holder.mOrderDelete.setVisibility(View.GONE);
            holder.mOrderPayment.setVisibility(View.VISIBLE);
            holder.mOrderCancel.setVisibility(View.VISIBLE);
            holder.mOrderRefund.setVisibility(View.GONE);
            holder.mOrderCountdown.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            holder.mDetailsItemStatus.setText("已支付");
            // A paid order with zero refund time left shows only delete. Otherwise the refund
            // button and a running countdown appear.
            if (item.getApplyRefundSurplusTime() == 0) {
                holder.mOrderDelete.setVisibility(View.VISIBLE);
                holder.mOrderPayment.setVisibility(View.GONE);
                holder.mOrderCancel.setVisibility(View.GONE);
                holder.mOrderRefund.setVisibility(View.GONE);
                holder.mOrderCountdown.setVisibility(View.GONE);
            } else {
                holder.startCountdown(item);
                holder.mOrderDelete.setVisibility(View.GONE);
                holder.mOrderPayment.setVisibility(View.GONE);
                holder.mOrderCancel.setVisibility(View.GONE);
                holder.mOrderRefund.setVisibility(View.VISIBLE);
                holder.mOrderCountdown.setVisibility(View.VISIBLE);
            }
        } else if (item.getStatus() == 2) {
            holder.mDetailsItemStatus.setText("已取消");
            holder.mOrderDelete.setVisibility(View.VISIBLE);
            holder.mOrderPayment.setVisibility(View.GONE);
            holder.mOrderCancel.setVisibility(View.GONE);
            holder.mOrderRefund.setVisibility(View.GONE);
            holder.mOrderCountdown.setVisibility(View.GONE);
        } else if (item.getStatus() == 4) {
            holder.mDetailsItemStatus.setText("退款中");
            holder.mOrderDelete.setVisibility(View.GONE);
            holder.mOrderPayment.setVisibility(View.GONE);
            holder.mOrderCancel.setVisibility(View.GONE);
            holder.mOrderRefund.setVisibility(View.GONE);
            holder.mOrderCountdown.setVisibility(View.GONE);
        } else if (item.getStatus() == 5) {
            holder.mDetailsItemStatus.setText("已退款");
            holder.mOrderDelete.setVisibility(View.VISIBLE);
            holder.mOrderPayment.setVisibility(View.GONE);
            holder.mOrderCancel.setVisibility(View.GONE);
            holder.mOrderRefund.setVisibility(View.GONE);
            holder.mOrderCountdown.setVisibility(View.GONE);
        } else if (item.getStatus() == 6) {
            holder.mDetailsItemStatus.setText("退款失败");
            holder.mOrderDelete.setVisibility(View.VISIBLE);
            holder.mOrderPayment.setVisibility(View.GONE);
            holder.mOrderCancel.setVisibility(View.GONE);
            holder.mOrderRefund.setVisibility(View.GONE);
            holder.mOrderCountdown.setVisibility(View.GONE);
        }

        // Fills the two placeholders of wb_goods_desp with the item count and the total money,
        // each turned into text by concatenating it with an empty string.
        String number = String.format(context.getResources().getString(R.string.wb_goods_desp), "" + item.getNum(), "" + item.getTotalMoney());
        holder.mDetailsItemNumber.setText(number);

        // All four listeners are replaced on every bind and capture this row's item, so a tap
        // reports the order currently shown. Each one drops a tap that
        // ClickThrottle.isFastClick(150) flags, then posts an action code, the order's request
        // time and the order.
        holder.mOrderDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickThrottle.isFastClick(150)){
                    return;
                }
                // Delete posts code 2, pay posts 1, cancel posts 0, refund posts 3, and the
                // countdown's end posts 4.
                EventBus.getDefault().post(new EventBusWbOrder(2, item.getRequestOkTime(), item));
            }
        });
        holder.mOrderPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickThrottle.isFastClick(150)){
                    return;
                }
                EventBus.getDefault().post(new EventBusWbOrder(1, item.getRequestOkTime(), item));
            }
        });
        holder.mOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickThrottle.isFastClick(150)){
                    return;
                }
                EventBus.getDefault().post(new EventBusWbOrder(0, item.getRequestOkTime(), item));
            }
        });
        holder.mOrderRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickThrottle.isFastClick(150)){
                    return;
                }
                EventBus.getDefault().post(new EventBusWbOrder(3, item.getRequestOkTime(), item));
            }
        });

        //使用Glide框架加载图片
        Glide.with(context).load(item.getImg()).apply(
                new RequestOptions().
                        error(R.drawable.homepage_default).
                        placeholder(R.drawable.homepage_default)).
                transition(new DrawableTransitionOptions().crossFade(200)).
                into(holder.mDetailsItemImg);
    }

    /**
     * Holds one order row's views plus that row's timer. It is an inner class so startCountdown
     * can reach the adapter's context and countDownTimer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{


        /**
         * 订单图片
         */
        AppCompatImageView mDetailsItemImg;

        /**
         * 订单状态
         */
        AppCompatTextView mDetailsItemStatus;

        /**
         * 订单名称
         */
        AppCompatTextView mDetailsItemTitle;

        /**
         * 订单数量及总价
         */
        AppCompatTextView mDetailsItemNumber;

        /**
         * 删除订单
         */
        AppCompatTextView mOrderDelete;

        /**
         * 立即支付
         */
        AppCompatTextView mOrderPayment;

        /**
         * 取消订单
         */
        AppCompatTextView mOrderCancel;

        /**
         * 发起退款
         */
        AppCompatTextView mOrderRefund;

        /**
         * 倒计时
         */
        AppCompatTextView mOrderCountdown;

        /**
         * The refund countdown currently bound to this row.
         */
        private CountDownTimer holderTimer;

        public ViewHolder(View inflate) {
            super(inflate);
            // ButterKnife fills the view fields here through
            // WristBandsMyPurchaseRecyclerAdapter$ViewHolder_ViewBinding, so those fields must not
            // be private.
            ButterKnife.bind(this, inflate);
        }

        /**
         * Only called from the status-1 branch, where getApplyRefundSurplusTime() is not 0. The
         * value is treated as seconds.
         */
        public void startCountdown(final WbOrderItem item) {
            // Seconds are multiplied by 1000 to get the timer length, with one tick per 1000 ms;
            // for example, 7200 gives a 7,200,000 ms timer. Both fields receive the same timer, so
            // the holder can cancel it on rebind.
            countDownTimer = holderTimer = new CountDownTimer(item.getApplyRefundSurplusTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String timeStr = "";
                    // 86,400,000 ms is one day and 3,600,000 ms is one hour. Over a day, one day
                    // is subtracted before formatting with the day-hour pattern; over an hour, the
                    // hour-minute pattern is used; otherwise, minute-second. For example,
                    // 90,000,000 ms takes the first branch and formats 3,600,000 ms.
                    if (millisUntilFinished > 86400000) {
                        timeStr = DateUtils.formatTime(millisUntilFinished - 86400000, "dd天HH时");
                    } else if (millisUntilFinished > 3600000){
                        timeStr = DateUtils.formatTime(millisUntilFinished, "HH时mm分");
                    } else {
                        timeStr = DateUtils.formatTime(millisUntilFinished, "mm分ss秒");
                    }
                    mOrderCountdown.setText(timeStr);
                }

                @Override
                public void onFinish() {
                    // Code 4 tells subscribers that this order's countdown has run out.
                    EventBus.getDefault().post(new EventBusWbOrder(4, item.getRequestOkTime(), item));
                }
            };

            // Without a network the timer is built and stored but never started, so the countdown
            // text is not updated and no end event is posted.
            if (NetworkUtil.isNetworkAvailable(context)) {
                countDownTimer.start();//开始计时
            }
        }
    }

    public void onRefreshTime(long time) {
    }
}
