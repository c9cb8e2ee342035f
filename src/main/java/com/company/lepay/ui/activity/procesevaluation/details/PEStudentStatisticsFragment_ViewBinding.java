/*
 * Connects PEStudentStatisticsFragment's view fields to the matching views in a layout and wires
 * three of them, the selector and the left and right slide arrows, to the fragment's one onClick
 * method. unbind sets every bound field back to null and detaches those three listeners.
 */
package com.company.lepay.ui.activity.procesevaluation.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.RecyclerNestScrollRefreshLayout;

public class PEStudentStatisticsFragment_ViewBinding implements Unbinder {
    private PEStudentStatisticsFragment target;

    /**
     * statisticSeeWayView, slideRightView and slideLeftView are kept apart from the target's
     * fields so unbind can still remove their listeners after the target is released.
     */
    private View statisticSeeWayView;

    private View slideRightView;

    private View slideLeftView;

    /**
     * Every lookup is required, so a layout missing any of these ids, or holding a view of another
     * type, fails here with an exception naming the field.
     */
    public PEStudentStatisticsFragment_ViewBinding(final PEStudentStatisticsFragment target, View source) {
        this.target = target;

        View view;
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.pe_statistic_date = Utils.findRequiredViewAsType(source, R.id.pe_statistic_date, "field 'pe_statistic_date'", AppCompatTextView.class);
        target.best_student = Utils.findRequiredViewAsType(source, R.id.best_student, "field 'best_student'", AppCompatTextView.class);
        target.best_student_name = Utils.findRequiredViewAsType(source, R.id.best_student_name, "field 'best_student_name'", AppCompatTextView.class);
        target.hottest_evaluation = Utils.findRequiredViewAsType(source, R.id.hottest_evaluation, "field 'hottest_evaluation'", AppCompatTextView.class);
        target.hottest_evaluation_img = Utils.findRequiredViewAsType(source, R.id.hottest_evaluation_img, "field 'hottest_evaluation_img'", AppCompatImageView.class);
        target.hottest_evaluation_name = Utils.findRequiredViewAsType(source, R.id.hottest_evaluation_name, "field 'hottest_evaluation_name'", AppCompatTextView.class);
        target.praise_score = Utils.findRequiredViewAsType(source, R.id.praise_score, "field 'praise_score'", AppCompatTextView.class);
        target.promoted_score = Utils.findRequiredViewAsType(source, R.id.promoted_score, "field 'promoted_score'", AppCompatTextView.class);
        // statistic_see_way is both stored in a field and wired to onClick, so the fragment must
        // tell it apart from the slide arrows by view id.
        view = Utils.findRequiredView(source, R.id.statistic_see_way, "field 'statistic_see_way' and method 'onClick'");
        target.statistic_see_way = Utils.castView(view, R.id.statistic_see_way, "field 'statistic_see_way'", LinearLayout.class);
        statisticSeeWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Most views here are only assigned to fields; just three of them get click listeners.
        target.pe_change_sort_arrow = Utils.findRequiredViewAsType(source, R.id.pe_change_sort_arrow, "field 'pe_change_sort_arrow'", ImageView.class);
        target.pe_statistic_label = Utils.findRequiredViewAsType(source, R.id.pe_statistic_label, "field 'pe_statistic_label'", AppCompatTextView.class);
        target.pe_statistic_average = Utils.findRequiredViewAsType(source, R.id.pe_statistic_average, "field 'pe_statistic_average'", AppCompatTextView.class);
        target.pe_statistic_numbers_label = Utils.findRequiredViewAsType(source, R.id.pe_statistic_numbers_label, "field 'pe_statistic_numbers_label'", AppCompatTextView.class);
        target.pe_statistic_numbers = Utils.findRequiredViewAsType(source, R.id.pe_statistic_numbers, "field 'pe_statistic_numbers'", AppCompatTextView.class);
        target.pe_detail_statistics = Utils.findRequiredViewAsType(source, R.id.pe_detail_statistics, "field 'pe_detail_statistics'", AppCompatTextView.class);
        target.praise_score_star = Utils.findRequiredViewAsType(source, R.id.praise_score_star, "field 'praise_score_star'", AppCompatImageView.class);
        target.promoted_score_star = Utils.findRequiredViewAsType(source, R.id.promoted_score_star, "field 'promoted_score_star'", AppCompatImageView.class);
        target.statistic_see_way_name = Utils.findRequiredViewAsType(source, R.id.statistic_see_way_name, "field 'statistic_see_way_name'", TextView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", EmptyLayout.class);
        target.pe_statistic_star = Utils.findRequiredViewAsType(source, R.id.pe_statistic_star, "field 'pe_statistic_star'", AppCompatImageView.class);
        // The right and left arrows are wired the same way as the selector and share the
        // fragment's onClick with it.
        view = Utils.findRequiredView(source, R.id.viewpager_attendance_slide_right, "field 'viewpager_attendance_slide_right' and method 'onClick'");
        target.viewpager_attendance_slide_right = Utils.castView(view, R.id.viewpager_attendance_slide_right, "field 'viewpager_attendance_slide_right'", ImageView.class);
        slideRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewpager_attendance_slide_left, "field 'viewpager_attendance_slide_left' and method 'onClick'");
        target.viewpager_attendance_slide_left = Utils.castView(view, R.id.viewpager_attendance_slide_left, "field 'viewpager_attendance_slide_left'", ImageView.class);
        slideLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // loadmore_data is a second EmptyLayout, separate from no_data_layout bound above.
        target.loadmore_data = Utils.findRequiredViewAsType(source, R.id.loadmore_data, "field 'loadmore_data'", EmptyLayout.class);
        // The field name mRefreshLayout differs from its layout id base_refreshLayout; the error
        // text names the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.base_refreshLayout, "field 'mRefreshLayout'", RecyclerNestScrollRefreshLayout.class);
        target.best_student_star = Utils.findRequiredViewAsType(source, R.id.best_student_star, "field 'best_student_star'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        PEStudentStatisticsFragment target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared, so the fragment must not use these views after unbind.
        target.listview = null;
        target.pe_statistic_date = null;
        target.best_student = null;
        target.best_student_name = null;
        target.hottest_evaluation = null;
        target.hottest_evaluation_img = null;
        target.hottest_evaluation_name = null;
        target.praise_score = null;
        target.promoted_score = null;
        target.statistic_see_way = null;
        target.pe_change_sort_arrow = null;
        target.pe_statistic_label = null;
        target.pe_statistic_average = null;
        target.pe_statistic_numbers_label = null;
        target.pe_statistic_numbers = null;
        target.pe_detail_statistics = null;
        target.praise_score_star = null;
        target.promoted_score_star = null;
        target.statistic_see_way_name = null;
        target.no_data_layout = null;
        target.pe_statistic_star = null;
        target.viewpager_attendance_slide_right = null;
        target.viewpager_attendance_slide_left = null;
        target.loadmore_data = null;
        target.mRefreshLayout = null;
        target.best_student_star = null;

        // Listeners are removed from the retained views, which drops the link back to the fragment
        // through the click callback.
        statisticSeeWayView.setOnClickListener(null);
        statisticSeeWayView = null;
        slideRightView.setOnClickListener(null);
        slideRightView = null;
        slideLeftView.setOnClickListener(null);
        slideLeftView = null;
    }
}
