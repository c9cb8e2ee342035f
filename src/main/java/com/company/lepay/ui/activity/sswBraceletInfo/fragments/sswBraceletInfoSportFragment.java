/*
 * Shows a student's bracelet sport data: today's steps, distance and calories, a step ranking
 * list, and a seven-day step column chart with its totals. Loading runs as a chain through
 * SportDataPresenter: lazyLoad or initData asks for today's data, showTodaySport then requests the
 * ranking with type 1, and showSportRank requests the seven-day data until showSevenDaySport has
 * set the empty layout to state 4. After that, switching the radio group reloads only the ranking
 * list. The empty layout's state is the only thing that decides whether the seven-day request is
 * made again.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.common.Logger;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.sswBraceletSevenDaySportData;
import com.company.lepay.model.entity.sswBraceletSportRankData;
import com.company.lepay.model.entity.sswBraceletTodaySportData;
import com.company.lepay.ui.activity.sswBraceletInfo.Adapter.sswBraceletInfoSportListAdapter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.SportView;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.SportDataPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.sswBraceletInfoSportExcessActivity;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;
import com.company.lepay.ui.widget.circleInfoView;

import java.util.Arrays;
import java.util.List;

public class sswBraceletInfoSportFragment extends BaseFragment implements SportView{

    /**
     * The view fields are assigned by sswBraceletInfoSportFragment_ViewBinding and set back to
     * null by its unbind, so they can only be used between those two calls.
     */
    circleInfoView sswbraceletinfosport_circleinfoview;

    TextView sswbraceletinfosport_mileage;

    TextView sswbraceletinfosport_kcal;

    RadioGroup sswbraceletinfosport_radiogroup;

    MyRecyclerView sswbraceletinfosport_rankinglist;

    AAChartView sswbraceletinfosport_aachart;

    TextView sswbraceletinfosport_averagesteps;

    TextView sswbraceletinfosport_sevenmileage;

    TextView sswbraceletinfosport_sevenkcal;

    /**
     * This layout's error type is shared state: retry sets 2, every hide callback sets 1, and a
     * seven-day render sets 4, which showSportRank reads to skip reloading.
     */
    EmptyLayout sswbraceletinfosport_emptylayout;

    private SportDataPresenter presenter;
    private sswBraceletInfoSportListAdapter adapter;

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Starts the today, ranking, seven-day chain for the student id held in UserSession.
        presenter.loadTodaySport(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void initBeforeView() {
        // The presenter receives the empty layout and this fragment as its view, so it must exist
        // before any load call in lazyLoad, initData or the listeners.
        presenter = new SportDataPresenter(sswbraceletinfosport_emptylayout);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the same chain as lazyLoad; each call can lead to a further ranking load and,
        // while the state is not 4, a further seven-day load.
        presenter.loadTodaySport(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletinfosport_fragment_layout;
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        sswbraceletinfosport_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the whole chain, then puts the layout in state 2 until a callback
                // changes it again.
                initData();
                sswbraceletinfosport_emptylayout.setErrorType(2);
            }
        });

        // The default button is checked before the listener is attached, so this check starts no
        // ranking load; the first ranking load comes from showTodaySport with type 1.
        sswbraceletinfosport_radiogroup.check(R.id.sswbraceletinfosport_radiobutton1);
        sswbraceletinfosport_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showLoading("加载中...");
                // Buttons 1, 2 and 3 map to ranking types 1, 2 and 3; a checkedId outside these
                // still shows the loading text but sends no request.
                switch (checkedId)
                {
                    case R.id.sswbraceletinfosport_radiobutton1:
                        presenter.loadSportRank(getActivity(), UserSession.getInstance(getActivity()).getStudentId(),1);
                        break;
                    case R.id.sswbraceletinfosport_radiobutton2:
                        presenter.loadSportRank(getActivity(), UserSession.getInstance(getActivity()).getStudentId(),2);
                        break;
                    case R.id.sswbraceletinfosport_radiobutton3:
                        presenter.loadSportRank(getActivity(), UserSession.getInstance(getActivity()).getStudentId(),3);
                        break;
                }
            }
        });
    }

    /**
     * Called through the view binding's debounced click on the more-data view; it opens
     * sswBraceletInfoSportExcessActivity with an empty Intent.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.sswbraceletinfosport_moredata:
                startActivityByName(sswBraceletInfoSportExcessActivity.class.getName(), new Intent());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer that showTodaySport starts on the ring view, before the base class tears
        // the view down.
        sswbraceletinfosport_circleinfoview.stopTimer();
        super.onDestroyView();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        adapter = new sswBraceletInfoSportListAdapter(getActivity());
        sswbraceletinfosport_rankinglist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        sswbraceletinfosport_rankinglist.setNestedScrollingEnabled(false);
        sswbraceletinfosport_rankinglist.setAdapter(adapter);

        sswbraceletinfosport_aachart.clearFocus();
        sswbraceletinfosport_aachart.setFocusable(false);
        sswbraceletinfosport_aachart.setFocusableInTouchMode(false);
    }

    @Override
    public void showTodaySport(sswBraceletTodaySportData data) {
        // The ring fraction is steps over a 10000 goal, e.g. "7500" gives 0.75. Empty steps count
        // as 0 and show "-"; steps that are not numeric make parseFloat throw.
        sswbraceletinfosport_circleinfoview.startTimer(Float.parseFloat(data.getSteps().isEmpty()?"0":data.getSteps())/10000.0f, "",
                                                        data.getSteps().isEmpty()?"-":data.getSteps(),"目标步数10000");
        sswbraceletinfosport_mileage.setText(data.getDistances().isEmpty()?"-":data.getDistances());
        sswbraceletinfosport_kcal.setText(data.getCalories().isEmpty()?"-":data.getCalories());

        // Continues the chain: the ranking load leads on to showSportRank.
        presenter.loadSportRank(getActivity(), UserSession.getInstance(getActivity()).getStudentId(),1);
    }

    @Override
    public void showSevenDaySport(sswBraceletSevenDaySportData data) {
        List<String>dates = data.getDates();
        List<Integer>steps = data.getSteps();


        Object[] arr = steps.toArray();

        String[] array = new String[dates.size()];
        array = dates.toArray(array);

        // The chart is drawn only when both lists are non-empty, which also meets findMax's need
        // for at least one value.
        if (steps.size() > 0 && dates.size() > 0) {

            //找出最大值
            int max =  findMax(Arrays.copyOfRange(arr, 0, arr.length, Integer[].class));
            //配置数据，渲染图表
            AAChartModel aaChartModel = new AAChartModel()
                    .chartType("column")
                    .title("")
                    .yAxisLineWidth(1.5f)
                    .yAxisTitle("")
                    .colorsTheme(new String[]{"#3492E9"})
                    .legendEnabled(false)
                    .yAxisGridLineWidth(0.0f) // y轴横向分割线宽度为0（即是隐藏分割线）
                    .categories(array)
                    .series(new AASeriesElement[]{
                            new AASeriesElement()
                                    .name("运动步数")
                                    .data(arr),
                    });

            // multiple is 10 raised to one less than the digit count of max, e.g. 7340 has 4
            // digits, giving 1000.
            int multiple = 1;
            for (int i = 1; i < (max + "").length(); i++) {
                multiple *= 10;
            }

            //查找最近的整倍数
            int roundData = roundUpToMultiple(max, multiple);

            // Sets the top of the y axis. A single-digit max uses 10. If rounding went down, half
            // a multiple is added so the top stays at or above max, e.g. 7340 rounds to 7000, then
            // 7500; 8600 rounds to 9000 and is kept.
            if ((max + "").length() <= 1) {
                roundData = 10;
            } else if (roundData < max) {
                //解决数据超过最大值
                roundData += multiple / 2;
            }

            //配置y轴刻度
            Logger.error("roundData: " + roundData);

            AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(aaChartModel);
            aaOptions.plotOptions.column.groupPadding = 0.0f;
            aaOptions.plotOptions.column.pointPadding = 0.3f;

            Object[] tickPositions = new Object[6];

            // Fills six ticks from the top down in equal steps of roundData / 5, e.g. 7500 gives
            // 0, 1500, 3000, 4500, 6000, 7500.
            int averageValue = roundData / 5;
            for (int i = (tickPositions.length - 1); i >= 0; i--) {
                tickPositions[i] = roundData;
                roundData -= averageValue;
            }
            // Pins the lowest tick at 0 even if integer division left a remainder.
            tickPositions[0] = 0;
            aaOptions.yAxis.tickPositions(tickPositions);

            sswbraceletinfosport_aachart.aa_drawChartWithChartOptions(aaOptions);
        }

        // The three summary texts are set even when the chart was skipped for empty lists.
        sswbraceletinfosport_averagesteps.setText(data.getAverageSteps());
        sswbraceletinfosport_sevenmileage.setText(data.getTotalDistances());
        sswbraceletinfosport_sevenkcal.setText(data.getTotalCalories());

        // State 4 marks the seven-day data as shown, so later ranking loads from the radio group
        // do not request it again.
        sswbraceletinfosport_emptylayout.setErrorType(4);
    }

    /**
     * Despite its name, this rounds to the nearest multiple rather than up, e.g. 7340 with 1000
     * gives round(7.34) * 1000 = 7000.
     */
    private int roundUpToMultiple(int target, int m) {
        return (Math.round((float)target / m)) * m;
    }
    private int findMax(Integer[] values) {
        // Expects at least one element; the caller's size check guarantees this.
        int maxValue = values[0];

        for (int element : values) {
            if (maxValue < element) {
                maxValue = element;
            }
        }

        return maxValue;
    }

    @Override
    public void showSportRank(List<sswBraceletSportRankData> items) {
        adapter.setData(items);
        // The seven-day load runs only until a render has set state 4.
        if (sswbraceletinfosport_emptylayout.getErrorState() != 4)
        {
            presenter.loadSevenDaySport(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
        }
    }

    @Override
    public void hideTodaySportLoading() {
        // All three hide callbacks put the layout into the same state 1.
        sswbraceletinfosport_emptylayout.setErrorType(1);
    }

    @Override
    public void hideSevenDaySportLoading() {
        sswbraceletinfosport_emptylayout.setErrorType(1);
    }

    @Override
    public void hideSportRankLoading() {
        sswbraceletinfosport_emptylayout.setErrorType(1);
    }
}
