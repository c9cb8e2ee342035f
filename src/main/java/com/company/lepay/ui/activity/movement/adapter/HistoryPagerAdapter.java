/*
 * Serves a caller-supplied list of fragments to a ViewPager as day, week and month pages. Before
 * returning the second and third fragments, it gives them a "type" argument of 1 and 2.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HistoryPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = {"日", "周", "月"};
    private List<Fragment> fragments;

    public HistoryPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets no arguments and keeps whatever it was given. Positions 1 and 2 get a
        // fresh Bundle with type 1 or 2 on every request, set before the fragment is returned.
        if (position == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            fragments.get(position).setArguments(bundle);
        } else if (position == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            fragments.get(position).setArguments(bundle);
        }

        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 to 2, so the page count from getCount must match them.
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive, nothing is destroyed
    }

}
