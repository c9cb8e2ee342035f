/*
 * Shows a student's physical examination data as one swipeable page per measured quota. initData
 * reads studentId from the launching intent and creates the presenter, loadData asks that
 * presenter for the quota list, and the presenter answers through showQuotas. That callback builds
 * one PhysicalExaminationDataFragment and one matching tab title per quota, hands the fragments to
 * the ViewPager, and wires a MagicIndicator tab strip to the same pager so tab taps and swipes
 * stay in step. The other ParentSurveyView callbacks have empty bodies here.
 */
package com.company.lepay.ui.activity.studentExperienceData;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.studentPhysicalExamination.CommonBodyExaminationQuotasEntity;
import com.company.lepay.model.entity.studentPhysicalExamination.ParentBodyExaminationPersonSurveyEntity;
import com.company.lepay.ui.activity.studentExperienceData.adapter.ExperiencePagerAdapter;
import com.company.lepay.ui.activity.studentExperienceData.contract.ParentSurveyView;
import com.company.lepay.ui.activity.studentExperienceData.fragment.PhysicalExaminationDataFragment;
import com.company.lepay.ui.activity.studentExperienceData.presenter.PhysicalExamPresenter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.FamiliarToolbar;
import com.company.lepay.common.display.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 体检数据详情页.
 */

public class MedicalExaminationDetailsActivity extends BaseBackActivity<PhysicalExamPresenter> implements ParentSurveyView {

    /**
     * Toolbar, tab strip, pager and empty layout are assigned from the layout's ids by the view
     * binding class and stay null until it runs.
     */
    FamiliarToolbar baseToolbar;
    MagicIndicator miAmed;
    ViewPager vpAmed;
    EmptyLayout elAmed;

    /**
     * Student id from the intent extra "studentId", copied into every fragment's arguments, so
     * initData must set it before showQuotas runs; it is null when the extra is absent.
     */
    public String studentId;

    @Override
    protected void loadData() {
        // Relies on the presenter created in initData; the quota list arrives later through
        // showQuotas.
        super.loadData();
        this.presenter.loadQuotas();

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        intent.getStringExtra("quota");

        // Created here because loadData dereferences the presenter.
        this.presenter = new PhysicalExamPresenter(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
    }

    /**
     * Each entry in list yields one title and one fragment at the same index, so titles.get(i)
     * labels fragments.get(i); three quotas give three tabs and three pages, and an empty list
     * gives a pager and tab strip with no pages.
     */
    @Override
    public void showQuotas(List<CommonBodyExaminationQuotasEntity> list) {
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<CommonBodyExaminationQuotasEntity> quotas = new ArrayList<>();
        quotas.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            String label = list.get(i).getLabel();
            String key = list.get(i).getKey();

            titles.add(label);
            Fragment frag = new PhysicalExaminationDataFragment();
            // Arguments the fragment reads: the student, the quota key under "quota", and the
            // quota's unit and label.
            Bundle bundle = new Bundle();
            bundle.putString("studentId", studentId);
            bundle.putString("quota", list.get(i).getKey());
            bundle.putString("unit", list.get(i).getUnit());
            bundle.putString("label", list.get(i).getLabel());


            frag.setArguments(bundle);

            fragments.add(frag);
        }

        // Keeps every page alive off screen, so with 3 quotas the limit is 3 and switching tabs
        // does not rebuild a fragment.
        vpAmed.setOffscreenPageLimit(fragments.size());
        vpAmed.setAdapter(new ExperiencePagerAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Tab count and titles come from the lists built above, which keeps tabs and pages aligned
        // by index.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is 14dp text with 20dp horizontal and 8dp vertical padding, grey when
                // idle and white when selected so it stands out on the blue indicator fill.
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setPadding(DensityUtil.dp2px(context, 20f), DensityUtil.dp2px(context, 8f),
                        DensityUtil.dp2px(context, 20f), DensityUtil.dp2px(context, 8f));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setText(titles.get(index));
                // Tapping a tab moves the pager to the page at the same index; index is final so
                // each listener keeps its own tab's position.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpAmed.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded blue pill behind the selected title with a 20dp corner radius
                // and 18dp of padding on each side of the text.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(0xFF3492E9);
                indicator.setRoundRadius(DensityUtil.dp2px(context, 20f));
                indicator.setHorizontalPadding(DensityUtil.dp2px(context, 18f));
                return indicator;
            }
        });
        miAmed.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(miAmed, vpAmed);
    }

    @Override
    public void saveSurvey(ParentBodyExaminationPersonSurveyEntity parentBodyExaminationPersonSurveyEntity) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText("体检数据");
        // The right-side text is blank, and onRightClick here only calls the base class.
        toolbar.setRightShowType(1);
        toolbar.setNormalRightText("");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_examination_details;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showSurveyDetail(ParentBodyExaminationPersonSurveyEntity parentBodyExaminationPersonSurveyEntity) {

    }
}
