/*
 * Serves pager pages from a caller-supplied fragment list: the page count is the list size, and
 * page n is the fragment at index n.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.Adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments;

    /**
     * Keeps the caller's list itself rather than a copy, so its size and order decide the pages.
     */
    public FragmentListPagerAdapter(FragmentManager manager, ArrayList Fragments) {
        super(manager);
        fragments = Fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Pages are never torn down, so their fragments stay alive.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
