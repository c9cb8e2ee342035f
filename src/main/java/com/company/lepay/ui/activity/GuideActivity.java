/*
 * Shows a three-page swipeable intro that leads to login. onCreate inflates the same item layout
 * three times, gives each page its own image, and shows the enter button only on the last page;
 * tapping it opens LoginActivity by class name and finishes this screen. The inner adapter hands
 * those pre-built views to the ViewPager, using each view itself as the page key.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.ui.base.BaseLauncherActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseLauncherActivity {

    protected ViewPager mViewPager;
    private GuidePagerAdapter pagerAdapter;
    private List<View> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        pages = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        View page0 = layoutInflater.inflate(R.layout.item_guide, null);
        ImageView guide0 = (ImageView) page0.findViewById(R.id.iv_content);
        guide0.setImageResource(R.drawable.image_guide0);
        View page1 = layoutInflater.inflate(R.layout.item_guide, null);
        ImageView guide1 = (ImageView) page1.findViewById(R.id.iv_content);
        guide1.setImageResource(R.drawable.image_guide1);
        View page2 = layoutInflater.inflate(R.layout.item_guide, null);
        ImageView guide2 = (ImageView) page2.findViewById(R.id.iv_content);
        guide2.setImageResource(R.drawable.image_guide2);
        // Only page2's enter view is made visible and given a click listener, so only the last
        // page leads to login.
        TextView tv_enter = (TextView) page2.findViewById(R.id.tv_enter);
        tv_enter.setVisibility(View.VISIBLE);
        tv_enter.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View v) {
                startActivityByName("com.company.lepay.ui.activity.LoginActivity", new Intent());
                // Finishing removes the guide from the back stack, so pressing back in login does
                // not return here.
                finish();
            }
        });

        pages.add(page0);
        pages.add(page1);
        pages.add(page2);
        pagerAdapter = new GuidePagerAdapter(pages);
        mViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Pager adapter over a fixed list of views; the list is stored as given, so getCount follows
     * its size.
     */
    private class GuidePagerAdapter extends PagerAdapter {

        private List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View container, int position, Object view) {
            ((androidx.viewpager.widget.ViewPager) container).removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {

            ((androidx.viewpager.widget.ViewPager) container).addView(views.get(position), 0);
            // The page view is added to the container and returned as its own key, which
            // isViewFromObject matches by identity; destroyItem removes the same view, so each
            // view can be added again later.
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View object, Object arg1) {
            return object == arg1;
        }

    }
}
