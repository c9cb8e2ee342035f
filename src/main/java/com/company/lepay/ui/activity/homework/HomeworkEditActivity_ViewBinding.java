/*
 * Connects HomeworkEditActivity to its layout using ButterKnife helpers. The constructor looks up
 * each view by id, stores it in the activity's fields, and routes submit-button clicks to
 * onViewClicked. unbind undoes all of this, and it may be called only once.
 */
package com.company.lepay.ui.activity.homework;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.activity.procesevaluation.widget.PEAudioLabel;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;
import com.ilike.voicerecorder.widget.VoiceRecorderView;

public class HomeworkEditActivity_ViewBinding implements Unbinder {
  private HomeworkEditActivity target;

  private View submitView;

  public HomeworkEditActivity_ViewBinding(final HomeworkEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted field name goes into
    // the error message.
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.homework_addlist = Utils.findRequiredViewAsType(source, R.id.homework_addlist, "field 'homework_addlist'", MyRecyclerView.class);
    target.homework_audio_record = Utils.findRequiredViewAsType(source, R.id.homework_audio_record, "field 'homework_audio_record'", AppCompatImageView.class);
    target.homework_audio_label = Utils.findRequiredViewAsType(source, R.id.homework_audio_label, "field 'homework_audio_label'", PEAudioLabel.class);
    target.homework_voice_recorder = Utils.findRequiredViewAsType(source, R.id.homework_voice_recorder, "field 'homework_voice_recorder'", VoiceRecorderView.class);
    view = Utils.findRequiredView(source, R.id.homework_edit_submit, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener.
    submitView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts only one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editReason = null;
    target.tvCount = null;
    target.homework_addlist = null;
    target.homework_audio_record = null;
    target.homework_audio_label = null;
    target.homework_voice_recorder = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
