/*
 * Lets the user choose which navigation icons fill up to seven slots, with a top grid of slots and
 * a bottom grid of every loaded title. The presenter loads the titles in initData and returns them
 * through showMainTitles, which fills both adapters. Taps in either grid then move items between
 * the slots and the full grid, keeping each item's selected flag in step with the slots. The
 * submit button sends the slot list to the presenter, and onSaveSuccess posts a refresh event and
 * closes the screen.
 */
package com.company.lepay.ui.activity.homePageSettings;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.ui.activity.homePageSettings.Adapter.customNavigationAdapter;
import com.company.lepay.ui.activity.homePageSettings.Adapter.customNavigationAllAdapter;
import com.company.lepay.ui.activity.homePageSettings.contract.MainTitleView;
import com.company.lepay.ui.activity.homePageSettings.presenter.MainTitlePresenterImpl;
import com.company.lepay.ui.activity.homePageSettings.view.DropRecyclerView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//自定义导航栏
public class customNavigationActivity extends BaseBackActivity<MainTitlePresenterImpl> implements MainTitleView {

    /**
     * The scroll view and both grids are assigned by the view binding class from the layout before
     * the init methods use them.
     */
    NestedScrollView custom_navigation_scrollview;

    DropRecyclerView<MainTitleModel> custom_navigation_recentuse_list;

    RecyclerView custom_navigation_all_list;

    private customNavigationAdapter recentAdapter;
    private customNavigationAllAdapter allAdapter;

    @Override
    protected void initData() {
        super.initData();
        presenter.loadMainTitles((Activity) this);
    }

    @Override
    protected void createPresenter() {
        presenter = new MainTitlePresenterImpl();
    }

    @Override
    protected void initListener() {
        // Both adapters are used here, so this must run after initWidget has created them.
        super.initListener();

        recentAdapter.setClickListener(new com.company.lepay.ui.activity.homePageSettings.Adapter.customNavigationAdapter.SlotSelectListener() {
            @Override
            public void onSlotSelected(MainTitleModel item) {
                // Removal is refused when countEmptySlots reports 6, the case the message treats
                // as a single icon left.
                if(recentAdapter.countEmptySlots() == 6){
                    ToastUtils.show("请至少保留一个导航图标");
                    return;
                }

                // Only a selected slot is cleared, and the same item is deselected in the full
                // grid so both lists agree.
                if(item.getIsselected()){
                    recentAdapter.removeItem(item);
                    allAdapter.deselectItem(item);
                }
            }
        });

        allAdapter.setClickListener(new com.company.lepay.ui.activity.homePageSettings.Adapter.customNavigationAllAdapter.AllItemListener() {
            @Override
            public void onItemAction(MainTitleModel item, int position, View view) {
                if(!item.getIsselected()){
                    // A free slot is needed to add an item; when countEmptySlots is 0 the user is
                    // told the limit is seven.
                    if(recentAdapter.countEmptySlots() > 0){
                        //空position>0，可以添加
                        item.setIsselected(true);
                        allAdapter.notifyDataSetChanged();
                        //将该元素删除
                        recentAdapter.removeItem(item);
                        //在空的position上加入
                        recentAdapter.fillEmptySlot(item);
                    }else{
                        ToastUtils.show("最多添加7个导航图标");
                    }
                }else{
                    // Deselecting from the full grid applies the same last-icon guard as tapping a
                    // slot.
                    if(recentAdapter.countEmptySlots() == 6){
                        ToastUtils.show("请至少保留一个导航图标");
                        return;
                    }

                    item.setIsselected(false);
                    allAdapter.notifyDataSetChanged();
                    recentAdapter.removeItem(item);
                }
            }

        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        titleBar.setTitleText("自定义导航");
        //最近用过
        recentAdapter = new customNavigationAdapter(this,custom_navigation_recentuse_list);
        custom_navigation_recentuse_list.setLayoutManager(new GridLayoutManager(this,4));
        custom_navigation_recentuse_list.setAdapter(recentAdapter);

        //全部
        allAdapter = new customNavigationAllAdapter(this);
        custom_navigation_all_list.setLayoutManager(new GridLayoutManager(this, 4));
        custom_navigation_all_list.setAdapter(allAdapter);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.custom_navigation_submit:
                // Sends the slots as the adapter holds them, which may include blank placeholder
                // models for empty slots.
                presenter.saveMainTitles(this, recentAdapter.getItems());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customnavigationactivity_layout;
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void showMainTitles(List<MainTitleModel> mainTitle) {
        // Builds the slots from the first min(size, 7) titles. A custom title stays in its
        // position and is marked selected, and any other title becomes a blank MainTitleModel
        // placeholder so that positions line up. Example: ten titles where only indexes 0 and 3
        // are custom give seven slots [t0, blank, blank, t3, blank, blank, blank] and
        // selectedCount 2.
        List<MainTitleModel> resetList = new ArrayList();
        List<MainTitleModel> list = new ArrayList();
        int selectedCount = 0;

        for (int i = 0; i < (mainTitle.size() > 7? 7 : mainTitle.size()); i ++) {
            if (mainTitle.get(i).getIsCustom()) {
                MainTitleModel model = mainTitle.get(i);
                model.setIsselected(true);
                resetList.add(model);
                selectedCount += 1;
            } else {
                resetList.add(new MainTitleModel());
            }
        }

        // With no custom title at all, the first min(size, 7) titles are all selected and fill
        // every slot instead. subList covers the whole list, since the list holds exactly that
        // many entries.
        if (selectedCount == 0) {
            for (int i = 0; i < (mainTitle.size() > 7? 7 : mainTitle.size()); i ++) {
                MainTitleModel model = mainTitle.get(i);
                model.setIsselected(true);
                list.add(model);
            }
            recentAdapter.setItems(list.subList(0, (mainTitle.size() > 7? 7 : mainTitle.size())));
        } else {
            recentAdapter.setItems(resetList);
        }
        // The full grid gets every loaded title, sharing the same model objects whose selected
        // flags were just set.
        allAdapter.setItems(mainTitle);

        // The content is shown only once both grids hold data.
        custom_navigation_scrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveSuccess() {
        // Tells event bus listeners to reload the home page icon data before this screen closes.
        EventBus.getDefault().post(new EventMsg("event_bus_homepage_refreshicondata", false));
        ToastUtils.show("设置成功");
        finish();
    }

    @Override
    public void onSaveError() {

    }
}
