/*
 * Shows one examination's details for a child: profile, evaluation, suggestion and a two-column
 * grid of measured quotas. initData reads the examination date from the intent, shows it in the
 * heading and creates the presenter; loadData passes that date to the presenter, which answers
 * through showDetail. showDetail fills the profile texts, loads the portrait with Glide, maps the
 * evaluation code to a label, and then either fills the grid from the quota list or shows the
 * empty layout in its place.
 */
package com.company.lepay.ui.activity.studentExperienceData;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationDetailBean;
import com.company.lepay.ui.activity.studentExperienceData.adapter.PhysicalExaminationDataAdapter;
import com.company.lepay.ui.activity.studentExperienceData.contract.DetailView;
import com.company.lepay.ui.activity.studentExperienceData.presenter.ExamDetailPresenter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检数据页.
 */

public class PhysicalExaminationDataActivity extends BaseBackActivity<ExamDetailPresenter> implements DetailView {

    FamiliarToolbar baseToolbar;
    TextView tvApedDetailsOfTheMedicalReport;
    ImageView ivApedHeadimg;
    TextView tvApedName;
    TextView tvApedSex;
    TextView tvApedClass;
    TextView tvApedAge;
    TextView tvApedEvaluation;
    TextView tvApedSuggest;
    RecyclerView rvAped;
    EmptyLayout elAped;

    private String date;
    private PhysicalExaminationDataAdapter adapter;

    /**
     * Collects the quota copies made in showDetail before they are handed to the adapter.
     */
    private List<ParentBodyExaminationDetailBean.Quotas> quotaList = new ArrayList<>();

    @Override
    public void showDetail(ParentBodyExaminationDetailBean entity) {
        tvApedName.setText(entity.getBaseInfo().getPersonName() + "");
        // Sex codes "1" and "2" pick the two fixed labels; any other value shows the unknown
        // label.
        if (entity.getBaseInfo().getSex().equals("1")) {
            tvApedSex.setText("性别：男");
        } else if (entity.getBaseInfo().getSex().equals("2")) {
            tvApedSex.setText("性别：女");
        } else {
            tvApedSex.setText("性别：未知");
        }
        tvApedClass.setText("所在班级：" + entity.getBaseInfo().getClassName());
        tvApedAge.setText("当前年龄：" + entity.getBaseInfo().getAge());
        // The default portrait shows while loading and after a failure; the image is cropped to a
        // circle and fades in over 200 ms.
        Glide.with(this)
                .load(entity.getBaseInfo().getPortrait())
                .apply(new RequestOptions()
                        .error(R.drawable.mine_default_portrait)
                        .placeholder(R.drawable.mine_default_portrait)
                        .circleCrop())
                .transition(new DrawableTransitionOptions().crossFade(200))
                .into(ivApedHeadimg);
        // Evaluation codes 1 to 3 map to fixed labels; any other number, such as 0, shows the
        // no-evaluation text.
        if (entity.getEvaluate() == 1) {
            tvApedEvaluation.setText("评价：体格发育正常");
        } else if (entity.getEvaluate() == 2) {
            tvApedEvaluation.setText("评价：体弱儿童");
        } else if (entity.getEvaluate() == 3) {
            tvApedEvaluation.setText("评价：肥胖儿童");
        } else {
            tvApedEvaluation.setText("评价：无评价");
        }
        // A null or empty suggestion shows the no-suggestion text instead of a bare prefix.
        if (TextUtils.isEmpty(entity.getSuggest())) {
            tvApedSuggest.setText("建议：无建议");
        } else {
            tvApedSuggest.setText("建议：" + entity.getSuggest());
        }
        // The grid and the empty layout are toggled so that only one of them is visible.
        if (entity.getQuotas() != null && entity.getQuotas().size()>0) {
            elAped.setVisibility(View.GONE);
            rvAped.setVisibility(View.VISIBLE);
            for (int i = 0; i < entity.getQuotas().size(); i++) {
                // Each quota is copied field by field into a new Quotas object before it reaches
                // the adapter.
                ParentBodyExaminationDetailBean.Quotas quotas = new ParentBodyExaminationDetailBean.Quotas();
                quotas.setLabel(entity.getQuotas().get(i).getLabel());
                quotas.setKey(entity.getQuotas().get(i).getKey());
                quotas.setOptions(entity.getQuotas().get(i).getOptions());
                quotas.setUnit(entity.getQuotas().get(i).getUnit());
                quotas.setValueType(entity.getQuotas().get(i).getValueType());
                if ("int".equals(entity.getQuotas().get(i).getValueType())) {
                    quotas.setValue("1");
                }
                quotas.setValue(entity.getQuotas().get(i).getValue());
                quotaList.add(quotas);
            }
            // The adapter is emptied, refilled from quotaList and told to redraw all items.
            adapter.clear();
            adapter.addAll(quotaList);
            adapter.notifyDataSetChanged();
        } else {
            elAped.setVisibility(View.VISIBLE);
            elAped.setErrorType(4);
            rvAped.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDetailEmpty() {

    }

    @Override
    protected void loadData() {
        super.loadData();
        this.presenter.loadDetail(date);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        // Writes to a bound view, so binding must finish before initData runs; the same date is
        // later passed to loadDetail.
        tvApedDetailsOfTheMedicalReport.setText(date + "体检报告详情");
        this.presenter = new ExamDetailPresenter(this);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText("体检数据");
        toolbar.setRightShowType(1);
        toolbar.setNormalRightText("");

        adapter = new PhysicalExaminationDataAdapter(this);
        // Two columns, so the quotas are laid out two per row.
        rvAped.setLayoutManager(new GridLayoutManager(this, 2));
        rvAped.setNestedScrollingEnabled(false);
        rvAped.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_examination_data;
    }

}
