/*
 * Screen where the user views and edits the current student's food allergen text. On load it asks
 * the presenter to fetch the saved value and fills the text box. The submit button sends the
 * trimmed text back, and the screen closes once the save succeeds. The presenter is created in
 * initPresenter and reached through mPresenter, while the text field and both buttons are wired by
 * the separate binding class.
 */
package com.company.lepay.ui.activity.allergyInfo;

import android.view.View;
import android.widget.EditText;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.ui.activity.allergyInfo.contract.AllergyView;
import com.company.lepay.ui.activity.allergyInfo.presenter.AllergyPresenterImpl;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;

/**
 * 文件描述：过敏源
 */
public class allergyInfoActivity extends BaseBackActivity<AllergyPresenterImpl> implements AllergyView {


    /**
     * Assigned by the binding class and set back to null when it unbinds.
     */
    EditText allergyinfo_content;


    @Override
    protected int getLayoutId() {
        return R.layout.allergyinfo_layout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AllergyPresenterImpl();
    }

    @Override
    protected void initWidget() {
        mTitleBar.setTitleText("食品过敏源");
    }

    @Override
    protected void initData() {

      mPresenter.fetchAllergy(this);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    /**
     * Blank or whitespace-only input stops here with a toast, so no request is sent; the cancel
     * button just closes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allergyinfo_submit:
                String content = allergyinfo_content.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtils.show("请输入过敏源信息");
                    return;
                }
              mPresenter.submitAllergy(this,content);
                //上传服务器填报过敏源信息
                break;
            case R.id.allergyinfo_cancle:
                finish();
                break;
        }
    }

// 当前展示的过敏源信息
private String allergensJson ="";


    /**
     * Expects the fetched detail to serialize to a JSON object with a string "allergens" member,
     * which getAsJsonObject and getAsString require. The extracted text is kept in allergensJson
     * and shown in the text box.
     */
    @Override
    public void showAllergens(Object allergens) {

        // 取出 detail 中的 allergens 字段展示到 allergyinfo_content 文本框中
        allergensJson = new JsonParser().parse(new Gson().toJson(allergens)).getAsJsonObject().get("allergens").getAsString();
        allergyinfo_content.setText(allergensJson);
    }

    @Override
    public void showSaveSuccess() {
        ToastUtils.show("保存成功");
        finish();
    }

    @Override
    public void showSaveError() {

    }

    @Override
    public void showFetchError() {

    }







}
