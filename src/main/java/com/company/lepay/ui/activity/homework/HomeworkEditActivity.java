/*
 * Runs a screen for editing a homework answer: a length-limited text box, a three-column grid of
 * picture and video attachments, and one press-to-record voice clip. If readIntentExtras has set
 * homeworkDetail before initWidget runs, initWidget fills in the saved text, pictures, videos and
 * first voice clip. Picked files and the recorded clip go through AttachmentUploader, and results
 * come back in onFilesSelected. There, an audio/mp4 first item updates the voice label, and
 * anything else is appended to the grid. Submitting sends the grid media plus selectedMedia to the
 * presenter, and success posts an EventBus message and finishes with RESULT_OK.
 */
package com.company.lepay.ui.activity.homework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.HomeworkDetailRep;
import com.company.lepay.ui.activity.homework.Adapter.HomeWorkMediaAdapter;
import com.company.lepay.ui.activity.homework.contract.SubmitHomeworkView;
import com.company.lepay.ui.activity.homework.presenter.SubmitHomeworkPresenterImpl;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayServiceManager;
import com.company.lepay.ui.activity.procesevaluation.widget.PEAudioLabel;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;
import com.company.lepay.util.AttachmentUploader;
import com.company.lepay.util.SpanUtils;
import com.company.lepay.util.UiHelper;
import com.hjq.toast.ToastUtils;
import com.ilike.voicerecorder.widget.VoiceRecorderView;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeworkEditActivity extends BaseBackActivity<SubmitHomeworkPresenterImpl> implements SubmitHomeworkView, AttachmentUploader.AttachmentListener {
    /**
     * These view fields are set by HomeworkEditActivity_ViewBinding and reset to null by its
     * unbind, so they are package-visible and unusable before binding.
     */
    EditText editReason;
    TextView tvCount;
    MyRecyclerView homework_addlist;


    AppCompatImageView homework_audio_record;
    PEAudioLabel homework_audio_label;
    VoiceRecorderView homework_voice_recorder;

    private Activity activity = this;
    /**
     * 1000 * 5 = 5000 characters, applied to editReason with tvCount as the counter.
     */
    private int maxTextLength = 1000 * 5;
    /**
     * Stays "0" when the intent has no "homeworkId" extra, and is passed to commitHomework as is.
     */
    private String homeworkId = "0";

    private HomeworkDetailRep homeworkDetail;

    private HomeWorkMediaAdapter mediaAdapter;
    private AttachmentUploader mediaPicker;
    /**
     * Holds the voice clip, separate from the grid. Recording and prefilling replace it with a
     * one-item list, and audio_clear empties it. On submit it is appended after the grid media.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private PlayServiceConnection playConnection; // 音频播放服务
    /**
     * Latest finished recording. onFilesSelected shows these values on the label once the audio
     * comes back.
     */
    private String voicePath = "";
    private long voiceDuration = 0;
    /**
     * Decided only on ACTION_DOWN. The MOVE and UP events of the same gesture reuse it, so a press
     * that starts without permission is swallowed to its end.
     */
    private boolean hasAudioPermission = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_edit;
    }

    @Override
    protected void onPrepareData() {
        super.onPrepareData();

    }

    @Override
    protected void createPresenter() {
        presenter = new SubmitHomeworkPresenterImpl(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setListeners() {
        super.setListeners();
        mediaAdapter.setListener(new HomeWorkMediaAdapter.OnMediaActionListener() {
            @Override
            public void onItemRemoved(int position) {
            }

            @Override
            public void onAddClicked(View v, int position) {
                // 添加附件位置
                if (position == mediaAdapter.getItemCount() - 1) {
                    // 最大只能添加9个附件
                    if (mediaAdapter.getMediaList().size() == 9) {
                        ToastUtils.show("最多只能添加9个附件");
                    } else {
                        // Tallies the current attachments by the isPictureType result. Results of
                        // 2 count as videos and 1 as images, and other values count as neither.
                        // Both tallies go to showAttachmentDialog with the fixed arguments 8 and
                        // 1.
                        int imageCount = 0;
                        int videoCount = 0;
                        for (int i = 0; i < mediaAdapter.getMediaList().size(); i++) {
                            LocalMedia media = mediaAdapter.getMediaList().get(i);
                            int mediaType = com.luck.picture.lib.config.PictureMimeType.isPictureType(media.getPictureType());
                            if (mediaType == 2) {
                                videoCount++;
                            } else if (mediaType == 1) {
                                imageCount++;
                            }
                        }
                        mediaPicker.showAttachmentDialog(8, 1, imageCount, videoCount);
                    }
                }
            }
        });


        homework_audio_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                                android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            // Request code 0x03 + 998 = 1001, the value handlePermissionResult
                            // matches. Returning true consumes the press, so the recorder never
                            // starts.
                            ActivityCompat.requestPermissions(activity, new String[]{
                                    android.Manifest.permission.RECORD_AUDIO
                            }, 0x03 + 998);
                            hasAudioPermission = false;
                            return true;
                        } else {
                            hasAudioPermission = true;
                        }
                    } else {
                        hasAudioPermission = true;
                    }
                }
                if (!hasAudioPermission) {
                    return true;
                }
                // Runs for every touch event that passes the check, including MOVE and UP,
                // clearing the label and duration before the event goes to the recorder.
                homework_audio_label.reset();
                voiceDuration = 0;
                Log.e("voiceFilePath=", "hasPermission=====  time = ");
                // The recorder view handles the gesture, and its return value decides whether the
                // touch is consumed.
                return homework_voice_recorder.onPressToSpeakBtnTouch(view, event, new VoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int time) {
                        Log.e("voiceFilePath=", "voiceFilePath===" + voiceFilePath + "  time = " + time);
                        voicePath = voiceFilePath;
                        voiceDuration = time;
                        // A new one-item list replaces any earlier clip. The "audio/mp4" type is
                        // what onFilesSelected checks, and the upload uses request code 0x03 +
                        // 1000 = 1003.
                        selectedMedia = new ArrayList<>();
                        selectedMedia.add(0, new LocalMedia(voicePath, voiceDuration, -1, "audio/mp4"));
                        mediaPicker.upload(selectedMedia, 0x03 + 1000);
                    }
                });
            }
        });


    }


    @Override
    protected void initWidget() {
        super.initWidget();

        titleBar.setTitleText("");
        SpanUtils.setMaxTextLength(maxTextLength, tvCount, editReason);
        final List<LocalMedia> mediaList = new ArrayList<>();
        final List<LocalMedia> selectedPictureList = new ArrayList<>();
        final List<LocalMedia> targetVideoList = new ArrayList<>();
        // The activity is passed as both the context and the AttachmentListener that receives
        // onFilesSelected.
        mediaPicker = new AttachmentUploader(this, this, -1);
        mediaAdapter = new HomeWorkMediaAdapter(this, true, 100);
        homework_addlist.setLayoutManager(new GridLayoutManager(this, 3));
        homework_addlist.setNestedScrollingEnabled(false);
        homework_addlist.setAdapter(mediaAdapter);


        // Starts with an empty list, which is replaced below when homeworkDetail is present.
        mediaAdapter.setMediaList(new ArrayList<LocalMedia>());
        // Binds only once. BIND_AUTO_CREATE starts PlayService if needed, and onDestroy unbinds
        // it.
        if (playConnection == null) {
            playConnection = new PlayServiceConnection();
            bindService(new Intent().setClass(this, PlayService.class), playConnection, Context.BIND_AUTO_CREATE);
        }



        if (homeworkDetail != null) {
            editReason.setText(homeworkDetail.getDescription());
            ArrayList<LocalMedia> mediaList1 = new ArrayList<>();
            for (int i = 0; i < homeworkDetail.getHomeworkPic().size(); i++) {
                String s = homeworkDetail.getHomeworkPic().get(i);
                // The display name is the text after the last slash, so ".../x/a.png" gives
                // "a.png". With no slash, lastIndexOf gives -1 + 1 = 0 and the whole string is
                // kept.
                String name = s.substring(s.lastIndexOf("/") + 1);
                mediaList1.add(new LocalMedia(homeworkDetail.getHomeworkPic().get(i), 0, name, "image/png"));
            }

            for (int i = 0; i < homeworkDetail.getVideos().size(); i++) {
                // Each video's time is multiplied by 1000 in long arithmetic (12 becomes 12000L),
                // and its name is the cover URL's last path segment.
                mediaList1.add(new LocalMedia(homeworkDetail.getVideos().get(i).getUrl(),
                        homeworkDetail.getVideos().get(i).getTime() * 1000L,
                        homeworkDetail.getVideos().get(i).getHash(),
                        homeworkDetail.getVideos().get(i).getCover().substring(homeworkDetail.getVideos().get(i).getCover().lastIndexOf("/") + 1)
                        , "video/mp4"));
            }

            List<HomeworkDetailRep.VoicesBean> voices = homeworkDetail.getVoices();
            // Only the first voice is used, both for submission and for the label.
            if (voices != null && voices.size() > 0) {
                selectedMedia = new ArrayList<>();
                selectedMedia.add(new LocalMedia(voices.get(0).getUrl(), voices.get(0).getTime(), voices.get(0).getHash(), "audio/mp4"));
                homework_audio_label.setAudioInfo(voices.get(0).getUrl(), voices.get(0).getTime());
            }
            mediaAdapter.setMediaList(mediaList1);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homework_edit_submit:
                if (!checkInput()) {
                    return;
                }
                // Copies the adapter's list so that appending the voice clip leaves the grid
                // untouched.
                List<LocalMedia> list = new ArrayList<>(mediaAdapter.getMediaList());
                list.addAll(selectedMedia);
                presenter.commitHomework(editReason.getText().toString(), list, UserSession.getInstance(this).getStudentId(), homeworkId);
                break;
            case R.id.audio_clear:
                homework_audio_label.reset();
                voiceDuration = 0;
                selectedMedia.clear();
                break;
        }
    }


    @Override
    protected boolean readIntentExtras(Bundle bundle) {
        // homeworkId comes from the activity's intent, while the detail comes from the bundle
        // parameter.
        if (getIntent() != null && getIntent().hasExtra("homeworkId")) {
            homeworkId = getIntent().getStringExtra("homeworkId");
        }
        if (bundle != null) {
            homeworkDetail = bundle.getParcelable("homeworkDetailData");
        }
        return super.readIntentExtras(bundle);
    }


    private void handlePermissionResult(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0x03 + 998:
                // Only a denial shows a toast. A grant does nothing more, so the user must press
                // the record button again.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show("获取权限失败,请开启权限后再试");
                }
                break;
        }
    }

    /**
     * 检查输入
     */
    private boolean checkInput() {
        // Trimmed first, so text made only of whitespace counts as empty and blocks submission.
        String homeworkFeedback = editReason.getText().toString().trim();
        if (TextUtils.isEmpty(homeworkFeedback)) {
            ToastHelper.getInstance(this).showBottom("请输入作业内容");
            editReason.requestFocus();
            return false;
        }
        if (UiHelper.containsIllegalChar(homeworkFeedback)) {
            ToastHelper.getInstance(this).showBottom("编辑内容不能包括表情");
            return false;
        }


        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so that picker and camera returns reach mediaPicker.
        mediaPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSubmitSuccess() {
        // Other screens listening on the default EventBus are told with "homework_edit_finish"
        // before this one closes with RESULT_OK.
        EventBus.getDefault().post(new EventBusMsg("homework_edit_finish"));

        ToastHelper.getInstance(this).showBottom("");
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void showSubmitError() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initWidget. Pending uploader messages are then
        // cancelled so that no callback reaches the destroyed screen.
        unbindService(playConnection);
        playConnection = null;
        mediaPicker.cancelPendingMessages();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both mediaPicker and handlePermissionResult see every result, and each acts only on
        // request codes it recognises.
        mediaPicker.handlePermissions(requestCode, permissions, grantResults);

        handlePermissionResult(requestCode, grantResults);
    }

    @Override
    public void onFilesSelected(List<LocalMedia> pictureList) {
        // Chosen by the first item's type. For "audio/mp4" the label takes voicePath and
        // voiceDuration, not the returned item. An empty list goes to the else branch and appends
        // nothing.
        if (pictureList.size() > 0 && pictureList.get(0).getPictureType().equals("audio/mp4")) {
            homework_audio_label.setAudioInfo(voicePath, voiceDuration);


        } else {
            // Builds a new list, the old media followed by the new picks, and hands it to the
            // adapter.
            List<LocalMedia> newList = new ArrayList();
            newList.addAll(mediaAdapter.getMediaList());
            newList.addAll(pictureList);
            mediaAdapter.setMediaList(newList);
        }
    }

    /**
     * 通过 ServiceConnection , 获取 Service 对象实例 ,设置播放器引用 ***必要操作***
     */
    private class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast needs the binder to be PlayService.LocalBinder, which holds because
            // PlayService is bound in-process. The service is then stored in PlayServiceManager
            // for the audio label to use.
            PlayService playService = ((PlayService.LocalBinder) service).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            PlayServiceManager.setPlayService(playService);
        }
    }


}
