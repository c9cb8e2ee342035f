/*
 * Shows one student's history for a single physical-examination quota as a list of evaluations
 * plus a scrollable area-spline chart of the quota's values by date. initBeforeView attaches the
 * presenter and reads the quota key, student id, unit and label from the arguments. initViews then
 * sets up the title, chart and list adapter and registers on EventBus; it uses label and needs the
 * presenter in place, so it must run after initBeforeView. initData asks the presenter for the
 * unfiltered data, and the result comes back through showSurveyDetail or saveSurvey, which refill
 * the list and redraw the chart. Tapping the date row opens PECustomTimeActivity, and a PEKeyValue
 * event carrying a start and end date triggers a filtered reload.
 */
package com.company.lepay.ui.activity.studentExperienceData.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.model.entity.studentPhysicalExamination.CommonBodyExaminationQuotasEntity;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationPersonSurveyEntity;
import com.company.lepay.ui.activity.procesevaluation.PECustomTimeActivity;
import com.company.lepay.ui.activity.procesevaluation.PEKeyValue;
import com.company.lepay.ui.activity.studentExperienceData.contract.ParentSurveyView;
import com.company.lepay.ui.activity.studentExperienceData.adapter.MedicalExaminationDetailsAdapter;
import com.company.lepay.ui.activity.studentExperienceData.presenter.PhysicalExamPresenter;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.company.lepay.ui.widget.AAChartCoreLib.AATools.AAColor;
import com.company.lepay.ui.widget.AAChartCoreLib.AATools.AAGradientColor;
import com.company.lepay.ui.widget.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.company.lepay.ui.activity.procesevaluation.PEDatePickerFragment;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 体检数据对应的fragment
 */
public class PhysicalExaminationDataFragment extends BaseFragment implements ParentSurveyView {

    /**
     * View fields are package-private and are assigned by the generated binding class, which also
     * nulls them on unbind, so they are only valid while the view exists.
     */
    AAChartView aacvFped;
    RecyclerView rvFped;
    EmptyLayout elFped;
    LinearLayout llFpedDate;
    TextView tvFpedTitleData;
    TextView tvFpedOne;
    TextView tvFpedTwo;

    /**
     * Quota identifier from the "quota" argument, sent with every presenter load, both unfiltered
     * and date-filtered.
     */
    private String quotaKey;
    private String studentId;//学生id
    private PhysicalExamPresenter presenter;
    private MedicalExaminationDetailsAdapter adapter;
    /**
     * Unit from the arguments, appended to tooltip values only for numeric quotas; coded quotas
     * use a fixed explanation instead.
     */
    private String unit;
    /**
     * Display label from the arguments. It names the chart series, forms the title text and picks
     * the rendering branch by exact match against the fixed Chinese labels, so a new coded quota
     * needs a new branch in both result callbacks.
     */
    private String label;
    /**
     * Start of the date picked in the picker callback, in epoch milliseconds.
     */
    private long selectedTimeMillis;
    List<Placeholder> mList = new ArrayList<>();
    Placeholder firstPlaceholder = new Placeholder();
    Placeholder secondPlaceholder = new Placeholder();

    /**
     * Range from the latest PEKeyValue event: the key is the start and the value is the end, both
     * passed unchanged to the filtered load.
     */
    private String startDate;
    private String endDate;

    /**
     * Quota lists are ignored here because the fragment already gets its quota from its arguments.
     */
    @Override
    public void showQuotas(List<CommonBodyExaminationQuotasEntity> response) {

    }

    /**
     * Renders a loaded survey only when it has at least one evaluation. If evaluates is null or
     * empty, the list and chart are left as they were and only the empty layout changes to type 5.
     * The chart is built from quotaValues, not from the evaluations, so the two can differ in
     * length.
     */
    @Override
    public void showSurveyDetail(ParentBodyExaminationPersonSurveyEntity entity) {
        if (entity.getEvaluates() != null && entity.getEvaluates().size() > 0) {
            elFped.setErrorType(4);
            adapter.clear();
            adapter.setData(entity.getEvaluates());
            // Dates become the x-axis categories and values the y data, paired by index; the
            // series length follows yList, so each value needs a date at the same position to get
            // a label.
            List<String> xList = entity.getQuotaValues().getDates();
            List<String> yList = entity.getQuotaValues().getValues();
            List<String> xListCy = new ArrayList<>();
            List<String> xListLd = new ArrayList<>();

            // Vision and hearing are stored as codes (1 or 2). Y-axis labels are hidden because
            // the numbers are codes, not a scale, and the tooltip suffix explains the coding
            // instead.
            if (label.equals("视力") || label.equals("听力")){
                for (int i = 0; i < yList.size(); i++) {
                    if (yList.get(i).equals("1")) {
                        xListCy.add("正常");
                    } else if (yList.get(i).equals("2")) {
                        xListCy.add("异常");
                    }else {
                        xListCy.add("未知");
                    }
                }
                // Each value string is parsed to a float, and an empty string is plotted as 0; for
                // example, ["1", "", "2"] gives [1.0, 0.0, 2.0].
                Object[] tilesYAxisData = new Object[yList.size()];
                for (int i = 0; i < yList.size(); i++) {
                    tilesYAxisData[i] = Float.parseFloat(yList.get(i).isEmpty() ? "0" : yList.get(i));
                }
                // Vertical gradient fill in the line colour, from fully opaque at the top to 0.1
                // alpha at the bottom.
                HashMap[] gradientColorDic = new HashMap[1];
                gradientColorDic[0] = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(255,161,155,1)", "rgba(255,161,155,0.1)");
                // The scrollable plot area is at least 500 wide and starts scrolled fully right
                // (scrollPositionX 1), so with many dates the last categories show first and
                // earlier ones are reached by scrolling.
                AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                        .chartType("areaspline").title("").subtitle("")
                        .tooltipValueSuffix("（1为正常，2为异常）").yAxisLabelsEnabled(false)
                        .categories(xList.toArray(new String[xList.size()])).yAxisTitle("").yAxisLineWidth(1.5f).markerRadius(0f).yAxisGridLineWidth(0f)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(500)
                                .scrollPositionX(1f)
                        ).legendEnabled(false).series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(label)
                                .lineWidth(0.5f)
                                .color(AAColor.rgbaColor(255, 161, 155, 1f))
                                .fillColor(gradientColorDic[0])
                                .data(tilesYAxisData)
                }));
                aacvFped.aa_drawChartWithChartOptions(aaOptions);
            } else if (label.equals("龋齿")){
                for (int i = 0; i < yList.size(); i++) {
                    if (yList.get(i).equals("1")) {
                        xListLd.add("无");
                    } else if (yList.get(i).equals("2")) {
                        xListLd.add("有");
                    }else {
                        xListLd.add("未知");
                    }
                }
                Object[] tilesYAxisData = new Object[yList.size()];
                for (int i = 0; i < yList.size(); i++) {
                    tilesYAxisData[i] = Float.parseFloat(yList.get(i).isEmpty() ? "0" : yList.get(i));
                }
                HashMap[] gradientColorDic = new HashMap[1];
                gradientColorDic[0] = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(255,161,155,1)", "rgba(255,161,155,0.1)");
                AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                        .chartType("areaspline").title("").subtitle("")
                        .tooltipValueSuffix("（1为有，2为无）").yAxisLabelsEnabled(false)
                        .categories(xList.toArray(new String[xList.size()])).yAxisTitle("").yAxisLineWidth(1.5f).markerRadius(0f).yAxisGridLineWidth(0f)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(500)
                                .scrollPositionX(1f)
                        ).legendEnabled(false).series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(label)
                                .lineWidth(0.5f)
                                .color(AAColor.rgbaColor(255, 161, 155, 1f))
                                .fillColor(gradientColorDic[0])
                                .data(tilesYAxisData)
                }));
                aacvFped.aa_drawChartWithChartOptions(aaOptions);
            } else {
                Object[] tilesYAxisData = new Object[yList.size()];
                for (int i = 0; i < yList.size(); i++) {
                    tilesYAxisData[i] = Float.parseFloat(yList.get(i).isEmpty() ? "0" : yList.get(i));
                }
                HashMap[] gradientColorDic = new HashMap[1];
                gradientColorDic[0] = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(255,161,155,1)", "rgba(255,161,155,0.1)");
                AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                        .chartType("areaspline").title("").subtitle("").tooltipValueSuffix(unit) // 悬浮显示的数值
                        .categories(xList.toArray(new String[xList.size()])).yAxisTitle("").yAxisLineWidth(1.5f).markerRadius(0f).yAxisGridLineWidth(0f)
                        .yAxisLabelsEnabled(true)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(500)
                                .scrollPositionX(1f)
                        ).legendEnabled(false).series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(label)
                                .lineWidth(0.5f)
                                .color(AAColor.rgbaColor(255, 161, 155, 1f))
                                .fillColor(gradientColorDic[0])
                                .data(tilesYAxisData)
                }));
                aacvFped.aa_drawChartWithChartOptions(aaOptions);

            }

        } else {
            // With no evaluations, only the empty layout changes (type 5); the previous list and
            // chart stay.
            elFped.setErrorType(5);
        }
    }

    /**
     * Same rendering as showSurveyDetail, but it also sets the two legend texts beside the chart:
     * shown with the code meanings for coded quotas and hidden for numeric ones. showSurveyDetail
     * never touches them, so after it they keep whatever state the last saveSurvey left.
     */
    @Override
    public void saveSurvey(ParentBodyExaminationPersonSurveyEntity entity) {
        if (entity.getEvaluates() != null && entity.getEvaluates().size() > 0) {
            elFped.setErrorType(4);
            adapter.clear();
            adapter.setData(entity.getEvaluates());
            List<String> xList = entity.getQuotaValues().getDates();
            List<String> yList = entity.getQuotaValues().getValues();
            List<String> xListCy = new ArrayList<>();
            List<String> xListLd = new ArrayList<>();

            if (label.equals("视力") || label.equals("听力")){
                // Legend texts for vision and hearing; changing the code meanings here also
                // requires changing the tooltip suffix below.
                tvFpedOne.setVisibility(View.VISIBLE);
                tvFpedTwo.setVisibility(View.VISIBLE);
                tvFpedOne.setText("异常");
                tvFpedTwo.setText("正常");
                for (int i = 0; i < yList.size(); i++) {
                    if (yList.get(i).equals("1")) {
                        xListCy.add("正常");
                    } else if (yList.get(i).equals("2")) {
                        xListCy.add("异常");
                    }else {
                        xListCy.add("未知");
                    }
                }
                Object[] tilesYAxisData = new Object[yList.size()];
                for (int i = 0; i < yList.size(); i++) {
                    tilesYAxisData[i] = Float.parseFloat(yList.get(i).isEmpty() ? "0" : yList.get(i));
                }
                HashMap[] gradientColorDic = new HashMap[1];
                gradientColorDic[0] = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(255,161,155,1)", "rgba(255,161,155,0.1)");
                AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                        .chartType("areaspline").title("").subtitle("")
                        .tooltipValueSuffix("（1为正常，2为异常）").yAxisLabelsEnabled(false)
                        .categories(xList.toArray(new String[xList.size()])).yAxisTitle("").yAxisLineWidth(1.5f).markerRadius(0f).yAxisGridLineWidth(0f)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(500)
                                .scrollPositionX(1f)
                        ).legendEnabled(false).series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(label)
                                .lineWidth(0.5f)
                                .color(AAColor.rgbaColor(255, 161, 155, 1f))
                                .fillColor(gradientColorDic[0])
                                .data(tilesYAxisData)
                }));
                aacvFped.aa_drawChartWithChartOptions(aaOptions);
            } else if (label.equals("龋齿")){
                // Legend texts for dental caries, shown with fixed wording.
                tvFpedOne.setVisibility(View.VISIBLE);
                tvFpedTwo.setVisibility(View.VISIBLE);
                tvFpedOne.setText("无");
                tvFpedTwo.setText("有");
                for (int i = 0; i < yList.size(); i++) {
                    if (yList.get(i).equals("1")) {
                        xListLd.add("无");
                    } else if (yList.get(i).equals("2")) {
                        xListLd.add("有");
                    }else {
                        xListLd.add("未知");
                    }
                }
                Object[] tilesYAxisData = new Object[yList.size()];
                for (int i = 0; i < yList.size(); i++) {
                    tilesYAxisData[i] = Float.parseFloat(yList.get(i).isEmpty() ? "0" : yList.get(i));
                }
                HashMap[] gradientColorDic = new HashMap[1];
                gradientColorDic[0] = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(255,161,155,1)", "rgba(255,161,155,0.1)");
                AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                        .chartType("areaspline").title("").subtitle("")
                        .tooltipValueSuffix("（1为有，2为无）").yAxisLabelsEnabled(false)
                        .categories(xList.toArray(new String[xList.size()])).yAxisTitle("").yAxisLineWidth(1.5f).markerRadius(0f).yAxisGridLineWidth(0f)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(500)
                                .scrollPositionX(1f)
                        ).legendEnabled(false).series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(label)
                                .lineWidth(0.5f)
                                .color(AAColor.rgbaColor(255, 161, 155, 1f))
                                .fillColor(gradientColorDic[0])
                                .data(tilesYAxisData)
                }));
                aacvFped.aa_drawChartWithChartOptions(aaOptions);
            } else {
                // Numeric quotas show no legend, since values are read from the axis.
                tvFpedOne.setVisibility(View.GONE);
                tvFpedTwo.setVisibility(View.GONE);
                Object[] tilesYAxisData = new Object[yList.size()];
                for (int i = 0; i < yList.size(); i++) {
                    tilesYAxisData[i] = Float.parseFloat(yList.get(i).isEmpty() ? "0" : yList.get(i));
                }
                HashMap[] gradientColorDic = new HashMap[1];
                gradientColorDic[0] = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(255,161,155,1)", "rgba(255,161,155,0.1)");
                AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                        .chartType("areaspline").title("").subtitle("").tooltipValueSuffix(unit) // 悬浮显示的数值
                        .categories(xList.toArray(new String[xList.size()])).yAxisTitle("").yAxisLineWidth(1.5f).markerRadius(0f).yAxisGridLineWidth(0f)
                        .yAxisLabelsEnabled(true)
                        .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(500)
                                .scrollPositionX(1f)
                        ).legendEnabled(false).series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(label)
                                .lineWidth(0.5f)
                                .color(AAColor.rgbaColor(255, 161, 155, 1f))
                                .fillColor(gradientColorDic[0])
                                .data(tilesYAxisData)
                }));
                aacvFped.aa_drawChartWithChartOptions(aaOptions);
            }

        } else {
            // As in showSurveyDetail, the legend visibility stays as it was when there are no
            // evaluations.
            elFped.setErrorType(5);
        }
    }


    /**
     * Layout holding the chart, list, empty layout, date row and legend texts bound by the
     * generated binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_physical_examination_data;
    }

    /**
     * The presenter is attached before any load so results can reach this view. getArguments()
     * must be non-null and should supply all four keys; a missing "label" would break the string
     * comparisons in the result callbacks.
     */
    @Override
    protected void initBeforeView() {
        presenter = new PhysicalExamPresenter(getActivity());
        presenter.attachView(this);
        Bundle bundle = getArguments();
        quotaKey = bundle.getString("quota");
        studentId = bundle.getString("studentId");
        unit = bundle.getString("unit");
        label = bundle.getString("label");
    }

    /**
     * Starts the unfiltered load for this student and quota; the retry click reuses it.
     */
    @Override
    protected void initData() {
        super.initData();
        presenter.loadPersonSurvey(studentId, quotaKey);
    }

    /**
     * Creates the adapter here, so result callbacks must not arrive before this runs or adapter
     * would still be null.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        tvFpedTitleData.setText(label + "数据 >");
        // The chart is made non-focusable so it does not grab focus from the surrounding layout.
        aacvFped.clearFocus();
        aacvFped.setFocusable(false);
        aacvFped.setFocusableInTouchMode(false);
        adapter =
                new MedicalExaminationDetailsAdapter(getActivity(), studentId);
        rvFped.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off, so the list scrolls with its enclosing container instead of on
        // its own.
        rvFped.setNestedScrollingEnabled(false);
        rvFped.setAdapter(adapter);
        // Registration must happen before a PEKeyValue is posted or the date filter is missed;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Retry sets the empty layout to type 2 and reloads through initData, which ignores any
        // chosen date range.
        elFped.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elFped.setErrorType(2);
                initData();
            }
        });
    }

    static class Placeholder {
    }

    PEDatePickerFragment mDatePickerFragment = new PEDatePickerFragment();
    long createdTimeMillis = System.currentTimeMillis();
    /**
     * Picker callback: cancelling does nothing, and a confirmed choice keeps only the start of the
     * selected date, ignoring hour, minute and recurrence.
     */
    PEDatePickerFragment.PickerCallback callback = new PEDatePickerFragment.PickerCallback() {

        @Override
        public void onCancelled() {

        }

        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            selectedTimeMillis = selectedDate.getStartDate().getTimeInMillis(); // 日期
        }

    };

    /**
     * Wired to the date row by the generated binding. The chosen range does not come back as an
     * activity result but as a PEKeyValue event on EventBus.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fped_date:// 选择时间
                Intent intent = new Intent(context, PECustomTimeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks registration first so unregistering is skipped when initViews never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the presenter load and later view updates run there. Both
     * dates must be non-empty for a reload; otherwise the fields are still overwritten but nothing
     * is fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PEKeyValue keyValue) {
        startDate = keyValue.getKey();
        endDate = keyValue.getValue();
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            presenter.loadSurveyFiltered(studentId, quotaKey, startDate, endDate);
        }
    }

    /**
     * Progress and empty hooks do nothing; loading and empty states are shown only through the
     * empty layout's type.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmptyView() {

    }

}
