/*
 * Starts the update activity with a forced update in its intent, then checks the text shown, that
 * the ignore button is gone, and that tapping update finishes the activity.
 */
package com.company.lepay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.model.entity.UpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update page started with a found version: it shows the version and, when forced, offers no way to ignore it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {

    @Test
    public void showsTheVersionAndAForcedOneCannotBeIgnored() {
        UpdateInfo info = new UpdateInfo();
        info.setVersionName("3.2.9");
        info.setSize(12.5f);
        info.setUpdateContent("修复问题");
        // A forced update is the case that must hide the ignore button checked below.
        info.setForce(true);
        UpdateDialogActivity activity = Robolectric.buildActivity(UpdateDialogActivity.class,
                new Intent().putExtra("info", info)).setup().get();

        // The expected text joins the version, the size 12.5f shown as 12.5 followed by M, a blank
        // line, a heading and the content, in that order.
        assertEquals("最新版本：3.2.9\n新版本大小：12.5M\n\n更新内容\n修复问题", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ignore).getVisibility());
        activity.findViewById(R.id.btn_update).performClick();
        // Tapping update on a forced update ends the activity, so isFinishing is the only sign
        // checked here.
        assertTrue(activity.isFinishing());
    }
}
