/*
 * Loads one notice by id, shows it and reports it as read. readIntentExtras takes the NoticeV2
 * from the intent and returns false with a toast when there is none. initWidget binds the views
 * and a picture grid. loadData asks NoticeDetailPresenter for the detail of item's id, and
 * showDetail fills the views and, for a notice not yet read, asks the presenter to confirm it.
 * postNoticeEvent posts the EventBusMsg that makes ClassNoticeListActivity reload.
 */
package com.company.lepay.ui.activity.classNotice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.NoticeV2;
import com.company.lepay.model.entity.NoticeV2Detail;
import com.company.lepay.ui.activity.classNotice.presenter.NoticeDetailPresenter;
import com.company.lepay.ui.activity.classNotice.view.ClassNoticeDetailView;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * One class notice: title, publisher, time, text and pictures. An unread notice is confirmed as read
 * once shown, and the list is told to reload.
 */
public class ClassNoticeDetailActivity extends BaseBackActivity<NoticeDetailPresenter> implements ClassNoticeDetailView {

    TextView tvTitle;
    TextView tvPublisher;
    TextView tvTime;
    TextView tvContent;
    RecyclerView recyclerView;

    /**
     * The list passes the whole notice; a chat push (type 5) passes one with only its id set.
     */
    private NoticeV2 item;
    private StylePicAdapter picAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_notice_detail;
    }

    @Override
    protected void createPresenter() {
        presenter = new NoticeDetailPresenter();
    }

    @Override
    protected boolean readIntentExtras(Bundle extras) {
        // Only the id of this object is used later, so the id-only notice from a push is enough.
        item = getIntent().getParcelableExtra("item");
        if (item == null) {
            ToastHelper.getInstance(this).showBottom("获取详情失败");
            return false;
        }
        return super.readIntentExtras(extras);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText("班级通知");
        toolbar.setRightShowType(2);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPublisher = (TextView) findViewById(R.id.tv_publisher);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvContent = (TextView) findViewById(R.id.tv_content);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        picAdapter = new StylePicAdapter(this, false);
        // Pictures are laid out three per row, and nested scrolling is off, so the grid does not
        // take nested scrolls of its own.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(picAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only item's id goes to the presenter; the screen is filled from the loaded detail, not
        // from item.
        presenter.loadDetail(item.getId(), this);
    }

    @Override
    public void showDetail(NoticeV2Detail detail) {
        tvTitle.setText(TextUtils.isEmpty(detail.getTitle()) ? "" : detail.getTitle());
        tvPublisher.setText(TextUtils.isEmpty(detail.getPublisherName()) ? "" : "发布人：" + detail.getPublisherName());
        // createTime is in seconds, as in the list; text that is not a number is shown as it is.
        try {
            tvTime.setText(DateUtils.formatDateTime(Long.parseLong(detail.getCreateTime()) * 1000L));
        } catch (Exception e) {
            // A null createTime also ends up here, because parseLong throws on null, which is why
            // null is turned into empty text.
            tvTime.setText(detail.getCreateTime() == null ? "" : detail.getCreateTime());
        }
        tvContent.setText(TextUtils.isEmpty(detail.getContent()) ? "" : detail.getContent());
        // A null or empty list hides the grid, so a notice without pictures leaves no blank area.
        if (detail.getImgs() != null && detail.getImgs().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            picAdapter.setPhotoPaths(detail.getImgs());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Status 1 is read, as in the list.
        if (detail.getStatus() != 1) {
            // Uses the detail's id, not item's; the confirm is sent each time a detail arrives
            // with a status other than 1.
            presenter.confirmRead(detail.getId(), this);
        }
    }

    @Override
    public void postNoticeEvent() {
        // The tag and the true flag are both checked by ClassNoticeListActivity.onEventMainThread
        // before it reloads from page 1.
        EventBus.getDefault().post(new EventBusMsg("ClassNoticeListActivity", true));
    }
}
