/*
 * Shows a bracelet's information as swipeable pages under a tab strip. loadData asks the presenter
 * for the data. showBraceletInfo builds matching lists of titles and fragments for the bracelet
 * type and binds them to the ViewPager and a MagicIndicator navigator. hideBraceletInfoLoading
 * binds the same widgets to empty lists. titles and fragments must stay aligned by index, because
 * the navigator draws one tab per fragment and reads that tab's text from titles at the same
 * index.
 */
package com.company.lepay.ui.activity.sswBraceletInfo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.sswBraceletInfoData;
import com.company.lepay.ui.activity.sswBraceletInfo.Adapter.FragmentListPagerAdapter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.BraceletInfoView;
import com.company.lepay.ui.activity.sswBraceletInfo.fragments.sswBraceletHeartrateFragment;
import com.company.lepay.ui.activity.sswBraceletInfo.fragments.sswBraceletInfoBatteryFragment;
import com.company.lepay.ui.activity.sswBraceletInfo.fragments.sswBraceletInfoLocationFragment;
import com.company.lepay.ui.activity.sswBraceletInfo.fragments.sswBraceletInfoMainFragment;
import com.company.lepay.ui.activity.sswBraceletInfo.fragments.sswBraceletInfoSportFragment;
import com.company.lepay.ui.activity.sswBraceletInfo.fragments.sswBraceletTemperatureFragment;
import com.company.lepay.ui.activity.sswBraceletInfo.presenter.BraceletInfoPresenterImpl;
import com.company.lepay.common.display.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 手环信息
 */

public class sswBraceletInfoMainActivity extends BaseBackActivity<BraceletInfoPresenterImpl> implements BraceletInfoView {

    /**
     * Bound to the pager through ViewPagerHelper, so swipes move the tab highlight, while tab
     * clicks move the pager through the listener set in getTitleView.
     */
    MagicIndicator sswbraceletinfomain_indicator;
    ViewPager sswbraceletinfomain_viewpager;

    @Override
    protected void loadData() {
        super.loadData();
        presenter.loadBraceletInfo(sswBraceletInfoMainActivity.this);
    }

    @Override
    protected void createPresenter() {
        presenter = new BraceletInfoPresenterImpl();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void showBraceletInfo(sswBraceletInfoData data) {
        // Titles and fragments are added in the same order, so tab i names page i. Type 2 adds the
        // temperature page, giving six pages instead of five.
        final List<String> titles = new ArrayList<>();
        final ArrayList fragments = new ArrayList<>();
        titles.add("首页");
        titles.add("定位");
        titles.add("运动");
        if(data.getBraceletType()==2){
            titles.add("体温");
        }
        titles.add("心率");
        titles.add("电量");
        // Only the first page receives the fetched data; the other fragments are created without
        // it.
        sswBraceletInfoMainFragment mainFragment = new sswBraceletInfoMainFragment();
        mainFragment.setBraceletInfo(data);
        fragments.add(mainFragment);
        fragments.add(new sswBraceletInfoLocationFragment());
        fragments.add(new sswBraceletInfoSportFragment());
        if(data.getBraceletType()==2){
            fragments.add(new sswBraceletTemperatureFragment());
        }
        fragments.add(new sswBraceletHeartrateFragment());
        fragments.add(new sswBraceletInfoBatteryFragment());
        // Type 0 clears both lists after they are built, leaving an empty pager and tab strip plus
        // a toast.
        if(data.getBraceletType()==0){
            titles.clear();
            fragments.clear();
            ToastHelper.getInstance(this).showBottom("暂无智能手环");
        }

        // Keeps every page alive off screen, so with five pages no fragment is destroyed while
        // swiping. A size of 0 is raised by ViewPager to its default limit of 1.
        sswbraceletinfomain_viewpager.setOffscreenPageLimit(fragments.size());
        sswbraceletinfomain_viewpager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The number of tabs always equals the number of pages.
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setPadding(DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 8));
                simplePagerTitleView.setNormalColor(0xff666666);
                simplePagerTitleView.setSelectedColor(0xffffffff);
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sswbraceletinfomain_viewpager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(0xff3492e9);
                indicator.setRoundRadius(DensityUtil.dp2px(context, 20));
                indicator.setHorizontalPadding(DensityUtil.dp2px(context, 18));
                return indicator;
            }
        });
        sswbraceletinfomain_indicator.setNavigator(commonNavigator);
        // Page scroll and selection events from the pager now drive the indicator built above.
        ViewPagerHelper.bind(sswbraceletinfomain_indicator, sswbraceletinfomain_viewpager);

    }

    @Override
    public void hideBraceletInfoLoading() {
        final List<String> titles = new ArrayList<>();
        final ArrayList fragments = new ArrayList<>();
        sswbraceletinfomain_viewpager.setOffscreenPageLimit(fragments.size());
        sswbraceletinfomain_viewpager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setPadding(DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 8));
                simplePagerTitleView.setNormalColor(0xff666666);
                simplePagerTitleView.setSelectedColor(0xffffffff);
                simplePagerTitleView.setText(titles.get(i));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sswbraceletinfomain_viewpager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(0xff3492e9);
                indicator.setRoundRadius(DensityUtil.dp2px(context, 20));
                indicator.setHorizontalPadding(DensityUtil.dp2px(context, 18));
                return indicator;
            }
        });
        sswbraceletinfomain_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(sswbraceletinfomain_indicator, sswbraceletinfomain_viewpager);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The title bar text comes from the intent's title extra.
        titleBar.setTitleText(getIntent().getStringExtra("title"));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.sswbraceletinfo_main_layout;
    }
}
