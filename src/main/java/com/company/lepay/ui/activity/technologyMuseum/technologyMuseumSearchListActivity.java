/*
 * Lists search results for a keyword, paged through the base recycler activity. A search starts
 * from the keyboard action or from the search icon. Each stores the trimmed text in keyword and
 * calls refreshData, and requestPage then asks the presenter for the page given by pageIndex and
 * pageSize for the current student. Tapping a result opens the detail screen for that result's
 * activity id.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.technologyMuseumSearchListModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumSearchListAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.CollectView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumSearchPresenter;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.TextFieldValidator;

public class technologyMuseumSearchListActivity extends BaseRecyclerViewActivity<MuseumSearchPresenter, technologyMuseumSearchListModel> implements CollectView {

    private Activity activity = this;
    /**
     * Starts empty and changes only when a search is triggered, so every later page request reuses
     * the last searched text.
     */
    private String keyword = "";
    private int pageSize = 20;
    private int pageIndex = 1;
    EditText technologymuseumsearchlist_searchtext;
    ImageView technologymuseumsearchlist_searchicon;

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    protected void createPresenter() {
        presenter = new MuseumSearchPresenter();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        technologymuseumsearchlist_searchtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard path refuses empty text and leaves the list as it is, while the
                // icon path below has no such check.
                TextFieldValidator validator = TextFieldValidator.of(v);
                validator.setErrorMessage("搜索内容不能为空");
                validator.checkNotEmpty();
                if (validator.isValid()) {
                    // A repeat inside the 300 window passed to ClickThrottle is dropped but still
                    // reported as handled.
                    if (ClickThrottle.isFastClick(300))
                        return true;
                    keyword = TextFieldValidator.of(v).getTrimmedText();
                    hideInputWindow(v);
                    refreshData();
                }
                // Reports the action as handled whether or not the text passed the check.
                return true;
            }
        });
        technologymuseumsearchlist_searchicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isFastClick(300))
                    return;
                keyword = TextFieldValidator.of(technologymuseumsearchlist_searchtext).getTrimmedText();
                hideInputWindow(v);
                refreshData();
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter<technologyMuseumSearchListModel> createAdapter() {
        return new technologyMuseumSearchListAdapter(activity);
    }

    @Override
    protected void requestPage() {
        // A refresh restarts at page 1 and each further load steps on by one, so a refresh
        // followed by two loads asks for pages 1, 2 and 3.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        // The student id is read from the session anew on every request.
        presenter.searchResources(listCallback, this, UserSession.getInstance(activity).getStudentId(), keyword, pageIndex, pageSize);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.technologymuseum_searchlistactivity_layout;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("搜索");
    }

    @Override
    protected void onItemClick(technologyMuseumSearchListModel technologyMuseumSearchListModel, int itemId) {
        // The activity id is sent under the extra key activity_id, and the detail screen must read
        // it under that same name.
        navigateTo(technologyMuseumDetailActivity.class.getName(), new Intent().putExtra("activity_id", technologyMuseumSearchListModel.getActivityId()));
        super.onItemClick(technologyMuseumSearchListModel, itemId);
    }
}
