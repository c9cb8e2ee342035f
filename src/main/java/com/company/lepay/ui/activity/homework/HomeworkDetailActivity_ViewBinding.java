/*
 * Connects HomeworkDetailActivity's view fields to the views in its layout, and routes taps on the
 * teacher name and the submit button to the activity's onViewClicked. The constructor looks up
 * each view by id under the given source view and casts it to the field's type. unbind reverses
 * this: it nulls every field and removes both listeners, and it may only be called once.
 */
package com.company.lepay.ui.activity.homework;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.activity.procesevaluation.widget.PEAudioLabel;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;

public class HomeworkDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value is how a second unbind call is detected.
     */
    private HomeworkDetailActivity target;

    /**
     * These two views get click listeners here and are kept so unbind can remove them later.
     */
    private View teacherNameView;
    private View submitHomeworkView;

    /**
     * Each required lookup throws IllegalStateException naming the field when the id is missing or
     * the view is of another type. The layout must therefore contain every id listed here, with
     * matching types.
     */
    public HomeworkDetailActivity_ViewBinding(final HomeworkDetailActivity target, View source) {
        this.target = target;

        View view;
        target.homeworkdetail_layout = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_layout, "field 'homeworkdetail_layout'", RelativeLayout.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", ImageView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Found untyped first because this one view needs both the typed field and a click
        // listener. The description names both, so an error message points at the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName' and method 'onViewClicked'");
        target.tvTeacherName = Utils.castView(view, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        teacherNameView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not open
        // the chat twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.homeworkdetail_content = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_content, "field 'homeworkdetail_content'", TextView.class);
        target.homeworkdetail_media_layout = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_media_layout, "field 'homeworkdetail_media_layout'", LinearLayout.class);
        target.homeworkdetail_media_list = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_media_list, "field 'homeworkdetail_media_list'", MyRecyclerView.class);
        target.homeworkdetail_audio_layout = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_audio_layout, "field 'homeworkdetail_audio_layout'", RelativeLayout.class);
        target.homeworkdetail_audio = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_audio, "field 'homeworkdetail_audio'", PEAudioLabel.class);
        target.homeworkdetail_teachercontent_layout = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_teachercontent_layout, "field 'homeworkdetail_teachercontent_layout'", LinearLayout.class);
        target.homeworkdetail_teachericon = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_teachericon, "field 'homeworkdetail_teachericon'", ImageView.class);
        target.homeworkdetail_teachername = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_teachername, "field 'homeworkdetail_teachername'", TextView.class);
        target.homeworkdetail_teacherdate = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_teacherdate, "field 'homeworkdetail_teacherdate'", TextView.class);
        target.homeworkdetail_teachercontent = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_teachercontent, "field 'homeworkdetail_teachercontent'", TextView.class);
        target.homeworkdetail_student_submitlayout = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_student_submitlayout, "field 'homeworkdetail_student_submitlayout'", LinearLayout.class);
        target.homeworkdetail_studentsubmit = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_studentsubmit, "field 'homeworkdetail_studentsubmit'", TextView.class);
        target.homeworkdetail_studentmedia_layout = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_studentmedia_layout, "field 'homeworkdetail_studentmedia_layout'", LinearLayout.class);
        target.homeworkdetail_studentmedia_list = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_studentmedia_list, "field 'homeworkdetail_studentmedia_list'", MyRecyclerView.class);
        target.homeworkdetail_studentaudio_layout = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_studentaudio_layout, "field 'homeworkdetail_studentaudio_layout'", RelativeLayout.class);
        target.homeworkdetail_studentaudio = Utils.findRequiredViewAsType(source, R.id.homeworkdetail_studentaudio, "field 'homeworkdetail_studentaudio'", PEAudioLabel.class);
        // The submit button is bound the same way. Both listeners call the single onViewClicked,
        // which branches on the view id.
        view = Utils.findRequiredView(source, R.id.homeworksubmitdetail_submithomework, "field 'homeworksubmitdetail_submithomework' and method 'onViewClicked'");
        target.homeworksubmitdetail_submithomework = Utils.castView(view, R.id.homeworksubmitdetail_submithomework, "field 'homeworksubmitdetail_submithomework'", Button.class);
        submitHomeworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of clearing the fields again.
        HomeworkDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeworkdetail_layout = null;
        target.mErrorLayout = null;
        target.ivSubject = null;
        target.tvSubject = null;
        target.tvTime = null;
        target.tvTeacherName = null;
        target.homeworkdetail_content = null;
        target.homeworkdetail_media_layout = null;
        target.homeworkdetail_media_list = null;
        target.homeworkdetail_audio_layout = null;
        target.homeworkdetail_audio = null;
        target.homeworkdetail_teachercontent_layout = null;
        target.homeworkdetail_teachericon = null;
        target.homeworkdetail_teachername = null;
        target.homeworkdetail_teacherdate = null;
        target.homeworkdetail_teachercontent = null;
        target.homeworkdetail_student_submitlayout = null;
        target.homeworkdetail_studentsubmit = null;
        target.homeworkdetail_studentmedia_layout = null;
        target.homeworkdetail_studentmedia_list = null;
        target.homeworkdetail_studentaudio_layout = null;
        target.homeworkdetail_studentaudio = null;
        target.homeworksubmitdetail_submithomework = null;

        // Listeners are removed through the saved views because the target's fields are already
        // null at this point.
        teacherNameView.setOnClickListener(null);
        teacherNameView = null;
        submitHomeworkView.setOnClickListener(null);
        submitHomeworkView = null;
    }
}
