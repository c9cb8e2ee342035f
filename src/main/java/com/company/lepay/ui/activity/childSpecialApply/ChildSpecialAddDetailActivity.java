/*
 * Shows a form of questions loaded through the presenter, either to file a new request (type -1)
 * or to view, change or approve an existing one (types 0, 1 and 2), with type, ids, title and
 * remark read from the intent. initWidget and showDetail branch on type to set the title bar,
 * buttons and whether the adapter is editable. loadDetail asks the presenter for the detail, and
 * showDetail attaches the adapter and fills the list with it. Date questions go through the shared
 * time picker builder and onDateSet. Picture questions go through the PhotoUploader pick, token
 * and upload callbacks, which share stylePicAdapter and selectedAnswerBean to write image keys
 * into the answer. onSubmit checks each answer before passing the whole list to the presenter, and
 * showEmpty ends a submission by posting a refresh event and closing.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.specialApply.SpecialDetailModel;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.childSpecialApply.Adapter.SpecialAddDetailAdapter;
import com.company.lepay.ui.activity.childSpecialApply.contract.SpecialView;
import com.company.lepay.ui.activity.childSpecialApply.presenter.SpecialDetailPresenter;
import com.company.lepay.ui.activity.childSpecialApply.view.MyRecyclerView;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.InputUtils;
import com.hjq.toast.ToastUtils;
import com.jzxiang.pickerview.data.Type;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请详情
 */
public class ChildSpecialAddDetailActivity extends BaseBackActivity<SpecialDetailPresenter> implements SpecialView
        , PhotoUploader.PickListener, PhotoUploader.UploadListener, com.jzxiang.pickerview.listener.OnDateSetListener {
    MyRecyclerView generaloaadd_detailactivity_list;
    EmptyLayout generaloaadd_emptylayout;
    LinearLayout generaloaadd_submitlayout;
    Button generaloaadd_leftsubmit;
    Button generaloaadd_rightsubmit;
    private LinearLayoutManager layoutManager;
    private SpecialAddDetailAdapter adapter;
    /**
     * Both ids fall back to -1 when the extras are missing, and showDetail only updates the title
     * bar and buttons when recordId is not -1.
     */
    private long recordId = -1;
    private long itemId = -1;
    /**
     * -1 is the new-request mode; 0, 1 and 2 are the read-only modes handled by the switches in
     * initWidget and showDetail.
     */
    private int type = -1;
    private String title = "";
    private Activity activity = this;
    /**
     * One value shared by every date question, so the picker opens at the last time picked in any
     * row.
     */
    private String selectedTime = "";//选择时间后返回的item的值
    private com.jzxiang.pickerview.TimePickerDialog timePickerDialog;
    private com.jzxiang.pickerview.TimePickerDialog.Builder timePickerBuilder;
    /**
     * The question whose picture grid was tapped last; onUploadComplete writes the joined image
     * keys into it.
     */
    private SpecialDetailModel.ContentsBean selectedAnswerBean;
    private SpecialDetailModel detailModel;
    private PhotoUploader imageHelper;
    /**
     * The grid tapped last, read by onSuccess, onTokenReceived, onUploadComplete and
     * onUploadError; it stays null until a picture cell is clicked.
     */
    private StylePicAdapter stylePicAdapter;
    private String remark;
    /**
     * The list position from the intent, sent back unchanged in the refresh event from showEmpty.
     */
    private int position;
    /**
     * Set just before the picker is shown, so onDateSet knows which question gets the chosen time.
     */
    private SpecialDetailModel.ContentsBean currentBean;//当前时间附加条件model

    @Override
    protected int getLayoutId() {
        return R.layout.generaloaadd_detailactivity_layout;
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void showSubmitSuccess() {

    }

    /**
     * Treated as the end of a successful submit: posts a refresh event carrying position, shows
     * the success toast and closes the screen.
     */
    @Override
    public void showEmpty() {
        EventBus.getDefault().post(new EventBusMsg("event_bus_generaloahomefragment_myapply_refresh", position));
        ToastUtils.show("提交成功");
        finish();
    }

    /**
     * The same layout is set to type 2 on a retry tap and to type 4 once showDetail has filled the
     * list.
     */
    @Override
    public void showLoading() {
        generaloaadd_emptylayout.setErrorType(1);
    }

    /**
     * Both ids may be -1 here; the result comes back through showDetail.
     */
    @Override
    protected void loadDetail() {
        super.loadDetail();
        presenter.loadDetail(UserSession.getInstance(this).getStudentId(),
                itemId, recordId, this);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Tapping the empty layout reloads the detail, then switches the layout to type 2.
        generaloaadd_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDetail();
                generaloaadd_emptylayout.setErrorType(2);
            }
        });
        // These header and footer callbacks use the title and remark from the intent and
        // detailModel, which is null until loaded; showDetail installs replacements bound to the
        // loaded model before it attaches the adapter.
        adapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {

                return adapter.new ViewHolderTitle(View.inflate(activity, R.layout.addoa_detail_titlet, null));
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                ((SpecialAddDetailAdapter.ViewHolderTitle) viewHolder).bind(title, remark);
            }
        });
        adapter.setFooterCreator(new BaseRecyclerAdapter.FooterCreator() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {

                return adapter.new ViewHolderFooter(View.inflate(activity, R.layout.addoa_detail_footer, null));
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                ((SpecialAddDetailAdapter.ViewHolderFooter) viewHolder).bind(detailModel);
            }
        });
        // The grid and question are stored before any check, so the uploader callbacks that follow
        // act on this grid even when no picker opens.
        adapter.setPicClickListener(new SpecialAddDetailAdapter.PicClickListener() {
            @Override
            public void onPicClick(StylePicAdapter styleAdapter, int position, SpecialDetailModel.ContentsBean bean, int max) {
                stylePicAdapter = styleAdapter;
                selectedAnswerBean = bean;
                // Only the last cell opens the picker; when the grid already holds max paths (say
                // 3 of 3), a limit toast shows instead.
                if (position == stylePicAdapter.getItemCount() - 1) {
                    if (stylePicAdapter.getPhotoPaths().size() == max) {
                        ToastUtils.show("最多只能添加" + max + "张图片");
                        return;
                    } else {//照相机拍照后结果返回在activity onActivityResult回调中处理，需要在activity中调用imageHelper的onActivityResult()
                        //最大可选数以及已选数量
                        imageHelper.showMultiPickDialogLarge(max, stylePicAdapter.getPhotoPaths().size());
                    }
                }
            }
        });
        // The adapter position is stored on the item so onDateSet can refresh only that row.
        adapter.setItemClickListener(new SpecialAddDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SpecialDetailModel.ContentsBean item, int position) {
                //拉起时间选择器
                item.setPosition(position);
                currentBean = item;
                // Starts from the last picked time, parsed with the same pattern onDateSet formats
                // with, or from now when nothing has been picked yet.
                timePickerBuilder.setCurrentMillseconds(TextUtils.isEmpty(selectedTime) ? System.currentTimeMillis() : DateUtils.parseDate(selectedTime, "yyyy-MM-dd HH:mm"));
                // A new dialog is built on each tap so the start time just set on the builder
                // takes effect.
                timePickerDialog = timePickerBuilder.build();
                timePickerDialog.show(getSupportFragmentManager(), "ALL");
            }
        });
        // Checks the questions in order and stops at the first failure: it marks the item with a
        // red tag, refreshes, scrolls to it, may show a toast and returns without submitting.
        adapter.setSubmitListener(new SpecialAddDetailAdapter.SubmitListener() {
            @Override
            public void onSubmit() {
                List<SpecialDetailModel.ContentsBean> beanList = adapter.getItems();
                //判断所有必填项是否都填了，位置0为列表头
                for (int i = 0; i < beanList.size(); i++) {
                    SpecialDetailModel.ContentsBean item = (SpecialDetailModel.ContentsBean) adapter.getItem(i + 1);
                    if (item.isIsMust() == 1) {//必填
                        // A required item fails when its answer is empty, when it is type 3 with
                        // fewer than 11 characters (for example "1380013", 7 characters), or when
                        // it is type 8 and empty.
                        if (TextUtils.isEmpty(item.getAnswers()) || (item.getType() == 3 && item.getAnswers().length() < 11) || (item.getType() == 8 && item.getAnswers().length() <= 0)) {
                            item.setHasredtag(true);
                            //有未填写项，刷新列表，滚动列表到未填写项，弹出toast
                            adapter.notifyDataSetChanged();
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) generaloaadd_detailactivity_list.getLayoutManager();
                            linearLayoutManager.scrollToPosition(i + 1);
                            // Only types 3 and 8 get a toast here; other required types just get
                            // the red tag and the scroll.
                            if (item.getType() == 3 && (TextUtils.isEmpty(item.getAnswers()) || item.getAnswers().length() <= 11)) {
                                ToastUtils.show("手机号码输入不正确");
                            } else if (item.getType() == 8 && TextUtils.isEmpty(item.getAnswers())) {
                                ToastUtils.show("身份证号码输入不正确");
                            }
                            return;
                        }
                    }
                    //当有输入时判断输入的正确性
                    if (!TextUtils.isEmpty(item.getAnswers())) {
                        if ((item.getType() == 3 && item.getAnswers().length() < 11) || (item.getType() == 8 && InputUtils.containsIllegalChar(item.getAnswers())) || (item.getType() == 1 && InputUtils.containsIllegalChar(item.getAnswers())) || (item.getType() == 2 && InputUtils.containsIllegalChar(item.getAnswers()))) {
                            item.setHasredtag(true);
                            //有未填写项，刷新列表，滚动列表到未填写项，弹出toast
                            adapter.notifyDataSetChanged();
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) generaloaadd_detailactivity_list.getLayoutManager();
                            linearLayoutManager.scrollToPosition(i + 1);
                            // A short type 3 answer gets the phone toast; types 1, 2 and 8 with
                            // rejected characters get the emoji toast.
                            if (item.getType() == 3 && item.getAnswers().length() <= 11) {
                                ToastUtils.show("手机号码输入不正确");
                            } else if (item.getType() == 8 && item.getAnswers().length() <= 0) {
                                ToastUtils.show("身份证号码输入不正确");

                            } else if (item.getType() == 8 && InputUtils.containsIllegalChar(item.getAnswers())) {
                                ToastUtils.show("不能使用表情哦！！");
                            } else if (item.getType() == 1 && InputUtils.containsIllegalChar(item.getAnswers())) {
                                ToastUtils.show("不能使用表情哦！！");
                            } else if (item.getType() == 2 && InputUtils.containsIllegalChar(item.getAnswers())) {
                                ToastUtils.show("不能使用表情哦！！");
                            }
                            return;
                        }
                    }

                }
                // Every check passed, so the full list, changed or not, goes to the presenter with
                // the student, item and record ids.
                presenter.submitDetail(UserSession.getInstance(activity).getStudentId(), itemId, recordId, beanList, activity);
            }
        });
    }

    @Override
    protected void createPresenter() {
        presenter = new SpecialDetailPresenter(generaloaadd_emptylayout);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The adapter is created here and bindListeners uses it, so this must have run before the
        // listeners are bound.
        adapter = new SpecialAddDetailAdapter(activity);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        generaloaadd_detailactivity_list.setLayoutManager(layoutManager);
        // Types 0 to 2 start read-only; in onViewClicked only type 0 can switch back to editing,
        // and any other type value keeps the adapter's default editability.
        switch (type) {
            case -1:
                titleBar.setTitleText("提交申请");
                //可填写
                adapter.setEditable(true);
                break;
            case 0:
                titleBar.setTitleText("申请详情");
                generaloaadd_leftsubmit.setText("审批进度");
                generaloaadd_rightsubmit.setText("修改申请");
                adapter.setEditable(false);
                break;
            case 1:
                titleBar.setTitleText("申请详情");
                generaloaadd_leftsubmit.setText("审批进度");
                generaloaadd_rightsubmit.setText("审批");
                adapter.setEditable(false);
                break;
            case 2:
                titleBar.setTitleText("申请详情");
                generaloaadd_leftsubmit.setText("审批进度");
                generaloaadd_rightsubmit.setText("");
                adapter.setEditable(false);
                break;
        }
        // Only the builder is kept; onItemClick builds a new dialog from it on each open.
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        builder.setTitleStringId("");
        builder.setType(Type.ALL);
        builder.setCurrentMillseconds(System.currentTimeMillis());
        builder.setThemeColor(getResources().getColor(R.color.color_accent));
        builder.setWheelItemTextSelectorColor(getResources().getColor(R.color.color_accent));
        builder.setWheelItemTextSize(14);
        builder.setCyclic(false);
        // The upper limit is ten 365-day years from now: 1000*60*60*24*365*10 = 315,360,000,000
        // ms. The 1000L keeps the product in long, since it would overflow an int.
        builder.setMaxMillseconds(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 365 * 10);
        // The chosen time comes back to this activity through onDateSet.
        builder.setCallBack(this);
        timePickerBuilder = builder;
    }

    /**
     * Nothing changes unless the uploader reports at least one uploaded id.
     */
    @Override
    public void onUploadComplete() {
        if (imageHelper.getUploadedIds() != null && imageHelper.getUploadedIds().size() > 0) {
            List<String> strings = imageHelper.getUploadedIds();
            StringBuilder stringBuilder = new StringBuilder();
            // First keeps images that are already remote by stripping the base URL down to their
            // keys, then appends the new ids, all joined by commas. For example, paths
            // [base+"a.jpg", "/sdcard/x.jpg"] with uploaded ["k1"] give "a.jpg,k1".
            for (int i = 0; i < stylePicAdapter.getPhotoPaths().size(); i++) {
                if (stylePicAdapter.getPhotoPaths().get(i).contains(UrlConfig.qiniuBaseUrl)) {
                    if (i == 0 && TextUtils.isEmpty(stringBuilder.toString())) {
                        stringBuilder.append(stylePicAdapter.getPhotoPaths().get(i).replace(UrlConfig.qiniuBaseUrl, ""));
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(stylePicAdapter.getPhotoPaths().get(i).replace(UrlConfig.qiniuBaseUrl, ""));
                    }
                }
            }
            for (int i = 0; i < strings.size(); i++) {
                if (i == 0 && TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(strings.get(i));
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(strings.get(i));
                }
            }
            // The new answer clears the red tag that onSubmit may have set on this question.
            selectedAnswerBean.setAnswers(stringBuilder.toString());
            selectedAnswerBean.setHasredtag(false);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that camera captures reach PhotoUploader; imageHelper is null before
        // the first onResume.
        if (imageHelper != null)
            imageHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Releases the uploader before the base class tears the activity down.
        if (imageHelper != null) {
            imageHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so the uploader can go on with a pick that needed a
        // permission.
        if (imageHelper != null) {
            imageHelper.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The uploader is fetched and this activity is registered as its listener on each resume,
        // which is why the other callbacks check for null.
        imageHelper = PhotoUploader.getInstance(this);
        imageHelper.setPickListener(this);
        imageHelper.setUploadListener(this);
    }

    /**
     * Picked paths arrive as one comma-joined string; "a,b" adds two entries after the grid's
     * current paths, then a token is requested and uploading continues in onTokenReceived.
     */
    @Override
    public void onSuccess(String path) {
        String[] paths = path.split(",");

        Log.e("imagePath", "imagePath==" + path);
        List<String> data = new ArrayList<>();
        data.addAll(stylePicAdapter.getPhotoPaths());
        data.addAll(Arrays.asList(paths));
        Log.e("imagePath", "imagePath==data===" + data);
        stylePicAdapter.setPhotoPaths(data);
        imageHelper.requestUploadToken(UserSession.getInstance(this).getStudentId());
    }

    @Override
    public void onCancel() {

    }

    /**
     * Both buttons reach this through the binding class's click listeners.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.generaloaadd_leftsubmit:
                // The left button opens approval progress for this record.
                navigateTo(new Intent(activity, ChildSpecialApprovalDeatilActivity.class).putExtra("recordId", recordId));
                break;
            case R.id.generaloaadd_rightsubmit:
                // Only type 0 reacts: it changes the title, hides the button bar and makes the
                // rows editable; types 1 and 2 do nothing here.
                if (type == 0) {
                    titleBar.setTitleText("修改申请");
                    generaloaadd_submitlayout.setVisibility(View.GONE);
                    adapter.setEditable(true);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Drops every local path so the grid keeps only images that are already remote.
     */
    @Override
    public void onUploadError(String err) {
        List<String> imagePath = new ArrayList<>();
        for (String p : stylePicAdapter.getPhotoPaths()) {
            if (p.contains(UrlConfig.qiniuBaseUrl)) {
                imagePath.add(p);
            }
        }
        stylePicAdapter.setPhotoPaths(imagePath);
        Log.i("qiniu", "======上传图片失败：" + err);
        ToastUtils.show("图片上传失败");
    }

    /**
     * Only paths without the remote base URL are uploaded; images that are already remote are left
     * alone.
     */
    @Override
    public void onTokenReceived(QiUpToken token) {
        List<String> paths = stylePicAdapter.getPhotoPaths();
        List<String> needUploadPaths = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (!paths.get(i).contains(UrlConfig.qiniuBaseUrl)) {
                needUploadPaths.add(paths.get(i));
            }
        }
        if (needUploadPaths.size() > 0) {
            imageHelper.uploadAll(needUploadPaths, "", token.getToken());//上传至七牛
        }
    }

    /**
     * Missing numeric extras default to -1, and title and remark are null when absent, as
     * getStringExtra returns null.
     */
    @Override
    protected boolean readIntentExtras(Bundle param) {
        Intent intent = this.getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", -1);
            recordId = intent.getLongExtra("recordId", -1);
            itemId = intent.getLongExtra("itemId", -1);
            intent.getStringExtra("add_id");
            title = intent.getStringExtra("title");
            intent.getStringExtra("md5");
            remark = intent.getStringExtra("remark");
            position = intent.getIntExtra("position", -1);
        }
        return super.readIntentExtras(param);
    }

    /**
     * selectedTime is updated too, so the next picker opens at this time, and only the row saved
     * in onItemClick is refreshed.
     */
    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerDialog, long millseconds) {
        selectedTime = DateUtils.formatDate(millseconds, "yyyy-MM-dd HH:mm");
        currentBean.setAnswers(selectedTime);
        adapter.notifyItemChanged(currentBean.getPosition());
    }

    /**
     * Keeps the model for the footer; when recordId is not -1 it redoes the title bar and button
     * bar for the current type.
     */
    @Override
    public void showDetail(SpecialDetailModel detail) {
        detailModel = detail;
        if (recordId != -1) {
            String addId = detail.getId() + "";
            switch (type) {
                case -1:
                    titleBar.setTitleText("提交申请");
                    generaloaadd_submitlayout.setVisibility(View.GONE);
                    break;
                case 0:
                    titleBar.setTitleText("申请详情");
                    generaloaadd_leftsubmit.setText("审批进度");
                    generaloaadd_rightsubmit.setText("修改申请");
                    generaloaadd_submitlayout.setVisibility(View.VISIBLE);
                    int status = detail.getStatus();
                    // In type 0 the modify button shows only for status 0 or 3.
                    if (status == 0 || status == 3) {
                        generaloaadd_rightsubmit.setVisibility(View.VISIBLE);
                    } else {
                        generaloaadd_rightsubmit.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    titleBar.setTitleText("申请详情");
                    generaloaadd_leftsubmit.setText("审批进度");
                    generaloaadd_rightsubmit.setText("审批");
                    generaloaadd_submitlayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    titleBar.setTitleText("申请详情");
                    generaloaadd_leftsubmit.setText("审批进度");
                    generaloaadd_rightsubmit.setVisibility(View.GONE);
                    generaloaadd_submitlayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // These callbacks replace the ones from bindListeners and bind the loaded detail's title,
        // remark and model.
        adapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {

                return adapter.new ViewHolderTitle(View.inflate(activity, R.layout.addoa_detail_titlet, null));
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                ((SpecialAddDetailAdapter.ViewHolderTitle) viewHolder).bind(detail.getTitle(), detail.getRemark());
            }
        });
        adapter.setFooterCreator(new BaseRecyclerAdapter.FooterCreator() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {

                return adapter.new ViewHolderFooter(View.inflate(activity, R.layout.addoa_detail_footer, null));
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                ((SpecialAddDetailAdapter.ViewHolderFooter) viewHolder).bind(detail);
            }
        });
        // The adapter is only attached here, so the list stays empty until a detail arrives.
        generaloaadd_detailactivity_list.setAdapter(adapter);
        adapter.setItems(detail.getQuestionList());
        generaloaadd_emptylayout.setErrorType(4);
    }

}
