/*
 * Supplies the campus recharge pager with its fragment pages and their tab titles, consumption
 * first and recharge second. Before returning a page, getItem gives it a type of 1 for position 0
 * or 2 otherwise, plus the typeId the activity passed in.
 */
package com.company.lepay.ui.activity.campusRecharge.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CampusRechargePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Titles are looked up by position, so the fragment list must not hold more than two entries.
     */
    private String[] titles = new String[]{"消费", "充值"};
    private String typeId;

    public CampusRechargePagerAdapter(FragmentManager fm, List<Fragment> fragments, String typeId) {
        super(fm);
        this.fragments = fragments;
        this.typeId = typeId;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("typeId", typeId);
            fragments.get(i).setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("typeId", typeId);
            fragments.get(i).setArguments(bundle);
        }

        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Empty override: the base class would detach the page's fragment here, so pages stay attached
     * after scrolling away.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
