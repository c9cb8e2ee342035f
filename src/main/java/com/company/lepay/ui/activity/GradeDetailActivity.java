/*
 * Shows one exam's per-subject scores for the current student. onCreate reads the grade id, exam
 * name and exam type that GradeActivity puts in the launching intent, fills the header from those
 * and from the user session, then calls loadDetail. loadDetail fetches the detail list under a
 * cancellable progress dialog; all entries but the last two become list rows, the last two fill
 * the two summary slots, and the list is then resized to fit its rows.
 */
package com.company.lepay.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.model.entity.GradeDetail;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 成绩详情
 */
public class GradeDetailActivity extends StatusBarActivity {

    protected ImageView iv_school_logo;
    protected ListView list_view;

    protected TextView tv_name, tv_exam, tv_type;
    protected TextView tvName1, tvName2, tvValue1, tvValue2;
    protected Toolbar toolbar;
    /**
     * Defaults used when the intent carries no extras; when a bundle is present they are replaced
     * by its strings.
     */
    private String examName = "-";
    private String examType = "-";
    private String gradeId = "0";
    private ProgressDialog progressDialog;
    /**
     * Each map holds "subject" and "score" keys, matching the SimpleAdapter's from array; rows are
     * only ever appended.
     */
    private List<Map<String, String>> detailRows;  //一行是一科

    private void loadDetail() {
        Call<Result<List<GradeDetail>>> call = ApiClients.service.getGradeDetail(gradeId);
        showProgress(call);
        call.enqueue(new ErrorCallback<Result<List<GradeDetail>>>(this) {

            @Override
            public void onUnhandled() {
                dismissProgress();
            }

            @Override
            public boolean handleResult(int responseCode, Headers headers, Result<List<GradeDetail>> result) {
                List<GradeDetail> gradeDetails = new ArrayList<>();
                if (result != null && result.getDetail() != null) {
                    gradeDetails = result.getDetail();
                }
                // The last two entries are kept out of the list. For example, with 5 entries
                // indexes 0 to 2 become rows; with fewer than 3 entries the bound is 0 or less and
                // no row is added.
                for (int i = 0; i < gradeDetails.size() - 2; i++) {
                    GradeDetail gradeDetail = gradeDetails.get(i);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("subject", gradeDetail.getSubjects());
                    map.put("score", gradeDetail.getScore());
                    detailRows.add(map);
                }
                SimpleAdapter simpleAdapter = new SimpleAdapter(GradeDetailActivity.this, detailRows,
                        R.layout.item_grade_detail,
                        new String[]{"subject", "score"}, new int[]{R.id.tv_subject, R.id.tv_score});
                list_view.setAdapter(simpleAdapter);
                // Runs after setAdapter because it measures rows through the adapter; without an
                // adapter it returns at once.
                adjustListViewHeight(list_view);

                // The last entry fills tvName1/tvValue1 and the one before it tvName2/tvValue2;
                // for 5 entries that is index 4 then index 3. With fewer than 2 entries both slots
                // are left as they were.
                if (gradeDetails.size() >= 2) {
                    GradeDetail gradeDetail1 = gradeDetails.get(gradeDetails.size() - 1);
                    tvName1.setText(gradeDetail1.getSubjects());
                    tvValue1.setText(gradeDetail1.getScore());

                    GradeDetail gradeDetail2 = gradeDetails.get(gradeDetails.size() - 2);
                    tvName2.setText(gradeDetail2.getSubjects());
                    tvValue2.setText(gradeDetail2.getScore());
                }
                return false;
            }
        });
    }

    private void dismissProgress() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    private void showProgress(final Call<Result<List<GradeDetail>>> call) {
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_detail);
        ButterKnife.bind(this);

        // These extras are the strId, strExam and strType that GradeActivity's row click puts in
        // the intent.
        if (null != getIntent()) {
            Bundle re_bundle = getIntent().getExtras();
            if (null != re_bundle) {
                gradeId = re_bundle.getString("strId");
                examName = re_bundle.getString("strExam");
                examType = re_bundle.getString("strType");
            }
        }
        tv_name.setText(UserSession.getInstance(this).getCurrentStudent().getName());
        tv_exam.setText(examName);
        tv_type.setText(examType);
        UiHelper.loadImage(this, iv_school_logo, UserSession.getInstance(this).getCurrentStudent().getSchoolLogo(), R.drawable.lepay_icon_nav_icon_default);

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));
        // The row list has to exist before loadDetail, whose callback appends to it.
        detailRows = new ArrayList<>();
        loadDetail();
    }


    /**
     * 动态改变ListView的高度，适配里面的条目数量
     */
    private void adjustListViewHeight(ListView listView) {
        // Sums each row's height, measured with an unspecified size (0, 0), plus one divider
        // between each pair of rows, and sets that as the list's height so all rows show at once.
        // For example, 3 rows of 48 px with 2 px dividers give 144 + 4 = 148 px.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0, itemsLength = listAdapter.getCount(); i < itemsLength; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

}
