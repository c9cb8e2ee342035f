/*
 * Shows a screen with two tabs in a ViewPager, labelled from titles. The toolbar title comes from
 * the "title" extra when extras exist. SafetyPagerAdapter creates a SafetySmsFragment for position
 * 0 and an EntranceAttendanceFragment for any other position, and gives each its tab label under
 * "arg" and its index under "position". Views are bound by ButterKnife in onCreate and unbound in
 * onDestroy.
 */
package com.company.lepay.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.company.lepay.ui.widget.PagerSlidingTabStrip;
import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.fragment.EntranceAttendanceFragment;
import com.company.lepay.ui.fragment.SafetySmsFragment;

/**
 * 通行管理
 */
public class ActivitySafetyAttendanceActivity extends StatusBarActivity {
    private String titleText = "";

    /**
     * onCreate sets this and onDestroy calls unbind on it, so binding must happen before the
     * activity can be destroyed.
     */
    Unbinder unbinder = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.title)
    TextView title;

    /**
     * The tab count is this array's length. The order pairs index 0 with SafetySmsFragment and
     * index 1 with EntranceAttendanceFragment in getItem.
     */
    final String[] titles = {"门禁考勤", "班牌考勤"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_attendance);
        unbinder = ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        // If extras exist but lack "title", getString returns null and the title view shows empty
        // text.
        if (this.getIntent().getExtras() != null) {
            titleText = getIntent().getExtras().getString("title");
            title.setText(titleText);
        }

        SafetyPagerAdapter adapter = new SafetyPagerAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * This is a non-static inner class so it can read the activity's titles array.
     */
    class SafetyPagerAdapter extends FragmentPagerAdapter {
        public SafetyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putString("arg", titles[position]);
            args.putInt("position", position);
            Fragment ft = null;
            switch (position) {
                case 0:
                    ft = new SafetySmsFragment();
                    break;
                // default covers position 1 and any higher index, though getCount limits positions
                // to 0 and 1.
                default:
                    ft = new EntranceAttendanceFragment();
                    break;
            }
            ft.setArguments(args);
            return ft;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index in range: with two titles, position 3 maps to index 1.
            return titles[position % titles.length];
        }
    }
}
