/*
 * Serves a fixed list of Fragment pages to a ViewPager by position, with the page count equal to
 * the list size, and keeps pages alive when they scroll out of range.
 */
package com.company.lepay.ui.activity.studentExperienceData.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ExperiencePagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments;



    /**
     * The raw ArrayList is stored as given, and getItem reads its elements as Fragment, so the
     * caller's list order is the page order.
     */
    public ExperiencePagerAdapter(FragmentManager fm, ArrayList fragments) {
        super(fm);
        this.fragments = fragments;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //这里让每个 item 不被销毁
    }
}
