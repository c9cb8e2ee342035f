/*
 * Shows a student's bracelet temperature: the info view for the latest reading, a chart of today's
 * readings, and a range chart of each of the last seven days' minimum and maximum. Loading runs as
 * a chain. lazyLoad asks the presenter for the latest reading, showLastestTemperature then
 * requests today's data, and showTodayTemperature requests the seven-day data, so each request
 * waits on the one before. The today and seven-day results are cached in fields, so the radio
 * group can swap the two charts and refill the max and min labels without another request. The
 * empty layout changes state through the hide methods, the retry click and a successful seven-day
 * draw.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.sswBraceletLastestTemperatureData;
import com.company.lepay.model.entity.sswBraceletSevenTodayTemperatureData;
import com.company.lepay.model.entity.sswBraceletTodayTemperatureData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.TemperatureView;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.TemperaturePresenter;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.company.lepay.ui.widget.AAChartCoreLib.AATools.AAColor;
import com.company.lepay.ui.widget.AAChartCoreLib.AATools.AAGradientColor;
import com.company.lepay.ui.widget.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.temperatureInfoView;

import java.util.HashMap;
import java.util.List;

public class sswBraceletTemperatureFragment extends BaseFragment implements TemperatureView {
    temperatureInfoView sswbracelettemperature_temperatureinfoview;
    RadioGroup sswbracelettemperature_radiogroup;
    RadioButton sswbracelettemperature_button1;
    RadioButton sswbracelettemperature_button2;
    AAChartView sswbracelettemperature_aachart1;
    AAChartView sswbracelettemperature_aachart2;
    TextView sswbracelettemperature_maxtemperature;
    TextView sswbracelettemperature_mintemperature;
    RelativeLayout sswbracelettemperature_unsupported;
    EmptyLayout sswbracelettemperature_emptylayout;

    /**
     * Created in initBeforeView. lazyLoad and the first two show methods use it to fire the next
     * request in the chain.
     */
    private TemperaturePresenter presenter;

    /**
     * Last today result, kept so that switching back to the first chart can restore its max and
     * min labels; it is null until showTodayTemperature runs.
     */
    private sswBraceletTodayTemperatureData todayData;
    /**
     * Last seven-day result, used the same way for the second chart; it is null until
     * showSevenDayTemperature runs.
     */
    private sswBraceletSevenTodayTemperatureData sevenDayData;

    @Override
    protected int getLayoutId() {
        return R.layout.sswbracelettemperature_fragment_layout;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Starts the load chain, using the student id from the session of the hosting activity.
        presenter.loadLatestTemperature(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void initBeforeView() {
        // The presenter gets the empty layout as well as this view. It must exist before lazyLoad
        // runs, since that is the first call on it.
        presenter = new TemperaturePresenter(sswbracelettemperature_emptylayout);
        presenter.attachView(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Tapping the empty layout calls initData, which here only reaches the base class, and
        // sets the layout to state 2. It makes no presenter call itself.
        sswbracelettemperature_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                sswbracelettemperature_emptylayout.setErrorType(2);
            }
        });

        // The first button is checked before the listener is attached, so this initial selection
        // fires no callback and the switch below does not run for it.
        sswbracelettemperature_button1.setChecked(true);
        sswbracelettemperature_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Both branches read the cached data, which stays null until the matching show
                // method has run; missing data shows "-" like an empty value.
                switch (checkedId){
                    case R.id.sswbracelettemperature_button1:
                        sswbracelettemperature_aachart1.setVisibility(View.VISIBLE);
                        sswbracelettemperature_aachart2.setVisibility(View.GONE);
                        sswbracelettemperature_maxtemperature.setText((todayData == null || todayData.getMaxTemperature().isEmpty()?"-":todayData.getMaxTemperature())+"℃");
                        sswbracelettemperature_mintemperature.setText((todayData == null || todayData.getMinTemperature().isEmpty()?"-":todayData.getMinTemperature())+"℃");
                        break;
                    default:
                        sswbracelettemperature_aachart1.setVisibility(View.GONE);
                        sswbracelettemperature_aachart2.setVisibility(View.VISIBLE);
                        sswbracelettemperature_maxtemperature.setText((sevenDayData == null || sevenDayData.getMaxTemperature().isEmpty()?"-":sevenDayData.getMaxTemperature())+"℃");
                        sswbracelettemperature_mintemperature.setText((sevenDayData == null || sevenDayData.getMinTemperature().isEmpty()?"-":sevenDayData.getMinTemperature())+"℃");

                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the timer that showLastestTemperature started on the info view, before the view
        // hierarchy is torn down.
        sswbracelettemperature_temperatureinfoview.stopTimer();
        super.onDestroyView();
    }

    @Override
    public void hideLastestTemperatureLoading() {
        // Each of the three hide methods sets the same state 1, whichever request ended.
        sswbracelettemperature_emptylayout.setErrorType(1);
    }

    @Override
    public void hideSevenDayTemperatureLoading() {
        sswbracelettemperature_emptylayout.setErrorType(1);
    }

    @Override
    public void hideTodayTemperatureLoading() {
        sswbracelettemperature_emptylayout.setErrorType(1);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // clearFocus drops any focus a chart already holds, and the two flags keep it from taking
        // focus again by key or touch.
        sswbracelettemperature_aachart1.clearFocus();
        sswbracelettemperature_aachart1.setFocusable(false);
        sswbracelettemperature_aachart1.setFocusableInTouchMode(false);

        sswbracelettemperature_aachart2.clearFocus();
        sswbracelettemperature_aachart2.setFocusable(false);
        sswbracelettemperature_aachart2.setFocusableInTouchMode(false);
    }

    @Override
    public void showLastestTemperature(sswBraceletLastestTemperatureData LastestTemperature) {
        // Fraction passed to the info view, from 0 to 1. It stays 0 when the reading is empty.
        float temperature = 0;
        if(LastestTemperature.getTemperature().isEmpty()){
            sswbracelettemperature_temperatureinfoview.startTimer(0,"","-", "未知");
        } else {
            // Scales the reading to tenths and maps 35.0–41.0 ℃ linearly onto 0–1, clamping
            // outside that band. For example, 37.4 gives (374-350)/60 = 0.4, 34.0 gives 0 and 42.0
            // gives 1.
            float temperature_ = Float.parseFloat(LastestTemperature.getTemperature())*10;
            temperature = (temperature_-350)/60;
            if (temperature_ < 350) {
                temperature = 0;
            } else if (temperature_ > 410) {
                temperature = 1;
            }
            String str_temperature = "";
            String ssb_temperature = LastestTemperature.getTemperature();
            if(!ssb_temperature.isEmpty()){
                Float f_temperature = Float.valueOf(ssb_temperature);
                // The text label uses its own bands: below 36 is low, 38 or above is high, and
                // anything between is normal. So 37.9 counts as normal and 38.0 as high.
                if(f_temperature<36){
                    str_temperature = "过低";
                } else if(f_temperature>=38){
                    str_temperature = "过高";
                } else {
                    str_temperature = "正常";
                }
            }
            sswbracelettemperature_temperatureinfoview.startTimer(temperature, "", LastestTemperature.getTemperature() + "℃", str_temperature);
        }
        // Today's data is requested only after the latest reading has been shown, whether it was
        // empty or not.
        presenter.loadTodayTemperature(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    public void showTodayTemperature(sswBraceletTodayTemperatureData todayTemperature) {
        // Cached before drawing so the radio listener can restore these labels later.
        todayData = todayTemperature;


        List<String> temperature = todayTemperature.getTemperature();
        List<String> times = todayTemperature.getTimes();

        //折线图
        String[] timesArray = times.toArray(new String[times.size()]);
        Object[] temperatures = new Object[temperature.size()];
        // Each empty reading is plotted as 0 rather than skipped, so the series keeps one point
        // per time entry.
        for(int i=0;i<temperature.size();i++){
            String str_temperature = "0";
            if(!temperature.get(i).isEmpty()){
                str_temperature = temperature.get(i);
            }
            Float temperature_ = Float.parseFloat(str_temperature);
            temperatures[i] = temperature_;
        }

        HashMap<String,Object> gradientColorDic = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(52,146,233,1)",
                "rgba(52,146,233,0.1)");
        // The plot area is scrollable with a minimum width of 500 and starts at its right end.
        AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel().chartType("areaspline")
                .title("").tooltipValueSuffix("").subtitle("").categories(timesArray).yAxisTitle("")
                .yAxisLineWidth(1.5f)
                .markerRadius(0f)
                .yAxisGridLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(500).scrollPositionX(1f))
                .legendEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement().name("体温: ").lineWidth(0.5f)
                    .color(AAColor.rgbaColor(52,146,233,1f))
                    .fillColor(gradientColorDic).data(temperatures)}));
        // Fixed ticks from 34 to 42 in steps of 1 give both charts the same y scale, whatever the
        // data.
        aaOptions.yAxis.tickPositions(new Object[]{34.0,35.0,36.0,37.0,38.0,39.0,40.0,41.0,42.0});
        sswbracelettemperature_aachart1.aa_drawChartWithChartOptions(aaOptions);

        // These labels are overwritten here whichever radio button is checked.
        sswbracelettemperature_maxtemperature.setText((todayData.getMaxTemperature().isEmpty()?"-":todayData.getMaxTemperature())+"℃");
        sswbracelettemperature_mintemperature.setText((todayData.getMinTemperature().isEmpty()?"-":todayData.getMinTemperature())+"℃");

        // The seven-day request is chained here, so it starts only after today's chart has been
        // drawn.
        presenter.loadSevenDayTemperature(getActivity(),UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    public void showSevenDayTemperature(sswBraceletSevenTodayTemperatureData sevenDayTemperature) {
        // Cached for the radio listener, which shows these max and min values when the second
        // button is checked.
        sevenDayData = sevenDayTemperature;

        List<String> dates = sevenDayTemperature.getDates();
        List<String> max_temperatures = sevenDayTemperature.getMaxTemperatures();
        List<String> min_temperatures = sevenDayTemperature.getMinTemperatures();

        //区域图
        String[] timesArray = dates.toArray(new String[dates.size()]);
        // Each row is replaced by a two-element {min, max} pair; for example, "36.2" and "37.5"
        // become {36.2f, 37.5f}, and an empty string becomes 0. The row count comes from the max
        // list, and the min list is read at the same index.
        Object[][] min_maxTemperatures = new Object[max_temperatures.size()][min_temperatures.size()];
        for(int i=0;i<min_maxTemperatures.length;i++){
            String str_min_temperature = "0";
            if(!min_temperatures.get(i).isEmpty()){
                str_min_temperature = min_temperatures.get(i);
            }
            String str_max_temperature = "0";
            if(!max_temperatures.get(i).isEmpty()){
                str_max_temperature = max_temperatures.get(i);
            }
            Float min_temperature = Float.parseFloat(str_min_temperature);
            Float max_temperature = Float.parseFloat(str_max_temperature);
            min_maxTemperatures[i] = new Object[]{min_temperature,max_temperature};
        }
        // If any of the three lists is empty, nothing is drawn and the empty layout keeps its
        // current state instead of moving to state 4.
        if(dates.size()>0 && max_temperatures.size()>0 && min_temperatures.size()>0) {
            // The columnrange series draws each date as one bar spanning that day's min to max.
            AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(new AAChartModel()
                    .colorsTheme(new Object[]{"#1e90ff","#EA007B","#49C1B6","#FDC20A","#F78320","#068E81"})
                    .title("").subtitle("")
                    .categories(timesArray)
                    .chartType("line").dataLabelsEnabled(true)
                    .yAxisLineWidth(1.5f)
                    .yAxisGridLineWidth(0f)
                    .legendEnabled(false)
                    .markerSymbolStyle("borderBlank")
                    .series(new AASeriesElement[]{
                            new AASeriesElement().name("体温数据").type("columnrange").data(min_maxTemperatures)
                    }));
            aaOptions.yAxis.tickPositions(new Object[]{34.0,35.0,36.0,37.0,38.0,39.0,40.0,41.0,42.0});
            sswbracelettemperature_aachart2.aa_drawChartWithChartOptions(aaOptions);

            // Reaching this state marks the end of the load chain.
            sswbracelettemperature_emptylayout.setErrorType(4);
        }
    }
}
