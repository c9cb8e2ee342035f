/*
 * Shows a student's grade list with semester and exam-type filters, pull-to-refresh and paged
 * loading. onCreate wires the two filter headers and requests the filter lists; only when that
 * request's onUnhandled hook runs does setupViews build the adapter and footer and start the first
 * refresh. A refresh goes through loadFirstPage, which replaces the list and sets page to 1, while
 * the footer's load-more goes through loadPage, which appends rows and advances page. Each kind of
 * in-flight request is kept in a field, and a non-null field blocks a second request of that kind,
 * so any path that abandons a call must also clear its field. Picking a filter stores its id,
 * drops the pending first-page call and refreshes.
 */
package com.company.lepay.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.common.SwipeRefreshHelper;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.model.entity.Grade;
import com.company.lepay.model.entity.GradeFilter;
import com.company.lepay.model.entity.GradeFilterItem;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.adapter.GradeListAdapter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.viewholder.LoadMoreFooter;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.ui.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 成绩
 */
public class GradeActivity extends StatusBarActivity implements SwipeRefreshLayout.OnRefreshListener, LoadMoreFooter.LoadMoreListener {

    ImageView iv_grade_session;
    ImageView iv_grade_type_test;
    LinearLayout ll_grade_session;
    LinearLayout ll_grade_type_test;
    protected FamiliarToolbar toolbar;
    protected View v_alpha;
    protected SwipeRefreshLayout refreshLayout;
    protected View iconNoData;
    protected ListView listView;

    private LoadMoreFooter footer;
    private GradeListAdapter adapter;
    private PopupWindow filterPopup;
    private List<GradeFilterItem> semesterFilters;
    private List<GradeFilterItem> examFilters;
    private ProgressDialog progressDialog;

    /**
     * Filter ids sent with every grade request; both start as "0" and are replaced by the tag,
     * which is the filter item's id, of the row tapped in the popup.
     */
    private String selectedExamType = "0";
    private String selectedSemester = "0";
    /**
     * Number of pages now in the adapter: showGrades sets it to 1, each non-empty appended page
     * adds 1, and onLoadMore asks for page + 1.
     */
    private int page = 0;

    /**
     * Pending page-1 request; besides blocking repeats, its identity lets a callback tell whether
     * it still belongs to the current request.
     */
    private Call<Result<List<Grade>>> firstPageCall = null;
    /**
     * Pending load-more request; cleared by cancelNextPageCall and by its own callback's
     * onUnhandled hook.
     */
    private Call<Result<List<Grade>>> nextPageCall = null;

    /**
     * Cancels any pending load-more request and clears the field so loadPage can start a new one;
     * used when page 1 arrives, so rows for an older page or filter can't be appended to the fresh
     * list.
     */
    private void cancelNextPageCall() {
        if (nextPageCall != null) {
            if (!nextPageCall.isCanceled()) {
                nextPageCall.cancel();
            }
            nextPageCall = null;
        }
    }

    //追加成绩
    private void appendGrades(List<Grade> newGrades) {
        // Appends a load-more page below the rows already shown and counts it; for example, after
        // page 1 is shown page is 1, onLoadMore requests "2", and a non-empty reply makes page 2.
        adapter.getGrades().addAll(newGrades);
        adapter.notifyDataSetChanged();
        ++page;
    }

    /**
     * Fetches the semester and exam filter lists under the progress dialog, whose cancel event is
     * tied to this call through showProgress.
     */
    private void loadFilters() {
        final Call<Result<GradeFilter>> call = ApiClients.service.getGradeFilter("leary");
        showProgress(call);
        call.enqueue(new ErrorCallback<Result<GradeFilter>>(this) {
            @Override
            public void onUnhandled() {
                dismissProgress();
                // The list, adapter and footer are only created here, so the grade list starts
                // loading only after the filter request reaches this hook.
                setupViews();
            }

            @Override
            public boolean handleResult(int responseCode, Headers headers, Result<GradeFilter> result) {
                // With no detail the filter lists stay null, and the header click handlers then
                // show the no-data toast instead of a popup.
                if (result.getDetail() != null) {
                    examFilters = result.getDetail().getExam();
                    semesterFilters = result.getDetail().getSemester();
                }
                return false;
            }
        });
    }

    /**
     * Replaces the whole list with page 1 and sets the footer from its size: state 0 with the
     * no-data icon when empty, state 2 when fewer than 10 rows (the page size requested),
     * otherwise state 3.
     */
    private void showGrades(List<Grade> grades) {
        adapter.getGrades().clear();
        adapter.getGrades().addAll(grades);
        adapter.notifyDataSetChanged();

        // For example, 10 rows returned for a page size of 10 gives state 3, while 7 rows gives
        // state 2 and 0 rows shows the no-data icon.
        if (adapter.getGrades().isEmpty()) {
            footer.setState(0);
            iconNoData.setVisibility(View.VISIBLE);
        } else if (adapter.getGrades().size() < 10) {
            footer.setState(2);
            iconNoData.setVisibility(View.GONE);
        } else {
            footer.setState(3);
            iconNoData.setVisibility(View.GONE);
        }
        // Resetting to 1 keeps the next load-more request at page 2 after any refresh or filter
        // change, however many pages were appended before.
        page = 1;
    }

    /**
     * Creates the footer and adapter; a tapped row opens the detail screen with the row's id, exam
     * and type as the strId, strExam and strType extras that GradeDetailActivity reads.
     */
    private void setupViews() {
        footer = new LoadMoreFooter(this, listView, this);

        adapter = new GradeListAdapter(this);
        adapter.setOnGradeClickListener(new GradeListAdapter.OnGradeClickListener() {
            @Override
            public void onGradeClick(String strId, String strExam, String strType) {
                Intent intent = new Intent();
                intent.putExtra("strId", strId);
                intent.putExtra("strExam", strExam);
                intent.putExtra("strType", strType);
                startActivityByName("com.company.lepay.ui.activity.GradeDetailActivity", intent);
            }
        });
        listView.setAdapter(adapter);
        SwipeRefreshHelper.setup(refreshLayout, this);
        // refreshNow is given this activity as the listener, whose onRefresh calls loadFirstPage.
        SwipeRefreshHelper.refreshNow(refreshLayout, this);
    }

    private void loadFirstPage() {
        // Repeated pulls while page 1 is loading are ignored. The field is cleared in onUnhandled
        // or when a filter is picked.
        if (firstPageCall == null) {
            // Page 1 is always requested with page size "10", the current filter ids and the
            // session's student id.
            final Call<Result<List<Grade>>> call = ApiClients.service.getGrades("1", "10", selectedExamType, selectedSemester, UserSession.getInstance(this).getStudentId());
            firstPageCall = call;
            firstPageCall.enqueue(new ErrorCallback<Result<List<Grade>>>(this) {

                @Override
                public void onUnhandled() {
                    // A filter change cancels this call and may start a new one before this
                    // callback runs; the identity check keeps a stale callback from clearing the
                    // newer call's field or stopping its spinner.
                    if (firstPageCall == call) {
                        firstPageCall = null;
                        stopRefreshing();
                    }
                }

                @Override
                public boolean handleResult(int responseCode, Headers headers, Result<List<Grade>> result) {
                    // Drops any load-more request started before this refresh, since the list is
                    // about to be replaced; a null detail is shown as an empty list.
                    cancelNextPageCall();
                    List<Grade> bills = result.getDetail();
                    if (bills == null) bills = new ArrayList<>();
                    showGrades(bills);
                    return false;
                }
            });
        }
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Builds a fresh popup on every call from the filter list for type (1 for semesters, any other
     * value for exam types), one checkable row per item; the list must be non-null, which the
     * header click handlers in onCreate check before calling.
     */
    private void showFilterPopup(final int type) {
        ScrollView scrollView = (ScrollView) getLayoutInflater().inflate(R.layout.popup_grade_session_filter, null);
        filterPopup = new PopupWindow(this);
        LinearLayout ll_content = (LinearLayout) scrollView.findViewById(R.id.ll_content);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.common_item_height));

        List<GradeFilterItem> filters = 1 == type ? semesterFilters : examFilters;

        for (int i = 0; i < filters.size(); i++) {
            GradeFilterItem filter = filters.get(i);
            CheckedTextView checkedTextView = (CheckedTextView) getLayoutInflater().
                    inflate(R.layout.item_popup_grade_session_filter, null);
            checkedTextView.setOnClickListener(new AbstractViewClickListener() {
                @Override
                protected void handleClick(View v) {
                    // The row's tag holds its filter id, set below, so the tapped id becomes the
                    // new filter value for this type.
                    if (1 == type) {
                        selectedSemester = String.valueOf(v.getTag());
                    } else {
                        selectedExamType = String.valueOf(v.getTag());
                    }
                    // Without clearing the field, loadFirstPage would ignore this refresh while an
                    // older page-1 request was still pending, and the list would keep the old
                    // filter's rows.
                    if (firstPageCall != null) {
                        firstPageCall.cancel();
                        firstPageCall = null;
                    }
                    SwipeRefreshHelper.refreshNow(refreshLayout, GradeActivity.this);
                    filterPopup.dismiss();
                }
            });
            // Only the row whose id equals the current selection for this type gets checked and
            // the check-mark drawable.
            String selectedText = 1 == type ? selectedSemester : selectedExamType;
            if (selectedText.equals(filter.getId())) {
                checkedTextView.setChecked(true);
                checkedTextView.setCheckMarkDrawable(R.drawable.ic_pay_method_check_on);
            }
            checkedTextView.setText(filter.getName());
            checkedTextView.setTag(filter.getId());
            ll_content.addView(checkedTextView, layoutParams);
        }
        filterPopup.setContentView(scrollView);
        filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        filterPopup.showAsDropDown(ll_grade_session);

        // On dismissal the dimming view fades back to transparent and this type's arrow turns back
        // to 0 degrees, undoing what the header click did.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ObjectAnimator.ofFloat(v_alpha, "alpha", new float[]{0}).start();
                if (1 == type) {
                    rotateArrow(iv_grade_session, 0f);
                } else {
                    rotateArrow(iv_grade_type_test, 0f);
                }
            }
        });
    }

    /**
     * @param page 载入第几页
     */
    private void loadPage(int page) {
        // Only one load-more request runs at a time; a request asked for while one is pending is
        // dropped. The page argument shadows the field and is sent as a decimal string.
        if (nextPageCall == null) {
            nextPageCall = ApiClients.service.getGrades("" + page, "10", selectedExamType, selectedSemester, UserSession.getInstance(this).getStudentId());
            nextPageCall.enqueue(new BaseCallback<Result<List<Grade>>>(this) {
                @Override
                public void onUnhandled() {
                    nextPageCall = null;
                }

                @Override
                public boolean handleResult(int responseCode, Headers headers, Result<List<Grade>> result) {
                    List<Grade> bills = result.getDetail();
                    if (bills == null) bills = new ArrayList<>();
                    // Rows are appended only when the page is non-empty, so page advances only for
                    // pages that added rows; fewer than 10 rows sets footer state 2, a full page
                    // sets state 3.
                    if (bills.size() > 0) {
                        appendGrades(result.getDetail());
                    }
                    if (bills.size() == 0 || bills.size() < 10) {
                        setFooterState(2);
                    } else {
                        setFooterState(3);
                    }
                    return false;
                }

                @Override
                public boolean handleError(int responseCode, Headers headers, Result.Error error) {
                    setFooterState(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error error) {
                    setFooterState(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleCanceled() {
                    return true;
                }
            });
        }
    }

    private void setFooterState(int state) {
        footer.setState(state);
    }

    /**
     * Detaches the cancel listener before dismissing, so the dialog no longer refers to the
     * finished filter call.
     */
    public void dismissProgress() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade);
        ButterKnife.bind(this);
        toolbar.setClickListener(toolbarClickListener);

        // An optional title extra becomes the toolbar text; without extras the title is not set
        // here.
        if (null != getIntent().getExtras()) {
            String title = getIntent().getExtras().getString("title");
            toolbar.setTitleText(title);
        }
        // The dialog has to exist before loadFilters runs, since that method shows it.
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));
        ll_grade_session.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View v) {
                // Null or empty filter lists, including while the filter request is still pending,
                // show a no-data toast instead of a popup.
                if (null == semesterFilters || 0 == semesterFilters.size()) {
                    ToastHelper.getInstance(GradeActivity.this).showBottom("暂无数据");
                } else {
                    showFilterPopup(1);
                    // Opening dims the screen to 0.7 alpha and turns the arrow 180 degrees; the
                    // popup's dismiss listener reverses both.
                    ObjectAnimator.ofFloat(v_alpha, "alpha", new float[]{0.7f}).start();
                    rotateArrow(iv_grade_session, 180f);
                }
            }
        });
        ll_grade_type_test.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View v) {
                if (null == examFilters || 0 == examFilters.size()) {
                    ToastHelper.getInstance(GradeActivity.this).showBottom("暂无数据");
                } else {
                    showFilterPopup(2);
                    ObjectAnimator.ofFloat(v_alpha, "alpha", new float[]{0.7f}).start();
                    rotateArrow(iv_grade_type_test, 180f);
                }
            }
        });
        // Filters load first; the grade list is set up only from that request's callback.
        loadFilters();
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one shown.
        loadPage(page + 1);
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    /**
     * Shows the loading dialog and binds its cancel event to a CallCancelListener built on the
     * given call; dismissProgress removes that binding.
     */
    public void showProgress(final Call<Result<GradeFilter>> call) {
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }

    private void rotateArrow(ImageView iv, float rotation) {
        ObjectAnimator.ofFloat(iv, "rotation", new float[]{rotation}).start();
    }

}
