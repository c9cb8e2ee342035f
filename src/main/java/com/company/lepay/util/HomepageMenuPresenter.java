/*
 * Routes taps on homepage menu entries to screens and receives the view callbacks of a
 * HomePresenter. onMainTitleClick drops repeated taps, entries with no code and entries that are
 * not open, records the entry as recent, then switches on its code. Most codes go through
 * openItemOrH5, which opens the entry's web page when it is flagged as H5 and otherwise runs a
 * native callback. Other codes start a screen directly or ask the presenter to load data.
 * Presenter requests show one shared progress dialog tied to the pending call, and the result
 * callbacks (showReading, showData, showBluetoothInfo, showTitle) dismiss nothing themselves but
 * launch the next screen. Every launch goes through startActivityByName, which resolves the target
 * class from its name at runtime.
 */
package com.company.lepay.util;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.company.lepay.R;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view2.HomepageView;
import com.company.lepay.session.ServerIpStore;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.BluetoothPersonalInfo;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Reading;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.presenter.HomePresenter;
import com.company.lepay.ui.activity.BraceletQuery.braceletQueryMainActivity;
import com.company.lepay.ui.activity.IdentityCardInformation;
import com.company.lepay.ui.activity.WebViewActivity;
import com.company.lepay.ui.activity.allergyInfo.allergyInfoActivity;
import com.company.lepay.ui.activity.applyForVisitors.applyForVisitorsH5Activity;
import com.company.lepay.ui.activity.attendance.CampusAccessActivity;
import com.company.lepay.ui.activity.campusRecharge.activity.CampusRechargeActivity;
import com.company.lepay.ui.activity.childSpecialApply.SpecialHomeActivity;
import com.company.lepay.ui.activity.chooseCourse.ChooseCourseH5Activity;
import com.company.lepay.ui.activity.chooseCourse.WebViewChooseCourseActivity;
import com.company.lepay.ui.activity.classNotice.ClassNoticeListActivity;
import com.company.lepay.ui.activity.dailyRecord.DailyRecordListActivity;
import com.company.lepay.ui.activity.delay.DelayHomeActivity;
import com.company.lepay.ui.activity.detention.DetentionBoardActivity;
import com.company.lepay.ui.activity.detention.DetentionListActivity;
import com.company.lepay.ui.activity.homePageSettings.homePageSettingsActivity;
import com.company.lepay.ui.activity.homework.HomeworkListActivity;
import com.company.lepay.ui.activity.insensibilityAttendance.insensibilityAttendanceActivity;
import com.company.lepay.ui.activity.inspectionReport.inspectionReportMainActivity;
import com.company.lepay.ui.activity.leave.LeaveListActivity;
import com.company.lepay.ui.activity.mobileAttendance.mobileAttendanceActivity;
import com.company.lepay.ui.activity.movement.bind.MovementBindActivity;
import com.company.lepay.ui.activity.movement.home.SportsHomeActivity;
import com.company.lepay.ui.activity.opinion.OpinionsActivity;
import com.company.lepay.ui.activity.payment.OnlinePaymentH5Activity;
import com.company.lepay.ui.activity.pickupInfo.pickupInfoMainActivity;
import com.company.lepay.ui.activity.procesevaluation.PEStudentDetailsActivity;
import com.company.lepay.ui.activity.quality.QualityEvaluationH5Activity;
import com.company.lepay.ui.activity.questionnaire.questionnaireMainActivity;
import com.company.lepay.ui.activity.reading.ReadingH5Activity;
import com.company.lepay.ui.activity.schedule.ClassScheduleActivity;
import com.company.lepay.ui.activity.sswBraceletInfo.sswBraceletInfoMainActivity;
import com.company.lepay.ui.activity.studentExperienceData.MedicalReportActivity;
import com.company.lepay.ui.activity.studentHonour.studentHonourHomeActivity;
import com.company.lepay.ui.activity.studentPhotoAlbum.StudentPhotoAlbumActivity;
import com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivity;
import com.company.lepay.ui.activity.temperatureMeasurement.temperatureMeasurementActivity;
import com.company.lepay.ui.activity.trusteeship.StudentTrusteeshipHomeActivity;
import com.company.lepay.ui.activity.vanlonH5Activity;
import com.company.lepay.ui.activity.vote.VoteListActivity;
import com.company.lepay.ui.activity.wristbands.WristBandsActivity;
import com.company.lepay.ui.activity.yicoins.YiCoinsActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Many HomepageView callbacks have empty bodies here, so presenter updates for ads, cards, users,
 * attention and title lists have no visible effect through this object.
 */
public class HomepageMenuPresenter implements HomepageView {
    /**
     * Built with this instance as its view, so the presenter's loading and result callbacks come
     * back into the methods below.
     */
    private HomePresenter presenter;
    /**
     * Host activity used as the context for every intent, toast, resource string, session lookup
     * and permission check; it is held for this object's whole lifetime.
     */
    private Activity activity;
    /**
     * Both permissions must be granted before the Bluetooth flow continues; checkPermissions tests
     * them and only the denied ones are requested again.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Fetched once in the constructor; its only use is the null check in showBluetoothInfo, which
     * chooses between posting an event and opening the sports home screen.
     */
    private BSBandSDKManager bandManager;

    /**
     * One dialog serves every loading state: each handle*Response call attaches a listener for its
     * own call before showing, and each dismiss path clears the listener so it no longer refers to
     * the previous call.
     */
    private ProgressDialog progressDialog;

    public HomepageMenuPresenter(Activity activity) {
        this.activity = activity;
        this.presenter = new HomePresenter(activity, this);
        bandManager = BSBandSDKManager.getInstance();
        progressDialog = ProgressDialog.create(activity);
        // Set non-cancelable once here; later code only swaps the cancel listener and never
        // changes this flag.
        progressDialog.setCancelable(false);
    }

    @Override
    public void setRefreshing(boolean flag) {

    }

    @Override
    public void hideRefresh() {

    }

    @Override
    public void showRefresh() {
        // In this class showRefresh ends the loading state rather than starting it, doing the same
        // detach-and-dismiss as hideCards, hideAttention and clearMainTitles.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }


    @Override
    public void showEmptyState() {
        // Uses ToastUtils with a fixed string, unlike the "not open" messages elsewhere, which use
        // ToastHelper with a string resource.
        ToastUtils.show("功能暂无法使用");
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showTitle(String s) {
        // Receives a path relative to the resource base URL. The two are joined by plain
        // concatenation with no separator added: base B and path "p" give B + "p", so whichever
        // side needs the slash must supply it.
        Intent intent = new Intent(activity, WebViewChooseCourseActivity.class);
        intent.putExtra("EXTRAS_TITLE", "选课");
        intent.putExtra("EXTRAS_IS_SHOW_TITLE", true);
        String url = ServerIpStore.getInstance(activity).getResourceUrl() + s;
        Logger.info("gotoUrlByRelativeUrl---->" + url);
        intent.putExtra("EXTRAS_URL", url);
        activity.startActivity(intent);
    }

    @Override
    public void handleReadingResponse(Call<Result<Reading>> call) {
        // The pending call is wrapped in a CallCancelListener before show, so the dialog's cancel
        // handling refers to this request; handleStringResponse and handleBluetoothResponse follow
        // the same order.
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void handleTitleResponse(Call<Result<List<MainTitleModel>>> call) {

    }

    @Override
    public void handleUserResponse(Call<Result<User>> call, boolean flag) {

    }

    @Override
    public void hideCards() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void hideAttention() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void clearMainTitles() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void hideTitles() {

    }

    @Override
    public void handleStringResponse(Call<Result<String>> call) {
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void showResult(Object data) {
    }

    public void onMainTitleClick(MainTitleModel model) {
        // The message is set before the throttle check, so even a tap that is dropped resets it.
        progressDialog.setMessage(activity.getResources().getString(R.string.common_loading));
        // A tap within 300 ms of the previous one, as judged by ClickThrottle, returns here with
        // nothing opened or recorded.
        if (ClickThrottle.isFastClick(300)) {
            return;
        }
        // An empty or null code opens the settings screen titled with the entry name.
        // TextUtils.isEmpty also catches null, so the switch below never receives a null string.
        if (TextUtils.isEmpty(model.getCode())) {
            startActivityByName(homePageSettingsActivity.class.getName(), new Intent().putExtra("title", model.getName()));
            return;
        }
        // Any status other than 1 blocks the entry. The model's own notice is shown if it is
        // non-empty, otherwise the generic not-open string, and the entry is not recorded as
        // recent.
        if (model.getStatus() != 1) {
            if (!TextUtils.isEmpty(model.getNotice())) {
                ToastHelper.getInstance(activity).showBottom(model.getNotice());
            } else {
                ToastHelper.getInstance(activity).showBottom(activity.getResources().getString(R.string.common_no_open));
            }
            return;
        }
        // Recorded before dispatch, so an entry counts as recent even when its branch later only
        // shows a not-open toast.
        UserSession.getInstance(activity).addRecentTitle(model);
        switch (model.getCode()) {
            case "a01"://成绩
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        // The target here is given as a string, so it is resolved only at runtime;
                        // a name that does not resolve makes the tap do nothing.
                        startActivityByName("com.company.lepay.ui.activity.GradeActivity", intent);
                    }
                });
                break;
            case "a11"://学生证
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        openIdentityCardInfo(activity, model.getName());
                    }
                });
                break;
            case "a07"://作业
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        startActivityByName(HomeworkListActivity.class.getName(), intent);
                    }
                });
                break;
            case "a05"://班级通知
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        startActivityByName(ClassNoticeListActivity.class.getName(), intent);
                    }
                });
                break;
            case "a02":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        // Same screen as the next branch; the two differ only in the typeId extra,
                        // 1 here and 2 there.
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("typeId", 1);
                        intent.putExtras(bundle);
                        startActivityByName(CampusAccessActivity.class.getName(), intent);
                    }
                });
                break;
            case "a15":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("typeId", 2);
                        intent.putExtras(bundle);
                        startActivityByName(CampusAccessActivity.class.getName(), intent);
                    }
                });
                break;
            case "a08"://课程表
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        // The student id comes from the session at tap time, not from the model.
                        intent.putExtra("personId", UserSession.getInstance(activity).getStudentId());
                        startActivityByName(ClassScheduleActivity.class.getName(), intent);
                    }
                });
                break;
            case "a16":
                // Skips openItemOrH5 and the H5 flag entirely; the presenter loads data for the
                // current student and the outcome arrives later through this class's view
                // callbacks.
                presenter.loadPersonalInfo(UserSession.getInstance(activity).getStudentId());
                break;
            case "a27":
                // Passes null as the second argument; like the branch above, nothing opens here
                // directly.
                presenter.updateRecord(UserSession.getInstance(activity).getStudentId(), null);
                break;
            // Two codes fall through to the same recharge branch.
            case "a03"://刷卡充值
            case "a28":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        startActivityByName(CampusRechargeActivity.class.getName(), intent);
                    }
                });
                break;
            case "a18":
                // A null callback means the native path shows the not-open toast, so this entry
                // works only when it is flagged as H5 and has a URL.
                openItemOrH5(activity, model, null);
                break;
            case "a13"://校园吐槽
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        startActivityByName(OpinionsActivity.class.getName(), new Intent());
                    }
                });
                break;
            case "a19"://我的易币
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        startActivityByName(YiCoinsActivity.class.getName(), new Intent());
                    }
                });
                break;
            case "a50":
                // Shows the dialog itself before the request, whereas other loading branches wait
                // for a handle*Response callback to show it.
                progressDialog.show();
                presenter.loadDetailText(UserSession.getInstance(activity).getStudentId());
                break;
            case "a04":
                // The native action is empty, so a non-H5 entry with this code does nothing at
                // all, not even the not-open toast that a null callback gives.
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                    }
                });
                break;
            case "a14": {
                // Ignores the H5 flag, always passing the H5 URL together with the whole model to
                // a screen launched by name.
                Intent intentC = new Intent();
                intentC.putExtra("EXTRAS_TITLE", model.getName());
                intentC.putExtra("EXTRAS_URL", model.getH5url());
                intentC.putExtra("EXTRAS_IS_SHOW_TITLE", true);
                intentC.putExtra("model", model);
                startActivityByName("com.company.lepay.ui.activity.cookbook.CoolBookActivity", intentC);
                break;
            }
            case "a25": {
                // The whole model travels under the "notice" extra, and the H5 flag is not
                // consulted; the next two direct branches do the same.
                Intent intentO = new Intent();
                intentO.putExtra("notice", model);
                startActivityByName(OnlinePaymentH5Activity.class.getName(), intentO);
                break;
            }
            case "a26": {
                Intent intentCH5 = new Intent();
                intentCH5.putExtra("notice", model);
                startActivityByName(ChooseCourseH5Activity.class.getName(), intentCH5);
                break;
            }
            case "a20":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("notice", model);
                        startActivityByName(QualityEvaluationH5Activity.class.getName(), intent);
                    }
                });
                break;
            case "a21":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        startActivityByName(LeaveListActivity.class.getName(), intent);
                    }
                });
                break;
            case "a22":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        startActivityByName(DetentionListActivity.class.getName(), intent);
                    }
                });
                break;
            case "a23":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        startActivityByName(DetentionBoardActivity.class.getName(), intent);
                    }
                });
                break;
            case "a30":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        // The native action only starts a load; the screen opens later in
                        // showReading once the presenter delivers the result.
                        presenter.loadReading(UserSession.getInstance(activity).getStudentId());
                    }
                });
                break;
            case "a24":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("notice", model);
                        startActivityByName(ChooseCourseH5Activity.class.getName(), intent);
                    }
                });
                break;
            case "a55":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intent = new Intent();
                        intent.putExtra("title", model.getName());
                        startActivityByName(VoteListActivity.class.getName(), intent);
                    }
                });
                break;
            case "a33":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        // The current student from the session is passed as "userCard" at tap
                        // time, as in the next two branches.
                        startActivityByName(WristBandsActivity.class.getName(), new Intent().putExtra("userCard", UserSession.getInstance(activity).getCurrentStudent()));
                    }
                });
                break;
            case "a34":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        startActivityByName(DelayHomeActivity.class.getName(), new Intent().putExtra("userCard", UserSession.getInstance(activity).getCurrentStudent()));
                    }
                });
                break;
            case "a35":
                openItemOrH5(activity, model, new ActionCallback() {
                    @Override
                    public void onAction() {
                        startActivityByName(PEStudentDetailsActivity.class.getName(), new Intent().putExtra("userCard", UserSession.getInstance(activity).getCurrentStudent()).putExtra("title", model.getName()));
                    }
                });
                break;
            case "a36": {
                Intent intentParts = new Intent();
                intentParts.putExtra("notice", model);
                startActivityByName(applyForVisitorsH5Activity.class.getName(), intentParts);
                break;
            }
            // From here to the default branch, each code opens its native screen directly,
            // ignoring isH5 and h5url.
            case "a37":
                startActivityByName(StudentTrusteeshipHomeActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a38":
                startActivityByName(pickupInfoMainActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a39":
                startActivityByName(inspectionReportMainActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a40":
                startActivityByName(questionnaireMainActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a41":
                startActivityByName(studentHonourHomeActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a42":
                startActivityByName(technologyMuseumHomeActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a44":
                startActivityByName(braceletQueryMainActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a45":
                startActivityByName(temperatureMeasurementActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a46":
                startActivityByName(mobileAttendanceActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a52":
                startActivityByName(insensibilityAttendanceActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a47":
                startActivityByName(vanlonH5Activity.class.getName(), new Intent().putExtra("notice", model));
                break;
            case "a58":
                startActivityByName(StudentPhotoAlbumActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a53":
                startActivityByName(sswBraceletInfoMainActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a60":
                startActivityByName(MedicalReportActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a51":
                startActivityByName(allergyInfoActivity.class.getName(), new Intent().putExtra("notice", model));
                break;
            case "a56":
                startActivityByName(SpecialHomeActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            case "a59":
                startActivityByName(DailyRecordListActivity.class.getName(), new Intent().putExtra("title", model.getName()));
                break;
            default:
                // Unknown codes get a null callback, so they open only as web pages; when the
                // entry is not flagged as H5, the not-open toast is shown.
                openItemOrH5(activity, model, null);
        }
    }

    /**
     * An isH5 value of exactly 1 selects the web path, and then the callback is never run. For
     * example, isH5 = 1 with an empty URL shows the not-open toast even though a native callback
     * was supplied. Any other isH5 value runs the callback, or shows the toast when it is null.
     */
    private void openItemOrH5(Activity activity, MainTitleModel model, ActionCallback callback) {
        if (model.getIsH5() == 1) {
            if (!TextUtils.isEmpty(model.getH5url())) {
                Intent intent = new Intent();
                intent.putExtra("EXTRAS_TITLE", model.getName());
                intent.putExtra("EXTRAS_URL", model.getH5url());
                intent.putExtra("EXTRAS_IS_SHOW_TITLE", true);
                startActivityByName(WebViewActivity.class.getName(), intent);
            } else {
                ToastHelper.getInstance(activity).showBottom(activity.getResources().getString(R.string.common_no_open));

            }
        } else {
            if (callback != null) {
                callback.onAction();
            } else {
                ToastHelper.getInstance(activity).showBottom(activity.getResources().getString(R.string.common_no_open));
            }
        }
    }

    /**
     * With no current student in the session, nothing is launched and no message is shown.
     * Otherwise the student's fields are copied into extras, and isOnlyShow is set to true.
     */
    private void openIdentityCardInfo(Activity activity, String title) {
        Intent intent = new Intent();
        Student student = UserSession.getInstance(activity).getCurrentStudent();
        if (student != null) {
            intent.putExtra("real_name", student.getName());
            intent.putExtra("school_name", student.getSchoolName());
            intent.putExtra("school_logo", student.getSchoolLogo());
            intent.putExtra("id", student.getId());
            intent.putExtra("class_name", student.getClassesName());
            intent.putExtra("idno", student.getNumber());
            intent.putExtra("title", title);
            intent.putExtra("isOnlyShow", true);
            startActivityByName(IdentityCardInformation.class.getName(), intent);
        }
    }

    @Override
    public void showBluetoothInfo(BluetoothPersonalInfo bluetoothPersonalInfo) {
        // Uses a 100 ms throttle window, shorter than the 300 ms one used for menu taps.
        if (ClickThrottle.isFastClick(100)) {
            return;
        }
        // Null info is treated as no band being bound and opens the bind screen without touching
        // Bluetooth.
        if (bluetoothPersonalInfo == null) {
            startActivityByName(MovementBindActivity.class.getName(), new Intent());
        } else {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();// 获取蓝牙适配器
            // A null default adapter means the device has no Bluetooth, so the flow stops with a
            // toast.
            if (mBluetoothAdapter == null) {
                ToastHelper.getInstance(activity).showBottom("您的手机没有蓝牙功能");
                return;
            }
            // Only the denied subset is requested, under request code 10000, and the method
            // returns; it does not resume after the grant, so the flow continues only when it is
            // called again.
            if (!checkPermissions(LOCATION_PERMISSIONS)) {
                PermissionUtils.requestPermissions(activity, PermissionUtils.getDeniedPermissions(activity, LOCATION_PERMISSIONS), 10000);
                return;
            }
            // When Bluetooth is off, enabling is requested and the method returns without
            // navigating, because enable() completes asynchronously. A later call finds the
            // adapter on and takes the else branch.
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            } else {
                // An empty or malformed MAC is treated like a missing binding.
                if (TextUtils.isEmpty(bluetoothPersonalInfo.getMacId()) || !BluetoothAdapter.checkBluetoothAddress(bluetoothPersonalInfo.getMacId())) {
                    startActivityByName(MovementBindActivity.class.getName(), new Intent());
                    return;
                }
                // Reached only with a syntactically valid address, the precondition that
                // getRemoteDevice requires.
                BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(bluetoothPersonalInfo.getMacId());
                if (device != null && !TextUtils.isEmpty(device.getAddress())) {
                    // A null manager posts an EventMsg tagged "NewHomepageFragment" with true for
                    // EventBus subscribers instead of opening a screen.
                    if (bandManager == null) {
                        EventBus.getDefault().post(new EventMsg("NewHomepageFragment", true));
                    } else {
                        Intent intent = new Intent();
                        // The device object and its MAC string are passed as separate extras.
                        intent.putExtra("remoteDevice", device);
                        intent.putExtra("macId", bluetoothPersonalInfo.getMacId());
                        startActivityByName(SportsHomeActivity.class.getName(), intent);
                    }
                }
            }
        }
    }

    @Override
    public void handleBluetoothResponse(Call<Result<BluetoothPersonalInfo>> call) {
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void showReading(Reading reading) {
        // The reading's redirect URL is passed under the "url" key, unlike the EXTRAS_URL key used
        // for the web view screens.
        startActivityByName(ReadingH5Activity.class.getName(), new Intent().putExtra("url", reading.getRedirectUrl()));
    }

    @Override
    public void showData(Object result) {

        // The result is serialized to JSON with Gson and read back as a tree, so any object type
        // works as long as it serializes with a string "redirectUrl" member. If that member is
        // absent, get returns null and the following call throws.
        JsonObject element = new JsonParser().parse(new Gson().toJson(result)).getAsJsonObject();
        String url = element.get("redirectUrl").getAsString();

        Intent intent = new Intent();
        intent.putExtra("EXTRAS_TITLE", "错题本");
        intent.putExtra("EXTRAS_URL", url);
        // The title bar is hidden here, whereas showTitle and openItemOrH5 set
        // EXTRAS_IS_SHOW_TITLE to true.
        intent.putExtra("EXTRAS_IS_SHOW_TITLE", false);
        // This is the same WebViewActivity used elsewhere, given here as a string rather than
        // through the class literal.
        startActivityByName("com.company.lepay.ui.activity.WebViewActivity", intent);
    }

    @Override
    public void clearAds() {

    }

    @Override
    public void showAds(List<Ad> ads) {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showCards(List<HomepageCard> cards) {

    }

    @Override
    public void showAttention(HomepageAttention attention) {

    }

    @Override
    public void showMainTitles(List<MainTitleModel> mainTitleModels) {

    }

    @Override
    public void setVisibility(boolean showList, boolean showMessage) {

    }

    @Override
    public void setButtonsEnabled(boolean enable, boolean isShowImage) {

    }

    /**
     * Returns false at the first permission not granted, so the order of the array decides where
     * it stops; an empty array yields true.
     */
    private boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Supplies the native action that openItemOrH5 runs when an entry is not flagged as H5.
     */
    private interface ActionCallback {
        void onAction();
    }

    /**
     * Sets the resolved class on the caller's intent, which is modified in place, and starts it
     * from the held activity.
     */
    public void startActivityByName(String className, Intent intent) {
        try {
            // A ClassNotFoundException is caught and ignored, so an unresolvable name is a silent
            // no-op. Exceptions thrown by startActivity itself are not caught here.
            Class<?> clazz = Class.forName(className);
            if (clazz != null) {
                intent.setClass(activity, clazz);
                activity.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
        }
    }
}
