/*
 * Shows update information taken from the "info" parcelable extra: version name, size in M and the
 * update text in a scrollable text view. For a forced update the ignore button is hidden. Both
 * buttons only finish the activity.
 */
package com.company.lepay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.model.entity.UpdateInfo;

/**
 * 升级显示页面
 */
public class UpdateDialogActivity extends AppCompatActivity{

    /**
     * Read from the "info" extra in onCreate; the code dereferences it without a null check.
     */
    UpdateInfo updateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_version);
        Intent intent = getIntent();
        TextView tv = (TextView) this.findViewById(R.id.tv_content);
        final Button btnIgnore = (Button) this.findViewById(R.id.btn_ignore);
        final Button btnUpdate = (Button) this.findViewById(R.id.btn_update);
        // The update button starts pressed and the ignore button unpressed.
        btnIgnore.setPressed(false);
        btnUpdate.setPressed(true);

        if (intent != null){
            updateInfo = intent.getParcelableExtra("info");
            // Builds three lines: version name, size followed by "M", then a blank line, a header
            // and the update content.
            tv.setText(String.format("最新版本：%1$s%n新版本大小：%2$sM%n%n更新内容%n%3$s",
                    updateInfo.getVersionName(),
                    String.valueOf(updateInfo.getSize()),
                    updateInfo.getUpdateContent()));
            // A forced update leaves the update button as the only way to close the dialog.
            if (updateInfo.isForce()){
                btnIgnore.setVisibility(View.GONE);
            }
            Context ctx = getApplicationContext();
            Resources resources = ctx.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            float density = dm.density;
            // The scrolling movement method plus a maximum height lets long update text scroll
            // inside the view.
            tv.setMovementMethod(new ScrollingMovementMethod());
            tv.setVerticalScrollBarEnabled(true);
            tv.setTextSize(14);
            // Caps the text at 250 dp converted to pixels; for example a density of 2.0 gives 500
            // px.
            tv.setMaxHeight((int) (density * 250));
        }
        btnIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the project's AbstractViewClickListener rather than a plain listener, but the
        // action is also finish().
        btnUpdate.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View v) {
                finish();
            }
        });
    }
}
