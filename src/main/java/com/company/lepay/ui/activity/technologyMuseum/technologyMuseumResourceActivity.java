/*
 * Shows two tabs, "my favourites" and "resource bank", each a ResourceListFragment whose "type"
 * argument is its tab index. The tabs live in a ViewPager tied to a MagicIndicator strip, and the
 * title follows the selected page. Each refresh asks the presenter for all resource types, and
 * showTypes puts an "all" entry with id 0 in front. It loads them into a wheel picker and shows
 * the picker's title-bar button. Choosing a type posts an EventBus message with that type's id.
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
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumResourceListModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.FragmentListPagerAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.ResourceListView;
import com.company.lepay.ui.activity.technologyMuseum.fragment.ResourceListFragment;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumResourcePresenter;
import com.company.lepay.ui.dialog.WheelViewDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class technologyMuseumResourceActivity extends BaseBackActivity<MuseumResourcePresenter> implements ResourceListView {
    MagicIndicator technologymuseum_resource_indicator;
    ViewPager technologymuseum_resource_viewpager;

    /**
     * Built in initWidget, but it has no entries until showTypes runs.
     */
    private WheelViewDialog typePicker;

    /**
     * Null until showTypes runs; its order matches the picker entries, with the added "all" entry
     * at index 0.
     */
    private List<technologyMuseumAllTypesModel> types;

    @Override
    protected int getLayoutId() {
        return R.layout.technologymuseum_resourceactivity_layout;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Types are requested again on every refresh, and each reply again gets "all" added in
        // front.
        presenter.loadAllTypes(this, UserSession.getInstance(this).getStudentId());
    }

    @Override
    protected void initPresenter() {
        presenter = new MuseumResourcePresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        technologymuseum_resource_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // There are only two pages: 0 is favourites and anything else is the resource
                // bank.
                titleBar.setTitleText(position == 0 ? "我的收藏" : "资源库");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The picker exists once initWidget has run; the right button it serves is shown only in
        // showTypes.
        if (typePicker != null) {
            typePicker.showAtDefaultIndex();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("我的收藏");
        ArrayList<String> vessels = new ArrayList<>();
        vessels.add("我的收藏");
        vessels.add("资源库");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment's "type" argument equals its tab index, so 0 is favourites and 1 is the
        // resource bank, matching vessels.
        for (int i = 0; i < 2; i++) {
            Fragment fragment = new ResourceListFragment();
            Bundle b = new Bundle();
            b.putInt("type", i);
            fragment.setArguments(b);
            fragments.add(fragment);
        }

        // A limit equal to the page count keeps both fragments alive when switching tabs, so
        // neither is rebuilt.
        technologymuseum_resource_viewpager.setOffscreenPageLimit(fragments.size());
        FragmentListPagerAdapter viewPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        technologymuseum_resource_viewpager.setAdapter(viewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setNormalColor(0xff999999);
                // Padding is in raw pixels, while the text size above is in dp.
                simplePagerTitleView.setPadding(80, 0, 80, 0);
                simplePagerTitleView.setSelectedColor(0xff3492e9);
                simplePagerTitleView.setText(vessels.get(index));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches pages; the ViewPagerHelper.bind call below
                        // keeps the strip in step when the user swipes.
                        technologymuseum_resource_viewpager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(5.0f);
                indicator.setRoundRadius(5.0f);
                indicator.setColors(0xff3492e9);
                return indicator;
            }
        });
        technologymuseum_resource_indicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(technologymuseum_resource_indicator, technologymuseum_resource_viewpager);

        WheelViewDialog dialog = new WheelViewDialog(this, 0);
        dialog.build();
        dialog.setCanceledOnTouchOutside(true);
        typePicker = dialog;
        typePicker.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, CharSequence charSequence) {
                titleBar.setNormalRightText(charSequence.toString());
                // The index lines up with types because the picker entries were built from the
                // same list in the same order. For example, picking index 0 gives type id 0, the
                // "all" entry.
                technologyMuseumAllTypesModel type = types.get(index);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusMsg("event_bus_technologymuseumresourcefragment_refulsh", type.getTypeId()));
            }
        });
    }

    @Override
    public void showTypes(List<technologyMuseumAllTypesModel> list) {
        // Changes the given list in place. For example, a reply [A, B] becomes [all, A, B], so
        // picker index 2 maps to B.
        list.add(0, new technologyMuseumAllTypesModel(0, "全部"));
        this.types = list;
        ArrayList<CharSequence> strList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strList.add(list.get(i).getTypeName());
        }
        typePicker.setEntries(strList);

        titleBar.showRightNav(1);
        // The right button starts on "all", matching the entry added at index 0.
        titleBar.setNormalRightText("全部");
        titleBar.setTitleImagePadding(DensityUtil.dp2px(this, 2));
        titleBar.setRightNormalImage(R.drawable.teacher_arrow_down, 1);
    }

    @Override
    public void onTypesLoadFailed() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onCollectCancelled(technologyMuseumResourceListModel model) {

    }
}
