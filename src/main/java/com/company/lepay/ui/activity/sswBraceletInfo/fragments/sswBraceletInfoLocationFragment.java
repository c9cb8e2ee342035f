/*
 * Shows a child's bracelet location history through two chained requests. The first request
 * fetches the latest position. Its result then triggers a second request for stop statistics,
 * which fill a pie chart of stay time per place, a top-places list and a recent-stops list. A
 * presenter is built in initBeforeView with the empty layout and attached to this fragment, and it
 * reports back through the PositionView callbacks below. The empty layout's state switches between
 * loading, failure and content, and tapping it restarts the whole chain.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.sswBraceletLatestPositionData;
import com.company.lepay.model.entity.sswBraceletLocationInfoData;
import com.company.lepay.ui.activity.sswBraceletInfo.Adapter.sswBraceletInfoLocationListAdapter;
import com.company.lepay.ui.activity.sswBraceletInfo.Adapter.sswBraceletLast10PositionAdapter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.PositionView;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.PositionPresenterImpl;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAPie;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AATooltip;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;

import java.util.List;

public class sswBraceletInfoLocationFragment extends BaseFragment implements PositionView {

    /**
     * These view fields are filled by the matching ViewBinding class, so they stay null until
     * binding has run.
     */
    AAChartView sswbraceletinfolocation_chartview;
    EmptyLayout sswbraceletinfolocation_emptylayout;
    MyRecyclerView sswbraceletinfolocation_list;
    MyRecyclerView sswbraceletinfolocation_lastlist;
    TextView sswbracele_location_lastposition;
    /**
     * Created in initBeforeView; initData, lazyLoad and the callbacks all depend on it existing.
     */
    private PositionPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletinfolocation_fragment_layout;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        // Returning true opts this fragment into BaseFragment's lazy loading, and lazyLoad below
        // starts the same request chain as initData.
        return true;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        sswbraceletinfolocation_chartview.clearFocus();                                   //立即释放AAChartView的焦点
        sswbraceletinfolocation_chartview.setFocusable(false);                            //设置禁止获取焦点
        sswbraceletinfolocation_chartview.setFocusableInTouchMode(false);                 //设置禁止获取焦点
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the chain: only the latest position is requested here, and showLatestPosition
        // sends the second request.
        presenter.loadLatestPosition(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        presenter.loadLatestPosition(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void initBeforeView() {
        //绑定界面和数据
        presenter = new PositionPresenterImpl(sswbraceletinfolocation_emptylayout);
        // Attaching connects the presenter's results to the PositionView methods of this fragment.
        presenter.attachView(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        sswbraceletinfolocation_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reruns the full chain from the latest position onward, then puts the
                // empty layout back into state 2 while it loads.
                initData();
                sswbraceletinfolocation_emptylayout.setErrorType(2);
            }
        });
    }

    @Override
    public void showLatestPosition(sswBraceletLatestPositionData latestPositionData) {
        sswbracele_location_lastposition.setText("最后定位位置: "+latestPositionData.getCurrentPosition());
        // The stop statistics are requested only after the latest position arrives, so if the
        // first request fails, the chart and lists are never loaded.
        presenter.loadLocationInfo(getActivity(), UserSession.getInstance(getActivity()).getStudentId(), -1, -1);
    }

    @Override
    public void hideLatestPositionLoading() {
        // Both hide callbacks put the empty layout into the same state, whichever request ended.
        sswbraceletinfolocation_emptylayout.setErrorType(1);
    }

    @Override
    public void showLocationInfo(sswBraceletLocationInfoData locationInfoData) {
        // All three lists must be non-null, because each is used below without a null check.
        List<sswBraceletLocationInfoData.StopMaxBean> stopMaxes = locationInfoData.getStopMax();
        List<sswBraceletLocationInfoData.StopMax5RankBean> stopMax5Ranks = locationInfoData.getStopMax5Rank();
        List<sswBraceletLocationInfoData.LastStopBean> lastStopBeans = locationInfoData.getLastStop();

        // The pie is drawn only when there is at least one place; with none, the chart keeps
        // whatever it showed before, while the lists are still reset.
        if (stopMaxes.size() > 0) {
            //饼状图
            Object[][] totalData = new Object[stopMaxes.size()][2];
            // Each row becomes a name/value pair, for example two places give a 2×2 array such as
            // {{"A", 5400}, {"B", 1800}}.
            for (int i = 0; i < stopMaxes.size(); i++) {
                totalData[i] = new Object[]{stopMaxes.get(i).getPlaceName(), stopMaxes.get(i).getStayTime()};
            }
            // The model describes a pie without legend or touch handling, with labels inside the
            // slices showing the place name and its share to one decimal place.
            AAChartModel aaChartModel = new AAChartModel()
                    .title("")
                    .chartType("pie")
                    .legendEnabled(false)
                    .touchEventEnabled(false)//禁用用户点击事件
                    .backgroundColor("#ffffff")//background color
                    .dataLabelsEnabled(true) //显示数据标签;
                    .series(new AAPie[] { new AAPie()
                            .name("停留时间")
                            .size(120.0F)                                                       //设置饼图整体尺寸
                            .dataLabels(new AADataLabels()
                                    .enabled(true)
                                    .allowOverlap(true)
                                    .useHTML(true)
                                    .crop(true)
                                    .softConnector(true)
                                    .inside(true)       //数据标签是否位于饼图内部
                                    .distance(20.0F)                                            //饼图数据标签和饼图本身的距离
                                    .format("<b><span style="+"color:#444444;display:inline-block;word-wrap:break-word;font-weight:thin;font-size:9px"+">{point.name}</span></b>: <br>"
                                       + "<span style="+"color:#444444;display:inline-block;word-wrap:break-word;font-weight:thin;font-size:9px"+">{point.percentage:.1f}%"
                                    ))
                            .data(totalData) })
                    .colorsTheme(new String[] { "#fe117c", "#06caf4", "#ff8752", "#35e6aa", "#ffb17c",
                            "#f0735f","#6cb3ef", "#6633B5E5", "#000000" });
            // The options are derived from the model first, and only then is the tooltip replaced,
            // so the custom formatter overrides the default one.
            AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(aaChartModel);
            // The formatter treats y as seconds and shows whole hours and minutes: y = 5400 gives
            // parseInt(5400/3600) = 1 hour and parseInt((5400 % 3600)/60) = 30 minutes.
            aaOptions.tooltip = new AATooltip()
                    .useHTML(true)
                    .formatter(" function () {\n" +
                                "        return '<b>'\n" +
                                "        + this.point.name\n" +
                                "        + '</b><br/>'\n" +
                                "        + this.series.name\n" +
                                "        + ' </b>:<b> '\n" +
                                "        +  parseInt(parseInt(this.y)/3600)\n" +
                                "        + ' </b>时<b> '\n" +
                                "        +  parseInt((parseInt(this.y)%3600)/60)\n" +
                                "        + ' </b>分<b> '\n"+
                                "        }")
                    ;

            sswbraceletinfolocation_chartview.aa_drawChartWithChartOptions(aaOptions);
        }

        //列表-停留时间最长的5个地点
        BaseRecyclerAdapter<sswBraceletLocationInfoData.StopMax5RankBean> mFullAdapter = new sswBraceletInfoLocationListAdapter(getActivity());
        // A new adapter and layout manager are built on every result, so each response replaces
        // the list contents instead of adding to them.
        sswbraceletinfolocation_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        sswbraceletinfolocation_list.setNestedScrollingEnabled(false);
        sswbraceletinfolocation_list.setAdapter(mFullAdapter);
        // Data is set after the adapter is attached, so the list renders the new rows directly.
        mFullAdapter.setData(stopMax5Ranks);

        //列表-最近10次停留记录
        BaseRecyclerAdapter<sswBraceletLocationInfoData.LastStopBean> mLast10Adapter = new sswBraceletLast10PositionAdapter(getActivity());
        sswbraceletinfolocation_lastlist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        sswbraceletinfolocation_lastlist.setNestedScrollingEnabled(false);
        sswbraceletinfolocation_lastlist.setAdapter(mLast10Adapter);
        mLast10Adapter.setData(lastStopBeans);

        // The content state is set only after the chart and both lists have been filled.
        sswbraceletinfolocation_emptylayout.setErrorType(4);
    }

    @Override
    public void hideLocationInfoLoading() {
        sswbraceletinfolocation_emptylayout.setErrorType(1);
    }
}
