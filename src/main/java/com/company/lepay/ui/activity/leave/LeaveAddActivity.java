/*
 * Handles a student leave request, either new or an edit of an existing one passed in the intent,
 * and submits it through LeavePresenter. readIntentExtras reads the extras, initData asks for the
 * leave types and fills the form from the existing item, and initWidget sets up the time picker,
 * the days input, the reason counter, the photo uploader and the picture list. leaveIsIll, taken
 * from the chosen type or the existing item, shows or hides the illness section and decides what
 * validateInput checks and submitLeave sends. On confirm, pictures with an empty id lead to a
 * token request, then to an upload in showUploadToken, then to submission in onUploadComplete;
 * with no such pictures the request is submitted at once.
 */
package com.company.lepay.ui.activity.leave;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.model.entity.LeaveType;
import com.company.lepay.model.entity.Pic;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.presenter.LeavePresenter;
import com.company.lepay.view.LeaveTypeView;
import com.company.lepay.ui.adapter.PicAdapter;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.SpanUtils;
import com.company.lepay.util.UiHelper;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 请假申请
 */
public class LeaveAddActivity extends BaseBackActivity<LeavePresenter> implements LeaveTypeView , TextWatcher ,
        com.jzxiang.pickerview.listener.OnDateSetListener, PhotoUploader.PickListener, PhotoUploader.UploadListener {
    /**
     * 申请人
     */
    TextView tvLeaveName;
    /**
     * 请假类型
     */
    TextView tvLeaveType;
    /**
     * Shown only when the "relationEntry" intent extra is true; see initWidget.
     */
    TextView layout_info;
    /**
     * 病症布局
     */
    LinearLayout leave_sickleave_layout;
    /**
     * 疾病名称
     */
    EditText leave_sickleave_disease;
    /**
     * 病症描述
     */
    EditText leave_sickleave_diseaseinfo;
    /**
     * 是否就诊
     */
    RadioGroup leave_sickleave_diagnosis_group;
    /**
     * 是否就诊描述布局
     */
    LinearLayout leave_sickleave_diagnosisinfo_layout;
    /**
     * 就诊医院
     */
    EditText leave_sickleave_hospital;
    /**
     * 是否传染
     */
    RadioGroup leave_sickleave_infectious_group;
    /**
     * Holds the start time as "yyyy-MM-dd HH:mm" text. That text, parsed back with
     * DateUtils.parseMillis, is what validation, the day estimate and the submitted seconds are
     * all based on.
     */
    TextView tvStartTime;
    /**
     * 请假结束时间
     */
    TextView tvEndTime;
    /**
     * 请假天数
     */
    EditText etDays;
    /**
     * 请假事由
     */
    EditText editReason;
    /**
     * Shows the reason length against maxReasonLength and is refreshed by SpanUtils on every
     * change to editReason.
     */
    TextView tvCount;
    RecyclerView recyclerView;
    /**
     * Read from the "relationEntry" extra, which defaults to false.
     */
    private boolean isRelationEntry;
    /**
     * Read from the "title" extra. When it is null or empty, the title bar falls back to the
     * student_leave string.
     */
    private String title;

    /**
     * A single dialog serves both the start and the end field; selectingStart tells onDateSet
     * which one gets the picked time.
     */
    private TimePickerDialog timePicker; // 日期选择器
    /**
     * 请假类型
     */
    private List<LeaveType> leaveTypes;
    /**
     * Set from the type dialog or from leaveDetail, and parsed with Integer.valueOf in
     * submitLeave, so it must hold a number by then. validateInput checks only the type label
     * text, not this id.
     */
    private String leaveTypeId;
    /**
     * Pictures are told apart by id: an empty id marks one still to upload, whose url is sent to
     * the uploader, and any other id is sent to the server as it is.
     */
    private PicAdapter picAdapter;
    /**
     * 图片管理
     */
    private PhotoUploader imageUploader;
    /**
     * Set while onViewClicked scans the pictures, then reset to false after each confirm so the
     * next attempt scans again.
     */
    private boolean hasPendingPic = false;
    /**
     * 事由中字的最大值
     */
    private int maxReasonLength = 1000;
    /**
     * True while picking the start time and false while picking the end time; each layout click
     * sets it before opening the picker.
     */
    private boolean selectingStart = false;
    /**
     * 是否是患病
     */
    private int leaveIsIll;
    /**
     * 假期详情
     */
    private LeaveDetail leaveDetail;
    /**
     * 最大请假天数
     */
    private double maxDays = 999.99;
    /**
     * 最少请假天数
     */
    private double minDays = 0.0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_add;
    }

    @Override
    protected void initData() {
        super.initData();
        // BaseActivity runs initData before initWidget, and the pictures are set below.
        picAdapter = new PicAdapter(this);
        presenter.loadLeaveTypes(UserSession.getInstance(this).getStudentId());

        // A non-null leaveDetail means editing: the form is filled from it, and its id is sent
        // with the submission in place of 0.
        if (leaveDetail != null) {

            //是否患病
            leaveIsIll = leaveDetail.getIsIll();
            if (leaveIsIll == 1) {
                leave_sickleave_layout.setVisibility(View.VISIBLE);
                //数据显示病症
                leave_sickleave_diseaseinfo.setText(leaveDetail.getDiseaseSymptom());
                // In both radio groups child 0 is the "yes" button and child 1 the "no" button;
                // submitLeave and validateInput use the same order. For example, isSeeDoctor true
                // checks child 0.
                int otherView = leaveDetail.isSeeDoctor() ? 0 : 1;
                ((RadioButton) leave_sickleave_diagnosis_group.getChildAt(otherView)).setChecked(true);
                if (leaveDetail.isSeeDoctor()) {
                    //是否就诊
                    leave_sickleave_diagnosisinfo_layout.setVisibility(View.VISIBLE);
                    leave_sickleave_hospital.setText(leaveDetail.getHospital());
                    leave_sickleave_disease.setText(leaveDetail.getDiseaseName());
                    otherView = leaveDetail.isTransmissible() ? 0 : 1;
                    ((RadioButton) leave_sickleave_infectious_group.getChildAt(otherView)).setChecked(true);
                } else {
                    leave_sickleave_diagnosisinfo_layout.setVisibility(View.GONE);
                }
            } else {
                leave_sickleave_layout.setVisibility(View.GONE);
            }
            tvLeaveType.setText(leaveDetail.getTypeName());
            leaveTypeId = String.valueOf(leaveDetail.getTypeId());
            // Stored times are in seconds. Multiplying by the long 1000L turns them into
            // milliseconds for formatting and keeps the product in long arithmetic.
            tvStartTime.setText(DateUtils.formatDate(leaveDetail.getStartTime() * 1000L, "yyyy-MM-dd HH:mm"));
            tvEndTime.setText(DateUtils.formatDate(leaveDetail.getEndTime() * 1000L, "yyyy-MM-dd HH:mm"));
            etDays.setText(String.valueOf(leaveDetail.getDays()));
            editReason.setText(TextUtils.isEmpty(leaveDetail.getReason()) ? "" : leaveDetail.getReason());
            if (leaveDetail.getPic() != null && leaveDetail.getPic().size() > 0) {
                picAdapter.setPics(leaveDetail.getPic());
            } else {
                List<Pic> pics = new ArrayList<>();
                picAdapter.setPics(pics);
            }

        } else {
            List<Pic> pics = new ArrayList<>();
            picAdapter.setPics(pics);
        }

    }



    /**
     * 创建presenter
     */
    @Override
    protected void createPresenter() {
        // Keeps the soft keyboard hidden when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        presenter = new LeavePresenter(this);

    }

    /**
     * 设置监听
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        // Shows the hospital, disease name and infectious section only while "yes" is checked.
        // Hiding it does not clear what was typed.
        leave_sickleave_diagnosis_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                if (checkedId == R.id.leave_sickleave_diagnosis_true) {
                    leave_sickleave_diagnosisinfo_layout.setVisibility(View.VISIBLE);
                } else {
                    leave_sickleave_diagnosisinfo_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onReady() {
        super.onReady();
    }

    /**
     * 保存可选的请假类型
     */
    @Override
    public void showLeaveTypes(final List<LeaveType> leaves) {
        leaveTypes = leaves;
    }

    @Override
    public void showLeaveTypeEmpty() {

    }

    @Override
    public void showLeaveTypeLoading() {
        // Shows a submit-success toast, posts an EventBusMsg tagged "LeaveListActivity", then
        // closes this screen.
        ToastHelper.getInstance(this).showBottom("提交申请成功");
        EventBus.getDefault().post(new EventBusMsg("LeaveListActivity", true));
        finish();
    }

    @Override
    public void hideLeaveTypeLoading() {
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        layout_info.setVisibility(isRelationEntry ? View.VISIBLE : View.GONE);
        // A null or empty title extra falls back to the default leave string.
        titleBar.setTitleText(TextUtils.isEmpty(title) ? getString(R.string.student_leave) : title);
        titleBar.setNormalRightText("");
        titleBar.showRightNav(2);

        // Starts empty until showLeaveTypes replaces it; until then the type dialog only reports
        // that no types are available.
        leaveTypes = new ArrayList<>();

        // Type.ALL picks date and time together, and the callback routes the chosen millis to
        // onDateSet.
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        builder.setTitleStringId("");
        builder.setType(Type.ALL);
        builder.setThemeColor(getResources().getColor(R.color.title_blue));
        builder.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        builder.setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg));
        builder.setWheelItemTextSize(12);
        builder.setCallBack(this);
        timePicker = builder.build();

        setupDaysInput();

        // 配置编辑框配置的监听
        editReason.addTextChangedListener(this);
        // Sets the initial counter before any text has been typed.
        SpanUtils.updateCount(maxReasonLength, tvCount);

        // The uploader is obtained through getInstance and wired to this activity's pick and
        // upload callbacks. Activity results and permission results are forwarded to it, and it is
        // released in onDestroy.
        imageUploader = PhotoUploader.getInstance(this);
        imageUploader.setPickListener(this);
        imageUploader.setUploadListener(this);

        // Lays the pictures out in a single horizontal row.
        LinearLayoutManager layout = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(picAdapter);
        setupPicListener();

        // 读取用户信息
        tvLeaveName.setText(UserSession.getInstance(this).getCurrentStudent().getName());

    }

    @Override
    public void onUploadComplete() {
        Log.i("qiniu", "======上传图片成功");
        // Ids returned by this upload batch. If there are none, nothing is submitted.
        List<String> paths = imageUploader.getUploadedIds();
        if (paths != null && paths.size() > 0) {
            List<String> temPics = new ArrayList<>();
            // Puts the ids already stored first and then appends the new ones; pictures with an
            // empty id are skipped because their uploaded ids are in paths. Example: pictures with
            // ids "a", "", "" and paths ["x","y"] give ["a","x","y"].
            for (Pic pic : picAdapter.getPics()) {
                if (!"".equals(pic.getId())) {
                    temPics.add(pic.getId());
                }
            }
            temPics.addAll(paths);
            submitLeave(temPics);
        }

    }


    /**
     * 提交请假
     */
    private void submitLeave(List<String> paths) {

        // These defaults are what gets sent for types that are not illness types.
        String diseaseSymptom = "";
        boolean seeDoctor = false;
        String hospital = "";
        String diseaseName = "";
        boolean transmissible = false;

        int otherView;

        if (leaveIsIll == 1) {
            //病症
            diseaseSymptom = leave_sickleave_diseaseinfo.getText().toString();
            //是否就诊
            otherView = 0;
            // Child 0 of each group is "yes", so its checked state is the boolean that gets sent.
            seeDoctor = ((RadioButton) leave_sickleave_diagnosis_group.getChildAt(otherView)).isChecked();
            //就诊医院
            hospital = leave_sickleave_hospital.getText().toString();
            //疾病名称
            diseaseName = leave_sickleave_disease.getText().toString();
            //是否传染
            otherView = 0;
            transmissible = ((RadioButton) leave_sickleave_infectious_group.getChildAt(otherView)).isChecked();
        }
        // Both times are parsed from the displayed text to milliseconds and divided by 1000 to get
        // seconds, the same unit initData multiplied back. Days come from etDays, which
        // validateInput has already checked is not empty, and 0 is sent as the id for a new
        // request.
        presenter.submitLeave(UserSession.getInstance(this).getStudentId(), Integer.valueOf(leaveTypeId),
                DateUtils.parseMillis(tvStartTime.getText().toString()) / 1000,
                DateUtils.parseMillis(tvEndTime.getText().toString()) / 1000,
                editReason.getText().toString(),
                Double.parseDouble(etDays.getText().toString()),
                leaveDetail == null ? 0 : leaveDetail.getId(),
                paths, diseaseSymptom,
                seeDoctor, hospital, diseaseName, transmissible);
    }


    /**
     * 图片上传失败
     */
    @Override
    public void onUploadError(final String message) {
        Log.i("qiniu", "======上传图片失败：" + message);
        ToastHelper.getInstance(this).showBottom("图片上传失败");
    }

    @Override
    protected boolean readIntentExtras(final Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        isRelationEntry = getIntent().getBooleanExtra("relationEntry", false);
        // The "leaveItem" extra is a parcelable LeaveDetail. Without it the screen handles a new
        // request.
        leaveDetail = getIntent().getParcelableExtra("leaveItem");
        return super.readIntentExtras(savedInstanceState);
    }

    @Override
    public void showUploadToken(final QiUpToken qiUpToken) {

        // Only pictures with an empty id are sent to the uploader, by their url. The result comes
        // back through onUploadComplete, or through onUploadError if the upload fails.
        if (picAdapter.getPics() != null && picAdapter.getPics().size() > 0) {
            List<String> tempPics = new ArrayList<>();
            for (Pic pic : picAdapter.getPics()) {
                if ("".equals(pic.getId())) {
                    tempPics.add(pic.getUrl());
                }
            }
            imageUploader.uploadAll(tempPics, "", qiUpToken.getToken());
        }

    }

    @Override
    public void onTokenReceived(final QiUpToken qiUpToken) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker results on to the uploader, which reports the picked path through
        // onSuccess.
        imageUploader.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks for null because imageUploader is only created in initWidget.
        if (this.imageUploader != null) {
            this.imageUploader.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imageUploader.onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取到的图片路径
     */
    @Override
    public void onSuccess(final String path) {
        // Adds the picked path as a new Pic, which the confirm step later sorts out by its id.
        picAdapter.addPic(new Pic(path));
    }

    @Override
    public void onFailure(final String message) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * 配置图片显示的相关配置事件
     */
    private void setupPicListener() {
        picAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int pos) {
                // The last position is handled as the add slot. With 6 items it shows the
                // 5-picture limit; otherwise it opens the pick dialog.
                if (pos == (picAdapter.getItemCount() - 1)) {
                    if (picAdapter.getItemCount() == 6) {
                        ToastHelper.getInstance(LeaveAddActivity.this).showBottom("最多只能添加5张图片");
                    } else {
                        //添加图片
                        imageUploader.showPickDialog();
                    }
                }
                // Runs for every click whatever the position, so a delete icon on any item removes
                // that picture.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        picAdapter.removePic(pos);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Recounts on every change so tvCount keeps pace with typing.
        SpanUtils.updateCount(editReason, maxReasonLength, tvCount);
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    public void onViewClicked(View view) {
        // Drops a click that comes within 200 ms of the previous one.
        if (ClickThrottle.isFastClick(200)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel_limit:
                closeActivity(this);
                break;
            case R.id.btn_confirm_limit:
                if (validateInput()) {
                    // Marks that at least one picture still has to be uploaded.
                    for (Pic pic : picAdapter.getPics()) {
                        if ("".equals(pic.getId())) {
                            hasPendingPic = true;
                        }
                    }
                    if (picAdapter.getPics() != null && picAdapter.getPics().size() > 0 && hasPendingPic) {
                        // The token reaches showUploadToken, which starts the upload; the
                        // submission then waits for onUploadComplete.
                        presenter.loadUploadToken(UserSession.getInstance(this).getStudentId());
                    } else {
                        // Every picture already has an id, so they are sent directly.
                        List<String> temPics = new ArrayList<>();
                        for (Pic pic : picAdapter.getPics()) {
                            temPics.add(pic.getId());
                        }
                        submitLeave(temPics);
                    }
                    hasPendingPic = false;
                }
                break;
            case R.id.leave_type_layout:
                showLeaveTypeDialog();
                break;
            case R.id.leave_start_layout:
                selectingStart = true;
                // A second throttle check, using its default interval, guards the picker against
                // reopening.
                if (!ClickThrottle.isFastClick()) {
                    showTimePicker();
                }
                break;
            case R.id.leave_end_layout:
                selectingStart = false;
                if (!ClickThrottle.isFastClick()) {
                    showTimePicker();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 校验
     */
    private boolean validateInput() {
        // Checks run in a fixed order: type, illness fields, both times, reason, time order, days,
        // then characters in the reason. The first failure shows a toast and returns false.
        if (TextUtils.isEmpty(tvLeaveType.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请选择请假类型");
            return false;
        }
        if (leaveIsIll == 1) {
            if (leave_sickleave_diseaseinfo.getText().toString().trim().isEmpty()) {
                ToastHelper.getInstance(this).showBottom("请输入病症");
                return false;
            }
            boolean seeDoctor = false;
            // Only finds out whether either button in the group is checked.
            for (int i = 0; i < leave_sickleave_diagnosis_group.getChildCount(); i++) {
                RadioButton rb = (RadioButton) leave_sickleave_diagnosis_group.getChildAt(i);
                if (rb.isChecked()) {
                    seeDoctor = true;
                }
            }
            if (!seeDoctor) {
                ToastHelper.getInstance(this).showBottom("请选择是否就诊");
                return false;
            }
            // Hospital, disease name and the infectious choice are required only when "yes" (child
            // 0) is checked.
            if (((RadioButton) leave_sickleave_diagnosis_group.getChildAt(0)).isChecked()) {
                if (leave_sickleave_hospital.getText().toString().trim().isEmpty()) {
                    ToastHelper.getInstance(this).showBottom("请输入就诊医院");
                    return false;
                }
                if (leave_sickleave_disease.getText().toString().trim().isEmpty()) {
                    ToastHelper.getInstance(this).showBottom("请输入疾病名称");
                    return false;
                }
                boolean transmissible = false;
                for (int i = 0; i < leave_sickleave_infectious_group.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) leave_sickleave_infectious_group.getChildAt(i);
                    if (rb.isChecked()) {
                        transmissible = true;
                    }
                }
                if (!transmissible) {
                    ToastHelper.getInstance(this).showBottom("请选择是否传染");
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请选择请假开始时间");
            return false;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请选择请假结束时间");
            return false;
        }
        if (TextUtils.isEmpty(editReason.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请输入请假事由");
            return false;
        }
        // Equal start and end times are rejected as well.
        if (DateUtils.parseMillis(tvStartTime.getText().toString())
                >= DateUtils.parseMillis(tvEndTime.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("结束时间必须晚于开始时间");
            return false;
        }
        if (TextUtils.isEmpty(etDays.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请输入请假天数");
            return false;
        }
        double days = Double.parseDouble(etDays.getText().toString());
        // Anything above 999.99 is rejected. Exactly 0, for example "0" or "0.0", is rejected by
        // the next check.
        if (days > maxDays) {
            ToastHelper.getInstance(this).showBottom("请假天数不能大于" + maxDays + "天");
            return false;
        }
        if (days == minDays) {
            ToastHelper.getInstance(this).showBottom("请假天数不能等于" + minDays + "天");
            return false;
        }

        // Per the toast, emoji in the reason are not allowed.
        if(UiHelper.containsIllegalChar(editReason.getText().toString())){
            ToastHelper.getInstance(this).showBottom("请假理由不能使用表情哦！！");
            return false;
        }

        return true;
    }



    /**
     * 控制日期选择器的显示
     */
    private void showTimePicker() {
        timePicker.show(getSupportFragmentManager(), "month_day_hour_minute");
    }

    /**
     * 展示请假类型弹窗
     */
    private void showLeaveTypeDialog() {
        // Covers both a null list and an empty one.
        if (leaveTypes == null || leaveTypes.size() <= 0) {
            ToastHelper.getInstance(this).showBottom("没有可供选择的请假类型");
            return;
        }
        List<CharSequence> dialogListContent = new ArrayList<>();
        for (LeaveType leaveType : leaveTypes) {
            dialogListContent.add(leaveType.getTypeName());
        }

        WheelViewDialog dialog = new WheelViewDialog(this);
        dialog.build();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, CharSequence text) {
                // Guards the position before indexing into leaveTypes.
                if (position >= 0 && position < leaveTypes.size()) {
                    tvLeaveType.setText(leaveTypes.get(position).getTypeName());
                    leaveTypeId = "" + leaveTypes.get(position).getTypeId();
                    // leaveIsIll is set here and, for an edit, from leaveDetail in initData. It decides
                    // both whether the illness fields are shown and whether they are validated and sent.
                    leaveIsIll = leaveTypes.get(position).getIsIll();
                    if (leaveIsIll == 1) {
                        leave_sickleave_layout.setVisibility(View.VISIBLE);
                    } else {
                        leave_sickleave_layout.setVisibility(View.GONE);
                    }
                }
            }
        });
        dialog.setEntries(dialogListContent);

        //设置默认选项
        int selectPos = -1;
        for (int i = 0; i < leaveTypes.size(); i++) {
            if (leaveTypeId != null && leaveTypeId.equals(leaveTypes.get(i).getTypeId())) {
                selectPos = i;
                break;
            }
        }
        dialog.showAtIndex(selectPos);
    }


    /**
     * 日期选择回调
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millis) {
        // Uses the same format that parseMillis later reads back.
        String text = DateUtils.formatDate(millis, "yyyy-MM-dd HH:mm");
        if (selectingStart) {
            tvStartTime.setText(text);
        } else {
            tvEndTime.setText(text);
        }
        //设置默认请假天数
        if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())){
            etDays.setText("0");

        } else {
            long startMillis = DateUtils.parseMillis(tvStartTime.getText().toString());
            long endMillis = DateUtils.parseMillis(tvEndTime.getText().toString());
            if (startMillis >= endMillis) {
                ToastHelper.getInstance(this).showBottom("结束时间必须晚于开始时间");
                etDays.setText("0");
                return;
            }
            // The span comes from the displayed text, the same values compared above.
            double hours = (endMillis - startMillis) / 1000.0 / 3600.0;
            if (hours <= 4) {
                etDays.setText("0.5");
            } else if (hours <= 24) {
                etDays.setText("1");
            } else {
                double days = 0.5 * Math.ceil(hours / 12.0);
                etDays.setText("" + days);
            }
        }


    }

    /**
     * 设置请假天数的输入监听
     */
    private void setupDaysInput() {
        // Splits the current text at the point, and for every digit after the first one it trims
        // that many characters from the end of the new input. Example: "1.2" has 1 decimal, so
        // nothing is trimmed and typing gives 2 decimals; "1.23" has 2, so one character is
        // trimmed and a single typed digit becomes empty. It does not look at the cursor position.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (TextUtils.isEmpty(source)) {
                    return null;
                }
                String originalText = dest.toString();
                String[] inputSub = originalText.split("\\.");
                int pointIndex = 1;
                if (inputSub.length > pointIndex && inputSub[pointIndex].length() + 1 - 2 > 0) {
                    return source.subSequence(start, end - (inputSub[pointIndex].length() + 1 - 2));
                }
                return null;
            }
        };
        etDays.setFilters(new InputFilter[]{filter});

        // Clean-up after each change: a lone point is cleared, a second point cuts the text back,
        // the range is checked, and the cursor moves to the end.
        etDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Moves the cursor to the end so edits happen at the end of the text.
                if (etDays.isCursorVisible()) {
                    etDays.setSelection(etDays.getText().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the field when the only character is a point.
                if (s.length() == 1 && s.toString().equals(".")) {
                    etDays.setText("");
                }

                // Cuts the text back to just past the first point. Example: "1.2." becomes "1.".
                if (countChar(s.toString(), '.') > 1) {
                    int index = s.toString().indexOf('.');
                    etDays.setText(s.subSequence(0, index + 1));
                }

                // Checks the range only for edits that start after index 2. Example: typing the
                // fourth digit of "1000" parses 1000, which is above 999.99, so the text is
                // replaced with "999.99". That replacement starts at 0, so it does not trigger
                // this check again.
                if (start > 2) {
                    double days = Double.parseDouble(s.toString());
                    if (days > maxDays) {
                        String temText = String.valueOf(maxDays);
                        etDays.setText(temText);
                        ToastHelper.getInstance(LeaveAddActivity.this).showBottom("请假天数不能大于" + maxDays + "天");
                    } else if (days == minDays) {
                        etDays.setText("");
                        ToastHelper.getInstance(LeaveAddActivity.this).showBottom("请假天数不能等于0天");
                    }
                }
                // Puts the cursor at the end again after any setText above.
                etDays.setSelection(etDays.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 统计字符在字符串中出现的次数
     */
    public int countChar(String s, char c) {
        // Goes through each character once and counts those equal to c.
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }


}
