/*
 * Shows a three-tab pager of TypeListFragment pages for one type, with a tab strip above it.
 * readArguments takes the screen title and typeId from the launch bundle. initWidget builds one
 * fragment per tab, passes each its tab index and the typeId, and links the tab strip to the
 * pager. Selecting a page replaces the title bar text with that tab's label.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.FragmentListPagerAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.ActivityView;
import com.company.lepay.ui.activity.technologyMuseum.fragment.TypeListFragment;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumTypePresenter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class technologyMuseumTypeListActivity extends BaseBackActivity<MuseumTypePresenter> implements ActivityView {

    MagicIndicator technologymuseum_typelist_indicator;
    ViewPager technologymuseum_typelist_viewpager;
    private String title = "";
    private String typeId = "";


    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    protected void createPresenter() {
        presenter = new MuseumTypePresenter();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Only onPageSelected does any work; the scroll callbacks are left empty.
        technologymuseum_typelist_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Maps pages 0 and 1 to their own labels and any other index to the third,
                // matching the order of tabTitles in initWidget.
                titleBar.setTitleText(i == 0 ? "全部" : (i == 1 ? "我参与的" : "我创建的"));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The launch title shows until the first page change, after which the tab label takes its
        // place.
        titleBar.setTitleText(title);

        final ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("我参与的");
        tabTitles.add("我创建的");

        final ArrayList<Fragment> fragments = new ArrayList<>();
        // The "type" argument is the tab index, 0 to 2, so the fragment order must match
        // tabTitles.
        for (int j = 0; j < 3; j++) {
            Fragment f = new TypeListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", j);
            bundle.putString("typeId", typeId);
            f.setArguments(bundle);
            fragments.add(f);
        }
        // The limit equals the page count, so every page stays attached, and the pager adapter
        // never destroys pages either.
        technologymuseum_typelist_viewpager.setOffscreenPageLimit(fragments.size());
        technologymuseum_typelist_viewpager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));

        //navigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per fragment, so adding a tab needs a fragment, a title and a case in
                // onPageSelected.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setNormalColor(0xff999999);
                // Padding is given in pixels, unlike the text size above, which is in dip.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                // The selected text color is the same as the indicator line color below.
                simplePagerTitleView.setSelectedColor(0xff3492e9);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A title tap only switches the pager, and the title bar then changes
                        // through onPageSelected.
                        technologymuseum_typelist_viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(5);
                indicator.setRoundRadius(5);
                indicator.setColors(0xff3492e9);
                return indicator;
            }

        });
        technologymuseum_typelist_indicator.setNavigator(commonNavigator);
        // Keeps the strip's selection and line in step with the pager as it scrolls.
        ViewPagerHelper.bind(technologymuseum_typelist_indicator, technologymuseum_typelist_viewpager);
    }

    @Override
    protected boolean readArguments(Bundle bundle) {
        // Bundle.getString returns null for a missing key, which then replaces the empty default.
        title = bundle.getString("title");
        typeId = bundle.getString("typeId");
        return super.readArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.technologymuseum_typelistactivity_layout;
    }

}
