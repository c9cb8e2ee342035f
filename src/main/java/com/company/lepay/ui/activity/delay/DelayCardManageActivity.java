/*
 * Lists a student's pickup cards in a recycler view and starts two requests whenever data loads.
 * The first request fetches the card detail, flattens its active and invalid lists into one typed
 * list, and passes it to the base class's listCallback. The second request checks for orders and
 * offers the first one in a payment dialog. Clicking an active card opens the details screen, and
 * the add button opens the add-card screen. EventBus links this screen to the others. A posted
 * DelayCardItem reloads the list, and a posted WbOrderInfo closes the screen. Registration follows
 * onCreate and onDestroy.
 */
package com.company.lepay.ui.activity.delay;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Attachment;
import com.company.lepay.model.entity.EventBusWbOrderHandle;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.model.entity.delay.CardManageDetail;
import com.company.lepay.model.entity.delay.DelayCardItem;
import com.company.lepay.c.a.relation.RelationBaseView;
import com.company.lepay.mvp.presenter.card.CardOrderPresenter;
import com.company.lepay.ui.activity.delay.adapter.DelayCardManageRecyclerAdapter;
import com.company.lepay.ui.activity.wristbands.WristBandsOrderChargeActivity;
import com.company.lepay.ui.activity.wristbands.fragment.WristBandsPayFragment;
import com.company.lepay.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DelayCardManageActivity extends BaseRecyclerViewActivity<CardOrderPresenter, DelayCardItem> implements RelationBaseView, View.OnClickListener {

    /**
     * A single dialog instance is reused. showUnfinishedOrderDialog checks whether it is already
     * showing before it shows it again.
     */
    WristBandsPayFragment orderDialog = new WristBandsPayFragment();

    @Override
    protected boolean parseIntentExtras(Bundle bundle) {

        Intent i = getIntent();
        if (i != null) {
            Attachment selectedItem = (Attachment) i.getParcelableExtra("item");
        }
        return super.parseIntentExtras(bundle);
    }

    private int getScreenHeight() {
        DisplayMetrics metric = new DisplayMetrics();
        DelayCardManageActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;
        return height;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onItemClick(DelayCardItem item, int position) {
        super.onItemClick(item, position);
        // Only type 0 items open the details screen. handleResult below gives that type to active
        // cards, so clicks on invalid cards go no further than the base handler.
        if (item.getType() == 0) {
            Intent i = new Intent();
            i.putExtra("item", item);
            startActivityByNameForResult(DelayCardManageDetailsActivity.class.getName(), i, 100);
        }
    }

    @Override
    protected void createPresenter() {
        this.presenter = new CardOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.delay_card_manage;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new DelayCardManageRecyclerAdapter(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mErrorLayout.setErrorType(2);

        ((CardOrderPresenter) presenter).getCardManageDetail(UserSession.getInstance(DelayCardManageActivity.this).getStudentId(), new ErrorCallback<Result<CardManageDetail>>(DelayCardManageActivity.this) {

            @Override
            public boolean handleCanceled() {
                listCallback.handleCanceled();
                return true;
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error errorBody) {
                listCallback.showErrorToast(statusCode, headers, errorBody);
                return super.showErrorToast(statusCode, headers, errorBody);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<CardManageDetail> result) {
                hideLoading();
                CardManageDetail itemResult = result.getDetail();
                List<DelayCardItem> items = new ArrayList<>();
                List<DelayCardItem> listDetail = itemResult.getList();
                // The invalid list may be null, and then it adds nothing. Active cards come first,
                // so with 2 active cards and 1 invalid card the items are typed 0, 0, 2 in that
                // order.
                List<DelayCardItem> invalidList = itemResult.getInvalid();
                items.clear();

                // Active cards get type 0, which onItemClick opens. Invalid cards get type 2, which
                // the adapter shows as expired without the manage view, and which is not opened.
                for (int i = 0; i < listDetail.size(); i++) {
                    listDetail.get(i).setInvalid(false);
                    listDetail.get(i).setType(0);
                    items.add(listDetail.get(i));
                }
                if (invalidList != null) {
                    for (int i = 0; i < invalidList.size(); i++) {
                        invalidList.get(i).setInvalid(true);
                        invalidList.get(i).setType(2);
                        items.add(invalidList.get(i));
                    }
                }

                Log.e("setListData", "setListData========" + items.size());
                for (int i = 0; i < items.size(); i++) {
                    Log.e("setListData", "setListData========" + items.get(i).getTitle());
                }

                // This new Result copies the server's code, description and success flag but
                // carries the merged list, so the base list handling sees a single list.
                Result<List<DelayCardItem>> dd = new Result<>();
                dd.setCode(result.getCode());
                dd.setDescription(result.getDescription());
                dd.setSuccess(result.isSuccess());
                dd.setDetail(items);
                listCallback.handleResult(statusCode, headers, dd);
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public boolean showLoginExpiredDialog(int statusCode, Headers headers, Result.Error errorBody) {
                listCallback.showLoginExpiredDialog(statusCode, headers, errorBody);
                return super.showLoginExpiredDialog(statusCode, headers, errorBody);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                listCallback.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error errorBody) {
                listCallback.handleFailure(t, errorBody);
                return super.handleFailure(t, errorBody);
            }

        });

        // This is the second request. Only the first returned order is shown. A null or empty list
        // shows no dialog.
        presenter.getOrderItems(UserSession.getInstance(DelayCardManageActivity.this).getStudentId(), 0, 1, new ErrorCallback<Result<List<WbOrderItem>>>(DelayCardManageActivity.this) {
            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<List<WbOrderItem>> result) {
                List<WbOrderItem> wolist = result.getDetail();
                if (wolist != null && wolist.size() > 0) {
                    showUnfinishedOrderDialog(wolist.get(0));
                }
                return super.handleResult(statusCode, headers, result);
            }
        }, this);

    }

    @Override
    protected void initWidget() {

        // The flag is set before super.initWidget so the base setup already sees it as false.
        refreshEnabled = false;
        super.initWidget();
        titleBar.showRightNav(2);
        titleBar.setTitleText("接送卡管理");
        getScreenHeight();

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 8, getResources().getColor(R.color.trans)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        // The add button opens the add-card screen with request code 100. Any other id falls
        // through to the base onClick.
        if (v.getId() == R.id.pe_points_add) {
            Intent i = new Intent();
            startActivityByNameForResult(DelayAddNewCardActivity.class.getName(), i, 100);
        } else {
            super.onClick(v);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means the subscribers below fire only
        // while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void showUnfinishedOrderDialog(final WbOrderItem item) {
        // The dialog is not cancelable, so it closes only through the pay or cancel callbacks, and
        // each of them dismisses it.
        orderDialog.setCancelable(false);
        // loadData runs again on every DelayCardItem event, so this guard keeps the same fragment
        // from being added a second time while it is already up.
        if (orderDialog.isAdded() || orderDialog.isVisible() || orderDialog.isResumed()) {
            // do nothing.
        } else {
            Bundle arguments = new Bundle();
            arguments.putString("Alert", "你有一个未完成订单");
            arguments.putParcelable("wbOrderInfo", item);
            orderDialog.setArguments(arguments);
            orderDialog.setListener(new WristBandsPayFragment.PayListener() {
                @Override
                public void onPay(WbOrderItem orderItem) {
                    // The pay screen gets a WbOrderInfo built from the order number, total and
                    // remaining time, passed as a Serializable under "orderInfo".
                    WbOrderInfo wbOrderInfo = new WbOrderInfo();
                    wbOrderInfo.setOrderNo(orderItem.getOrderNo());
                    wbOrderInfo.setTotalMoney(orderItem.getTotalMoney());
                    wbOrderInfo.setSurplusTime(orderItem.getSurplusTime());

                    Intent it = new Intent(DelayCardManageActivity.this, WristBandsOrderChargeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", wbOrderInfo);
                    it.putExtras(bundle);
                    startIntent(it);
                    orderDialog.dismiss();
                }

                @Override
                public void onCancel(final WbOrderItem orderItem) {
                    ((CardOrderPresenter) presenter).refundOrder(orderItem, DelayCardManageActivity.this, new ErrorCallback(DelayCardManageActivity.this) {
                        @Override
                        public boolean handleResult(int statusCode, Headers headers, Object result) {
                            EventBus.getDefault().post(new EventBusWbOrderHandle(0, orderItem));
                            ToastHelper.getInstance(DelayCardManageActivity.this).showCenter("已成功取消订单");
                            return super.handleResult(statusCode, headers, result);
                        }
                    });
                    orderDialog.dismiss();
                }

            });
            orderDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // showNow commits the fragment at once, so isAdded is already true if the dialog is
            // requested again.
            orderDialog.showNow(getSupportFragmentManager(), "Alert");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WbOrderInfo status) {
        // Any WbOrderInfo posted on the bus closes this screen.
        closeActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DelayCardItem status) {
        // The details screen posts a DelayCardItem after a successful loss report, and that event
        // reloads the list so the card shows its new status.
        loadData();
    }
}
