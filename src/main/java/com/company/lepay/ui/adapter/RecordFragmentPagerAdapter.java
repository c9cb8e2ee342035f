/*
 * Supplies two fixed pages, each a new ChargeDetailFragment built from a 1-based index. The titles
 * array sets both the page titles and the page count.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.company.lepay.ui.fragment.ChargeDetailFragment;

public class RecordFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private String[] titles = new String[]{"消费", "充值"};


    public RecordFragmentPagerAdapter(androidx.fragment.app.FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives index 1 and position 1 gives index 2.
        return ChargeDetailFragment.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

}
