/*
 * Lists archived students, and opens IdentityCardInformation in display-only mode once the user
 * types a student's full name correctly. createPresenter passes the empty layout to the presenter,
 * so that view field must already be bound. initWidget builds the adapter that setListeners
 * attaches a click listener to, so it must run first. onViewReady asks the presenter to load, and
 * the presenter answers through showList or showError.
 */
package com.company.lepay.ui.activity.personnelFiling;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.model.entity.BindInformation;
import com.company.lepay.model.entity.personnelFilingItemData;
import com.company.lepay.ui.activity.IdentityCardInformation;
import com.company.lepay.ui.activity.personnelFiling.Adapter.personnelFilingListAdapter;
import com.company.lepay.ui.activity.personnelFiling.contract.PersonnelFilingView;
import com.company.lepay.ui.activity.personnelFiling.presenter.PersonnelFilingPresenterImpl;
import com.company.lepay.ui.dialog.InputDialog;
import com.company.lepay.ui.widget.EmptyLayout;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 归档学生列表
 */
public class personnelFilingActivity extends BaseBackActivity<PersonnelFilingPresenterImpl>
        implements PersonnelFilingView {

    /**
     * Package-private so personnelFilingActivity_ViewBinding can assign them.
     */
    RecyclerView personnelfilingactivity_list;
    EmptyLayout personnelfilingactivity_list_emptylayout;
    private personnelFilingListAdapter adapter;
    private InputDialog inputDialog;

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter.loadList(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new PersonnelFilingPresenterImpl(personnelfilingactivity_list_emptylayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personnelfilingactivity_layout;
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        personnelfilingactivity_list_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying calls onViewReady again, which reruns super.onViewReady and then
                // reloads the list.
                onViewReady();
                personnelfilingactivity_list_emptylayout.setErrorType(2);
            }
        });
        adapter.setOnItemClickListener(new com.company.lepay.ui.activity.personnelFiling.Adapter.personnelFilingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(personnelFilingItemData item) {
                // the student's full name must be entered before the details are shown
                inputDialog = new InputDialog();
                inputDialog.setMessage("隐私性需求,请您输入该学生全名");
                inputDialog.setHint("输入学生全名");
                inputDialog.setErrorText("输入字数有误");
                inputDialog.setInputLength(5);
                inputDialog.setOnConfirmListener(new InputDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String inputContent) {

                        // Only the input is trimmed; the comparison with the stored name is exact
                        // and case-sensitive.
                        if(inputContent.trim().equals(item.getName())){
                            // The student's portrait is stored in the school logo field. The
                            // object is passed under the key "bindInformatio", which
                            // IdentityCardInformation must read with the same spelling.
                            BindInformation bindInformatio = new BindInformation();
                            bindInformatio.setSchool_logo(item.getPortrait());
                            bindInformatio.setSchoolName(item.getSchoolName());
                            bindInformatio.setName(item.getName());
                            bindInformatio.setClassesName(item.getClassName());
                            Intent intent = new Intent(personnelFilingActivity.this,IdentityCardInformation.class);
                            intent.putExtra("bindInformatio", bindInformatio);
                            intent.putExtra("isOnlyShow", true);
                            startActivity(intent);
                            // Finishing after the start means returning from the details screen
                            // does not come back to this list.
                            finish();
                        }else {
                            ToastUtils.show("学生姓名输入不正确");
                        }
                    }
                });
                // Shown through the platform fragment manager with an empty tag.
                inputDialog.show(getFragmentManager(), "");

            }
        });
    }

    @Override
    public void showError() {
        personnelfilingactivity_list_emptylayout.setErrorType(5);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("归档学生");
        adapter = new personnelFilingListAdapter(this);
        personnelfilingactivity_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        personnelfilingactivity_list.setAdapter(adapter);
    }

    @Override
    public void showList(List<personnelFilingItemData> data) {
        adapter.setItems(data);
        // An empty list gets the same error type as showError, and a non-empty list gets a
        // different one.
        personnelfilingactivity_list_emptylayout.setErrorType(data.size() > 0 ? 4 : 5);

    }
}
