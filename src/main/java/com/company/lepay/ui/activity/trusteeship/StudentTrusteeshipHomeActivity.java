/*
 * Lists trusteeship offers in two tabs and lets the user enrol in an offer or cancel an enrolment
 * from the list. The radio tab sets requestType: tab 0 loads with loadList, and tab 1 loads with
 * loadListPage plus the filter chosen in the drop-down dialog. loadPage tracks the page number
 * across refreshes and load-more calls. Enrol and cancel results, and refresh events from the
 * payment page, reload the list. Tapping a row opens the detail screen and passes the current tab
 * so the detail knows which actions to offer.
 */
package com.company.lepay.ui.activity.trusteeship;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.R;
import com.company.lepay.adapter.ChooseDialogAdapter;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.TrusteeshipHomeListData;
import com.company.lepay.ui.activity.payment.PaymentH5Activity;
import com.company.lepay.ui.activity.trusteeship.Adapter.StudentTrusteeshipHomeListAdapter;
import com.company.lepay.ui.activity.trusteeship.contract.TrusteeshipListView;
import com.company.lepay.ui.activity.trusteeship.presenter.TrusteeshipListPresenterImpl;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.widget.CommonChooseDialog;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentTrusteeshipHomeActivity extends BaseRecyclerViewActivity<TrusteeshipListPresenterImpl,TrusteeshipHomeListData> implements  TrusteeshipListView {
    private Activity activity = this;
    private StudentTrusteeshipHomeListAdapter adapter;
    /**
     * Filter dialog with the options all, enrolled and cancelled; its selected index, 0 to 2, is
     * what loadPage sends as the filter.
     */
    private CommonChooseDialog<String> chooseDialog;
    /**
     * Title from the launch bundle; an empty or null value falls back to the default title in
     * initWidget.
     */
    private String title = "";
    /**
     * Array position is the tab index: position 0 is the first radio button and position 1 the
     * second.
     */
    private int[] switchButtonIds = {R.id.studenttrusteeship_singinbutton, R.id.studenttrusteeship_singoutbutton};
    /**
     * Starts at 0; the first refresh sets it to 1 and each load-more then adds one.
     */
    private int page = 0;
    RadioGroup studenttrusteeship_switchgroup;
    FamiliarToolbar base_toolbar;
    /**
     * 1 means tab 0 and loadList; 2 means tab 1 and loadListPage with a filter.
     */
    private int requestType =1;
    /**
     * Also sent to the detail screen as fromResources.
     */
    private int selectedTab = 0; // 选中Tab

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void createPresenter() {
        EventBus.getDefault().register(this);//注册广播
        presenter = new TrusteeshipListPresenterImpl();
    }

    @Override
    protected void initListeners() {
        // Uses both adapter and chooseDialog, so createAdapter and initWidget must already have
        // built them.
        super.initListeners();
        studenttrusteeship_switchgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab change resets the filter to all before reloading.
                chooseDialog.setSelectItem(0);
                // Finds the index of the checked button; an id not in switchButtonIds leaves the
                // tab state unchanged but still reloads.
                for (int index = 0; index < switchButtonIds.length; index++) {
                    if (switchButtonIds[index] == checkedId) {
                        selectedTab = index;
                        adapter.setListType(selectedTab); // 将选中Tab值set给Adapter
                        switch (index) {
                            case 0:
                                // For example, checking the second button gives index 1,
                                // showRightNav(1) and requestType 2, so the next loadPage calls
                                // loadListPage.
                                titleBar.showRightNav(2);
                                requestType = 1;
                                break;
                            case 1:
                                titleBar.showRightNav(1);
                                requestType = 2;
                                break;
                        }
                    }
                }
                loadData();
            }
        });
        adapter.setSignUpListener(new StudentTrusteeshipHomeListAdapter.OnSignUpClickListener() {
            @Override
            public void onSignUpClick(TrusteeshipHomeListData data,int index) {
                // Enrolled (1) asks for confirmation before cancelling; not enrolled (0) and
                // cancelled (2) enrol at once; other statuses do nothing.
                switch (data.getEnrolStatus()){
                    //报名状态 0 未报名；1已报名；2已取消
                    case 1:
                        AlertDialog.Builder builder = AlertDialogs.create(activity);
                        builder.setTitle("提示");
                        // Same refund warning as on the detail screen; the negative button has no
                        // listener and only closes the dialog.
                        builder.setMessage("取消后费用将原路退回,确定取消?");
                        builder.setNegativeButton("取消", null);
                        builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                            @Override
                            protected void handleClick(DialogInterface dialog, int which) {
                                presenter.cancel(data.getId(),activity);
                            }
                        });
                        builder.show();
                        break;
                    case 0:
                    case 2:
                        presenter.enrol(data.getId(),activity);
                    break;
                }
            }
        });
        chooseDialog.setMonCommonChooseListener(new CommonChooseDialog.onCommonChooseListener<String>() {
            @Override
            public void onCommonChooseListener(List<String> list, View view, int item, long arg3) {
                showLoading("加载中...");
                // The refresh indicator is started before onRefreshing, so the user sees the
                // reload that the new filter triggers.
                mRefreshLayout.setRefreshing(true);
                onRefreshing();
                chooseDialog.dismiss();
            }
        });
    }

    @Override
    protected void showFilterDropdown() {
        super.showFilterDropdown();
        // The drop-down opens anchored to the toolbar, below it.
        chooseDialog.showasdown(base_toolbar, this, getWindow());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Kept in a field as well as returned, because the tab and sign-up listeners call it
        // directly.
        adapter = new StudentTrusteeshipHomeListAdapter(this);
        return adapter;
    }

    @Override
    protected void loadPage() {
        super.loadPage();
        // Refresh restarts at page 1; load-more continues from the last page, so 1, 2, 3 after one
        // refresh and two load-more calls.
        if(isRefresh){
            page = 1;
        }else {
            page = page +1;
        }
        // -1 means the dialog's adapter is not ready; it is sent as 0, the all filter.
        int CommonPrep = -1;
        if (chooseDialog.mCommonChooseDialogAdapter != null)
            CommonPrep =chooseDialog.getSelectItem();
        // Tab 0 ignores the filter; only tab 1 sends it.
        if(requestType == 1){
            presenter.loadList(page,listParams,this);
        }else {
            presenter.loadListPage(page,CommonPrep==-1?0:CommonPrep,listParams,this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.studenttrusteeship_homelayout;
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The default title reads "student trusteeship".
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "学生托管" : title);
        titleBar.setNormalRightText("选择");
        // The list order fixes the filter index: 0 all, 1 enrolled, 2 cancelled.
        List<String> data = new ArrayList();
        data.add("全部");
        data.add("已报名");
        data.add("已取消");
        // The dialog starts with item 0 selected; each row is only a radio button labelled with
        // its string.
        chooseDialog = new CommonChooseDialog<String>(this, data,null,0) {
            @Override
            protected void initviewIndialog(String item, ChooseDialogAdapter.ItemHolder holder) {
                holder.radioButton.setText(item);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for refresh-flagged PaymentH5Activity messages, including the one
     * this class posts after a zero-cost enrolment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        //相应事件并实现事件
        if (eventMsg.getMessage().equals("PaymentH5Activity") && eventMsg.isRefresh()) {
            loadData();
            // Besides reloading, the error layout is set to type 4 and the refresh layout made
            // visible, the same as after a cancel.
            mErrorLayout.setErrorType(4);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancelFailed() {

    }

    @Override
    public void onCancelSucceeded() {
        ToastHelper.getInstance(this).showBottom("取消报名成功");
        loadData();
        mErrorLayout.setErrorType(4);
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean readArguments(Bundle bundle) {
        // Reads the title before the base class handles the bundle; a missing key gives null,
        // which initWidget treats as empty.
        title = bundle.getString("title");
        return super.readArguments(bundle);
    }


    /**
     * Same steps as on the detail screen: orderNo and money must be present, a zero or negative
     * amount completes the enrolment here, and a positive one opens the payment page.
     */
    @Override
    public void showEnrolResult(Result<Object> result) {
        String detail = new Gson().toJson(result.getDetail());
        JsonObject e = new JsonParser().parse(detail).getAsJsonObject();
        String orderNo = e.get("orderNo").getAsString();//订单号
        // Money is kept as text for the extra and the URL, so its format is preserved; the float
        // copy is used only for the comparison.
        String amount = e.get("money").getAsString();//需要支付金额
        float money = e.get("money").getAsFloat();
        if (money <= 0) {
            loadData();
            // This screen is registered too, so posting also runs its own onEventMainThread and
            // reloads a second time.
            EventBus.getDefault().post(new EventMsg("PaymentH5Activity", true));
            ToastUtils.show("报名成功");
            return;
        }
        Intent intent2 = new Intent();
        intent2.putExtra("amount",amount);
        intent2.putExtra("title","支付");
        intent2.putExtra("url", "h5-pay-all/index.html#/pay-all/" + amount+ "/" + orderNo);//支付地址
        navigateTo(PaymentH5Activity.class.getName(),intent2);
    }

    @Override
    protected void onItemClick(TrusteeshipHomeListData data, int position) {
        super.onItemClick(data, position);
        // The detail screen gets the offer id and the current tab; only tab 0 lets it offer enrol
        // or cancel actions.
        navigateTo(StudentTrusteeshipDetailActivity.class.getName(),new Intent().putExtra("trustId",data.getId()).putExtra("fromResources",selectedTab));
    }

    @Override
    public void onEnrolFailed() {

    }
}
