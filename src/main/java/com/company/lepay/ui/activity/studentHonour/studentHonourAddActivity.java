/*
 * A form screen for adding one student honour record: award name, awarding unit, level, award
 * date, type, and one to nine photos. On start it asks the presenter for this student's level and
 * type options, and showApplyDetail stores them for the wheel dialog. Submitting does not post the
 * form at once. It starts a chain that runs requestUploadToken, then onTokenReceived, then
 * uploadAll, then onUploadComplete, which calls submitApply with the uploaded ids. The dialogs
 * write the fields levelId, typeId and date, and onUploadComplete reads them back. onSubmitSuccess
 * posts a refresh event and finishes the screen. initWidget must run before initListener, because
 * initListener uses the adapter that initWidget creates.
 */
package com.company.lepay.ui.activity.studentHonour;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.studentHonourApplyPageDataModel;
import com.company.lepay.ui.activity.studentHonour.presenter.ApplyPresenterImpl;
import com.company.lepay.ui.activity.studentHonour.view.ApplyView;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.util.DateUtils;
import com.company.lepay.common.TextFieldValidator;
import com.hjq.toast.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the uploader's pick and upload listeners and the date picker callback, so
 * PhotoUploader and TimePickerDialog report results back through this instance.
 */
public class studentHonourAddActivity extends BaseBackActivity<ApplyPresenterImpl> implements ApplyView, PhotoUploader.PickListener, PhotoUploader.UploadListener, OnDateSetListener {
    private Activity activity = this;
    /**
     * These views are not private because studentHonourAddActivity_ViewBinding assigns them
     * directly from the layout.
     */
    EditText studenthonouraddactivity_awardname;
    EditText studenthonouraddactivity_unitname;
    TextView studenthonouraddactivity_level_text;
    TextView studenthonouraddactivity_date_text;
    TextView studenthonouraddactivity_type_text;
    RecyclerView studenthonouraddactivity_addimgslist;

    /**
     * Both lists are null until showApplyDetail runs, so onViewClicked checks them before it
     * builds a dialog.
     */
    private List<studentHonourApplyPageDataModel.LevelsBean> levels;
    private List<studentHonourApplyPageDataModel.TypesBean> types;
    /**
     * One wheel dialog serves both the level and the type pickers, and each opening replaces its
     * entries and selection listener.
     */
    private WheelViewDialog optionsDialog;
    private TimePickerDialog datePickerDialog;    // 选择日期弹窗
    /**
     * The builder is kept so that each opening can set a new starting date and build a fresh
     * dialog.
     */
    private TimePickerDialog.Builder datePickerBuilder; //日期选择构建器

    private StylePicAdapter imageAdapter;
    private PhotoUploader imageUploader;

    /**
     * Both ids stay at -1 until the matching wheel selection is made, and onUploadComplete sends
     * them as they are.
     */
    private int levelId = -1;
    private int typeId = -1;
    /**
     * Holds the picked award date in milliseconds, set only by onDateSet, and formatted as
     * yyyy-MM-dd when the form is submitted.
     */
    private long date = -1l;

    @Override
    protected int getLayoutId() {
        return R.layout.studenthonour_addactivity_layout;
    }

    @Override
    protected void initData() {
        // Requests the level and type options for the current student, and the result arrives in
        // showApplyDetail.
        super.initData();
        UserSession session = UserSession.getInstance(activity);
        ((ApplyPresenterImpl) presenter).loadApplyDetail(this, session.getStudentId());
    }

    @Override
    protected void initPresenter() {
        presenter = new ApplyPresenterImpl();
        // The uploader is created here and registers this activity for both pick and upload
        // callbacks, so it exists before initListener and onViewClicked use it.
        imageUploader = PhotoUploader.getInstance(this);
        imageUploader.setPickListener(this);
        imageUploader.setUploadListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Starts with an empty photo list, which relies on initWidget having already created
        // imageAdapter.
        imageAdapter.setPhotoPaths(new ArrayList());
        imageAdapter.setListener(new StylePicAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClicked(View addView, int position) {
                // add photo
                int size = imageAdapter.getItemCount();
                // Only a click on the last adapter position opens the picker, and at 9 stored
                // paths it shows the limit toast instead.
                if (position == size - 1) {
                    if (imageAdapter.getPhotoPaths().size() == 9) {
                        ToastUtils.show("最多只能添加9张图片");
                        return;
                    }
                    // Passes the cap of 9 and the number of photos already held, so the uploader
                    // knows how many are already taken.
                    imageUploader.showMultiPickDialog(9, imageAdapter.getPhotoPaths().size());
                }
            }

            @Override
            public void onItemDeleted(int position) {

            }
        });
    }

    @Override
    public void showApplyDetail(studentHonourApplyPageDataModel model) {
        // Keeps the option lists in server order, so a wheel position later maps straight to the
        // matching id.
        this.levels = model.getLevels();
        this.types = model.getTypes();
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void hideSubmitLoading() {

    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.show("添加成功");
        // The refresh event string must match the case in
        // studentHonourHomeActivity.onEventMainThread, which reloads that list from page 1.
        EventBus.getDefault().post(new EventBusMsg("event_bus_studenthonour_refulsh", true));
        finish();
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void initWidget() {
        super.initWidget();


        titleBar.setTitleText("学生荣誉");

        // The adapter is created here rather than in initListener, because initListener configures
        // it.
        imageAdapter = new StylePicAdapter(this, true);
        // Shows photos in a 3-column grid, with nested scrolling off so the grid scrolls with the
        // page instead of on its own.
        studenthonouraddactivity_addimgslist.setLayoutManager(new GridLayoutManager(this, 3));
        studenthonouraddactivity_addimgslist.setNestedScrollingEnabled(false);
        studenthonouraddactivity_addimgslist.setAdapter(imageAdapter);

        WheelViewDialog wheelViewDialog = new WheelViewDialog(activity, 0);
        // The wheel dialog is built once and reused, and its entries are supplied on each click.
        wheelViewDialog.build();
        wheelViewDialog.setCanceledOnTouchOutside(true);
        this.optionsDialog = wheelViewDialog;

        TimePickerDialog.Builder datePickerBuilder = new TimePickerDialog.Builder();
        datePickerBuilder.setTitleStringId("");
        datePickerBuilder.setType(Type.YEAR_MONTH_DAY);
        // The start date is reset to the stored text's date each time the dialog is opened, and
        // the maximum of now stops future award dates from being chosen.
        datePickerBuilder.setCurrentMillseconds(System.currentTimeMillis());
        datePickerBuilder.setThemeColor(getResources().getColor(R.color.color_accent));
        datePickerBuilder.setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color));
        datePickerBuilder.setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg));
        datePickerBuilder.setWheelItemTextSize(14);
        datePickerBuilder.setCyclic(false);
        datePickerBuilder.setMaxMillseconds(System.currentTimeMillis());
        // Routes the chosen date to onDateSet.
        datePickerBuilder.setCallBack(this);
        this.datePickerBuilder = datePickerBuilder;
    }

    @Override
    public void onSuccess(String imagePath) {
        // The picker reports several paths as one comma-joined string, which is split and appended
        // after the existing paths; for example, [a] plus "b,c" gives [a, b, c].
        String[] data = imagePath.split(",");
        Log.e("imagePath", "imagePath==" + imagePath);
        List<String> list = new ArrayList<>();
        List<String> photos = imageAdapter.getPhotoPaths();
        list.addAll(photos);
        list.addAll(Arrays.asList(data));
        Log.e("imagePath", "imagePath==data===" + list);
        // A new list is handed to the adapter rather than the adapter's own list being changed in
        // place.
        imageAdapter.setPhotoPaths(list);
    }

    @Override
    public void onUploadError(String message) {
        Log.i("qiniu", "======上传图片失败：" + message);
        ToastUtils.show("图片上传失败");
    }

    @Override
    public void onUploadComplete() {
        // Submits only if the uploader returned at least one id, and reads the form fields again
        // at this moment, so any edits made during the upload are included.
        if (imageUploader.getUploadedIds() != null && imageUploader.getUploadedIds().size() > 0) {
            ((ApplyPresenterImpl) presenter).submitApply(this, UserSession.getInstance(activity).getStudentId(), TextFieldValidator.of(studenthonouraddactivity_awardname).getTrimmedText(),
                    String.valueOf(levelId), typeId, TextFieldValidator.of(studenthonouraddactivity_unitname).getTrimmedText(), DateUtils.formatDate(date, "yyyy-MM-dd"), imageUploader.getUploadedIds());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results so the uploader receives the photos picked in its camera or
        // gallery screens.
        super.onActivityResult(requestCode, resultCode, data);
        if (imageUploader != null) {
            imageUploader.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (imageUploader != null) {
            // Releases the uploader before the base class tears down the activity.
            imageUploader.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the uploader, which asked for them when it opened its
        // picker.
        if (imageUploader != null) {
            imageUploader.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Called by the ViewBinding's debounced click listeners for the level, date and type rows and
     * for the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.studenthonouraddactivity_level_layout:
                // If the options are missing or empty, a toast is shown instead of an empty wheel.
                if (levels != null && levels.size() > 0) {
                    ArrayList<CharSequence> levlenames = new ArrayList<>();
                    for (int i = 0; i < levels.size(); i++) {
                        levlenames.add(levels.get(i).getTitle());
                    }
                    optionsDialog.setEntries(levlenames);
                    // The listener is replaced on every opening, so a selection made from this
                    // dialog writes only the level.
                    optionsDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, CharSequence text) {
                            // The position indexes levels directly, because the names list was
                            // built in the same order.
                            levelId = levels.get(position).getLevelId();
                            studenthonouraddactivity_level_text.setText(text);
                        }
                    });
                    optionsDialog.showAtDefaultIndex();
                }else{
                    ToastUtils.show("当前学校暂未配置相关信息");
                }
                break;
            case R.id.studenthonouraddactivity_date_layout:
                // Starts from today when no date has been picked yet; otherwise it parses the
                // displayed text, which onDateSet writes in this same yyyy年MM月dd日 pattern.
                datePickerBuilder.setCurrentMillseconds(TextUtils.isEmpty(studenthonouraddactivity_date_text.getText().toString()) ? System.currentTimeMillis() : DateUtils.parseDate(studenthonouraddactivity_date_text.getText().toString(), "yyyy年MM月dd日"));
                // A new dialog is built on each opening so it picks up the starting date set just
                // above.
                datePickerDialog = datePickerBuilder.build();
                datePickerDialog.show(getSupportFragmentManager(), "time_all");
                break;
            case R.id.studenthonouraddactivity_type_layout:
                if(types!=null&&types.size()>0){
                    ArrayList<CharSequence> typeNames = new ArrayList<>();
                    for (int i = 0; i < types.size(); i++) {
                        typeNames.add(types.get(i).getTypeName());
                    }
                    optionsDialog.setEntries(typeNames);
                    optionsDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, CharSequence text) {
                            typeId = types.get(position).getTypeId();
                            studenthonouraddactivity_type_text.setText(text);
                        }
                    });
                    optionsDialog.showAtDefaultIndex();
                }else{
                    ToastUtils.show("当前学校暂未配置相关信息");
                }
                break;
            case R.id.studenthonouraddactivity_submit:
                // The fields are checked in on-screen order, and the first empty one stops the
                // submit.
                TextFieldValidator nameValidator= TextFieldValidator.of(studenthonouraddactivity_awardname);
                nameValidator.setErrorMessage("请输入奖项名称");
                nameValidator.checkNotEmpty();
                if(!nameValidator.isValid())
                    return;

                TextFieldValidator unitNameValidator=TextFieldValidator.of(studenthonouraddactivity_unitname);
                unitNameValidator.setErrorMessage("请输入颁奖单位名称");
                unitNameValidator.checkNotEmpty();
                if(!unitNameValidator.isValid())
                    return;

                // Level, date and type are checked through their display text, which only the
                // dialogs fill, so non-empty text means a choice was made.
                TextFieldValidator levelNameValidator=TextFieldValidator.of(studenthonouraddactivity_level_text);
                levelNameValidator.setErrorMessage("请选择奖项级别等级");
                levelNameValidator.checkNotEmpty();
                if(!levelNameValidator.isValid())
                    return;

                TextFieldValidator awardTimeValidator=TextFieldValidator.of(studenthonouraddactivity_date_text);
                awardTimeValidator.setErrorMessage("请选择颁奖日期");
                awardTimeValidator.checkNotEmpty();
                if(!awardTimeValidator.isValid())
                    return;

                TextFieldValidator typeValidator=TextFieldValidator.of(studenthonouraddactivity_type_text);
                typeValidator.setErrorMessage("请选择奖励类别");
                typeValidator.checkNotEmpty();
                if(!typeValidator.isValid())
                    return;

                // At least one photo is required before uploading starts.
                if(imageAdapter.getPhotoPaths().size()<=0) {
                    ToastUtils.show("最少上传一张奖项图片");
                    return;
                }
                // Submitting begins here with a token request, and onTokenReceived continues the
                // chain.
                imageUploader.requestUploadToken(UserSession.getInstance(this).getStudentId());
                break;
        }
    }

    @Override
    public void onTokenReceived(QiUpToken upToken) {
        List<String> paths = imageAdapter.getPhotoPaths();
        // Uploads every stored path with the received token, and the result comes back through
        // onUploadComplete or onUploadError.
        if (paths != null && paths.size() > 0) {
            imageUploader.uploadAll(paths, "", upToken.getToken());
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // The display text and the stored milliseconds are set together, so the text parsed in
        // onViewClicked always matches date.
        String text = DateUtils.formatDate(millseconds, "yyyy年MM月dd日");
        studenthonouraddactivity_date_text.setText(text);
        date = millseconds;
    }
}
