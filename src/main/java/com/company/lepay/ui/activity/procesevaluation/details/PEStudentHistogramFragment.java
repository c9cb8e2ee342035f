/*
 * Shows one student's scores for a single semester as a bar chart. initData fetches the semester
 * list through the presenter, checks the first entry and calls loadBarGraph, which fetches the
 * bars for semesterId and passes them through updateChart to fillChart for drawing. Tapping the
 * semester selector opens a popup over the same semesters list, and picking another entry moves
 * the checked flag, selectedIndex, semesterId and the header label before reloading the chart. The
 * semesters list, selectedIndex and semesterId are shared by the network callbacks and the popup,
 * and the popup only opens once semesters has entries.
 */
package com.company.lepay.ui.activity.procesevaluation.details;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.process.PEBarGraphBean;
import com.company.lepay.model.entity.process.PESemesterBean;
import com.company.lepay.mvp.presenter.pe.StatisticsPresenter;
import com.company.lepay.ui.activity.procesevaluation.PEStudentDetailsActivity;
import com.company.lepay.ui.activity.procesevaluation.adapter.PESemesterAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.DividerItemDecoration;
import com.lixs.charts.BarChart.LBarChartView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PEStudentHistogramFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Most view fields are filled by PEStudentHistogramFragment_ViewBinding; barChart is instead
     * looked up in initViews.
     */
    ImageView pe_change_sort_arrow;
    AppCompatTextView pe_detail_classes;
    EmptyLayout no_data_layout;
    LBarChartView barChart;
    /**
     * Cleared before each redraw, but fillChart builds its own label list rather than adding to
     * this one.
     */
    List<String> labels = new ArrayList<>();
    TextView statistic_see_way_name;
    LinearLayout statistic_see_way;
    StatisticsPresenter model = new StatisticsPresenter();
    /**
     * Semester id sent with each bar-graph request; starts as "0" and is replaced by the first
     * semester's id once the list arrives.
     */
    String semesterId = "0";
    List<PEBarGraphBean> barGraphs = new ArrayList<>();
    List<PESemesterBean> semesters = new ArrayList<>();
    /**
     * Index in semesters of the checked entry, or -1 before anything is chosen; the popup uses it
     * to uncheck the old entry and to ignore a tap on the current one.
     */
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pe_student_histogram;
    }

    @Override
    protected void initBeforeView() {

    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading dialog is shown only while the fragment is visible to the user, but the
        // request is sent either way.
        if (getUserVisibleHint()) {
            showLoading(getString(R.string.common_loading));
        }
        if (semesters != null && semesters.size() > 0) {
            semesters.clear();
        }
        model.getSemesters(new ErrorCallback<Result<List<PESemesterBean>>>(getActivity()) {
            @Override
            public boolean handleResult(int statusCode, Headers response, Result<List<PESemesterBean>> result) {
                // A missing result or detail leaves semesters untouched and defers to the base
                // handler.
                if (result == null || result.getDetail() == null)
                    return super.handleResult(statusCode, response, result);
                semesters = result.getDetail();
                dismissLoading();
                // With an empty list nothing is checked and no chart request is sent.
                if (semesters.size() > 0) {
                    // select the first semester by default and load its chart
                    selectedIndex = 0;
                    statistic_see_way.setVisibility(View.VISIBLE);
                    semesterId = semesters.get(0).getSemesterId();
                    statistic_see_way_name.setText(semesters.get(0).getName());
                    semesters.get(selectedIndex).setChecked(true);
                    loadBarGraph();
                }
                return super.handleResult(statusCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                dismissLoading();
                // On failure the empty layout gets error type 4 if semesters already holds
                // entries, else type 3.
                if (semesters != null && semesters.size() > 0) {
                    no_data_layout.setErrorType(4);
                } else {
                    no_data_layout.setErrorType(3);
                }
            }
        }, getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.statistic_see_way:
                showSemesterPopup(v);
                break;
        }
    }

    /**
     * Does nothing when semesters is null or empty, so every index used in the click handler
     * refers to an existing entry.
     */
    private void showSemesterPopup(View view) {
        if (semesters != null && semesters.size() > 0) {
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_shopping_cart_item, null);
            RecyclerView recyclerView = popupView.findViewById(R.id.select);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(
                    getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1),
                    getResources().getColor(R.color.list_divide_line)));
            BaseRecyclerAdapter<PESemesterBean> adapter = new PESemesterAdapter(getActivity());
            adapter.clear();
            adapter.addAll(semesters);
            recyclerView.setAdapter(adapter);
            // 创建一个PopuWindow对象
            int mPopupWinowWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The popup spans the full display width read above, even though it was created with
            // WRAP_CONTENT.
            popupWindow.setWidth(mPopupWinowWidth);
            // Height is capped at 200dp only above 5 semesters; with 3 semesters, for example, the
            // popup wraps its content and stays exactly 3 rows tall.
            if (semesters.size() > 5) {
                popupWindow.setHeight(DensityUtil.dip2px(getActivity(), 200));
            }
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, long id) {
                    // Example: with entry 0 checked, tapping position 2 unchecks 0, checks 2,
                    // stores its id and name, sets selectedIndex to 2, closes the popup and
                    // reloads; tapping 0 again just returns and leaves the popup open.
                    if (selectedIndex != -1) {
                        if (selectedIndex == position) {
                            return;
                        }
                        semesters.get(selectedIndex).setChecked(false);
                        semesters.get(position).setChecked(true);
                    } else {
                        semesters.get(position).setChecked(true);
                    }
                    semesterId = semesters.get(position).getSemesterId();
                    statistic_see_way_name.setText(semesters.get(position).getName());
                    selectedIndex = position;
                    popupWindow.dismiss();
                    if (getUserVisibleHint()) {
                        showLoading(getString(R.string.common_loading));
                    }
                    loadBarGraph();
                }
            });
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            ((PEStudentDetailsActivity) getActivity()).background_mask.setVisibility(View.VISIBLE);
            // The mask on the host activity and the 180-degree arrow turn are undone by the
            // dismiss listener below, whichever way the popup closes; both casts require the host
            // to be a PEStudentDetailsActivity.
            ObjectAnimator.ofFloat(pe_change_sort_arrow, "rotation", 180).start();
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(view, 0, 0);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ((PEStudentDetailsActivity) getActivity()).background_mask.setVisibility(View.GONE);
                    ObjectAnimator.ofFloat(pe_change_sort_arrow, "rotation", 0).start();
                }
            });
        }
    }

    private void loadBarGraph() {
        // The error type is reset to 3 before the request and only becomes 4 when a response with
        // detail arrives.
        no_data_layout.setErrorType(3);
        if (barGraphs != null && barGraphs.size() > 0)
            barGraphs.clear();
        model.getBarGraph(semesterId, new ErrorCallback<Result<List<PEBarGraphBean>>>(getActivity()) {
            @Override
            public boolean handleResult(int statusCode, Headers response, Result<List<PEBarGraphBean>> result) {
                if (result == null || result.getDetail() == null)
                    return super.handleResult(statusCode, response, result);
                // The fragment's list is replaced by the response list, so the next loadBarGraph
                // clears that response list.
                barGraphs = result.getDetail();
                no_data_layout.setErrorType(4);
                updateChart(result.getDetail());
                dismissLoading();
                return super.handleResult(statusCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                dismissLoading();
                if (barGraphs != null && barGraphs.size() > 0) {
                    no_data_layout.setErrorType(4);
                } else {
                    no_data_layout.setErrorType(3);
                }
            }
        }, getActivity());
    }


    /**
     * Clears labels, then draws the given list in full.
     */
    private void updateChart(List<PEBarGraphBean> barGraphs) {
        labels.clear();
        fillChart(barGraphs);
    }

    /**
     * Each bean becomes one bar in list order, with its score as the height and its title as the
     * label, so two beans give two heights and two labels at matching indexes; an empty list hands
     * the chart two empty lists.
     */
    private void fillChart(List<PEBarGraphBean> barGraphs) {
        List<Double> height = new ArrayList<>();
        List<String> label = new ArrayList<>();
        for (int i = 0; i < barGraphs.size(); i++) {
            height.add(Double.valueOf(barGraphs.get(i).getScore()));
            label.add(barGraphs.get(i).getTitle());
        }
        barChart.setDatas(height, label, false);
        // drag events are not handled
        barChart.setDragInerfaces(new com.lixs.charts.BarChart.DragInerfaces() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The chart is not part of the view binding, so it is found here by id.
        barChart = (LBarChartView) view.findViewById(R.id.frameNewBase);
        // pe_detail_classes must already be bound here; tapping it moves the host activity's
        // viewPager to page 0.
        pe_detail_classes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PEStudentDetailsActivity) getActivity()).viewPager.setCurrentItem(0);
            }
        });
    }
}
