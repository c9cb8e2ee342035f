/*
 * Shows one trusteeship offer with its payment and refund records, and turns the bottom image into
 * the matching action: enrol, cancel after a confirmation, or a plain status image. The offer id
 * and the caller's tab index come from the intent. loadData asks the presenter for the detail, and
 * showDetail fills the views with it. Enrolling returns an order: if nothing is owed it completes
 * at once, otherwise the payment page opens. A refresh event from that page, or a successful
 * cancel, reloads the detail.
 */
package com.company.lepay.ui.activity.trusteeship;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.TrusteeshipHomeDetailData;
import com.company.lepay.ui.activity.payment.PaymentH5Activity;
import com.company.lepay.ui.activity.trusteeship.contract.TrusteeshipDetailView;
import com.company.lepay.ui.activity.trusteeship.presenter.TrusteeshipDetailPresenterImpl;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentTrusteeshipDetailActivity extends BaseBackActivity<TrusteeshipDetailPresenterImpl> implements TrusteeshipDetailView {

    /**
     * Kept for the click listeners and dialog callbacks, where this would refer to the anonymous
     * class.
     */
    private Activity activity = this;
    /**
     * Offer id read from the intent extra trustId; it is 0 when the extra is missing.
     */
    private int trustId;
    /**
     * Tab index passed by the list screen; 0 is the only value that enables the enrol and cancel
     * actions in showDetail.
     */
    private int fromResources;
    /**
     * These fields are package-private so the binding class can assign them; they are null before
     * binding and after unbind.
     */
    TextView trusteeshipdetail_teacherinfo;//寄宿老师
    TextView trusteeshipdetail_fee;//费用
    TextView trusteeshipdetail_enroledNum;//报名人数
    TextView trusteeshipdetail_sinuptime;//报名时间
    TextView trusteeshipdetail_time;//托管时间
    TextView trusteeshipdetail_info;//详细信息
    TextView trusteeshipdetail_price;//付款金额
    TextView trusteeshipdetail_pay_type;//付款方式
    TextView trusteeshipdetail_pay_date;//付款时间
    TextView trusteeshipdetail_refund_date;//退费时间
    TextView trusteeshipdetail_refund_info;//退费备注
    CardView trusteeshipdetail_pay_layout;
    TableRow trusteeshipdetail_refund_info_layout;
    TableRow trusteeshipdetail_refund_date_layout;
    ImageView trusteeshipdetail_submit;

    @Override
    protected void loadData() {
        super.loadData();
        // Uses the trustId read from the intent in initData, so the detail shown always belongs to
        // the offer this screen was opened with.
        presenter.loadDetail(this,trustId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.studenttrusteeship_detailactivity_layout;
    }

    @Override
    protected void createPresenter() {
        // Registration is paired with the unregister in onDestroy; without it the payment refresh
        // events below would never arrive.
        EventBus.getDefault().register(this);//注册广播
        presenter = new TrusteeshipDetailPresenterImpl();
    }

    @Override
    protected void initData() {
        super.initData();
        trustId  = getIntent().getIntExtra("trustId",0);
        fromResources  = getIntent().getIntExtra("fromResources",0);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts only to messages named PaymentH5Activity that carry the refresh flag, posted after a
     * payment or a zero-cost enrolment, and reloads the detail on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        //相应事件并实现事件
        if (eventMsg.getMessage().equals("PaymentH5Activity") && eventMsg.isRefresh()) {
            loadData();
        }
    }



    @Override
    public void onCancelFailed() {

    }

    @Override
    public void onCancelSucceeded() {
        // The toast says the enrolment was cancelled; the reload then shows the new enrol status
        // and any refund record.
        ToastUtils.show("取消报名成功");
        loadData();
    }

    @Override
    public void showDetail(TrusteeshipHomeDetailData data) {
        trusteeshipdetail_teacherinfo.setText(data.getTeacherInfo());
        trusteeshipdetail_fee.setText(data.getFee());
        // Appending an empty string makes the count text, so setText uses its text overload and
        // does not treat a number as a resource id.
        trusteeshipdetail_enroledNum.setText(data.getEnroledNum()+"");
        // Both ranges are shown as start~end; for example dates A and B become "A~B".
        trusteeshipdetail_sinuptime.setText(data.getEnrolStartDate()+"~"+data.getEnrolEndDate());
        trusteeshipdetail_time.setText(data.getTrustStartDate()+"~"+data.getTrustEndDate());
        trusteeshipdetail_info.setText(data.getDescription());
        //支付卡片
        TrusteeshipHomeDetailData.paymentBean paymentBean = data.getPayment();
        // The payment card appears only when an amount is present and non-empty; this method only
        // ever shows the card and never hides it again.
        if(paymentBean != null && paymentBean.getAmount()!=null && !TextUtils.isEmpty(paymentBean.getAmount())){
            trusteeshipdetail_pay_layout.setVisibility(View.VISIBLE);
            trusteeshipdetail_price.setText(paymentBean.getAmount());
            trusteeshipdetail_pay_type.setText(paymentBean.getChannel());
            trusteeshipdetail_pay_date.setText(paymentBean.getDate());
        }
        //退款
        TrusteeshipHomeDetailData.refundBean refundBean = data.getRefund();
        // Both refund rows appear together, and only when a refund date is present; the reason is
        // shown even if it is empty.
        if(refundBean != null && refundBean.getDate()!=null && !TextUtils.isEmpty(refundBean.getDate())){
            trusteeshipdetail_refund_date_layout.setVisibility(View.VISIBLE);
            trusteeshipdetail_refund_date.setText(refundBean.getDate());
            trusteeshipdetail_refund_info_layout.setVisibility(View.VISIBLE);
            trusteeshipdetail_refund_info.setText(refundBean.getReason());
        }
        //1报名中；2已结束
        switch (data.getStatus()){
            case 1:
                // Only tab 0 gets an active button; from any other tab an open offer keeps its
                // current image and gets no click action.
                if(fromResources == 0){
                    //报名状态 0 未报名；1已报名；2已取消
                    if(data.getEnrolStatus() == 0 || data.getEnrolStatus() == 2){
                        trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_apply_detail);
                        trusteeshipdetail_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result comes back through showEnrolResult or onEnrolFailed.
                                presenter.enrol(data.getId(),activity);
                            }
                        });
                    }else {
                        trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_signup_applied_detail);
                        trusteeshipdetail_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The message warns that the fee goes back the way it was paid and
                                // asks for confirmation; the negative button has no listener, so
                                // it only closes the dialog.
                                AlertDialog.Builder builder = AlertDialogs.create(activity);
                                builder.setTitle("提示");
                                builder.setMessage("取消后费用将原路退回,确定取消?");
                                builder.setNegativeButton("取消", null);
                                builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                                    @Override
                                    protected void handleClick(DialogInterface dialog, int which) {
                                        // Success comes back through onCancelSucceeded, which
                                        // reloads the detail.
                                        presenter.cancel(data.getId(),activity);
                                    }
                                });
                                builder.show();

                            }
                        });
                    }

                }
            break;
            // Status 0 only changes the image on tab 0; the break inside the if and the one after
            // it end the case the same way.
            case 0:
                if(fromResources == 0){
                    trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_apply_gray_detail);
                    break;
                }
                break;
            case 2:
                // Ended offers on tab 0 use three images: enrolled, cancelled, or a finished image
                // for any other enrol status.
                if(fromResources == 0){
                    if(data.getEnrolStatus() == 1){
                        trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_signup_applied_gray_detail);
                    }else if(data.getEnrolStatus() == 2){
                        trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_cancel_detail);
                    }else {
                        trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_finish_detail);
                    }
                }else {
                    // From other tabs only two images are used, so a status that is not enrolled
                    // shows the cancelled image.
                    if(data.getEnrolStatus() == 1){
                        trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_signup_applied_gray_detail);
                    }else {
                        trusteeshipdetail_submit.setImageResource(R.mipmap.trusteeship_cancel_detail);
                    }
                }
                break;
        }

    }

    /**
     * Reads orderNo and money from the enrol result; the detail must hold both keys. A zero or
     * negative amount finishes the enrolment here, and a positive one opens the payment page.
     */
    @Override
    public void showEnrolResult(Result<Object> result) {
        // The detail arrives as an untyped Object, so it is written to JSON with Gson and parsed
        // back to read its fields by name.
        String detail = new Gson().toJson(result.getDetail());
        JsonObject e = new JsonParser().parse(detail).getAsJsonObject();
        String orderNo = e.get("orderNo").getAsString();//订单号
        // Money is read twice: as text for the extra and the URL, so its format is kept, and as a
        // float only for the comparison below.
        String amount = e.get("money").getAsString();//需要支付金额
        float money = e.get("money").getAsFloat();
        // For example "0" or "0.00" gives 0.0, so no payment page opens and the enrolment counts
        // as done.
        if (money <= 0) {
            loadData();
            // The same event this class subscribes to, so other registered screens refresh as well
            // as this one.
            EventBus.getDefault().post(new EventMsg("PaymentH5Activity", true));
            ToastUtils.show("报名成功");
            return;
        }
        Intent intent2 = new Intent();
        intent2.putExtra("amount",amount);
        intent2.putExtra("title","支付");
        // The amount text and the order number are appended as path segments; for example money
        // "12.50" gives h5-pay-all/index.html#/pay-all/12.50/ followed by the order number.
        intent2.putExtra("url", "h5-pay-all/index.html#/pay-all/" + amount+ "/" + orderNo);//支付地址
        navigateTo(PaymentH5Activity.class.getName(),intent2);
    }

    @Override
    public void onEnrolFailed() {

    }

    @Override
    public void onDetailFailed() {

    }
}
