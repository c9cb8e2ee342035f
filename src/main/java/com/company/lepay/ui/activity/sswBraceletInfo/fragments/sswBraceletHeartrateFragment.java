/*
 * Shows a student's bracelet heart-rate data in two charts and several text labels, with a
 * heart-data presenter supplying the data. initBeforeView creates the presenter around the empty
 * layout and attaches this fragment as its view. initData and lazyLoad then request the latest
 * heart data for the session's student id. showLastestHeart fills the latest labels and the
 * scrollable area-spline chart, and only then asks for the seven-day data, so the two requests run
 * one after the other. showSevenHeart draws the second chart and the weekly labels, and finally
 * sets the empty layout to type 4.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.model.entity.sswBraceletLastestHeartData;
import com.company.lepay.model.entity.sswBraceletSevenHeartData;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.HeartDataView;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.HeartDataPresenterImpl;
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

import java.util.HashMap;
import java.util.List;

public class sswBraceletHeartrateFragment extends BaseFragment implements HeartDataView {

    /**
     * The view fields below are assigned by the matching _ViewBinding class, looked up by id. They
     * stay null until bound and again after unbind.
     */
    TextView sswbraceletheartrate_latestheart;

    TextView sswbraceletheartrate_updatetime;

    TextView sswbraceletheartrate_maxheart;

    TextView sswbraceletheartrate_minheart;


    /**
     * Chart 1 plots the latest heart series and chart 2 the seven-day averages.
     */
    AAChartView sswbraceletheartrate_aachart1;

    AAChartView sswbraceletheartrate_aachart2;


    TextView sswbraceletheartrate_seven_averageheart;

    TextView sswbraceletheartrate_seven_maxheart;

    TextView sswbraceletheartrate_seven_minheart;

    EmptyLayout sswbraceletheartrate_emptylayout;


    /**
     * Created in initBeforeView, and every load and retry below depends on it being set first.
     */
    private HeartDataPresenterImpl presenter;


    @Override
    protected void initViews(View view) {

        super.initViews(view);
        // Both charts are made non-focusable in normal and touch mode, and they also drop any
        // focus they already held.
        sswbraceletheartrate_aachart1.clearFocus();
        sswbraceletheartrate_aachart1.setFocusable(false);
        sswbraceletheartrate_aachart1.setFocusableInTouchMode(false);

        sswbraceletheartrate_aachart2.clearFocus();
        sswbraceletheartrate_aachart2.setFocusable(false);
        sswbraceletheartrate_aachart2.setFocusableInTouchMode(false);

    }

    @Override
    protected void initData() {
        super.initData();

        // This is the same request lazyLoad sends, and the session's student id is the only key
        // passed.
        presenter.loadLastestHeart(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        presenter.loadLastestHeart(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void initBeforeView() {
        // The presenter receives the empty layout field as it is at this moment, so that view must
        // already be bound when this runs.
        presenter = new HeartDataPresenterImpl(sswbraceletheartrate_emptylayout);
        presenter.attachView(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // Tapping the empty layout retries by re-issuing the latest-heart request, which chains
        // the seven-day request again. It then sets type 2.
        sswbraceletheartrate_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                sswbraceletheartrate_emptylayout.setErrorType(2);
            }
        });
    }

    @Override
    public void hideLastestHeartLoading() {
        // Both hide methods set the same type 1 on the one shared empty layout.
        sswbraceletheartrate_emptylayout.setErrorType(1);
    }

    @Override
    public void hideSevenHeartLoading() {
        sswbraceletheartrate_emptylayout.setErrorType(1);
    }

    @Override
    public void showLastestHeart(sswBraceletLastestHeartData data) {
        // An empty current heart rate is shown as "-". The update time is shown as sent.
        sswbraceletheartrate_latestheart.setText((data.getCurrentHeart().isEmpty() == true ? "-" : data.getCurrentHeart()));
        sswbraceletheartrate_updatetime.setText(data.getUpdateTime());
        List<String> retdatabuff  = data.getHeart();
        List<String> resttimebuff  = data.getTimes();
        // Each reading becomes an Integer, and empty strings plot as 0, so ["72","","80"] gives
        // [72, 0, 80]. Point i lines up with getTimes() entry i. A reading that is not a whole
        // number, such as "72.5", makes parseInt throw NumberFormatException.
        Object recentHeart[] = new Object[retdatabuff.size()];
        for(int i = 0;i < retdatabuff.size(); i ++){
            recentHeart[i] =   Integer.parseInt(retdatabuff.get(i).isEmpty()  == true ? "0" : retdatabuff.get(i));
        }
        // The fill fades from opaque to 10% opacity of the same blue, top to bottom.
        HashMap<String, Object> linearGradient2 = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(52,146,233,1)",
                "rgba(52,146,233,0.1)"
        );

        // The plot area is at least 500 wide and starts scrolled to its right end (scrollPositionX
        // 1), so the last categories are visible first when the series overflows. Marker radius 0
        // draws the line without point dots.
        AAChartModel aaChartModel =new AAChartModel()
                .chartType( "areaspline")
                .title("")
                .subtitle("")
                .categories(resttimebuff.toArray(new String[resttimebuff.size()]))
                .yAxisTitle("")
                .yAxisLineWidth(1.5f)
                .markerRadius(0f)
                .yAxisGridLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(500)
                        .scrollPositionX(1f)
                )
                .legendEnabled(false)
                .series(new AASeriesElement[] {
                        new AASeriesElement()
                                .name("心率")
                                .lineWidth(0.5f)
                                .color(AAColor.rgbaColor(52,146,233,1.0f))
                                .fillColor(linearGradient2)
                                .data(recentHeart)
                });
        AAOptions aaOptions =AAOptionsConstructor.configureChartOptions(aaChartModel);
        // Fixed y ticks 0, 30, 60, 90, 120, 150 replace the model's ticks, so the axis scale stays
        // the same whatever values arrive.
        aaOptions.yAxis.tickPositions(new Object[]{0,30,60,90,120,150});

        sswbraceletheartrate_aachart1.aa_drawChartWithChartOptions(aaOptions);

        // The unit "次/分" (beats per minute) is always appended, so an empty max shows as "-次/分".
        sswbraceletheartrate_maxheart.setText( (data.getMaxHeart().isEmpty() == true ? "-" : data.getMaxHeart())
                + "次/分");
        sswbraceletheartrate_minheart.setText( (data.getMinHeart().isEmpty() == true ? "-" : data.getMinHeart())
                + "次/分");

        // The seven-day load starts only here, after a latest-heart result has been drawn, and it
        // uses the same student id.
        presenter.loadSevenHeart(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    public void showSevenHeart(sswBraceletSevenHeartData data) {
        List<String> avgheartbuff  = data.getAverages();
        List<String> timebuff  = data.getDates();

        // The weekly chart is redrawn only when both lists have entries. Otherwise chart 2 keeps
        // what it showed before, and only the labels below change.
        if(avgheartbuff.size() > 0 && timebuff.size() > 0 ){
            Object avgheart[] = new Object[avgheartbuff.size()];
            for(int i = 0;i < avgheartbuff.size(); i ++){
                // Averages are parsed as floats and truncated toward zero, so "71.8" plots as 71
                // and an empty entry plots as 0.
                avgheart[i] =   (int)Float.parseFloat(avgheartbuff.get(i).isEmpty()  == true ? "0" : avgheartbuff.get(i));
            }

            HashMap<String, Object> linearGradient = AAGradientColor.linearGradient(
                    AALinearGradientDirection.ToBottom,
                    "rgba(255,223,221,1)",
                    "rgba(255,244,244,0.1)"
            );


            // Unlike chart 1, this model sets no scrollable plot area, and it uses a plain area
            // chart type.
            AAChartModel aaChartModel = new AAChartModel()
                    .colorsTheme( new Object[]{"#1e90ff","#EA007B","#49C1B6","#FDC20A","#F78320","#068E81",})
                    .title("")
                    .subtitle("")
                    .chartType( "area")
                    .categories(timebuff.toArray(new String[timebuff.size()]))
                    .dataLabelsEnabled(false)
                    .yAxisLineWidth(1.5f)
                    .yAxisGridLineWidth(0f)
                    .markerRadius(0f)
                    .legendEnabled(false)
                    .markerSymbolStyle("borderBlank")
                    .series(new AASeriesElement[]{
                                    new AASeriesElement()
                                            .lineWidth(0.5f)
                                            .color(AAColor.rgbaColor(255,144,137,1.0f))
                                            .fillColor(linearGradient)
                                            .name("心率")
                                            .data(avgheart),

                            }
                    );

            AAOptions aaOptions =AAOptionsConstructor.configureChartOptions(aaChartModel);
            // The same fixed ticks as chart 1 are used, so both charts share one 0 to 150 scale.
            aaOptions.yAxis.tickPositions(new Object[]{0,30,60,90,120,150});
            sswbraceletheartrate_aachart2.aa_drawChartWithChartOptions(aaOptions);

        }

        sswbraceletheartrate_seven_averageheart.setText( (data.getAverageHeart().isEmpty() == true ? "-" : data.getAverageHeart()) + "次/分");
        sswbraceletheartrate_seven_maxheart.setText(  (data.getMaxHeart().isEmpty()  == true ? "-" : data.getMaxHeart()) + "次/分");
        sswbraceletheartrate_seven_minheart.setText(  (data.getMinHeart().isEmpty()  == true ? "-" : data.getMinHeart()) + "次/分");

        // Type 4 is set last, after the seven-day labels, ending the chain begun by initData or
        // lazyLoad.
        sswbraceletheartrate_emptylayout.setErrorType(4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletheartrate_fragment_layout;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }
}
