/*
 * Shows a paged list of notices behind a filter popup (all, school, platform) and, for the school
 * filter, a row of category tabs filled from the server. User actions set two query keys,
 * filterType and categoryId, then ask the presenter for data: onRefresh for the first page and
 * onLoadMore for pageIndex + 1. The NoticeView callbacks write results into the adapter's list and
 * update pageIndex, the footer state and the error layout. onCreate must bind views and build the
 * presenter, footer and adapter before loadCategories and the first refresh run, since both paths
 * touch those fields.
 */
package com.company.lepay.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.view2.NoticeView;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.notice.NoticeCategory;
import com.company.lepay.view.MessageCallback;
import com.company.lepay.presenter.NoticePresenter;
import com.company.lepay.ui.adapter.NoticeListAdapter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.ListView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import okhttp3.Headers;

/**
 * 校园公告/消息
 */
public class NoticeActivity extends StatusBarActivity
  implements NoticeView, SwipeRefreshLayout.OnRefreshListener, LoadMoreFooter.LoadMoreListener, View.OnClickListener {
  RelativeLayout rl_action_bar;
  protected ListView listView;
  protected TextView tv_filter;
  ImageView iv_arrow;
  ImageView iv_back;
  LinearLayout ll_filter;
  protected SwipeRefreshLayout refreshLayout;
  EmptyLayout mErrorLayout;
  View v_alpha;
  TabLayout tabLayout;
  /**
   * Category list from the last successful loadCategories response; it stays null until that
   * response arrives.
   */
  List<NoticeCategory> categories;
  /**
   * Held as a MessageCallback; onRefresh and onLoadMore only call showMessage and showTimedMessage
   * on it.
   */
  private MessageCallback presenter;
  private LoadMoreFooter footer;
  private NoticeListAdapter adapter;

  /**
   * Rebuilt on every filter tap by showFilterPopup and null before the first tap, which is fine
   * because the dismiss calls in onClick come only from views inside the popup.
   */
  private PopupWindow filterPopup;
  private String allLabel = "全部公告";
  private String schoolLabel = "校园公告";
  private String platformLabel = "平台公告";
  /**
   * Category sent with each request; "0" matches the tag of the leading 全部 tab and is the value
   * the all and platform filters reset to.
   */
  private String categoryId = "0";

  /**
   * Number of pages held in the adapter: 0 after a tab change, 1 after appendNotices, plus one for
   * each showNotices. Example: a refresh sets 1, load more asks for page 2, showNotices makes it
   * 2, and the next load more asks for page 3.
   */
  private int pageIndex = 0;
  /**
   * 0 for all, 1 for school, 2 for platform, as set in onClick; it is passed unchanged to the
   * presenter.
   */
  private int filterType;

  @Override
  public void hideNoticeLoading() {
    refreshLayout.setRefreshing(false);
  }

  @Override
  public void showNotices(List<Notice> notices) {
    // Adds the page to the end of the existing list, unlike appendNotices, which replaces the
    // list.
    adapter.getNotices().addAll(notices);
    adapter.notifyDataSetChanged();
    pageIndex++;
  }

  public void loadCategories() {

    // Fetches the categories with the session token and builds one tab per category; only
    // handleResult adds behaviour, while the other overrides just defer to ErrorCallback.
    ApiClients.signedApi.getNoticeCategories(UserSession.getInstance(this).getToken())
                        .enqueue(new ErrorCallback<Result<List<NoticeCategory>>>(this) {
                          @Override
                          public boolean showLoginExpiredDialog(int httpStatus, Headers errorBody, Result.Error errorResult) {
                            return super.showLoginExpiredDialog(httpStatus, errorBody, errorResult);
                          }

                          @Override
                          public boolean showErrorToast(int httpStatus, Headers errorBody, Result.Error errorResult) {
                            return super.showErrorToast(httpStatus, errorBody, errorResult);
                          }

                          @Override
                          public boolean handleResult(int httpStatus, Headers errorBody, Result<List<NoticeCategory>> body) {
                            categories = body.getDetail();
                            TabLayout.Tab noticeCategory = tabLayout.newTab();
                            noticeCategory.setText("全部");
                            // Tag "0" matches categoryId's default, so the leading tab means no
                            // category filter.
                            noticeCategory.setTag((Object) "0");
                            tabLayout.addTab(noticeCategory);
                            for (int i = 0; i < categories.size(); i++) {
                              TabLayout.Tab tab = tabLayout.newTab();
                              tab.setText(categories.get(i).getCategory_name());
                              // Each tab's tag carries its category id. onTabSelected and the
                              // school filter cast it back to String, so a non-String id would
                              // throw ClassCastException there.
                              tab.setTag((Object) categories.get(i).getId());
                              tabLayout.addTab(tab);
                            }
                            // Tab 0 is selected before the listener is added, so building the tabs
                            // never fires onTabSelected and no extra refresh runs here; onCreate
                            // starts the first one.
                            tabLayout.getTabAt(0).select();
                            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                              @Override
                              public void onTabSelected(TabLayout.Tab tab) {
                                // A new category starts again from the first page.
                                pageIndex = 0;
                                categoryId = (String) tab.getTag();
                                Log.i("aaaaaaa", "onTabSelected:" + categoryId);
                                SwipeRefreshHelper.refreshNow(refreshLayout, NoticeActivity.this);
                              }

                              @Override
                              public void onTabUnselected(TabLayout.Tab p0) {

                              }

                              @Override
                              public void onTabReselected(TabLayout.Tab p0) {

                              }
                            });
                            return super.handleResult(httpStatus, errorBody, body);
                          }

                          @Override
                          public boolean handleCanceled() {
                            return super.handleCanceled();
                          }

                          @Override
                          public void onUnhandled() {
                            super.onUnhandled();
                          }

                          @Override
                          public boolean handleFailure(Throwable t, Result.Error errorResult) {
                            return super.handleFailure(t, errorResult);
                          }
                        });
  }

  @Override
  public void appendNotices(List<Notice> notices) {
    // Replaces rather than adds, so afterwards the adapter list holds only this first page.
    adapter.getNotices().clear();
    adapter.getNotices().addAll(notices);
    adapter.notifyDataSetChanged();
    // The list size sets the footer and error layout. An empty list gives error type 5, as in
    // showNoticeEmpty; fewer than 10 gives footer state 2; 10 or more gives footer state 3.
    // Example: 7 notices give footer state 2 and error type 4.
    if (adapter.getNotices().isEmpty()) {
      footer.setState(0);
      mErrorLayout.setErrorType(5);
    } else if (adapter.getNotices().size() < 10) {
      footer.setState(2);
      mErrorLayout.setErrorType(4);
    } else {
      footer.setState(3);
      mErrorLayout.setErrorType(4);
    }
    // The list now holds one page, so the next load more asks for page 2.
    pageIndex = 1;
  }

  @Override
  public void showUnreadCount(int unreadCount) {
    // Passes the count straight through as the footer state.
    footer.setState(unreadCount);
  }

  @Override
  public void showNoticeEmpty() {
    mErrorLayout.setErrorType(5); // empty
  }

  /**
   * Handles the three options in the filter popup. Each one sets filterType and categoryId, shows
   * or hides the tab row, relabels the filter text, requests a refresh and closes the popup.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ctv_filter_type_all:
        // The all and platform options ignore the category tabs, so they reset categoryId to "0"
        // and hide the tab row.
        categoryId = "0";
        filterType = 0;
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
        tabLayout.setVisibility(View.GONE);
        tv_filter.setText(allLabel);
        filterPopup.dismiss();
        break;
      // The school filter takes categoryId from the selected category tab, so the tab selected
      // earlier still applies after the tabs are shown again.
      case R.id.ctv_filter_type_school:
        filterType = 1;
        // The position is -1 when no tab is selected, for example before the categories have
        // loaded; categoryId then keeps its current value.
        if (tabLayout.getSelectedTabPosition() >= 0) {
          categoryId = (String) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
        }
        tabLayout.setVisibility(View.VISIBLE);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
        tv_filter.setText(schoolLabel);
        filterPopup.dismiss();
        break;
      case R.id.ctv_filter_type_information:
        categoryId = "0";
        filterType = 2;
        tabLayout.setVisibility(View.GONE);
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
        tv_filter.setText(platformLabel);
        filterPopup.dismiss();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_school_placard);
    ButterKnife.bind(this);

    // Starts on the all filter, which matches categoryId "0" and the all label.
    filterType = 0;
    tv_filter.setText(allLabel);
    iv_back.setOnClickListener(new ActivityLaunchClickListener(this));
    // Opening the popup dims the window to 0.8 and turns the arrow 180 degrees; the popup's
    // dismiss listener reverses both.
    ll_filter.setOnClickListener(new AbstractViewClickListener() {
      @Override
      protected void handleClick(View v) {
        showFilterPopup(v);
        setWindowAlpha(NoticeActivity.this, 0.8f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_arrow, "rotation", 180f);
        animator.start();
      }
    });
    // The presenter, footer and adapter must exist before loadCategories and the refresh below
    // run, since their callbacks use them.
    presenter = new NoticePresenter(this, this);
    footer = new LoadMoreFooter(this, listView, this);
    adapter = new NoticeListAdapter(this);
    listView.setAdapter(adapter);
    mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the error layout sets error type 2 and requests the first page directly through
        // onRefresh.
        mErrorLayout.setErrorType(2);
        onRefresh();
      }
    });
    loadCategories();
    // setup comes before refreshNow, and the activity is passed as the refresh listener to both.
    SwipeRefreshHelper.setup(refreshLayout, this);
    SwipeRefreshHelper.refreshNow(refreshLayout, this);
  }

  @Override
  public void onLoadMore() {
    // Asks for the page after those already held, for example page 3 when pageIndex is 2.
    presenter.showTimedMessage(filterType, pageIndex + 1, categoryId);
  }

  @Override
  public void onRefresh() {
    // A refresh sends no page number; appendNotices then sets pageIndex to 1.
    presenter.showMessage(filterType, categoryId);
  }

  private void showFilterPopup(View filterView) {
    View contentView = getLayoutInflater().inflate(R.layout.popup_notice_type_filter, null);

    filterPopup = new PopupWindow(this);

    CheckedTextView allRegionTypeView = (CheckedTextView) contentView.findViewById(R.id.ctv_filter_type_all);
    CheckedTextView schoolRegionTypeView = (CheckedTextView) contentView.findViewById(R.id.ctv_filter_type_school);
    CheckedTextView informationTypeView = (CheckedTextView) contentView.findViewById(R.id.ctv_filter_type_information);
    allRegionTypeView.setOnClickListener(this);
    schoolRegionTypeView.setOnClickListener(this);
    informationTypeView.setOnClickListener(this);
    filterPopup.setContentView(contentView);
    filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // Outside-touchable, focusable and a background drawable together let a tap outside the popup
    // or the back key close it, which runs the dismiss listener.
    filterPopup.setOutsideTouchable(true);
    filterPopup.setFocusable(true);
    filterPopup.setBackgroundDrawable(new BitmapDrawable());
    filterPopup.showAsDropDown(filterView);
    filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setWindowAlpha(NoticeActivity.this, 1f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv_arrow, "rotation", 0f);
        animator.start();
      }
    });
  }

  /**
   * Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call, and
   * setAttributes is needed for the changed alpha to take effect.
   */
  public void setWindowAlpha(Activity activity, float alpha) {
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = alpha;
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    activity.getWindow().setAttributes(lp);
  }
}
