/*
 * Supplies a two-page fragment pager for one student, with each page a StudentChargeDetailFragment
 * built for that student. The titles array sets both the page count and the tab labels.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.fragment.StudentChargeDetailFragment;

public class StudentPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"消费", "充值"};
    private Student student;

    public StudentPagerAdapter(FragmentManager fm, Context context, Student student) {
        super(fm);
        this.student = student;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes type 1, and every other position passes 3; with getCount at 2,
        // position 1 is the only other page.
        if (position == 0) {
            return StudentChargeDetailFragment.newInstance(1, student);
        } else {
            return StudentChargeDetailFragment.newInstance(3, student);
        }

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
