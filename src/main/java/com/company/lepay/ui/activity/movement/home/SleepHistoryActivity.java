/*
 * Shows sleep history as three fixed pages under a tab bar: one day fragment followed by two
 * separate instances of the month-and-week fragment. initWidget builds the page list, hands it to
 * HistoryPagerAdapter and links the pager to the tabs, so it depends on tabLayout and viewpager
 * already being set by SleepHistoryActivity_ViewBinding. The back button reaches onViewClicked
 * through that binding class.
 */
package com.company.lepay.ui.activity.movement.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.ui.activity.movement.adapter.HistoryPagerAdapter;
import com.company.lepay.ui.activity.movement.fragment.SleepHistoryDayFragment;
import com.company.lepay.ui.activity.movement.fragment.SleepHistoryMonAndWeekFragment;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：睡眠历史记录
 */

public class SleepHistoryActivity extends BaseBackActivity<CampusPresenter> implements PlainView {

    /**
     * Package-private, not private, so the binding class in the same package can assign these
     * views.
     */
    TabLayout tabLayout;
    NoScrollViewPager viewpager;

    private HistoryPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;

    @Override
    protected void initPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        fragmentManager = getSupportFragmentManager();
        // The order of adds fixes the page order and therefore the tab order.
        List<Fragment> list = new ArrayList<>();
        SleepHistoryDayFragment historyDayFragment = new SleepHistoryDayFragment();
        // The second and third pages are separate instances of the same class, created the same
        // way.
        SleepHistoryMonAndWeekFragment historyWeekFragment = new SleepHistoryMonAndWeekFragment();
        SleepHistoryMonAndWeekFragment historyMonthFragment = new SleepHistoryMonAndWeekFragment();
        list.add(historyDayFragment);
        list.add(historyWeekFragment);
        list.add(historyMonthFragment);
        pagerAdapter = new HistoryPagerAdapter(fragmentManager, list);
        viewpager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page attached, so switching tabs never
        // recreates a fragment.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setNoScroll(true);
        // Creates one tab per adapter page, taking each label from the adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sleep_history;
    }


    /**
     * Called by the binding's debounced back-button listener.
     */
    public void onViewClicked() {
        closeActivity(this);
    }
}
