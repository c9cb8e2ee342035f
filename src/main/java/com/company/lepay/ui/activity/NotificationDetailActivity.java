/*
 * Shows one message's title, content and time, taken from Intent extras. A numeric createAt, read
 * as seconds, takes priority over the preformatted time string. Formatting errors fall back to a
 * fixed label.
 */
package com.company.lepay.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.util.DateUtils;

public class NotificationDetailActivity extends StatusBarActivity {

    protected Toolbar toolbar;
    TextView tv_createAt;
    TextView tv_content;
    TextView tv_title;

    private String title;
    private String content;
    private long createAt=0;
    private String timeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_detail);
        ButterKnife.bind(this);

        // With no extras, finish() is called but the method keeps going, so the views are still
        // filled with null text and a createAt of 0.
        if (getIntent()!=null && getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras();
            title = bundle.getString("title");
            content = bundle.getString("content");
            // createAt is taken as seconds and multiplied by 1000 for milliseconds; for example, 1
            // becomes 1000 ms. When this key is present, the time extra is ignored.
            if (bundle.containsKey("createAt")) {
                createAt = bundle.getLong("createAt", 0);
                timeText = DateUtils.formatDateTime(createAt * 1000);
            }else{
                timeText = bundle.getString("time", "");
            }
        }else{
            finish();
        }


        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        try {
            // An empty timeText (no extras, or a missing or empty time extra) falls back to
            // formatting createAt, which may be 0.
            if (TextUtils.isEmpty(timeText)) {
                tv_createAt.setText(DateUtils.formatDateTime(createAt * 1000));
            }else{
                tv_createAt.setText(timeText);
            }

        } catch (Exception e) {
            // Any exception from formatting or setText leaves the label showing "未知时间" (unknown
            // time).
            e.printStackTrace();
            tv_createAt.setText("未知时间");

        }

        tv_title.setText(title);
        tv_content.setText(content);

    }


}
