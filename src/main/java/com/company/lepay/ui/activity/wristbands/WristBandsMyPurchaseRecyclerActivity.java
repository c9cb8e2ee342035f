/*
 * Shows the user's wristband purchase orders as five tabbed list pages and acts on the order
 * actions those pages raise. Each tab is a WristBandsPurchaseFragment built with a title and a
 * status type from the parallel titles and types arrays. initWidget binds the tab strip to the
 * ViewPager. Pages post EventBusWbOrder events, which this activity receives between registering
 * in onCreate and unregistering in onDestroy. It turns each one into a delete confirmation, a jump
 * to the payment screen, or an OrderListPresenter call. Presenter results come back through the
 * WbOrderView callbacks, which post EventBusWbOrderHandle events carrying a code (0, 2 or 3) and
 * the item.
 */
package com.company.lepay.ui.activity.wristbands;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventBusWbOrder;
import com.company.lepay.model.entity.EventBusWbOrderHandle;
import com.company.lepay.model.entity.WbOrderInfo;
import com.company.lepay.model.entity.WbOrderItem;
import com.company.lepay.mvp.presenter.order.OrderListPresenter;
import com.company.lepay.view.WbOrderView;
import com.company.lepay.ui.activity.wristbands.fragment.WristBandsAlertFragment;
import com.company.lepay.ui.activity.wristbands.fragment.WristBandsPurchaseFragment;
import com.company.lepay.ui.widget.PagerSlidingTabStrip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WristBandsMyPurchaseRecyclerActivity extends BaseBackActivity<OrderListPresenter> implements
        WbOrderView {

    PagerSlidingTabStrip tabLayout;
    ViewPager viewPager;

    /**
     * Index i pairs the tab title titles[i] with the list type types[i] given to that tab's
     * fragment, so both arrays must keep the same length and order; the first tab gets type -1.
     */
    final String[] titles = new String[] { "全部", "待付款", "已付款", "已取消", "退款" };
    final int[] types = new int[] { -1, 0, 1, 2, 3 };

    MyPurchasePagerAdapter pagerAdapter;// 自定义的fragment适配器
    /**
     * One dialog instance is reused for every delete confirmation; showConfirmDialog refuses to
     * show it again while it is still attached.
     */
    WristBandsAlertFragment alertDialog = new WristBandsAlertFragment();

    @Override
    protected void initPresenter() {
        presenter = new OrderListPresenter();
    }

    @Override
    public void showOrderCancelled(WbOrderItem item) {
        EventBus.getDefault().post(new EventBusWbOrderHandle(2, item));
    }

    @Override
    public void showOrderPaid(WbOrderItem item) {
        EventBus.getDefault().post(new EventBusWbOrderHandle(3, item));
        ToastHelper.getInstance(this).showCenter("已成功申请退款");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("我的购买");
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");

        // A limit of 5 covers the other four pages, so all five tab fragments stay alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        pagerAdapter = new MyPurchasePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // 使标签条和viewpager绑定
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrist_bands_my_purchase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the dialog and the activity launch below run on the UI
     * thread. States without a case, such as 5, match nothing in the switch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusWbOrder event) {// 定义处理接收的方法
        WbOrderItem item = event.getItem();
        if (item == null) {
            return;
        }
        int state = event.getState();
        switch (state) {
            case 2:// 删除
                showConfirmDialog("确定删除订单吗?", item);
                break;
            case 1:// 去充值
                long systemTime = event.getSystemTime();
                WbOrderInfo info = new WbOrderInfo();
                info.setOrderNo(item.getOrderNo());
                info.setTotalMoney(item.getTotalMoney());
                // Remaining seconds are reduced by the time since the event's system time was
                // taken. For example, 900 s left and an event stamped 125400 ms ago gives 900 -
                // 125 = 775 s; the division truncates.
                info.setSurplusTime(
                        item.getSurplusTime() - (System.currentTimeMillis() - systemTime) / 1000);
                Intent intent = new Intent(this, WristBandsOrderChargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", info);
                intent.putExtras(bundle);
                openActivity(intent);
                break;
            case 0:// 取消
                // Cancelling goes through checkOrderStatus rather than a direct cancel call.
                presenter.checkOrderStatus(item, this);
                break;
            case 3:// 申请退款
                presenter.refundOrder(item, this);
                break;
            case 4:
                // State 4 is re-posted unchanged as an EventBusWbOrderHandle with code 4.
                EventBus.getDefault().post(new EventBusWbOrderHandle(4, item));
                break;
        }
    }

    /**
     * 弹出确认对话框
     */
    private void showConfirmDialog(String sMessage, WbOrderItem orderItem) {
        // Prevents stacking a second show of the shared dialog while it is added.
        if (alertDialog.isAdded() || alertDialog.isVisible() || alertDialog.isResumed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Alert", sMessage);
        bundle.putParcelable("wbOrderInfo", orderItem);
        alertDialog.setArguments(bundle);
        // The listener is set again on each show, so onConfirm acts on the item the dialog hands
        // back and then closes the dialog.
        alertDialog.setListener(new WristBandsAlertFragment.AlertConfirmListener() {
            @Override
            public void onConfirm(WbOrderItem item) {
                presenter.confirmOrder(item, WristBandsMyPurchaseRecyclerActivity.this);
                alertDialog.dismiss();
            }
        });
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default theme for that
        // style.
        alertDialog.setStyle(1, 0);
        // showNow commits at once, so isAdded is already true if a second delete event arrives
        // before the dialog appears.
        alertDialog.showNow(getSupportFragmentManager(), "Alert");
    }

    /**
     * 订单取消成功
     */
    @Override
    public void showOrderItem(WbOrderItem item) {
        EventBus.getDefault().post(new EventBusWbOrderHandle(0, item));
        ToastHelper.getInstance(this).showCenter("已成功取消订单");
    }

    class MyPurchasePagerAdapter extends FragmentPagerAdapter {

        public MyPurchasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built each time the pager asks for a page it has not created yet;
            // the title goes under arg and the status type under type.
            Bundle args = new Bundle();
             args.putString("arg", titles[position]);
             args.putInt("type", types[position]);
            WristBandsPurchaseFragment fragments = new WristBandsPurchaseFragment();
            fragments.setArguments(args);
            return fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside titles even for a position past getCount.
            return titles[position % titles.length];
        }

    }
}
