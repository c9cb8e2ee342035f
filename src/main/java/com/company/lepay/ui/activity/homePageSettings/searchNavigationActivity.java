/*
 * Searches the navigation entries by name and opens the one the user taps. loadData shows every
 * entry available to the current student. Typing only toggles the clear icon, and it restores the
 * full list when the box is emptied. A search runs from the keyboard action or the search icon and
 * replaces the grid with the cache's results. A tapped result is passed to the menu helper.
 */
package com.company.lepay.ui.activity.homePageSettings;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.chat.HomepageCache;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.ui.activity.homePageSettings.Adapter.searchNavigationResultAdapter;
import com.company.lepay.ui.activity.homePageSettings.contract.SettingsBaseView;
import com.company.lepay.ui.activity.homePageSettings.presenter.SettingsDetailPresenterImpl;
import com.company.lepay.util.HomepageMenuPresenter;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 导航搜索
 */
public class searchNavigationActivity extends BaseBackActivity<SettingsDetailPresenterImpl> implements SettingsBaseView, com.company.lepay.ui.activity.homePageSettings.Adapter.searchNavigationResultAdapter.SearchResultListener {
    AutoCompleteTextView searchNavigation_edtext;

    ImageView searchNavigation_edtext_clearicon;

    RecyclerView searchNavigation_resultlist;

    private HomepageCache repository = null;
    private HomepageMenuPresenter navigationHelper; //跳转到具体的功能model对象
    private searchNavigationResultAdapter resultAdapter;

    /**
     * Keeps the unfiltered list, so clearing the box can restore it without another cache read.
     */
    private List<MainTitleModel> allItems;

    @Override
    protected void loadData() {
        super.loadData();

        String personId = UserSession.getInstance(this).getStudentId();
        // repository and resultAdapter are created in initWidget, so this must run after it.
        allItems = repository.getTitlesByPerson(personId);
        resultAdapter.setItems(allItems);
    }

    @Override
    protected void createPresenter() {
        presenter = new SettingsDetailPresenterImpl();
    }

    @Override
    protected void initListener() {
        super.initListener();

        resultAdapter.setClickListener(this);

        searchNavigation_edtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read again and trimmed, so text made only of spaces counts as empty.
                // Emptying the box, by typing or with the clear icon, brings back the full list.
                String content = searchNavigation_edtext.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    searchNavigation_edtext_clearicon.setVisibility(View.INVISIBLE);
                    resultAdapter.setItems(allItems);
                } else {
                    searchNavigation_edtext_clearicon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This fires for any editor action, and returning true consumes it.
        searchNavigation_edtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String key = searchNavigation_edtext.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.show("搜索关键词未输入");
                } else {
                    // The result goes to the adapter even when it is null or empty, and a toast
                    // then reports that nothing was found.
                    List<MainTitleModel> list = repository.searchTitlesByName(key);
                    resultAdapter.setItems(list);
                    if (null == list || list.size() <= 0) {
                        ToastUtils.show("暂无搜索结果");
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        titleBar.setTitleText("搜索");

        repository = new HomepageCache(this);
        navigationHelper = new HomepageMenuPresenter(this);
        resultAdapter = new searchNavigationResultAdapter(this);
        searchNavigation_resultlist.setLayoutManager(new GridLayoutManager(this, 4));
        searchNavigation_resultlist.setAdapter(resultAdapter);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchNavigation_edtext_clearicon:
                // Setting empty text triggers onTextChanged, which hides this icon and restores
                // the full list.
                searchNavigation_edtext.setText("");
                break;
            case R.id.searchNavigation_edtext_searchicon:
                // Unlike the keyboard action, this path has no empty-key check and passes the
                // trimmed key straight to searchTitlesByName.
                String key = searchNavigation_edtext.getText().toString().trim();
                List<MainTitleModel> list = repository.searchTitlesByName(key);
                resultAdapter.setItems(list);
                if (null == list || list.size() <= 0) {
                    ToastUtils.show("暂无搜索结果");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_navigation_activity_layout;
    }

    @Override
    public void onResultSelected(MainTitleModel item) {
        // Opens the tapped result through the same helper that the settings screen uses.
        navigationHelper.onMainTitleClick(item);
    }
}
