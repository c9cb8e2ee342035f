/*
 * Shows a summary of a child's bracelet: last position and update time, steps, distance and
 * calories, latest heart rate, temperature and battery level. A presenter built in initBeforeView
 * with the empty layout requests the data in initData and returns it through showMainInfo. That
 * method builds HTML strings with custom myfont tags, which FontTagHandler turns into coloured,
 * sized text. The temperature row appears only if setBraceletInfo was given a matching bracelet
 * before the data arrives.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.common.FontTagHandler;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.sswBraceletInfoData;
import com.company.lepay.model.entity.sswBraceletInfoMainData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.MainInfoView;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.MainInfoPresenterImpl;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.common.display.DensityUtil;

public class sswBraceletInfoMainFragment extends BaseFragment implements MainInfoView {

    TextView sswbraceletinfo_lastlocation;
    TextView sswbraceletinfo_lastdate;
    TextView sswbraceletinfo_sport_info;
    TextView sswbraceletinfo_heart_info;
    TextView sswbraceletinfo_temperature_info;
    TextView sswbraceletinfo_battery;
    EmptyLayout sswbraceletinfo_emptylayout;
    RelativeLayout sswbraceletinfo_temperature_layout;
    private MainInfoPresenterImpl presenter;

    private FontTagHandler fontTagHandler;
    /**
     * These pixel sizes are set in initViews and placed into each myfont size attribute; they are
     * 0 if showMainInfo runs first.
     */
    private int textSize;
    private int smallTextSize;
    /**
     * Stays null unless setBraceletInfo is called, and while it is null the temperature row is
     * hidden.
     */
    sswBraceletInfoData braceletInfo = null;
    public void setBraceletInfo(sswBraceletInfoData braceletInfo) {
        this.braceletInfo = braceletInfo;
    }


    public sswBraceletInfoMainFragment() {
        this.fontTagHandler = new FontTagHandler("myfont");
    } // for parse the html font tag.  <myfont size="" color="" ></myfont>

    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletinfomain_fragment_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        // The student id comes from the session, so the summary always belongs to the current
        // session's student.
        presenter.loadMainInfo(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void initBeforeView() {
        //绑定界面和数据
        presenter = new MainInfoPresenterImpl(sswbraceletinfo_emptylayout);
        presenter.attachView(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        sswbraceletinfo_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                sswbraceletinfo_emptylayout.setErrorType(2);
            }
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Converts 19 dp for the large values and 12 dp for the unit labels into pixels for the
        // current screen density.
        textSize = DensityUtil.dpToPx(getActivity(), 19.0f);
        smallTextSize = DensityUtil.dpToPx(getActivity(), 12.0f);
    }

    @Override
    public void showMainInfo(sswBraceletInfoMainData info) {
        sswbraceletinfo_lastlocation.setText(info.getLatestPosition());
        sswbraceletinfo_lastdate.setText(info.getLatestUpdateTime());

        // Each empty value is shown as "-". For example, steps "1200" with empty distance gives
        // "1200 步" and "- km". Every getter must return a non-null string, because isEmpty is
        // called on each one.
        String sportinfo = "<bt>"
                + "<myfont color='#FFFFFF' size=" + textSize + ">" + (info.getSteps().isEmpty() ? "-" : info.getSteps()) + "</myfont>"
                + "<myfont color='#FFFFFF' size=" + smallTextSize + "> 步</myfont><br>"
                + "<myfont color='#FFFFFF' size=" + textSize + ">" + (info.getDistances().isEmpty() ? "-" : info.getDistances()) + "</myfont>"
                + "<myfont color='#FFFFFF' size=" + smallTextSize + "> km</myfont><br>"
                + "<myfont color='#FFFFFF' size=" + textSize + ">" + (info.getCalories().isEmpty() ? "-" : info.getCalories()) + "</myfont>"
                + "<myfont color='#FFFFFF' size=" + smallTextSize + "> 千卡</myfont>"
                ;
        sswbraceletinfo_sport_info.setText(Html.fromHtml(sportinfo, null, fontTagHandler));

        // A heart rate of "0" is treated like a missing reading and also shows "-".
        String heartinfo = "<bt>"
                + "<myfont color='#FFFFFF' size='" + textSize + "'>" + ((info.getLatestHeart().isEmpty() || info.getLatestHeart().equals("0")) ? "-" : info.getLatestHeart()) + "</myfont>"
                + "<br><myfont color='#FFFFFF' size='" + smallTextSize + "'> 次/分</myfont>"
                ;
        sswbraceletinfo_heart_info.setText(Html.fromHtml(heartinfo, null, fontTagHandler));

        // The type check reads the value passed to setBraceletInfo, so calling that setter after
        // showMainInfo has no effect until the data is shown again.
        if(braceletInfo!= null && braceletInfo.getBraceletType() == 2) { //体温仅对类型为2的手环显示
            sswbraceletinfo_temperature_layout.setVisibility(View.VISIBLE);

            String tdata = info.getLatestTemperature();
            String tstatus;
            String tcolor = "#3DB901";
            if (tdata.isEmpty()) {
                tstatus = "未知";
                tdata = "-";
            } else {
                // A non-numeric reading makes Float.valueOf throw. Below 36 is marked low in cyan,
                // 38 or above high in red, and anything in between normal in green. For example,
                // 37.5 is normal and 38.0 is high.
                Float f = Float.valueOf(tdata);
                if (f < 36.0F) {
                    tstatus = "过低";
                    tcolor = "#04EBF3";
                } else if (f >= 38.0F) {
                    tstatus = "过高";
                    tcolor = "#FF0C00";
                } else {
                    tstatus = "正常";
                    tcolor = "#3DB901";
                }
            }
            String tempinfo = "<bt>"
                    + "<myfont color='#FFFFFF' size='" + textSize + "'>" + tdata + "</myfont>"
                    + "<myfont color='#FFFFFF' size='" + smallTextSize + "'> ℃</myfont><br>"
                    + "<myfont color='#FFFFFF' size='" + smallTextSize + "'>体温</myfont>"
                    + "<myfont color='" + tcolor + "' size='" + smallTextSize + "'>" + tstatus + "</myfont>"
                    ;
            sswbraceletinfo_temperature_info.setText(Html.fromHtml(tempinfo, null, fontTagHandler));
        } else {
            // INVISIBLE hides the row but keeps its space, so the surrounding layout does not
            // shift.
            sswbraceletinfo_temperature_layout.setVisibility(View.INVISIBLE);
        }
        // A percent sign is always appended, so an empty value shows as "-%".
        sswbraceletinfo_battery.setText((info.getElectric().isEmpty() ? "-" : info.getElectric()) + "%");
        // The content state is set only after every field has been filled.
        sswbraceletinfo_emptylayout.setErrorType(4);
    }

    @Override
    public void hideMainInfoLoading() {
        sswbraceletinfo_emptylayout.setErrorType(1);
    }

}
