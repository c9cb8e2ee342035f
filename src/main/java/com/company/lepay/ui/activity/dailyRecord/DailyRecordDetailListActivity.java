/*
 * Shows one day's record for the current student: a header with portrait, name, age and sex, a row
 * of health icons, and a timeline list of that day's activities. The date comes from the launching
 * intent and falls back to today as yyyy-MM-dd. loadData hands that date to the presenter. The
 * DailyRecordDetailView callbacks, showDetail and onLoadEmpty, are where a result is handled.
 * showDetail overwrites the session name shown by initWidget with the detail's own name.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.dailyRecord.ActivityBean;
import com.company.lepay.model.entity.dailyRecord.HealthStatusBean;
import com.company.lepay.model.entity.dailyRecord.TodayActivitieDetail;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.KeyboardUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DailyRecordDetailListActivity extends BaseBackActivity<TodayActivityDetailPresenter> implements DailyRecordDetailView, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener {
    /**
     * Starts empty, but initData replaces it with the intent extra, which may be null. initWidget
     * then turns null or empty into today's date.
     */
    String date = "";
    /**
     * The icons follow the checks in showDetail: 0 means no flag was set, 1 is stomach, 2 the
     * health flag, 3 medicine and 4 trauma.
     */
    ImageView health_status_0;
    ImageView health_status_1;
    ImageView health_status_2;
    ImageView health_status_3;
    ImageView health_status_4;
    CircleImageView daily_record_header;
    ImageView daily_record_student_sex;
    protected RecyclerView mRecyclerView;

    protected AppCompatTextView daily_detail_time;
    protected AppCompatTextView daily_record_student_name;
    protected AppCompatTextView daily_record_student_age;

    private String title;

    @Override
    protected void loadData() {
        super.loadData();
        // The long argument is always -1 here, never taken from the session. The string is
        // whatever the date field holds at the time of the call.
        presenter.loadTodayActivityDetail(this, -1L, date);
    }

    @Override
    protected void createPresenter() {
        presenter = new TodayActivityDetailPresenter();
    }

    @Override
    protected boolean initData(Bundle savedInstanceState) {
        Intent myIntent = getIntent();
        if (myIntent != null) {
            // Either extra may be missing and read as null. DailyRecordListActivity sets only
            // "date", so screens it opens use the default title.
            title = myIntent.getStringExtra("title");
            date = myIntent.getStringExtra("date");
        }
        return super.initData(savedInstanceState);
    }

    private DailyRecordTodayActivityListAdapter activityAdapter;

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "记录详情" : title);
        titleBar.setRightShowType(2);
        titleBar.setNormalRightText("");
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        }

        activityAdapter = new DailyRecordTodayActivityListAdapter(this);
        activityAdapter.setLoadMoreType(5, false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard is hidden only when a drag starts and some view holds focus.
                // Settling and idle states are ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //有人滚动，隐藏键盘
                    if (getCurrentFocus() != null) {
                        KeyboardUtils.hideKeyboard(DailyRecordDetailListActivity.this.getCurrentFocus());
                    }
                }
            }
        });
        daily_detail_time.setText(date);
        mRecyclerView.setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener(this);
        activityAdapter.setOnItemLongClickListener(this);
        activityAdapter.setLoadMoreType(5, false);
        // Fills the header from the session's current student. The portrait uses the default
        // portrait as both placeholder and error image and is cropped to a circle. Any exception
        // in this block is caught and ignored, which leaves the header views as they were.
        try {
            RequestBuilder<Drawable> builder = Glide.with(this).load(UserSession.getInstance(getApplicationContext()).getCurrentStudent().getPortrait());
            RequestOptions options = new RequestOptions().placeholder(R.drawable.studenthonour_default_portrait).error(R.drawable.studenthonour_default_portrait).circleCrop();
            builder.apply(options);
            builder.into(daily_record_header);
            daily_record_student_name.setText(UserSession.getInstance(getApplicationContext()).getCurrentStudent().getName());
        } catch (Exception e) {
        }
        daily_detail_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public void onLoadEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, long itemId) {

    }

    @Override
    public void onLongClick(int position, long itemId) {
    }

    /**
     * Fills the header from the loaded detail and rebuilds the activity list. A sex value of "1"
     * picks the sex_nan icon; any other value, null included, picks sex_nv.
     */
    @Override
    public void showDetail(TodayActivitieDetail model) {
        daily_record_student_name.setText(model.getPersonName());
        daily_record_student_age.setText(model.getBirthday());
        daily_record_student_sex.setImageResource("1".equals(model.getSex()) ? R.mipmap.sex_nan : R.mipmap.sex_nv);
        // Expects a non-null health status. A health flag of 1 shows only icon 2 and skips the
        // other checks. Otherwise medicine, stomach and trauma each show their own icon: health 0,
        // medicine 1 and trauma 1 show icons 3 and 4 and leave icon 0 untouched.
        HealthStatusBean healthStatus = model.getHealthStatus();
        boolean isClean = true;
        if (healthStatus.getHealth() == 1) {
            health_status_2.setVisibility(View.VISIBLE);
            isClean = false;
        } else {
            if (healthStatus.getMedicine() == 1) {
                health_status_3.setVisibility(View.VISIBLE);
                isClean = false;
            }
            if (healthStatus.getStomach() == 1) {
                health_status_1.setVisibility(View.VISIBLE);
                isClean = false;
            }
            if (healthStatus.getTrauma() == 1) {
                health_status_4.setVisibility(View.VISIBLE);
                isClean = false;
            }
        }
        // Icon 0 is shown only when no check found a flag of 1. This method only makes icons
        // visible and never hides any.
        if (isClean) {
            health_status_0.setVisibility(View.VISIBLE);
        }
        List<ActivityBean> activities = model.getActivities();
        // Clearing first makes each call replace the list rather than append to earlier results.
        activityAdapter.clearData();
        activityAdapter.addData(activities);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_record_details;
    }
}
