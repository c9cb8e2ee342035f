/*
 * Pages through a caller-supplied list of fragments, titled from a fixed three-entry array. It
 * keeps every page alive by not calling the parent's destroyItem.
 */
package com.company.lepay.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

public class HealthFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles = new String[]{"睡眠", "运动", "心率"};


    public HealthFragmentPagerAdapter(androidx.fragment.app.FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, not from the titles array.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles exist only for positions 0 to 2.
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不调用父类方法，页面不被销毁
    }
}
