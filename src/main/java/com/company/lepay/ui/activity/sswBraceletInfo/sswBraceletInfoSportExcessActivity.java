/*
 * Lists a student's recent sport records page by page and fills three summary labels. loadData
 * chooses the page number and asks the presenter for 20 records for the student in the current
 * session. showSportExcess writes the maximum steps, total distance and total calories into the
 * labels.
 */
package com.company.lepay.ui.activity.sswBraceletInfo;

import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.sswBraceletSportExcessData;
import com.company.lepay.ui.activity.sswBraceletInfo.Adapter.sswBraceletInfoSportExcessAdapter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.SportExcessView;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.SportExcessPresenterImpl;

/**
 * 最近30天运动数据
 */

public class sswBraceletInfoSportExcessActivity extends BaseRecyclerViewActivity<SportExcessPresenterImpl, sswBraceletSportExcessData.RecordsBean> implements SportExcessView {
    TextView sswbraceletinfosport_historysteps;
    TextView sswbraceletinfosport_monthmileage;
    TextView sswbraceletinfosport_monthkcal;
    /**
     * A page counter that starts at 1. A refresh resets it to 1 and each later load adds one, so
     * refresh, more, more requests pages 1, 2 and 3.
     */
    private int pageNumber = 0;

    @Override
    protected void loadData() {
        super.loadData();
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
        // isRefresh and listState are inherited from BaseRecyclerViewActivity; the page size is
        // fixed at 20.
        presenter.loadExcessSport(sswBraceletInfoSportExcessActivity.this, listState, UserSession.getInstance(this).getStudentId(), pageNumber, 20);
    }

    @Override
    protected void createPresenter() {
        presenter = new SportExcessPresenterImpl();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected BaseRecyclerAdapter<sswBraceletSportExcessData.RecordsBean> createAdapter() {
        return new sswBraceletInfoSportExcessAdapter(this);
    }

    @Override
    public void hideSportExcessLoading() {

    }

    @Override
    public void showSportExcess(sswBraceletSportExcessData data) {
        // Concatenating with "" turns each value into its plain text form, so a maximum of 8532
        // steps shows as 8532.
        sswbraceletinfosport_historysteps.setText(data.getMaxStep()+"");
        sswbraceletinfosport_monthmileage.setText(data.getTotalDistances()+"");
        sswbraceletinfosport_monthkcal.setText(data.getTotalCalories()+"");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("最近30天运动数据");

    }



    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletinfo_sportexcess;
    }
}
