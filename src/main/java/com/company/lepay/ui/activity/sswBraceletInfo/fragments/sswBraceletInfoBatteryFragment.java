/*
 * Shows the bracelet's remaining battery as a circular gauge, loaded through a bracelet-data
 * presenter. initBeforeView builds the presenter around the empty layout and attaches this
 * fragment. initData, lazyLoad and a tap on the empty layout request data for the session's
 * student id. showBraceletData turns the percentage into a 0 to 1 fraction and starts the gauge's
 * timer, which onDestroyView stops.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.fragments;

import android.view.View;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.model.entity.sswBraceletBraceletData;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.BraceletDataView;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.BraceletDataPresenterImpl;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.circleInfoView;

public class sswBraceletInfoBatteryFragment extends BaseFragment implements BraceletDataView {

    EmptyLayout sswbraceletinfobattery_emptylayout;

    circleInfoView sswbraceletinfobattery_circleinfoview;

    private BraceletDataPresenterImpl presenter;


    @Override
    public void hideLoading() {
        sswbraceletinfobattery_emptylayout.setErrorType(1);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);


    }

    @Override
    protected void initData() {
        super.initData();

        presenter.loadBraceletData(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        presenter.loadBraceletData(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void initBeforeView() {

        presenter = new BraceletDataPresenterImpl(sswbraceletinfobattery_emptylayout);
        presenter.attachView(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        sswbraceletinfobattery_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                // The request is issued first, then the layout is set to type 2.
                sswbraceletinfobattery_emptylayout.setErrorType(2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The gauge's timer is stopped before super tears the view down.
        sswbraceletinfobattery_circleinfoview.stopTimer();
        super.onDestroyView();
    }

    @Override
    public void showBraceletData(sswBraceletBraceletData data) {
        String strelec = data.getElectric();
        // For "85", uv is 0.85 and the label is "85%". An empty value gives uv 0 and the label
        // "%", because the label uses the raw string. A non-numeric value makes Float.valueOf
        // throw NumberFormatException.
        String ele = (strelec.isEmpty() == true ? "0" : strelec);
        float uv = Float.valueOf(ele)/100.0f;
        sswbraceletinfobattery_circleinfoview.startTimer(uv,"",strelec+"%","剩余电量");

        sswbraceletinfobattery_emptylayout.setErrorType(4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletinfobattery_fragment_layout;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }
}
