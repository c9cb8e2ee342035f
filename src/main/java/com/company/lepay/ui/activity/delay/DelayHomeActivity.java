/*
 * Hosts a two-tab pager: tab 0 shows DelayDelayCourseFragment and tab 1 shows
 * DelayTransferInfoFragment, labelled from tabTitles. initWidget builds the pager after
 * super.initWidget, then wires the back button to finish the activity with its exit transition.
 * The right-hand title text is hidden when the pager is set up and again whenever tab 0 is
 * selected. Other code can set it through showTitleRight.
 */
package com.company.lepay.ui.activity.delay;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.delay.Protocal;
import com.company.lepay.c.a.relation.RelationBasePresenter;
import com.company.lepay.mvp.presenter.card.ScheduleReceivePresenter;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.company.lepay.ui.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class DelayHomeActivity extends BaseBackActivity<ScheduleReceivePresenter> implements RelationBasePresenter {

    NoScrollViewPager viewPager;
    PagerSlidingTabStrip tabLayout;
    HomePagerAdapter pagerAdapter;
    TextView tv_title_right;

    LinearLayout base_top_back;




    public DelayHomeActivity() {
        new ArrayList<>();
    }
    /**
     * The array length sets the page count, and each entry is both a tab label and the "arg" value
     * passed to its fragment.
     */
    final String[] tabTitles = {"延时课程","接送信息"};

    @Override
    protected boolean initBundle(Bundle savedInstanceState) {
        return super.initBundle(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.delay_home_activity;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override

        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putString("arg", tabTitles[position]);
            Fragment fragment = null;
            if (position == 0) {
                fragment = new DelayDelayCourseFragment();
                fragment.setArguments(args);
            } else {
                fragment = new DelayTransferInfoFragment();
                fragment.setArguments(args);
            }


            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside tabTitles. With two titles, positions 0 and 1 map
            // to themselves.
            return tabTitles[position % tabTitles.length];
        }

    }


    @Override
    protected void createPresenter() {
        presenter = new ScheduleReceivePresenter();
    }

    Protocal protocal = null;
    public Protocal getProtocal(){
        return protocal;
    }


    private void setupViewPager() {
        // A limit of 5 is larger than the two pages, so neither fragment is torn down when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only tab 0 clears the right title; selecting tab 1 leaves whatever text was last
                // shown.
                if (position==0){
                    showTitleRight(false,"");
                }
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        showTitleRight(false,"");
    }


    /**
     * Hiding also clears the text, so a later call with showRight true must supply the title
     * again.
     */
    public void showTitleRight(boolean showRight,String title){
        if (showRight){
            tv_title_right.setText(title);
            tv_title_right.setVisibility(View.VISIBLE);
        }else{
            tv_title_right.setText("");
            tv_title_right.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Needs the bound viewPager, tabLayout and tv_title_right, so it runs only after
        // super.initWidget.
        setupViewPager();
        base_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.core.app.ActivityCompat.finishAfterTransition(DelayHomeActivity.this);
            }
        });
    }
}
