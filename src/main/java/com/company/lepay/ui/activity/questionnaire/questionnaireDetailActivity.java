/*
 * Shows one questionnaire in a RecyclerView with a header and a footer, lets the user answer it
 * and attach one picture, then submits the answers. Intent extras supply the id, title, intro,
 * md5, deadline and list position. onViewReady asks DetailPresenterImpl for the questions, and
 * showDetail hands them to the adapter. Picture answers go through PhotoUploader: a tap records
 * the picture adapter and the question, onSuccess appends the picked paths and requests a token,
 * onTokenReceived uploads them, and onUploadComplete stores the first uploaded id as the answer. A
 * successful submit posts an EventBus message with the position and closes the screen.
 */
package com.company.lepay.ui.activity.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.questionnaireDetailModle;
import com.company.lepay.ui.activity.questionnaire.Adapter.questionnaireDetailAdapter;
import com.company.lepay.ui.activity.questionnaire.contract.DetailView;
import com.company.lepay.ui.activity.questionnaire.presenter.DetailPresenterImpl;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class questionnaireDetailActivity extends BaseBackActivity<DetailPresenterImpl>
        implements DetailView, PhotoUploader.PickListener, PhotoUploader.UploadListener {
    /**
     * Filled by questionnaireDetailActivity_ViewBinding from
     * R.id.questionnairedetailactivity_list.
     */
    RecyclerView questionnairedetailactivity_list;
    private questionnaireDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept so the anonymous callbacks below can pass the activity as a Context.
     */
    private Activity activity=this;
    /**
     * These defaults stay only until readIntentExtras replaces them with the extras.
     */
    private String questionnairesId="";
    private String title="";
    private String info="";
    private String md5="";
    private long deadline=0;
    /**
     * The caller's list index, -1 when the extra is missing. It is sent back unchanged in the
     * refresh event.
     */
    private int position;
    private PhotoUploader photoPicker;
    /**
     * stylePicAdapter and currentModel are set by a picture tap and read later by the upload
     * callbacks, so those callbacks rely on a tap having happened first.
     */
    private StylePicAdapter stylePicAdapter;
    private questionnaireDetailModle currentModel;
    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Loads the questions for the current student and the questionnaire id taken from the
        // intent.
        presenter.loadDetail(UserSession.getInstance(this).getStudentId(),questionnairesId,this);
    }

    @Override
    protected void createPresenter() {
        presenter=new DetailPresenterImpl();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                // "adapter. new" is needed because ViewHolderTitle is an inner class of
                // questionnaireDetailAdapter and must be tied to that instance.
                return adapter. new ViewHolderTitle(View.inflate(activity,R.layout.questionnaire_detail_titlet,null));

            }

            // The header shows the title, deadline and intro from the intent, not from the loaded
            // data.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((questionnaireDetailAdapter.ViewHolderTitle)holder).bind(title,deadline,info);

            }
        });
        adapter.setFooterCreator(new BaseRecyclerAdapter.FooterCreator() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return adapter. new ViewHolderFooter(View.inflate(activity,R.layout.questionnaire_detail_footer,null));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((questionnaireDetailAdapter.ViewHolderFooter)holder).bind(title,deadline);
            }
        });
        adapter.setPictureItemClickListener(new com.company.lepay.ui.activity.questionnaire.Adapter.questionnaireDetailAdapter.PictureItemClickListener() {
            @Override
            public void onPictureItemClick(StylePicAdapter adapter, int position, questionnaireDetailModle modle) {

                stylePicAdapter=adapter;
                currentModel=modle;
                    // Only a tap on the last cell of the picture grid acts. Taps on other cells
                    // fall through and do nothing.
                    if (position == stylePicAdapter.getItemCount() - 1) {
                        // The limit is one picture. With one path already present a toast is
                        // shown; otherwise, with none, the dialog opens as showMultiPickDialog(1,
                        // 0).
                        if(stylePicAdapter.getPhotoPaths().size()==1){
                            ToastUtils.show("最多只能添加1张图片");

                        }else {
                            photoPicker.showMultiPickDialog(1, stylePicAdapter.getPhotoPaths().size());
                        }
                    }


            }
        });
        adapter.setSubmitListener(new com.company.lepay.ui.activity.questionnaire.Adapter.questionnaireDetailAdapter.SubmitListener() {
            @Override
            public void onSubmit() {
                List<questionnaireDetailModle> list=adapter.getData();
               // Stays -1 when every item passes, which is the only case that submits.
               int hasNotSureIndex=-1;
                for (int i=0;i<list.size();i++){
                    // adapter position 0 is the header, so items start at i + 1
                    questionnaireDetailModle modle=adapter.getItem(i+1);
                    // An item fails when its answer is empty, or when its type is 3 and the answer
                    // has fewer than 11 characters. For example, a type 3 answer of "1380013" has
                    // 7 characters and fails.
                    if(TextUtils.isEmpty(modle.getAnswer())||(modle.getQuestionType()==3&&modle.getAnswer().length()<11)){
                        // This is the adapter position of the failing item, shifted by one for the
                        // header, and the list scrolls to it.
                        hasNotSureIndex=i+1;
                        // Turns on the item's red tag, and notifyDataSetChanged redraws the list
                        // so the tag becomes visible.
                        modle.setHasredtag(true);
                        adapter.notifyDataSetChanged();
                        ((LinearLayoutManager)questionnairedetailactivity_list.getLayoutManager()).scrollToPosition(hasNotSureIndex);
                        // Only type 3 items get this extra toast; other failures are shown by the
                        // red tag and the scroll alone.
                        if(modle.getQuestionType()==3&&(TextUtils.isEmpty(modle.getAnswer())||modle.getAnswer().length()<11)){
                            ToastUtils.show("手机号码输入不正确");
                        }
                        // Stops at the first failing item, so one submit marks at most one item.
                        break;
                    }
                }
                // Sends the whole list together with the md5 taken from the intent.
                if(hasNotSureIndex==-1){
                    ((DetailPresenterImpl)presenter). submitAnswers(UserSession.getInstance(activity).getStudentId(),questionnairesId,md5,list,activity);


                }


            }
        });


        questionnairedetailactivity_list.setAdapter(adapter);
    }

    @Override
    public void showLoadError() {

    }


    @Override
    public void onSubmitSuccess() {
        // The event key must match the string that questionnaireMainActivity checks. The position
        // tells that screen which row to mark as answered.
        EventBus.getDefault().post(new EventBusMsg("event_bus_questionnaire_refulsh",position));
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void hideSubmitting() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("问卷详情");
        // The picker is set up here with this activity as both its pick listener and its upload
        // listener.
        photoPicker=PhotoUploader.getInstance(this);
        photoPicker.setPickListener(this);
        photoPicker.setUploadListener(this);
        // initListeners dereferences adapter, so it relies on initWidget having created the
        // adapter first.
        adapter=new questionnaireDetailAdapter(activity,title,deadline);
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        questionnairedetailactivity_list.setLayoutManager(layoutManager);

    }

    @Override
    public void showDetail(List<questionnaireDetailModle> lists) {
        adapter.setData(lists);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.questionnaire_detailactivity_layout;
    }

    @Override
    public void onUploadComplete() {
        // Only the first uploaded id becomes the answer, and it also clears the red tag. With no
        // ids the question is left as it was.
        if(photoPicker.getUploadedIds()!=null&&photoPicker.getUploadedIds().size()>0){
            currentModel.setAnswer(photoPicker.getUploadedIds().get(0));
            currentModel.setHasredtag(false);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 照片处理
        if (photoPicker != null) {
            // Forwards activity results to the picker so that it can finish a camera or gallery
            // pick.
            photoPicker.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onDestroy() {

        if (photoPicker != null) {
            // Released before super.onDestroy() while the activity is still valid.
            photoPicker.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (photoPicker != null) {
            // Forwards permission results, because the picker's pick flow waits on them.
            photoPicker.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSuccess(String imagePath) {
        // imagePath holds comma-separated paths; for example "a.jpg,b.jpg" adds two entries after
        // the existing ones.
        String[] lists = imagePath.split(",");
        Log.e("imagePath","imagePath=="+imagePath);

        List<String> data = new ArrayList<>();

        data.addAll(stylePicAdapter.getPhotoPaths());
        data.addAll(Arrays.asList(lists));
        Log.e("imagePath","imagePath==data==="+data);
        stylePicAdapter.setPhotoPaths(data);
        // The token reply comes back in onTokenReceived, which starts the upload.
        photoPicker.requestUploadToken(UserSession.getInstance(this).getStudentId());

    }

    @Override
    public void onUploadError(String msg) {
        // An upload failure empties the picture adapter's whole path list, including paths that
        // were there before.
        ArrayList<String> data = new ArrayList<>();
        stylePicAdapter.setPhotoPaths(data);
        Log.i("qiniu", "======上传图片失败：" + msg);
        ToastUtils.show("图片上传失败");


    }

    @Override
    public void onTokenReceived(QiUpToken tokenResult) {
        List<String> list = stylePicAdapter.getPhotoPaths();
        if (list != null && list.size() > 0) {
            // Uploads every path the picture adapter holds, with an empty string as the second
            // argument. A null or empty list uploads nothing.
            photoPicker.uploadAll(list, "", tokenResult.getToken());
        }
    }


    // 获取上一页面传递过来的数据
    @Override
    protected boolean readIntentExtras(Bundle state) {
        Intent intent = getIntent();
        if(intent != null){
            questionnairesId=intent.getStringExtra("questionnairesId");
            title=intent.getStringExtra("title");
            info=intent.getStringExtra("info");
            md5=intent.getStringExtra("md5");
            // Defaults to 0 when the extra is missing.
            deadline=intent. getLongExtra("deadline",0);
            position=intent. getIntExtra("position",-1);
        }
        return super.readIntentExtras(state);
    }
}
