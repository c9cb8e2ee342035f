/*
 * Lets the user type app feedback of up to maxLength characters and submit it through
 * RequestPresenter from the title bar's right button. The activity watches its own EditText:
 * onTextChanged cuts off any overflow and redraws a coloured "count/max" label, and
 * afterTextChanged toggles the commit button. Submitting shows a loading state. It ends either
 * with a toast and finish in showVoteOpen, or with hideLoading in showVoteClosed.
 */
package com.company.lepay.ui.activity.suggest;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.presenter.RequestPresenter;
import com.company.lepay.util.UiHelper;
import com.company.lepay.view.VoteStatusView;

/**
 * 应用意见
 */

public class OpinionActivity extends BaseBackActivity<RequestPresenter> implements VoteStatusView, TextWatcher {

    EditText repairEvaluateContent;
    TextView tvCount;
    AppCompatButton mCommitBtn;

    /**
     * Character cap used both by the counter label and by the truncation in onTextChanged.
     */
    private int maxLength = 200;
    /**
     * Span colours for the counter: a red count once the cap is hit, grey for the slash and the
     * maximum, and black for a normal count.
     */
    ForegroundColorSpan overLimitSpan = new ForegroundColorSpan(Color.parseColor("red"));
    ForegroundColorSpan slashSpan = new ForegroundColorSpan(Color.parseColor("gray"));
    ForegroundColorSpan countSpan = new ForegroundColorSpan(Color.parseColor("black"));

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void createPresenter() {
        presenter = new RequestPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mCommitBtn.setVisibility(View.GONE);
        titleBar.showRightNav(1);
        titleBar.setNormalRightText(getString(R.string.commit));
        titleBar.setTitleText(R.string.app_suggest);
        repairEvaluateContent.addTextChangedListener(this);
        // Draws the starting label "0/200". slashIndex is 1, so the black span covers "0" and the
        // grey span covers "/200".
        StringBuilder builder = new StringBuilder();
        builder.append(0).append("/").append(maxLength);
        SpannableStringBuilder ss = new SpannableStringBuilder(builder.toString());
        int slashIndex = builder.indexOf("/");
        ss.setSpan(countSpan, 0, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(slashSpan, slashIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(ss);
    }

    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
        // Checks run in order: empty text first, then characters rejected by
        // UiHelper.containsIllegalChar. Only text that passes both is submitted, and the loading
        // state is shown before the request goes out.
        if (TextUtils.isEmpty(repairEvaluateContent.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("");
        } else if (UiHelper.containsIllegalChar(repairEvaluateContent.getText().toString())) {
            //填写内容不能包括表情哦！！
            ToastHelper.getInstance(this).showBottom("填写内容不能包括表情哦！！");
        } else {
            showLoading("");
            presenter.submitRequest(repairEvaluateContent.getText().toString());
        }

    }

    public void commit() {
        //已经放到导航栏上了
    }

    @Override
    public void showVoteOpen() {
        ToastHelper.getInstance(this).showBottom(R.string.opinion_ok);
        finish();
    }

    @Override
    public void showVoteClosed() {
        hideLoading();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = repairEvaluateContent.getText();
        int len = editable.length();
        // Handles text over the cap, for example a paste that brings it to 205 characters. Only
        // the first 200 are kept, and a cursor that was at 205 is clamped to 200.
        if (len > maxLength) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String newStr = editable.toString().substring(0, maxLength);
            // setText notifies this watcher again with a length equal to the cap, so the nested
            // call takes the else branch. The red label built below is set afterwards and
            // overwrites it.
            repairEvaluateContent.setText(newStr);
            // setText replaced the old Editable, so it is fetched again before the selection is
            // restored on it.
            editable = repairEvaluateContent.getText();
            int newLen = editable.length();
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
            StringBuilder builder = new StringBuilder();
            builder.append(maxLength).append("/").append(maxLength);
            SpannableStringBuilder ss = new SpannableStringBuilder(builder.toString());
            int slashIndex = builder.indexOf("/");
            ss.setSpan(overLimitSpan, 0, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(slashSpan, slashIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCount.setText(ss);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(len).append("/").append(maxLength);
            SpannableStringBuilder ss = new SpannableStringBuilder(builder.toString());
            int slashIndex = builder.indexOf("/");
            ss.setSpan(countSpan, 0, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(slashSpan, slashIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCount.setText(ss);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enables the commit button only while the field holds at least one character.
        if (s.length() > 0) {
            mCommitBtn.setEnabled(true);
        } else {
            mCommitBtn.setEnabled(false);
        }
    }
}
