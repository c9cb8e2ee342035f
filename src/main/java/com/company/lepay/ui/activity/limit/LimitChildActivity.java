/*
 * Lists the logged-in user's students from UserSession so one can be picked for the limit screen.
 * loadChildren preselects the student passed in the "limitChild" extra by matching ids. Tapping
 * the right title text returns the adapter's selection under the same key with RESULT_OK.
 * Confirming without a selection shows a toast and finishes with the default result, so the
 * RESULT_OK check in LimitChargeActivity leaves its student unchanged.
 */
package com.company.lepay.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.adapter.StudentAdapter;
import com.company.lepay.ui.base.BasicActivity;

import java.util.ArrayList;
import java.util.List;

public class LimitChildActivity extends BasicActivity {

    ImageView ivBack;
    TextView tvTitleMid;
    TextView tvTitleRight;
    ListView listView;

    private StudentAdapter adapter;
    private List<Student> childList;

    private void initTitle() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleMid.setText(R.string.limit_child);
        tvTitleRight.setTextSize(15);
        tvTitleRight.setText(R.string.confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_child);
        ButterKnife.bind(this);
        initTitle();
        loadChildren();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_content:
                finish();
                break;
            case R.id.tv_title_right:
                if (adapter.getSelectedStudent() != null) {
                    setResult(RESULT_OK, new Intent().putExtra("limitChild", adapter.getSelectedStudent()));
                } else {
                    ToastHelper.getInstance(LimitChildActivity.this).showBottom("您没有选择限制对象");
                }
                finish();
                break;
        }
    }

    /**
     * The adapter is attached before any data, so the ListView stays empty when the session user's
     * list is null. When that list exists, the incoming student must be non-null because its id is
     * compared with every entry; if several ids match, the last match becomes the selected
     * position.
     */
    private void loadChildren() {
        Student student = (Student) getIntent().getSerializableExtra("limitChild");
        adapter = new StudentAdapter(LimitChildActivity.this);
        childList = new ArrayList<>();
        listView.setAdapter(adapter);
        if (UserSession.getInstance(LimitChildActivity.this).getUser().getList() != null) {
            childList = UserSession.getInstance(LimitChildActivity.this).getUser().getList();
            for (int i = 0; i < childList.size(); i++) {
                if (childList.get(i).getId().equals(student.getId())) {
                    adapter.setSelectedPosition((i));
                }
            }
            adapter.setStudents(childList);
        }
    }
}
