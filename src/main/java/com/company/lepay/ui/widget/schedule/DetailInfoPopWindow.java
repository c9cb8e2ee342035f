/*
 * The constructor builds a white padded column with one line per non-empty lesson field. It sizes
 * the popup to four fifths of the screen width, lets outside touches close it and shows it centred
 * over the activity's decor view. Its dismiss listener resets the window alpha to 1 through
 * backgroundAlpha, which callers may also use to dim the window while the popup is open.
 */
package com.company.lepay.ui.widget.schedule;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.lepay.model.entity.ScheduleOrderInfo;

/**
 * Popup with the details of one timetable lesson, shown centred as soon as it is built. Closing it
 * restores the window's full opacity.
 */
public class DetailInfoPopWindow extends PopupWindow {

    public DetailInfoPopWindow(final Activity activity, ScheduleOrderInfo orderInfo) {
        super(activity);
        // 16 dp, e.g. 48 px at density 3.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);
        addLine(content, "课程：", orderInfo.getSubjectName());
        addLine(content, "教师：", orderInfo.getTeacherName());
        addLine(content, "教室：", orderInfo.getClassroom());
        addLine(content, "日期：", orderInfo.getDate());
        addLine(content, "时间：", orderInfo.getTime());
        setContentView(content);
        // E.g. a 1080 px wide screen gives an 864 px popup.
        setWidth(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1f);
            }
        });
        // Shown from within the constructor, so the activity's window must already be attached
        // when the popup is created.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private static void addLine(LinearLayout content, String label, String value) {
        // Null or empty fields add no line.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView line = new TextView(content.getContext());
        line.setText(label + value);
        content.addView(line);
    }

    /**
     * Dims the whole window behind the popup: 1 is fully opaque.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // The attributes are changed and passed back through setAttributes, which is what applies
        // the alpha.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
