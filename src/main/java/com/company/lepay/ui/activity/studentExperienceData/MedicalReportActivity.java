/*
 * Lists a student's physical examination reports and links to the statistics screen. initExtras
 * reads an optional title, initWidget sets up the toolbar and a vertical list backed by
 * MedicalReportAdapter, initData creates the presenter, and loadData asks it to load items, which
 * come back through showReports. The toolbar's right button opens
 * MedicalExaminationDetailsActivity.
 */
package com.company.lepay.ui.activity.studentExperienceData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.ui.activity.studentExperienceData.adapter.MedicalReportAdapter;
import com.company.lepay.ui.activity.studentExperienceData.contract.ReportListView;
import com.company.lepay.ui.activity.studentExperienceData.presenter.ExperienceItemsPresenter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;

import java.util.List;

/**
 * 体检报告页.
 */

public class MedicalReportActivity extends BaseBackActivity<ExperienceItemsPresenter> implements ReportListView {

    FamiliarToolbar baseToolbar;
    RecyclerView rvAmr;
    EmptyLayout elAmr;

    private String title;
    private MedicalReportAdapter adapter;

    @Override
    public void showReports(List<String> reports) {
        // A null or empty list only switches the empty layout to type 5 and leaves the adapter's
        // current rows; otherwise type 4 is set and the adapter's contents are replaced.
        if (reports != null && reports.size() > 0) {
            elAmr.setErrorType(4);
            adapter.clear();
            adapter.addAll(reports);
        } else {
            elAmr.setErrorType(5);
        }
    }

    @Override
    public void showEmptyReports() {

    }

    @Override
    protected void loadData() {
        super.loadData();
        this.presenter.loadItems();

    }

    @Override
    protected void initData() {
        this.presenter = new ExperienceItemsPresenter(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Starts the details screen without extras.
        startActivity(new Intent(this, MedicalExaminationDetailsActivity.class));
    }

    @Override
    protected boolean initExtras(Bundle saveInstanceState) {
        // A missing or empty extra makes initWidget fall back to the default title.
        title = getIntent().getStringExtra("title");
        return super.initExtras(saveInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText(TextUtils.isEmpty(title) ? "体检报告" : title);
        toolbar.setRightShowType(1);
        toolbar.setNormalRightText("统计");

        // The adapter is created here, and showReports uses it, so this setup has to come before
        // any report list is delivered.
        adapter = new MedicalReportAdapter(this);
        rvAmr.setLayoutManager(new LinearLayoutManager(this));
        rvAmr.setNestedScrollingEnabled(false);
        rvAmr.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_report;
    }
}
