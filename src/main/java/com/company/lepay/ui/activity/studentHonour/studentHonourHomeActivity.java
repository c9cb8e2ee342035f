/*
 * A paged list of the student's honour records, optionally filtered by a month picked from the
 * title bar. loadData sets the page number (1 on refresh, otherwise the next page) and asks the
 * presenter for 20 records for selectedMonth. Picking a month, receiving the refresh event that
 * studentHonourAddActivity posts after adding a record, and deleting an item all reload from page
 * 1. Deletion is offered only on items whose model allows it, behind a confirmation dialog. The
 * EventBus subscription is registered in initPresenter and removed in onDestroy.
 */
package com.company.lepay.ui.activity.studentHonour;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.studentHonourHomeListDataModel;
import com.company.lepay.ui.activity.studentHonour.Adapter.studentHonourHomeListAdapter;
import com.company.lepay.ui.activity.studentHonour.presenter.HomeListPresenterImpl;
import com.company.lepay.ui.activity.studentHonour.view.HomeListView;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.util.DateUtils;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class studentHonourHomeActivity extends BaseRecyclerViewActivity<HomeListPresenterImpl, studentHonourHomeListDataModel>
        implements HomeListView, BaseRecyclerAdapter.OnItemChildClickListener<studentHonourHomeListDataModel>,OnDateSetListener {
    private Activity mActivity = this;
    private studentHonourHomeListAdapter listAdapter;
    private TimePickerDialog datePickerDialog;    // 选择日期弹窗
    private TimePickerDialog.Builder datePickerBuilder; //日期选择构建器
    /**
     * Starts at 0 and is set on each load: a refresh sets it to 1, and each later load adds one,
     * so refresh followed by two loads requests pages 1, 2 and 3.
     */
    private int pageIndex=0;
    /**
     * Set only by onDateSet in yyyy-MM form and passed to the presenter unchanged as the month
     * filter.
     */
    private String selectedMonth="";
    @Override
    protected void initPresenter() {
        // Registers for EventBus here, paired with unregister in onDestroy, so the list can hear
        // refresh events from the add screen.
        EventBus.getDefault().register(this);
        presenter = new HomeListPresenterImpl();

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void showDatePicker() {
        super.showDatePicker();
        // Opens at the current month until a month has been chosen; after that it parses
        // selectedMonth, which is set together with the title text in onDateSet.
        datePickerBuilder.setCurrentMillseconds(TextUtils.isEmpty(titleBar.getTvTitleRight().getText().toString()) ? System.currentTimeMillis() : DateUtils.parseDate(selectedMonth, "yyyy-MM"));
        datePickerDialog = datePickerBuilder.build();
        datePickerDialog.show(getSupportFragmentManager(), "time_all");
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        listAdapter = new studentHonourHomeListAdapter(this);
        // Item child clicks, such as the delete button, go to onItemChildClick.
        listAdapter.setOnItemChildClickListener(this);
        return listAdapter;
    }

    @Override
    protected void loadData() {
       // isRefresh comes from the base class and chooses between restarting at page 1 and moving
       // to the next page.
       if(isRefresh)
           pageIndex=1;
       else
           pageIndex=pageIndex+1;
        presenter.loadHonourList(pageIndex, 20, selectedMonth, pageCallback, this);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // Removes the row at once, then reloads so the paging and contents match the server.
        listAdapter.removeItem(position);
        refreshList();
    }

    @Override
    public void onListLoaded() {

    }

    @Override
    public void hideListLoading() {

    }

    @Override
    public void hideDeleteLoading() {

    }


    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("学生荣誉");
        titleBar.setRightShowType(1);
        titleBar.setNormalRightText("");
        titleBar.setRightNormalImage(R.drawable.studenhonour_dateicon, 1);
        titleBar.setRightNormalImagePadding(5);

        TimePickerDialog.Builder datePickerBuilder = new TimePickerDialog.Builder();
        datePickerBuilder.setTitleStringId("");
        // A year-and-month picker whose maximum is now, so future months cannot be chosen.
        datePickerBuilder.setType(Type.YEAR_MONTH);
        datePickerBuilder.setCurrentMillseconds(System.currentTimeMillis());
        datePickerBuilder.setThemeColor(getResources().getColor(R.color.color_accent));
        datePickerBuilder.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        datePickerBuilder.setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg));
        datePickerBuilder.setWheelItemTextSize(14);
        datePickerBuilder.setCyclic(false);
        datePickerBuilder.setMaxMillseconds(System.currentTimeMillis());
        datePickerBuilder.setCallBack(this);
        this.datePickerBuilder = datePickerBuilder;

        // Starts with no month filter.
        selectedMonth="";
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.studenthonourhome_add) {
            // Opens the add screen, which reports back through the refresh event rather than an
            // activity result.
            openActivity(studentHonourAddActivity.class.getName(), new Intent());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.studenthonourhome_activitylayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, matching the register call in initPresenter.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        switch (msg.getMsg()) {
            case "event_bus_studenthonour_refulsh":
                showLoading("加载中...");
                isRefresh = true;
                loadData();
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Two formats are used: yyyy年MM月 is displayed in the title bar, while yyyy-MM is stored
        // for the query and later parsed in showDatePicker.
        String text = DateUtils.formatDate(millseconds, "yyyy年MM月");
        titleBar.getTvTitleRight().setText(text);
        selectedMonth = DateUtils.formatDate(millseconds, "yyyy-MM");
        showLoading("加载中...");
        // A new month restarts paging at page 1.
        isRefresh = true;
        loadData();
    }

    @Override
    public void onItemChildClick(View view, int position, studentHonourHomeListDataModel model) {
        // The dialog appears only when the delete view was tapped and the model allows deletion.
        if(view.getId()==R.id.studenthonourhome_item_delete&&model.isCanDelete()){
            AlertDialog.Builder builder = AlertDialogs.create(this);
            builder.setCancelable(false);
            builder.setTitle("提示");
            builder.setMessage("是否删除该条荣誉?");
            builder.setPositiveButton("确定", new AbstractDialogClickListener() {
                @Override
                protected void handleClick(DialogInterface dialog, int which) {
                    // The list position and record id are passed together, so the presenter can
                    // report the row index back to onDeleteSuccess.
                    presenter.deleteHonour(mActivity,position,""+model.getRecordId());
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        }
    }
}
