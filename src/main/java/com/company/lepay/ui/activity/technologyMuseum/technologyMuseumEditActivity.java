/*
 * Lets the user create a new activity or edit an existing one: a header with name and type,
 * content rows with pictures, and a footer. Loading runs in a fixed order. initData asks
 * EditPresenter for the types, and showTypes fills the type wheel, then either builds an empty
 * model or requests the detail, which showEditDetail flattens into the adapter. Pictures flow
 * through PhotoUploader: a pick arrives in onSuccess, which appends paths and asks for a token;
 * onTokenReceived uploads only local paths; onUploadComplete writes the keys into the tapped
 * content bean. submitActivity validates and publishes with state 0 or 1.
 */
package com.company.lepay.ui.activity.technologyMuseum;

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
import com.company.lepay.common.TextFieldValidator;
import com.company.lepay.api.UrlConfig;
import com.company.lepay.session.UserSession;
import com.company.lepay.media.PhotoUploader;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.QiUpToken;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumEditModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumEditAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.TypesView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.EditPresenter;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.ui.dialog.WheelViewDialog;
import com.company.lepay.ui.widget.EmptyLayout;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class technologyMuseumEditActivity extends BaseBackActivity<EditPresenter> implements TypesView, PhotoUploader.PickListener, PhotoUploader.UploadListener {
    private Activity activity = this;
    RecyclerView technologymuseum_editlist;
    EmptyLayout technologymuseum_emptylayout;
    private technologyMuseumEditAdapter contentAdapter;
    /**
     * One header holder is created in initWidget and returned by every header createViewHolder
     * call, so text and listeners set on it stay in place.
     */
    private technologyMuseumEditAdapter.ViewHolderTitle titleHolder;
    /**
     * The content row whose picture area was tapped last; onUploadComplete writes the uploaded
     * image list into this bean.
     */
    private technologyMuseumEditModel.contentsBean.contentBean currentBean;
    /**
     * -1 means a new activity. readArguments overwrites it from "activity_id", and showEditDetail
     * replaces it with the loaded id.
     */
    private int activityId = -1;
    /**
     * -1 means no type chosen, and submitActivity refuses to publish until the wheel or a loaded
     * detail sets it.
     */
    private int typeId = -1;
    /**
     * Kept in the same order as typeNames, so a wheel index picks the matching type.
     */
    private List<technologyMuseumAllTypesModel> types;
    private technologyMuseumEditModel editModel;
    private WheelViewDialog typeDialog;
    private List<CharSequence> typeNames;
    private PhotoUploader imagePicker;
    /**
     * Picture adapter of the tapped row; the pick, token and upload callbacks all read and replace
     * its paths.
     */
    private StylePicAdapter picAdapter;

    @Override
    public void onFailure(String reason) {

    }

    @Override
    public void onEditDetailLoadFailed() {
        technologymuseum_emptylayout.setErrorType(1);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the loading chain; the list gets its adapter only once showTypes or
        // showEditDetail runs.
        mPresenter.loadTypes(this, UserSession.getInstance(activity).getStudentId());

    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditPresenter(technologymuseum_emptylayout);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the empty layout retries from the type request and switches the layout to type 2
        // while it waits.
        technologymuseum_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                technologymuseum_emptylayout.setErrorType(2);
            }
        });
        // Relies on initWidget having already created titleHolder and contentAdapter.
        titleHolder.technologymuseum_edit_title_activitytype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog has entries only after showTypes, so tapping before the types arrive
                // opens an empty wheel.
                if (typeDialog != null) {
                    typeDialog.showAtDefaultIndex();
                }
            }
        });
        contentAdapter.setPicClickListener(new technologyMuseumEditAdapter.PicClickListener() {
            @Override
            public void onPicClick(StylePicAdapter _StylePicAdapter, int position, technologyMuseumEditModel.contentsBean.contentBean bean, int maxCount) {
                picAdapter = _StylePicAdapter;
                currentBean = bean;
                // A row that already holds maxCount pictures gets a toast and no picker; for
                // example, with maxCount 9 and 9 paths, nothing opens.
                if (picAdapter.getPhotoPaths().size() == maxCount) {
                    ToastUtils.show("最多只能添加" + maxCount + "张图片");
                    return;
                }

                // The picker receives both the limit and the current count for this row.
                imagePicker.showMultiPickDialog(maxCount, picAdapter.getPhotoPaths().size());
            }
        });
        contentAdapter.setAddClickListener(new technologyMuseumEditAdapter.AddClickListener() {
            @Override
            public void onAddClick() {
                // The adapter's add click submits with state 1, unlike the title bar's right
                // button, which uses state 0.
                submitActivity(1);
            }
        });
    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        submitActivity(0);
    }

    @Override
    public void onTypesLoadFailed() {
        technologymuseum_emptylayout.setErrorType(1);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setTitleText("数字科技馆");
        mTitleBar.setRightShowType(1);
        mTitleBar.setNormalRightText("存草稿");
        typeDialog = new WheelViewDialog(this, 0);
        typeDialog.build();
        typeDialog.setCanceledOnTouchOutside(true);
        typeDialog.setItemListener(new WheelViewDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, CharSequence item) {
                titleHolder.technologymuseum_edit_title_activitytype.setText(item.toString());
                // The index is valid for types because showTypes builds typeNames in the same
                // order as types.
                typeId = types.get(index).getTypeId();
            }
        });
        //初始化图片选择对象
        imagePicker = PhotoUploader.getInstance(this);
        imagePicker.setPickListener((PhotoUploader.PickListener) this);
        imagePicker.setUploadListener((PhotoUploader.UploadListener) this);

        contentAdapter = new technologyMuseumEditAdapter(activity);
        technologymuseum_editlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Inflated with a null parent and reused for the header each time, so the header is never
        // rebuilt by the adapter.
        titleHolder = contentAdapter.new ViewHolderTitle(View.inflate(activity, R.layout.technologymuseum_edit_title, null));
        contentAdapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                return titleHolder;
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((technologyMuseumEditAdapter.ViewHolderTitle) holder).bind();
            }
        });
        contentAdapter.setFooterCreator(new BaseRecyclerAdapter.FooterCreator() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
                return contentAdapter.new ViewHolderFooter(View.inflate(activity, R.layout.technologymuseum_editdetail_footer, null));
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((technologyMuseumEditAdapter.ViewHolderFooter) holder).bind();
            }
        });
    }

    @Override
    public void onUploadComplete() {
        // Does nothing unless at least one id came back from the upload.
        if (imagePicker.getUploadedIds() != null && imagePicker.getUploadedIds().size() > 0) {
            List<String> ids = imagePicker.getUploadedIds();
            List<String> data = new ArrayList<String>();
            // Paths that already hold the remote base URL are turned back into keys by stripping
            // it, then the new ids are appended. For example, [base+"a", "/sd/x.jpg"] with ids
            // ["k1"] gives ["a", "k1"].
            for (int x = 0; x < picAdapter.getPhotoPaths().size(); x++) {
                if (picAdapter.getPhotoPaths().get(x).contains(UrlConfig.qiniuBaseUrl)) {
                    if (x == 0 && TextUtils.isEmpty(data.toString())) {
                        data.add(picAdapter.getPhotoPaths().get(x).replace(UrlConfig.qiniuBaseUrl, ""));
                    }else{
                        data.add(picAdapter.getPhotoPaths().get(x).replace(UrlConfig.qiniuBaseUrl, ""));
                    }
                }
            }
            for (int x = 0; x < ids.size(); x++) {
                if (x == 0 && TextUtils.isEmpty(data.toString())) {
                    data.add(ids.get(x));
                }else{
                    data.add(ids.get(x));
                }
            }
            // The list replaces the images of the tapped bean, and the whole adapter is redrawn to
            // show them.
            currentBean.setImages(data);
            contentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            // Picker results come back through the activity, so they must be forwarded for the
            // picker to see them.
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (imagePicker != null) {
            // Releases the picker that getInstance returned for this activity.
            imagePicker.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePicker != null) {
            imagePicker.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSuccess(String imagePath) {
        // imagePath is a comma-separated list of picked files; they are appended after the row's
        // existing paths, and then a token is requested.
        String[] imagepaths = imagePath.split(",");
        Log.e("imagePath", "imagePath==" + imagePath);
        List<String> data = new ArrayList<String>();
        data.addAll(picAdapter.getPhotoPaths());
        data.addAll(Arrays.asList(imagepaths));
        Log.e("imagePath", "imagePath==data===" + data);
        picAdapter.setPhotoPaths(data);
        // Asking for the token is what leads to onTokenReceived and so to the actual upload.
        imagePicker.requestUploadToken(UserSession.getInstance(this).getStudentId());
    }

    @Override
    public void onUploadError(String reason) {
        // On failure only the pictures that were already uploaded stay.
        List<String> datas = new ArrayList<String>();
        for (String p : picAdapter.getPhotoPaths()) {
            if (p.contains(UrlConfig.qiniuBaseUrl)) {
                datas.add(p);
            }
        }
        picAdapter.setPhotoPaths(datas);
        Log.i("qiniu", "======上传图片失败：" + reason);
        ToastUtils.show("图片上传失败");
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPublishSuccess() {
        // The refresh message that the drafts screen listens for, so its list reloads after a
        // publish.
        EventBus.getDefault().post(new EventBusMsg("technologymesuem_edit_refulsh"));
        ToastUtils.show("提交成功");
        finish();
        technologymuseum_emptylayout.setErrorType(4);
    }

    /**
     * Moves focus to the title bar so no edit field holds it. It then requires a non-empty name
     * and a chosen type, and publishes with the given state. A new activity's id of -1 is sent as
     * 0.
     */
    private void submitActivity(final int state) {
        mTitleBar.setFocusable(true);
        mTitleBar.setFocusableInTouchMode(true);
        mTitleBar.requestFocus();
        TextFieldValidator obligatoryNameValidator = TextFieldValidator.of(
                titleHolder.technologymuseum_edit_title_activityname);
        obligatoryNameValidator.setErrorMessage("请输入活动名称");
        obligatoryNameValidator.checkNotEmpty();

        if (!obligatoryNameValidator.isValid()) {
            return;
        }
        if (typeId == -1) {
            ToastUtils.show("请选择一个活动类型");
            return;
        }
        // editModel is set in showTypes or showEditDetail, so this call relies on one of them
        // having run.
        mPresenter.publish(activity, UserSession.getInstance(activity).getStudentId(),
                typeId, activityId <= 0 ? 0 : activityId, state, titleHolder.technologymuseum_edit_title_activityname.getText().toString()
                , editModel.getContents(), contentAdapter.getItems());
    }

    @Override
    public void onPublishFailed() {
        technologymuseum_emptylayout.setErrorType(1);
    }

    /**
     * The list is set up only after the types arrive. A new activity gets an empty model, and an
     * existing one loads its detail. That way showEditDetail can match the loaded type name against
     * typeNames.
     */
    @Override
    public void showTypes(List<technologyMuseumAllTypesModel> data) {
        // The types are kept for index lookup in the wheel listener, and their names are kept for
        // matching in showEditDetail.
        types = data;
        typeNames = new ArrayList<CharSequence>();
        for (int x = 0; x < data.size(); x++) {
            typeNames.add(data.get(x).getTypeName());
        }

        typeDialog.setEntries(typeNames);

        if (activityId == -1) {
            // The new model has empty contents, so the copy loop below adds nothing and the list
            // starts with only the header and footer rows.
            editModel = new technologyMuseumEditModel(-1, "", -1, -1, "", -1, false, false, new ArrayList<>(), new ArrayList<>());
            technologymuseum_editlist.setAdapter(contentAdapter);
            List<technologyMuseumEditModel.contentsBean.contentBean> datas = new ArrayList<>();
            for (int x = 0; x < editModel.getContents().size(); x++) {
                datas.addAll(editModel.getContents().get(x).getContent());
            }
            // Clearing first drops any rows left from a previous load before the fresh list is
            // set.
            contentAdapter.clear();
            contentAdapter.setItems(datas);
            technologymuseum_emptylayout.setErrorType(4);
        } else {
            // activityId here is the id read in readArguments; showEditDetail will receive the
            // result.
            mPresenter.loadEditDetail(activity, UserSession.getInstance(activity).getStudentId(), activityId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.technologymuseum_edit_layout;
    }

    @Override
    protected boolean readArguments(Bundle arguments) {
        if (arguments != null) {
            // Bundle.getInt yields 0 when the key is absent, so any non-null arguments replace the
            // -1, and showTypes then requests a detail.
            activityId = arguments.getInt("activity_id");
        }
        return super.readArguments(arguments);
    }

    @Override
    public void showEditDetail(technologyMuseumEditModel data) {
        // Taking the id from the loaded data means a later publish updates this activity rather
        // than creating one.
        activityId = data.getActivityId();
        titleHolder.technologymuseum_edit_title_activityname.setText(data.getName());
        typeId = data.getTypeId();
        // Matches the loaded type name against the wheel names so the wheel opens on it; if the
        // names are not loaded, no default is set.
        for (int x = 0; x < (typeNames == null ? 0 : typeNames.size()); x++) {
            if (data.getTypeName().equals(typeNames.get(x))) {
                typeDialog.setDefaultIndex(x);
                break;
            }
        }
        titleHolder.technologymuseum_edit_title_activitytype.setText(data.getTypeName());
        List<technologyMuseumEditModel.contentsBean.contentBean> datas = new ArrayList<>();
        // Flattens every content group into one list and marks the first row of each group with
        // isfirst and the group's type. For example, groups of 2 and 3 rows give 5 rows, with rows
        // 0 and 2 marked.
        for (int x = 0; x < data.getContents().size(); x++) {
            for (int y = 0; y < data.getContents().get(x).getContent().size(); y++) {
                technologyMuseumEditModel.contentsBean.contentBean d = data.getContents().get(x).getContent().get(y);
                if (y == 0) {
                    d.setIsfirst(true);
                    d.setType(data.getContents().get(x).getType());
                    datas.add(d);
                } else {
                    datas.add(d);
                }
            }
        }
        // Kept so that submitActivity can send its contents along with the edited rows.
        editModel = data;
        technologymuseum_editlist.setAdapter(contentAdapter);
        contentAdapter.setItems(datas);
        technologymuseum_emptylayout.setErrorType(4);
    }

    @Override
    public void onTokenReceived(QiUpToken token) {
        List<String> paths = picAdapter.getPhotoPaths();
        List<String> uploadPaths = new ArrayList<String>();
        for (int x = 0; x < paths.size(); x++) {
            // Only paths without the remote base URL are local files still to upload; the ones
            // already uploaded are skipped.
            if (!paths.get(x).contains(UrlConfig.qiniuBaseUrl)) {
                uploadPaths.add(paths.get(x));
            }
        }
        // When every path is already remote, no upload starts and onUploadComplete is not
        // triggered from here.
        if (uploadPaths.size() > 0) {
            imagePicker.uploadAll(uploadPaths, "", token.getToken());
        }
    }
}
