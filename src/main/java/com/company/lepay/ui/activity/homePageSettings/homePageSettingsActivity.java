/*
 * Shows a horizontal strip of recently used navigation entries and a four-column grid of every
 * entry available to the current student, and opens the matching feature on tap. initWidget builds
 * the cache, the menu helper and both adapters, and loadData then fills the adapters from the
 * cache and the user session. onResume refreshes the recent strip from the session. The title
 * bar's right button opens searchNavigationActivity, and the submit button opens
 * customNavigationActivity.
 */
package com.company.lepay.ui.activity.homePageSettings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.chat.HomepageCache;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.ui.activity.homePageSettings.Adapter.homePageSettingRecentlysedAdapter;
import com.company.lepay.ui.activity.homePageSettings.contract.SettingsView;
import com.company.lepay.ui.activity.homePageSettings.presenter.SettingsPresenterImpl;
import com.company.lepay.util.HomepageMenuPresenter;
import com.hjq.toast.ToastUtils;

import java.util.List;

//常用导航栏
public class homePageSettingsActivity extends BaseBackActivity<SettingsPresenterImpl> implements SettingsView ,com.company.lepay.ui.activity.homePageSettings.Adapter.homePageSettingRecentlysedAdapter.RecentItemListener {
    RecyclerView homepagesettings_recentuse_list;

    RecyclerView homepagesettings_all_list;

    private homePageSettingRecentlysedAdapter recentAdapter;
    private homePageSettingRecentlysedAdapter allAdapter;

    private Activity activity = this;
    private List<MainTitleModel> navigationList;   //人员对应的可用的菜单数据
    private boolean isEnabled = false;  //是否有功能权限
    private HomepageMenuPresenter navigationHelper; //跳转到具体的功能model对象
    private HomepageCache repository = null;  //人员可用应用列表

    /**
     * Both values go to the same adapter class, so one instance draws the recent strip and the
     * other draws the full grid.
     */
    private int recentType = 1;   //1是最近用过，2是所有的导航栏
    private int allType = 2;

    @Override
    protected void loadData() {
        super.loadData();
        //加载数据
        String personId = UserSession.getInstance(this).getStudentId();
        // repository and both adapters come from initWidget, so loading must happen after it.
        navigationList = repository.getTitlesByPerson(personId);

        // The recent strip comes from the session, not the cache, so it is not filtered by
        // navigationList here.
        recentAdapter.setItems(UserSession.getInstance(this).getRecentTitles());

        allAdapter.setItems(navigationList);
    }

    @Override
    protected void createPresenter() {
        presenter = new SettingsPresenterImpl();
    }

    @Override
    protected void initListener() {
        super.initListener();

        recentAdapter.setClickListener(this);

        allAdapter.setClickListener(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        navigateTo(searchNavigationActivity.class.getName(), new Intent());


    }


    /**
     * Both adapters report taps here. An item is enabled only if some entry in navigationList has
     * an equal code, and the field is reset first so a previous tap's result never carries over.
     * Example: tapping a recent item whose code no longer appears in the person's list shows the
     * not-opened toast.
     */
    @Override
    public void onItemSelected(MainTitleModel item) {
        isEnabled = false;
        for(int i = 0; i < navigationList.size(); i ++){
            if(navigationList.get(i).getCode().equals(item.getCode())){
                isEnabled = true;
                break;
            }
        }

        if(isEnabled){
            //有权限直接跳转到具体页面，无权限提示未开通
            navigationHelper.onMainTitleClick(item);
        }else{
            ToastUtils.show("未开通此功能");
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        titleBar.setTitleText("导航");
        titleBar.setRightShowType(1);
        titleBar.setNormalRightText("");
        // With empty right text and the search image, the right side of the title bar shows only
        // an icon.
        titleBar.setRightNormalImage(R.drawable.search_icon,1);
        repository = new HomepageCache(this);
        navigationHelper = new HomepageMenuPresenter(this);
        //最近用过
        recentAdapter = new homePageSettingRecentlysedAdapter(this,recentType);
        homepagesettings_recentuse_list.setLayoutManager(new LinearLayoutManager(this,    //创建线性布局
                LinearLayoutManager.HORIZONTAL,false));
        homepagesettings_recentuse_list.setAdapter(recentAdapter);

        //全部
        allAdapter = new homePageSettingRecentlysedAdapter(this,allType);
        homepagesettings_all_list.setLayoutManager(new GridLayoutManager(this, 4));
        homepagesettings_all_list.setAdapter(allAdapter);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homepagesettings_submit:
                navigateTo(customNavigationActivity.class.getName(), new Intent());
                break;
            case R.id.homepagesettings_recentuse_clear:
                // The strip is reloaded from the session rather than emptied directly, so it shows
                // whatever the session holds after clearing.
                UserSession.getInstance(activity).clearRecentTitles();
                if(recentAdapter != null) recentAdapter.setItems(UserSession.getInstance(activity).getRecentTitles());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check skips the refresh if the adapter has not been created yet. Otherwise,
        // changes made to the session's recent list on other screens appear on return.
        if(recentAdapter != null) recentAdapter.setItems(UserSession.getInstance(this).getRecentTitles());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.homepagesettingsactivity_layout;
    }
}
