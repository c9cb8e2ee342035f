/*
 * Shows one homework assignment to a student, with that student's submission and any teacher
 * review below it. From here the user can open a chat with the teacher, or go on to write or edit
 * the submission. The assignment id comes from the intent, and loadData asks the presenter for the
 * assignment. showDetail then requests the submission and fills in the header and attachments, and
 * showSubmitDetail makes the page visible. showSubmitDetail also rebuilds homeworkDetail from the
 * submission, and the button passes that object to HomeworkEditActivity under request code 0x12; a
 * successful result reloads everything. A PlayService is bound during widget setup and unbound in
 * onDestroy.
 */
package com.company.lepay.ui.activity.homework;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.MessageSender;
import com.company.lepay.model.entity.HomeworkDetailRep;
import com.company.lepay.model.entity.HomeworkSubmitDetailData;
import com.company.lepay.ui.activity.homework.Adapter.HomeWorkMediaAdapter;
import com.company.lepay.ui.activity.homework.contract.HomeworkDetailView;
import com.company.lepay.ui.activity.homework.presenter.HomeworkDetailPresenterImpl;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayService;
import com.company.lepay.ui.activity.procesevaluation.audio.PlayServiceManager;
import com.company.lepay.ui.activity.procesevaluation.widget.PEAudioLabel;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;
import com.company.lepay.util.DateUtils;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭作业详情
 */

public class HomeworkDetailActivity extends BaseBackActivity<HomeworkDetailPresenterImpl> implements HomeworkDetailView {
    /**
     * Root content container. Both error callbacks hide it, and only showSubmitDetail makes it
     * visible again.
     */
    RelativeLayout homeworkdetail_layout;
    EmptyLayout mErrorLayout;
    ImageView ivSubject;//课程
    TextView tvSubject;//课程
    TextView tvTime;//发布时间
    TextView tvTeacherName;//教师姓名


    /**
     * 以下为作业内容
     */
    TextView homeworkdetail_content;//作业内容
    /**
     * Wraps the assignment's media grid and audio label. It is hidden when the assignment has no
     * pictures, videos or voices.
     */
    LinearLayout homeworkdetail_media_layout;//附件
    MyRecyclerView homeworkdetail_media_list;
    RelativeLayout homeworkdetail_audio_layout;
    PEAudioLabel homeworkdetail_audio;

    /**
     * Teacher review block, shown only when the submission has a non-empty comment.
     */
    LinearLayout homeworkdetail_teachercontent_layout;
    ImageView homeworkdetail_teachericon;
    TextView homeworkdetail_teachername;
    TextView homeworkdetail_teacherdate;
    TextView homeworkdetail_teachercontent;

    /**
     * 以下为提交作业/修改作业
     */
    LinearLayout homeworkdetail_student_submitlayout;
    TextView homeworkdetail_studentsubmit;//提交的作业内容
    LinearLayout homeworkdetail_studentmedia_layout;//学生提交作业的附件
    MyRecyclerView homeworkdetail_studentmedia_list;
    RelativeLayout homeworkdetail_studentaudio_layout;
    PEAudioLabel homeworkdetail_studentaudio;

    /**
     * showSubmitDetail switches this label between the edit text and the write text, and
     * onViewClicked reads the label back to decide whether data must already be loaded.
     */
    Button homeworksubmitdetail_submithomework;//提交作业按钮

    /**
     * Holds the student's own pictures and video. It is kept apart from mediaAdapter so the two
     * grids are filled independently.
     */
    private HomeWorkMediaAdapter studentMediaAdapter;


    /**
     * Not the assignment itself: showSubmitDetail builds it from the student's submission and it
     * is handed to the edit screen. It stays null until a non-null submission arrives.
     */
    private HomeworkDetailRep homeworkDetail;
    /**
     * The value -1 means the intent carried no id, and parseIntent treats that as a failed launch.
     */
    private int detailId;
    /**
     * teacherName through selfChatName are copied from the assignment in showDetail. They are used
     * only to open the chat when the teacher name is tapped.
     */
    private String teacherName;
    /**
     * Optional student id from the intent. When it is empty, loadData uses the session's student
     * id instead.
     */
    private String personId;
    private String teacherPortrait;
    private String teacherUserId;
    private String selfChatName;

    /**
     * Non-null while this activity holds a PlayService binding. initWidget creates it once and
     * onDestroy clears it.
     */
    private PlayServiceConnection playServiceConnection;


    @Override
    protected void loadData() {
        super.loadData();
        // Only the assignment is requested here; the submission request is made from showDetail.
        // The submission request always uses the session student id, even when personId was
        // supplied.
        if (!TextUtils.isEmpty(personId)) {
            presenter.loadDetail(personId, String.valueOf(detailId));
        } else {
            presenter.loadDetail(UserSession.getInstance(this).getStudentId(), String.valueOf(detailId));
        }
    }


    @Override
    protected void createPresenter() {
        presenter = new HomeworkDetailPresenterImpl(this);

    }

    @Override
    protected boolean parseIntent(Bundle bundle) {
        // The default of -1 marks a missing detailId extra.
        detailId = getIntent().getIntExtra("detailId", -1);
        personId = getIntent().getStringExtra("personId");
        // A missing id closes the screen and shows a toast, but the base class's parseIntent
        // result is still returned.
        if (detailId == -1) {
            closeActivity(this);
            ToastUtils.show("跳转失败");
        }
        return super.parseIntent(bundle);
    }

    @Override
    public void showDetailError() {
        homeworkdetail_layout.setVisibility(View.GONE);
        // Hiding the content and setting error type 5 leaves only the error layout on screen.
        // showSubmitDetailError uses the same state.
        mErrorLayout.setErrorType(5);
    }

    @Override
    public void showSubmitDetailError() {
        homeworkdetail_layout.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("家庭作业");
        titleBar.setNormalRightText("");
        titleBar.showRightNav(2);

        // Three-column grid with nested scrolling off, so it scrolls with the page. It starts with
        // an empty list so nothing is drawn before data arrives.
        mediaAdapter = new HomeWorkMediaAdapter(this, false, 98);
        homeworkdetail_media_list.setLayoutManager(new GridLayoutManager(this, 3));//网格
        homeworkdetail_media_list.setNestedScrollingEnabled(false);
        homeworkdetail_media_list.setHasFixedSize(true);
        homeworkdetail_media_list.setAdapter(mediaAdapter);


        mediaAdapter.setMediaList(new ArrayList<>());

        // The submission grid gets the same setup as the assignment grid, with its own adapter.
        studentMediaAdapter = new HomeWorkMediaAdapter(this, false, 98);
        homeworkdetail_studentmedia_list.setLayoutManager(new GridLayoutManager(this, 3));//网格
        homeworkdetail_studentmedia_list.setNestedScrollingEnabled(false);
        homeworkdetail_studentmedia_list.setHasFixedSize(true);
        homeworkdetail_studentmedia_list.setAdapter(studentMediaAdapter);
        studentMediaAdapter.setMediaList(new ArrayList<>());

        // The service is bound once per instance, and BIND_AUTO_CREATE creates it if it is not
        // running. The null check stops a second bind if initWidget runs again.
        if (playServiceConnection == null) {
            playServiceConnection = new PlayServiceConnection();
            bindService(new Intent().setClass(this, PlayService.class), playServiceConnection, Context.BIND_AUTO_CREATE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x12 is the request code used when opening HomeworkEditActivity. After a successful
        // submit or edit, both the assignment and the submission are fetched again through
        // loadData.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x12) {//提交作业、修改作业
                loadData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Releases the PlayService binding made in initWidget before the base class is destroyed.
        unbindService(playServiceConnection);
        playServiceConnection = null;
        super.onDestroy();
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Opens a chat with the values copied in showDetail. They are null until that callback
            // has run.
            case R.id.tv_teacher_name:
                MessageSender.getInstance(this).openChat(teacherName, teacherPortrait, teacherUserId, selfChatName);
                break;
            case R.id.homeworksubmitdetail_submithomework:
                // When the label reads as edit, the submission must already be loaded. With the
                // write label, a null homeworkDetail is passed on unchanged.
                if (homeworksubmitdetail_submithomework.getText().equals("修改作业") && homeworkDetail == null) {
                    ToastUtils.show("数据获取失败,请重试");
                    return;
                }
                // detailId is sent as a string, and the result returns to onActivityResult under
                // 0x12.
                startActivityByNameForResult(HomeworkEditActivity.class.getName(), new Intent().putExtra("homeworkDetailData", homeworkDetail).putExtra("homeworkId", detailId + ""), 0x12);
                break;
        }
    }

    /**
     * Holds the assignment's pictures and videos; it is created in initWidget.
     */
    private HomeWorkMediaAdapter mediaAdapter;//普通作业图片

    /**
     * The parameter shadows the homeworkDetail field, so the assignment is only displayed here and
     * never stored. The field is filled from the submission instead. The submission is requested
     * before any view is filled in.
     */
    @Override
    public void showDetail(HomeworkDetailRep homeworkDetail) {
        /**
         * 加载作业提交及批阅详情
         */
        presenter.loadSubmitDetail(UserSession.getInstance(this).getStudentId(), String.valueOf(detailId));

        // The subject icon is circle-cropped with a 200 ms crossfade, and the same fallback
        // drawable is shown while loading and on failure.
        RequestBuilder<Drawable> request = Glide.with(this).load(homeworkDetail.getSubjectPic());
        request.apply(new RequestOptions().circleCrop().error(R.drawable.teacher_homework_icon_other).placeholder(R.drawable.teacher_homework_icon_other));
        request.transition(new DrawableTransitionOptions().crossFade(200));
        request.into(ivSubject);
        tvSubject.setText(homeworkDetail.getSubjectName() + "作业");
        tvTime.setText(homeworkDetail.getReleaseTime() + "  " + homeworkDetail.getWeek());
        // The name is hidden when empty, and the same view is the tap target for opening a chat.
        tvTeacherName.setVisibility(TextUtils.isEmpty(homeworkDetail.getTeacherName()) ? View.GONE : View.VISIBLE);
        tvTeacherName.setText(homeworkDetail.getTeacherName());
        homeworkDetail.getMobile();
        teacherName = homeworkDetail.getTeacherName();
        teacherPortrait = homeworkDetail.getPortrait();
        teacherUserId = homeworkDetail.getrUserId();
        selfChatName = homeworkDetail.getSelfChatName();
        /***
         * 作业详情
         */
        homeworkdetail_content.setText(homeworkDetail.getDescription());
        //作业附件
        if (homeworkDetail.getHomeworkPic().size() <= 0 && homeworkDetail.getVideos().size() <= 0 && homeworkDetail.getVoices().size() <= 0) {
            // Reached when pictures, videos and voices are all empty. All three lists are read
            // with size() directly, so each must be non-null.
            homeworkdetail_media_layout.setVisibility(View.GONE);
        } else {
            homeworkdetail_media_layout.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> imageList = new ArrayList<>();
            List<String> images = homeworkDetail.getHomeworkPic();
            List<HomeworkDetailRep.VideosBean> videoList = homeworkDetail.getVideos();
            if (images.size() <= 0 && videoList.size() <= 0) {
                // The grid holds only pictures and videos. An assignment with only a voice shows
                // the audio label and no grid.
                homeworkdetail_media_list.setVisibility(View.GONE);
            } else {
                homeworkdetail_media_list.setVisibility(View.VISIBLE);
                for (int i = 0; i < images.size(); i++) {
                    // The file name is the text after the last slash, for example x/y/a.png gives
                    // a.png. With no slash, lastIndexOf returns -1, so index 0 keeps the whole
                    // string.
                    String substring = images.get(i).substring(images.get(i).lastIndexOf("/") + 1);
                    // Pictures get duration 0 and the fixed type image/png, whatever their real
                    // extension.
                    imageList.add(new LocalMedia(images.get(i), 0L, substring, "image/png"));
                }
                // Every video is added after all the pictures, so pictures come first in the grid.
                // The name comes from the cover URL, not the video URL.
                for (int i = 0; i < videoList.size(); i++) {
                    String fileName = videoList.get(i).getCover().substring(videoList.get(i).getCover().lastIndexOf("/") + 1);//文件名
                    // The time is multiplied by 1000 to give milliseconds, for example 15 becomes
                    // 15000.
                    imageList.add(new LocalMedia(videoList.get(i).getUrl(), videoList.get(i).getTime() * 1000L, videoList.get(i).getHash(), fileName, "video/mp4"));//时长单位毫秒数

                }
            }

            List<HomeworkDetailRep.VoicesBean> voicesBean = homeworkDetail.getVoices();
            // Only the first voice is shown; any others are not displayed.
            if (voicesBean != null && voicesBean.size() > 0) {
                homeworkdetail_audio_layout.setVisibility(View.VISIBLE);
                homeworkdetail_audio.setAudioInfo(voicesBean.get(0).getUrl(), voicesBean.get(0).getTime());
            } else {
                homeworkdetail_audio_layout.setVisibility(View.GONE);
            }
            // Replaces the empty list set in initWidget.
            mediaAdapter.setMediaList(imageList);
        }
    }


    /**
     * The content is shown and error type 4 is set before the null check, so even a null response
     * reveals the assignment. With null data, the button label, review block and submission block
     * are left as they were, and homeworkDetail keeps its previous value.
     */
    @Override
    public void showSubmitDetail(HomeworkSubmitDetailData homeworkSubmitDetailData) {
        homeworkdetail_layout.setVisibility(View.VISIBLE);
        mErrorLayout.setErrorType(4);
        if (homeworkSubmitDetailData == null) {
            return;
        }
        // Converts the submission into a HomeworkDetailRep, the type HomeworkEditActivity
        // receives. Videos copy hash, URL, time and cover; voices copy hash, URL and time.
        homeworkDetail = new HomeworkDetailRep();
        homeworkDetail.setDescription(homeworkSubmitDetailData.getDescription());
        homeworkDetail.setHomeworkPic(homeworkSubmitDetailData.getPics());
        List<HomeworkSubmitDetailData.VideosBean> videoBeans = homeworkSubmitDetailData.getVideos();
        ArrayList<HomeworkDetailRep.VideosBean> videosBeans = new ArrayList<>();
        for (int i = 0; i < videoBeans.size(); i++) {
            HomeworkDetailRep.VideosBean videosBean1 = new HomeworkDetailRep.VideosBean();
            videosBean1.setHash(homeworkSubmitDetailData.getVideos().get(i).getHash());
            videosBean1.setUrl(homeworkSubmitDetailData.getVideos().get(i).getUrl());
            videosBean1.setTime(homeworkSubmitDetailData.getVideos().get(i).getTime());
            videosBean1.setCover(homeworkSubmitDetailData.getVideos().get(i).getCover());
            videosBeans.add(videosBean1);
        }
        homeworkDetail.setVideos(videosBeans);

        List<HomeworkSubmitDetailData.VoicesBean> voicesBeans = homeworkSubmitDetailData.getVoices();
        ArrayList<HomeworkDetailRep.VoicesBean> voicesBeans1 = new ArrayList<>();
        for (int i = 0; i < voicesBeans.size(); i++) {
            HomeworkDetailRep.VoicesBean voiceesBean1 = new HomeworkDetailRep.VoicesBean();
            voiceesBean1.setHash(homeworkSubmitDetailData.getVoices().get(i).getHash());
            voiceesBean1.setUrl(homeworkSubmitDetailData.getVoices().get(i).getUrl());
            voiceesBean1.setTime(homeworkSubmitDetailData.getVoices().get(i).getTime());
            voicesBeans1.add(voiceesBean1);
        }
        homeworkDetail.setVoices(voicesBeans1);

        // When isIsSelfApply is true, the student has already submitted, so the button offers
        // editing; otherwise it offers writing.
        homeworksubmitdetail_submithomework.setText(homeworkSubmitDetailData.isIsSelfApply() ? "修改作业" : "写作业");//是否提交,已提交用来判断提交作业按钮显示提交作业还是修改作业

        if (!TextUtils.isEmpty(homeworkSubmitDetailData.getComment())) {
            homeworkdetail_teachercontent_layout.setVisibility(View.VISIBLE);
            // 加载老师头像
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
            request.load(homeworkSubmitDetailData.getPic());
            request.apply(new RequestOptions().error(R.drawable.studenthonour_default_portrait).placeholder(R.drawable.studenthonour_default_portrait).circleCrop());
            request.into(homeworkdetail_teachericon);
            homeworkdetail_teachername.setText(homeworkSubmitDetailData.getTeacherName());//老师姓名
            homeworkdetail_teachercontent.setText(homeworkSubmitDetailData.getComment());//老师备注
            // The comment time is a string in seconds scaled to milliseconds, for example "90"
            // becomes 90000. An empty value gives 0, and a non-numeric value makes Long.valueOf
            // throw NumberFormatException.
            homeworkdetail_teacherdate.setText(String.format("已批阅  %s", DateUtils.formatTime(1000 * (TextUtils.isEmpty(homeworkSubmitDetailData.getCommentTime()) ? 0 : Long.valueOf(homeworkSubmitDetailData.getCommentTime())))));

        } else {
            homeworkdetail_teachercontent_layout.setVisibility(View.GONE);
        }

        // The submission block is hidden only when pictures, description, videos and voices are
        // all empty, so a text-only submission still shows it.
        if ((homeworkSubmitDetailData.getPics().size() <= 0 && TextUtils.isEmpty(homeworkSubmitDetailData.getDescription())) && homeworkSubmitDetailData.getVideos().size() <= 0 && homeworkSubmitDetailData.getVoices().size() <= 0) {
            homeworkdetail_student_submitlayout.setVisibility(View.GONE);
        } else {
            homeworkdetail_student_submitlayout.setVisibility(View.VISIBLE);
            //作业内容
            homeworkdetail_studentsubmit.setText(homeworkSubmitDetailData.getDescription());

            //作业附件
            if (homeworkSubmitDetailData.getPics().size() <= 0 && homeworkSubmitDetailData.getVideos().size() <= 0 && homeworkSubmitDetailData.getVoices().size() <= 0) {
                // A submission with text but no media hides only the attachment area.
                homeworkdetail_studentmedia_layout.setVisibility(View.GONE);
            } else {
                homeworkdetail_studentmedia_layout.setVisibility(View.VISIBLE);
                ArrayList<LocalMedia> imageList = new ArrayList<>();
                List<String> images = homeworkSubmitDetailData.getPics();
                List<HomeworkSubmitDetailData.VideosBean> videoList = homeworkSubmitDetailData.getVideos();
                if (images.size() <= 0 && videoList.size() <= 0) {
                    homeworkdetail_studentmedia_list.setVisibility(View.GONE);
                } else {
                    homeworkdetail_studentmedia_list.setVisibility(View.VISIBLE);
                    for (int i = 0; i < images.size(); i++) {
                        String substring = images.get(i).substring(images.get(i).lastIndexOf("/") + 1);
                        imageList.add(new LocalMedia(images.get(i), 0L, substring, "image/png"));
                    }
                    // Unlike the assignment grid, only the first submitted video is added.
                    // videoBeans and videoList both come from getVideos().
                    if (videoList.size() > 0) {
                        String fileName = videoBeans.get(0).getCover().substring(videoBeans.get(0).getCover().lastIndexOf("/") + 1);//文件名
                        imageList.add(new LocalMedia(videoList.get(0).getUrl(), videoList.get(0).getTime() * 1000L, videoList.get(0).getHash(), fileName, "video/mp4"));//时长单位毫秒数

                    }
                }


                List<HomeworkSubmitDetailData.VoicesBean> studentVoices = homeworkSubmitDetailData.getVoices();
                // Only the first submitted voice is shown.
                if (studentVoices.size() > 0) {
                    homeworkdetail_studentaudio_layout.setVisibility(View.VISIBLE);
                    homeworkdetail_studentaudio.setAudioInfo(studentVoices.get(0).getUrl(), studentVoices.get(0).getTime());
                } else {
                    homeworkdetail_studentaudio_layout.setVisibility(View.GONE);
                }
                // Replaces the empty list set in initWidget.
                studentMediaAdapter.setMediaList(imageList);

            }
        }

    }

    /**
     * Receives the bound PlayService and hands it to PlayServiceManager. Nothing is cleared here
     * on disconnection.
     */
    private class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast throws ClassCastException if the binder is not a PlayService.LocalBinder.
            PlayService playService = ((PlayService.LocalBinder) service).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            PlayServiceManager.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
