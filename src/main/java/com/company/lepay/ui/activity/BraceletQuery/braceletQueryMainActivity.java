/*
 * Hosts four bracelet data tabs (sport, sleep, heart, location) under the student's name and a
 * back button. initWidget creates all four fragments once and attaches only the sport one. The
 * RadioGroup maps the checked button's child index onto the fragments list. switchFragment hides
 * the current tab and either adds the next one or shows it again, so each fragment is added once
 * and keeps its state while hidden. initPresenter creates no presenter.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.BraceletQuery.fragments.braceletQueryHeartFragment;
import com.company.lepay.ui.activity.BraceletQuery.fragments.braceletQueryLocationFragment;
import com.company.lepay.ui.activity.BraceletQuery.fragments.braceletQuerySleepFragment;
import com.company.lepay.ui.activity.BraceletQuery.fragments.braceletQuerySportFragment;
import com.company.lepay.ui.activity.BraceletQuery.presenter.BraceletQueryPresenter;

import java.util.ArrayList;

public class braceletQueryMainActivity extends BaseBackActivity<BraceletQueryPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.braceletquerymain_activitylayout;
    }

    TextView braceletquerymain_name;
    RadioGroup braceletquerymain_radiogroup;

    /**
     * The order must match the RadioGroup's children: index 0 sport, 1 sleep, 2 heart, 3 location.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Starts as the sport fragment, the only one added in initWidget. switchFragment updates it on
     * every tab change.
     */
    private BaseFragment currentFragment;
    private braceletQuerySportFragment sportFragment;
    private braceletQuerySleepFragment sleepFragment;
    private braceletQueryHeartFragment heartFragment;
    private braceletQueryLocationFragment locationFragment;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        braceletquerymain_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // the checked button's index selects the fragment
                for(int i=0;i<group.getChildCount();i++) {
                    if(group.getChildAt(i).getId() == checkedId) {
                        // currentFragment is passed as the fragment to hide, and switchFragment
                        // replaces it only after reading it.
                        switchFragment(currentFragment, fragments.get(i));
                    }
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        fragments = new ArrayList<>();
        sportFragment = new braceletQuerySportFragment();
        sleepFragment = new braceletQuerySleepFragment();
        heartFragment = new braceletQueryHeartFragment();
        locationFragment = new braceletQueryLocationFragment();
        currentFragment = sportFragment;
        fragments.add(sportFragment);
        fragments.add(sleepFragment);
        fragments.add(heartFragment);
        fragments.add(locationFragment);

        // Requires the session to have a current student at this point.
        braceletquerymain_name.setText(UserSession.getInstance(this)
                .getCurrentStudent().getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the sport tab is attached here. The other tabs are added the first time they are
        // selected.
        transaction.add(R.id.braceletquerymain_framelayout,sportFragment);
        transaction.commit();

    }

    /**
     * Called through the binding's click listener. Only the back button id is handled, and it
     * closes this screen.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.braceletquerymain_back:
                finish();
                break;
            default:break;
        }
    }

    private void switchFragment(Fragment fragment,
                                BaseFragment nextFragment) {
        // Choosing the tab already shown does nothing.
        if(currentFragment != nextFragment) {
            currentFragment = nextFragment;
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // On the first visit the fragment is added; on later visits it is shown again. For
            // example, going sport to sleep adds sleep and hides sport, while going sleep back to
            // sport only shows sport.
            if(!nextFragment.isAdded()) {
                beginTransaction.hide(fragment);
                beginTransaction.add(R.id.braceletquerymain_framelayout, nextFragment);
                beginTransaction.commit();
            }else {
                beginTransaction.hide(fragment);
                beginTransaction.show(nextFragment);
                beginTransaction.commit();
            }
        }
    }

}
