/*
 * Screen that shows pick-up records for a date chosen on a month calendar, and lets a parent
 * manage delay cards or get a pick-up QR code. Picking a date stores it as year-month-day text and
 * asks the presenter for that day's items, which return through showItems or showItemsError. The
 * QR button asks the presenter for the parent list. showParentList then requests a code directly
 * for a single parent, or shows a wheel picker when there are several. The chosen parent's id goes
 * to loadQrCode, and showQrCode opens the resulting image in a dialog. The views come from the
 * generated binding class.
 */
package com.company.lepay.ui.activity.pickupInfo;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ldf.calendar.interf.OnSelectDateListener;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.PickupMainItemData;
import com.company.lepay.model.entity.PickupMainParentListData;
import com.company.lepay.model.entity.PickupMainParentQcData;
import com.company.lepay.ui.activity.delay.DelayCardManageActivity;
import com.company.lepay.ui.activity.pickupInfo.Adapter.pickupInfoMainListAdapter;
import com.company.lepay.ui.activity.pickupInfo.contract.PickupInfoView;
import com.company.lepay.ui.activity.pickupInfo.dialog.QrCodeDialog;
import com.company.lepay.ui.activity.pickupInfo.presenter.PickupInfoPresenterImpl;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.campus.CustomDayView;
import com.hjq.toast.ToastUtils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.List;

public class pickupInfoMainActivity extends BaseBackActivity<PickupInfoPresenterImpl> implements PickupInfoView {
    /**
     * These four views are filled by pickupInfoMainActivity_ViewBinding and are null until it
     * runs.
     */
    MonthPager pickupinfomain_monthpager;
    RecyclerView pickupinfomain_list;
    EmptyLayout pickupinfomain_error_layout;
    LinearLayout pickupinfomain_submit_layout;

    private pickupInfoMainListAdapter listAdapter;
    private Activity activity = this;

    private OnSelectDateListener calendarListener;
    private CalendarViewAdapter calendarAdapter;
    /**
     * The last date picked on the calendar. onSelectDate compares against it to skip repeat loads.
     */
    private CalendarDate selectedDate=new CalendarDate();
    /**
     * Set once the window first gains focus, so initToday runs only once per activity instance.
     */
    private boolean isFirst_result=false;
    /**
     * The date text sent to the presenter. Page changes and initToday also overwrite it, without
     * loading anything.
     */
    private String selectedDateText="";
    private WheelViewDialog dialog;
    private QrCodeDialog qrCodePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.pickupinfomainactivity_layout;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected void loadSelectedDate() {
        // The text is rebuilt from selectedDate, not taken from selectedDateText, so it always
        // matches the last picked date. Year, month and day are joined with hyphens.
        selectedDateText=selectedDate.getYear()+"-"+selectedDate.getMonth()+"-"+selectedDate.getDay();
        presenter.loadItems(this,selectedDateText);
    }

    @Override
    protected void createPresenter() {
        presenter = new PickupInfoPresenterImpl();
    }

    @Override
    protected void initWidget() {
        titleBar.setTitleText("接送信息");
        initRecyclerView();
        initCalendar();

        // The delay card and QR buttons sit in one layout, shown only when the current student's
        // isShowTakeCardManage flag is set.
        if(UserSession.getInstance(pickupInfoMainActivity.this).getCurrentStudent().isShowTakeCardManage()){
            pickupinfomain_submit_layout.setVisibility(View.VISIBLE);
        }else{
            pickupinfomain_submit_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showItems(List<PickupMainItemData> itemDatas) {
        if (itemDatas != null && itemDatas.size() > 0) {
                // Error type 4 is set when items exist. Type 5 is set for an empty list, a null
                // list or a failed load.
                pickupinfomain_error_layout.setErrorType(4);
                listAdapter.setItems(itemDatas);
        }else{
            listAdapter.clearItems();
            pickupinfomain_error_layout.setErrorType(5);
        }
    }

    @Override
    public void showItemsError() {
        pickupinfomain_error_layout.setErrorType(5);
        listAdapter.clearItems();
    }

    /**
     * Wired to both buttons by the binding class through a debouncing listener. Any other id does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pickupinfomain_submit_manage:
                navigateForResult(DelayCardManageActivity.class.getName(), new Intent(), 100);
                break;
            case R.id.pickupinfomain_submit_qccode:
                presenter.loadParentList(activity);
                break;
        }
    }

    private void initRecyclerView(){
        listAdapter = new pickupInfoMainListAdapter(this);
        pickupinfomain_list.setLayoutManager(new LinearLayoutManager(this));
        pickupinfomain_list.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not take part in nested scroll dispatch
        // with a scrolling parent.
        pickupinfomain_list.setNestedScrollingEnabled(false);
        pickupinfomain_list.setAdapter(listAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Today's month is drawn on first focus rather than in initWidget. Later focus changes,
        // such as returning from a dialog, do not reset the calendar.
        if(hasFocus && !isFirst_result) {
            initToday();
            isFirst_result = true;
        }
    }

    private void initCalendar(){
        calendarListener=new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Tapping the date already picked does nothing. A new date updates the title,
                // stores the text and reloads.
                if(!selectedDate.equals(date)){
                    selectedDate=date;
                    titleBar.setTitleText(selectedDate.getYear()+"年"+selectedDate.getMonth()+"月");
                    selectedDateText=selectedDate.getYear()+"-"+selectedDate.getMonth()+"-"+ selectedDate.getDay();
                    loadSelectedDate();
                }
            }
        };

        // The calendar starts on a new CalendarDate instance, so the first tap on any date is
        // compared against that instance.
        selectedDate=new CalendarDate();
        calendarAdapter = new CalendarViewAdapter(this, calendarListener, CalendarAttr.WeekArrayType.Sunday,
                new CustomDayView(this, R.layout.custom_day));
        pickupinfomain_monthpager.setAdapter(calendarAdapter);
        pickupinfomain_monthpager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        pickupinfomain_monthpager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The fade follows the page offset. Offset 0 gives alpha 1, ±0.75 gives sqrt(0.25)
                // = 0.5, and ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        pickupinfomain_monthpager.setOnCanScrollToRightListener(new MonthPager.OnCanScrollToRightListener() {
            @Override
            public void onCanScrollToRight(boolean isCanScroll) {
                // When the pager reports it cannot move right, a toast is shown 100dp above the
                // bottom edge.
                if(!isCanScroll){
                    ToastUtils.setGravity(Gravity.BOTTOM,0,DensityUtil.dp2px(activity,100.0F));
                    ToastUtils.show("暂时不能查看下月数据");
                }
            }

            @Override
            public void onPageSelected(int currentMonthPosition) {
                // The page index is reduced modulo the adapter's pager count to pick the page that
                // holds the seed date. With 3 pagers, position 7 maps to pager 1. Turning the page
                // only retitles the screen and stores the seed date text, without loading items.
                CalendarDate cDate= calendarAdapter.getPagers().get(currentMonthPosition%calendarAdapter.getPagers().size() ).getSeedDate();
                titleBar.setTitleText(cDate.getYear()+"年"+cDate.getMonth()+"月");
                selectedDateText=cDate.getYear()+"-"+cDate.getMonth()+"-"+ cDate.getDay();
            }
        });
        pickupinfomain_monthpager.setAllowedtoexpire(false);
    }

    private void initToday(){
        //初始化日历并显示日期
        CalendarDate today=new CalendarDate();
        // Only the calendar, the title and selectedDateText change here, and no items are
        // requested. selectedDate keeps its earlier value.
        calendarAdapter.notifyDataChanged(today);
        titleBar.setTitleText(today.getYear()+"年"+today.getMonth()+"月");
        selectedDateText=today.getYear()+"-"+today.getMonth()+"-"+ today.getDay();
    }

    @Override
    public void showParentList(List<PickupMainParentListData> itemDatas) {
        // An empty list shows a toast, one parent requests that parent's code at once, more than
        // one opens the picker, and null does nothing.
        if(itemDatas != null&&itemDatas.size()<=0) {
            //无接送卡给提示
            ToastUtils.show("学生无接送卡,无法生成二维码,请先办理接送卡");
        }else if(itemDatas != null&&itemDatas.size()==1) {
            //只有一个家长时直接获取二维码
            String parentKey=itemDatas.get(0).getParentId();
            presenter.loadQrCode(activity,parentKey);
        }else if(itemDatas != null) {
            //多个家长显示选择弹窗
            showParentSelectDialog(itemDatas);
        }
    }

    @Override
    public void showParentListError() {

    }

    /**
     * Entries are added in list order, so a picker index points at the same index in itemDates.
     */
    private void showParentSelectDialog(final List<PickupMainParentListData> itemDates) {
        List<CharSequence> entries = new ArrayList<CharSequence>();
        for (PickupMainParentListData itemDate : itemDates) {
            entries.add(itemDate.getName());
        }
        dialog = new WheelViewDialog(this);
        dialog.build();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, CharSequence text) {
                // Positions outside the list are ignored, so a stale or negative index never
                // reaches get().
                if(position>=0&&position<itemDates.size()){
                    String parentKey=itemDates.get(position).getParentId();
                    presenter.loadQrCode(activity,parentKey);
                }
            }

        });

        dialog.setEntries(entries);
        dialog.showAtSavedIndex();
    }

    @Override
    public void showQrCode(PickupMainParentQcData itemData) {
        // A new dialog is created for each code, pointed at the image URL from the response.
        qrCodePopup = new QrCodeDialog(this);
        qrCodePopup.showQrCode(itemData.getQrcodeUrl());
    }

    @Override
    public void showQrCodeError() {

    }
}
