/*
 * Shows the user's wristband orders of one type as a paged list and keeps that list in step with
 * order changes posted on EventBus. readArguments picks the order type. loadNextPage cancels any
 * request still running and asks OrderListPresenter for the next page, or for page 1 on refresh,
 * delivering results to the base list class's listCallback. Tapping an order opens its detail
 * screen. The fragment registers with EventBus when its view is created and unregisters when the
 * view is destroyed, so events arrive only while the view exists.
 */
package com.company.lepay.ui.activity.wristbands.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.company.lepay.R;
import com.company.lepay.adapter.WristBandsMyPurchaseRecyclerAdapter;
import com.company.lepay.base.BaseListFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.mvp.presenter.order.OrderListPresenter;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.EventBusWbOrderHandle;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.ui.activity.wristbands.WristBandsOrderDetailsActivity;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.DividerItemDecoration;
import com.company.lepay.view.WbOrderView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WristBandsPurchaseFragment extends BaseListFragment implements WbOrderView {

    OrderListPresenter presenter;
    /**
     * Holds the last page requested. It starts at 0, so the first non-refresh load asks for page
     * 1.
     */
    private int pageIndex = 0;

    /**
     * Stays -1 when the arguments have no "type" key, and is passed to the presenter unchanged.
     */
    private int orderType = -1;

    @Override
    protected void readArguments(Bundle args) {
        super.readArguments(args);
        // getInt is called directly on args, so this depends on a non-null bundle.
        orderType = args.getInt("type", -1);
    }

    @Override
    public void onItemClick(Object item, int position) {
        super.onItemClick(item, position);

        // Only WbOrderItem rows open the detail screen, passing the order under "orderInfo". Other
        // item types are ignored.
        if (item instanceof WbOrderItem) {
            Intent intent = new Intent(getActivity(), WristBandsOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("orderInfo", (WbOrderItem) item);
            intent.putExtras(bundle);
            startIntent(intent);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        // This unregister pairs with the register in onViewCreated. The isRegistered checks keep a
        // re-created view from registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void showOrderItem(WbOrderItem orderItem) {

    }

    @Override
    public void showOrderCancelled(WbOrderItem orderItem) {

    }

    @Override
    public void showOrderPaid(WbOrderItem orderItem) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusWbOrderHandle event) {
        // An event without an item is ignored entirely, without any reload.
        WbOrderItem item = event.getItem();
        if (item == null) return;
        boolean removed = false;
        for (int i = 0; i < mAdapter.getDataCount(); i++) {
            List<WbOrderItem> orderItems = mAdapter.getItems();
            // Rows are matched by order id. The event's item, not the row's own object, is written
            // back, so the row takes all of the event item's fields.
            if (item.getOrderId() == orderItems.get(i).getOrderId()) {
                // State 0 sets status 2, state 3 sets status 3, state 4 clears the remaining
                // refund time and state 2 removes the row. Any other state changes nothing but
                // still triggers the reload below.
                switch (event.getState()) {
                    case 0:
                        item.setStatus(2);
                        mAdapter.updateItem(i, item);
                        break;
                    case 2:
                        // Removal is by object, not by index i.
                        mAdapter.removeItem(item);
                        removed = true;
                        break;
                    case 3:
                        item.setStatus(3);
                        mAdapter.updateItem(i, item);
                        break;
                    case 4:
                        item.setApplyRefundSurplusTime(0L);
                        mAdapter.updateItem(i, item);
                        break;
                }
                // The loop stops at the first match, so at most one row changes per event.
                break;
            }
        }
        // Reload the list unless the order was removed from it
        if (!removed) {
            // isRefresh makes loadNextPage restart from page 1 instead of appending the next page.
            isRefresh = true;
            loadNextPage();
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new WristBandsMyPurchaseRecyclerAdapter(getContext());
    }

    @Override
    protected void setLastRefreshTime() {
        super.setLastRefreshTime();
        // This cast holds because createAdapter always builds this adapter type. The adapter
        // receives the current time in milliseconds on each refresh.
        WristBandsMyPurchaseRecyclerAdapter adapter = (WristBandsMyPurchaseRecyclerAdapter) mAdapter;
        adapter.onRefreshTime(System.currentTimeMillis());
    }

    @Override
    protected void loadNextPage() {
        super.loadNextPage();
        // A request that is still running is cancelled, so an older page cannot arrive after the
        // newly requested one.
        if (presenter.orderItemsCall != null && !presenter.orderItemsCall.isCanceled()) {
            presenter.orderItemsCall.cancel();
            presenter.orderItemsCall = null;
        }
        // For example, a refresh asks for page 1, and the next two further loads ask for pages 2
        // and 3.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        presenter.getOrderItems(orderType, pageIndex, listCallback, getActivity());
    }

    @Override
    protected void setupRecyclerView(View view) {
        // The flag is set before the base setup runs. A 6dp divider in the list divider colour is
        // then added on top of it.
        customDivider = true;
        super.setupRecyclerView(view);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, DensityUtil.dp2px(getActivity(), 6.0F), getResources().getColor(R.color.list_divide_line)));
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg eventBusMsg) {
        // A change message reloads the list from page 1, and other messages are ignored.
        if (eventBusMsg.isChange()) {
            isRefresh = true;
            loadNextPage();
        }
    }
}
