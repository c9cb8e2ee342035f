/*
 * Lists daily records, optionally filtered to a day picked in a date picker. Tapping a record
 * opens DailyRecordDetailListActivity with that record's date. requestData works out the page
 * number and asks the presenter for records, passing listCallback along with the date and page.
 * Pull-to-refresh and load-more are switched off both in initWidget and in disableRefresh.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.common.Logger;
import com.company.lepay.model.entity.DailyItem;
import com.company.lepay.util.DateUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class DailyRecordListActivity extends BaseRecyclerViewActivity<DailyRecordListPresenter, DailyItem> implements DailyRecordListView {

    private TimePickerDialog pickerDialog;
    private TimePickerDialog.Builder pickerBuilder;

    private DailyListAdapter adapter;
    private String title;
    /**
     * The counter is 0 until the first request. A refresh sets it to 1, and each later non-refresh
     * request adds one.
     */
    private int page = 0;
    /**
     * Stays empty until the user picks a day. The empty value is sent to the presenter as the date
     * filter, and the picker then opens at the current time.
     */
    String selectedDate = "";
    long requestTime = 0;

    @Override
    protected void createPresenter() {
        presenter = new DailyRecordListPresenter();
    }

    @Override
    protected void showDatePicker() {
        super.showDatePicker();
        TimePickerDialog.Builder builder = pickerBuilder;
        builder.setType(Type.YEAR_MONTH_DAY);
        // Reuses the builder made in initWidget, so initWidget must have run first. The picker
        // opens at the chosen day, parsed back from yyyy-MM-dd, or at the current time when no day
        // has been chosen.
        builder.setCurrentMillseconds(TextUtils.isEmpty(selectedDate) ? System.currentTimeMillis() : DateUtils.parseTime(selectedDate, "yyyy-MM-dd"));
        pickerDialog = builder.build();
        pickerDialog.show(getSupportFragmentManager(), "day");
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new DailyListAdapter(this);
        return adapter;
    }

    /**
     * 禁用上拉下滑手势
     */
    @Override
    protected void disableRefresh() {
        super.disableRefresh();
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setCanLoadMore(false);
    }

    @Override
    protected void requestData() {
        super.requestData();
        requestTime = System.currentTimeMillis();
        Logger.error("parent/class-notice/list==requestData=====" + requestTime);
        // For example, a refresh sends page 1, and the next two non-refresh calls send pages 2 and
        // 3.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        presenter.loadDailyRecords(selectedDate, page, listCallback, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "每日记录" : title);
        titleBar.setRightShowType(1);
        titleBar.setNormalRightText("时间");
        titleBar.setRightNormalImage(R.mipmap.date_log, 1);
        titleBar.setRightNormalImagePadding(5);
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setCanLoadMore(false);
        if (TextUtils.isEmpty(selectedDate)) {
            selectedDate = "";
        }
        pickerBuilder = new TimePickerDialog.Builder();
        pickerBuilder.setTitleStringId("");
        pickerBuilder.setType(Type.YEAR_MONTH_DAY);
        pickerBuilder.setCurrentMillseconds(System.currentTimeMillis());
        pickerBuilder.setThemeColor(getResources().getColor(R.color.color_accent));
        pickerBuilder.setWheelItemTextNormalColor(getResources().getColor(R.color.gray_797979));
        pickerBuilder.setWheelItemTextSelectorColor(getResources().getColor(R.color.color_accent));
        pickerBuilder.setWheelItemTextSize(14);
        pickerBuilder.setCyclic(false);
        // The latest selectable day is fixed at the moment initWidget ran, so future days cannot
        // be picked.
        pickerBuilder.setMaxMillseconds(System.currentTimeMillis());
        pickerBuilder.setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // Picking a day stores it as yyyy-MM-dd and shows it as the title bar's right text
                // in place of the default label. It then reloads from page 1 as a refresh.
                selectedDate=DateUtils.formatTime(millseconds, "yyyy-MM-dd");
                page=1;
                isRefresh = true;
                titleBar.setNormalRightText(TextUtils.isEmpty(selectedDate) ? "时间" : selectedDate);
                requestData();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // Set before super.initData runs, so the flag is already true during the base
        // initialization.
        rightActionEnabled = true;
        return super.initData(savedInstanceState);
    }
    @Override
    protected void onItemClick(DailyItem data, int position) {
        super.onItemClick(data, position);
        Intent todayActivityDetail = new Intent(this, DailyRecordDetailListActivity.class);
        todayActivityDetail.putExtra("date", data.getDate());
        openActivity(todayActivityDetail);
    }
}
