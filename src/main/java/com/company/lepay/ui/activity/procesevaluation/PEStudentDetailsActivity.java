/*
 * Screen with three tabs over a view pager for one student's process evaluation, titled from the
 * "title" argument. When its widgets are set up, it binds PlayService and, once connected, hands
 * the service to PlayServiceManager so that other classes can reach playback through that manager.
 * onStop and onDestroy stop playback and unbind. Tabs 0 and 2 hold PEStudentStatisticsFragment and
 * tab 1 holds PEStudentHistogramFragment, each given its tab's title string as "arg".
 */
package com.company.lepay.ui.activity.procesevaluation;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.c.a.session.SessionBaseView;
import com.company.lepay.mvp.presenter.pe.StatisticsPresenter;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayServiceManager;
import com.company.lepay.ui.activity.procesevaluation.details.PEStudentHistogramFragment;
import com.company.lepay.ui.activity.procesevaluation.details.PEStudentStatisticsFragment;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.company.lepay.ui.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class PEStudentDetailsActivity extends BaseBackActivity<StatisticsPresenter> implements SessionBaseView, View.OnClickListener {
    PagerSlidingTabStrip tabLayout;
    public NoScrollViewPager viewPager;
    public View background_mask;
    TextView tv_title_right;
    PlayServiceConnection serviceConnection;

    TabsPagerAdapter pagerAdapter;
    /**
     * Both the tab count and the tab titles come from this array. It has three entries, so there
     * are three tabs, all with empty titles.
     */
    final String[] titles = new String[]{"","",""};

    List<Fragment> fragments=new ArrayList<>();
    List<String> titleList=new ArrayList<>();
    String title = "";
    @Override
    protected void onPreCreate() {
        super.onPreCreate();
    }

    @Override
    protected void createPresenter() {
        presenter = new StatisticsPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pe_student_details;
    }

    @Override
    protected boolean readArguments(Bundle args) {
        // getString returns null when the caller passed no title, and initWidget handles that
        // case.
        title = args.getString("title");
        return super.readArguments(args);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A null or empty title falls back to the default screen title.
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "过程性评价" : this.title);
        titleBar.setNormalRightText("");
        titleBar.showRightNav(2);

        viewPager.setNoScroll(true);

        // The tab strip is tied to the pager here, so it takes its tab count and titles from the
        // adapter.
        setupViewPager();
        Intent intent=new Intent();
        intent.setClass(this, PlayService.class);
        // The null check keeps a second initWidget call from binding twice. BIND_AUTO_CREATE
        // creates the service if it isn't running yet.
        if (serviceConnection == null) {
            serviceConnection = new PlayServiceConnection();
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped through the instance the manager holds, before unbinding.
        PlayServiceManager.getPlayService().stop();

        if(serviceConnection != null )
            unbindService(serviceConnection);

        serviceConnection = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlayServiceManager.getPlayService().stop();

        // Unbinding in onStop and then setting the field to null makes onDestroy skip its own
        // unbind, so the connection is never unbound twice.
        if(serviceConnection != null )
            unbindService(serviceConnection);

        serviceConnection = null;
    }

    private void setupViewPager() {
        pagerAdapter=new TabsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Receives the service once the bind completes and publishes it through PlayServiceManager.
     */
    private class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to PlayService.LocalBinder, which works because the service runs
            // in this app's process; getService returns the service instance itself.
            PlayService playService = ((PlayService.LocalBinder) iBinder).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            PlayServiceManager.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the service's process ends without an unbind. Playback is
            // stopped on the instance the manager still holds.
            PlayServiceManager.getPlayService().stop();

        }
    }


    class TabsPagerAdapter extends FragmentPagerAdapter {

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when a page's fragment isn't already in the
         * FragmentManager, so each position is usually created once. Positions 0 and 2 both get a
         * statistics fragment and differ only in their "arg".
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle args = new Bundle();
            // With the current array, every fragment receives an empty string as "arg".
            args.putString("arg", titles[position]);
            if (position == 0) {
                fragment=new PEStudentStatisticsFragment();
                fragment.setArguments(args);
            }else if(position == 1){
                fragment= new PEStudentHistogramFragment();
                fragment.setArguments(args);
            }else{
                fragment=new PEStudentStatisticsFragment();
                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the array. With positions 0 to 2 and a length of
            // 3, it returns titles[position] unchanged.
            return titles[position % titles.length];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

    }
}
