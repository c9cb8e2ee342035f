/*
 * Handles taps in a Rong IM conversation by opening an app screen for text messages whose extra is
 * a JSON object carrying personId and jump set to true. onMessageClick parses the extra and
 * compares personId with the session's current student. If they differ, it shows a dialog whose
 * dismiss callback switches the saved student index before dispatching. dispatchPush picks a
 * target activity from the numeric "type", mostly through startTargetActivity, which copies
 * resourceId, personId and type-specific extras into the intent. The portrait, link and long-click
 * callbacks all return false, reporting those events as unhandled.
 */
package com.company.lepay.ui.activity.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.company.lepay.app.AppController;
import com.company.lepay.common.Logger;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.NoticeV2;
import com.company.lepay.model.entity.Student;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.ui.activity.NoticeActivity;
import com.company.lepay.ui.activity.attendance.CampusAccessActivity;
import com.company.lepay.ui.activity.childSpecialApply.SpecialHomeActivity;
import com.company.lepay.ui.activity.classNotice.ClassNoticeDetailActivity;
import com.company.lepay.ui.activity.dailyRecord.DailyRecordListActivity;
import com.company.lepay.ui.activity.delay.DelayHomeActivity;
import com.company.lepay.ui.activity.detention.DetentionBoardActivity;
import com.company.lepay.ui.activity.detention.DetentionListActivity;
import com.company.lepay.ui.activity.homework.HomeworkDetailActivity;
import com.company.lepay.ui.activity.insensibilityAttendance.insensibilityAttendanceActivity;
import com.company.lepay.ui.activity.inspectionReport.inspectionReportMainActivity;
import com.company.lepay.ui.activity.leave.LeaveDetailActivity;
import com.company.lepay.ui.activity.message.MessageDetailsH5;
import com.company.lepay.ui.activity.message.NewNotificationMainActivity;
import com.company.lepay.ui.activity.mobileAttendance.mobileAttendanceActivity;
import com.company.lepay.ui.activity.opinion.OpinionsActivity;
import com.company.lepay.ui.activity.pickupInfo.pickupInfoMainActivity;
import com.company.lepay.ui.activity.procesevaluation.PEStudentDetailsActivity;
import com.company.lepay.ui.activity.studentPhotoAlbum.StudentPhotoAlbumActivity;
import com.company.lepay.ui.activity.suggest.AppSuggestActivity;
import com.company.lepay.ui.activity.technologyMuseum.technologyMuseumHomeActivity;
import com.company.lepay.ui.activity.temperatureMeasurement.temperatureMeasurementActivity;
import com.company.lepay.ui.widget.HorizontalAlertDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;

public class TeacherMessageClickListener implements RongIM.ConversationClickListener{

    /**
     * Used only by the type 8 branch of dispatchPush, which finishes this activity when
     * MainActivity is already alive.
     */
    private Activity activity;
    public TeacherMessageClickListener(Activity activity) {
        this.activity = activity;
    }
    /**
     * Reads the optional integer fields personId, resourceId and type, each defaulting to 0 when
     * absent. It then launches targetActivity with an explicit intent. A non-numeric value makes
     * getAsInt throw, and dispatchPush's try block catches that.
     */
    private void startTargetActivity(Context context, JsonObject json, Class targetActivity){

        int resourceId = 0;
        int type = 0;
        int resultPersonId=0;
        if (json.has("personId")) {
            resultPersonId=json.get("personId").getAsInt();
        }
        if (json.has("resourceId")) {
            resourceId = json.get("resourceId").getAsInt();
        }
        if (json.has("type")) {
            type = json.get("type").getAsInt();
        }
        Intent intent = new Intent(context,targetActivity);
        // Zero doubles as "absent", so a resource id of 0 is never passed and the target sees no
        // detailId extra.
        if (resourceId != 0) {
            intent.putExtra("detailId", resourceId);
        }
        // The id is sent as text, so 1234 becomes "1234", matching the string form used for the
        // session's student id.
        if (resultPersonId != 0)
            intent.putExtra("personId", String.valueOf(resultPersonId));
        Bundle bundle = new Bundle();
        // Types 6 and 15 both open CampusAccessActivity and are told apart only by typeId 1 or 2.
        // Type 5 instead wraps resourceId in a NoticeV2 passed as "item". Every other type adds no
        // bundle.
        switch (type) {

            case 6:
                bundle.putInt("typeId", 1);
                intent.putExtras(bundle);
                break;
            case 15:
                bundle.putInt("typeId", 2);
                intent.putExtras(bundle);
                break;
            case 5:
                NoticeV2 noticeV2 = new NoticeV2();
                noticeV2.setId(resourceId);
                intent.putExtra("item",noticeV2);
                break;
        }
        context.startActivity(intent);
    }

    /**
     * Returning false here, and in the other unused callbacks below, reports the event as not
     * handled by this listener.
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Only text messages are inspected; any other content type falls through to return false.
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            // A null or empty extra skips parsing, and the click is reported unhandled.
            if (textMessage != null && textMessage.getExtra() != null && !TextUtils.isEmpty(textMessage.getExtra())) {

                String extra = textMessage.getExtra();
                JsonParser parser = new JsonParser();
                final JsonObject json;
                // Malformed JSON, or valid JSON that is not an object (an array or a bare string),
                // makes this throw. The error is logged and the click is left unhandled.
                try {
                    json = parser.parse(extra).getAsJsonObject();
                } catch (Exception e) {
                    Logger.error(e.getMessage());
                    return false;
                }

                // Navigation needs both personId and a true jump flag; a message without jump, or
                // with jump false, returns false below.
                if(json.has("personId") && json.has("jump") && json.get("jump").getAsBoolean()){
                    final int personId=json.get("personId").getAsInt();

                    // Compares by string form: personId 1234 against a stored student id "1234" is
                    // a match and dispatches at once.
                    if(!String.valueOf(personId).equals(UserSession.getInstance(context).getStudentId())){
                        // The prompt says the pushed message belongs to a different student than
                        // the one currently followed, and asks whether to switch. The two button
                        // labels offer "switch and jump" or "don't switch".
                        HorizontalAlertDialog horizontalAlertDialog = new HorizontalAlertDialog(context, "推送消息与当前关注对象不一致,若要查看消息,需切换关注对象,是否切换关注对象?", "切换跳转", "不切换");
                        horizontalAlertDialog.setOnDismissListener(new HorizontalAlertDialog.OnDismissListener() {

                            // json and personId are final so this anonymous callback can capture
                            // them. It switches the student and then dispatches the same payload.
                            @Override
                            public void onDismiss() {
                                // 切换到推送消息对应的学生
                                List<Student> studentList= UserSession.getInstance(context).getUser().getList();
                                // Linear search of the logged-in user's students, saving the index
                                // of the first id match. If none match, the saved index stays as
                                // it was, yet dispatchPush still runs.
                                for(int i=0;i<studentList.size();i++){
                                   if(String.valueOf(personId).equals(studentList.get(i).getId())){
                                       UserSession.getInstance(context).saveStudentIndex(i);
                                       break;
                                   }
                                }
                                dispatchPush(context, json);
                            }
                        });

                        horizontalAlertDialog.show();
                    }else{
                        dispatchPush(context, json);
                    }

                    // Returns true as soon as the dialog is shown, before the user answers, so the
                    // tap counts as handled on both branches.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Everything sits inside one try block. A missing "type" makes json.get return null, and the
     * resulting exception is only logged, so nothing opens. A type with no case also opens
     * nothing.
     */
    private void dispatchPush(Context context, JsonObject json){
        try {
            int type = json.get("type").getAsInt();
            switch (type) {
                case 4:
                    Logger.debug("===========》家庭作业");
                    startTargetActivity(context, json, HomeworkDetailActivity.class);
                    break;
                // Cases 11, 12, 13 and 20 have no break and fall through to case 14. Type 12, for
                // example, logs the 12, 13, 20 and 14 messages and then opens MessageDetailsH5.
                case 11:
                    Logger.debug("===========》手机推送");
                case 12:
                    Logger.debug("===========》班级推送");
                case 13:
                    Logger.debug("===========》老师推送");
                case 20:
                    Logger.debug("===========》平台推送");
                case 14:
                    Logger.debug("===========》学校推送");
                    startTargetActivity(context,json,MessageDetailsH5.class);
                    break;
                // Type 2 falls through into type 3, so both campus and platform notices open
                // NoticeActivity.
                case 2:
                    Logger.debug("===========》校园公告");
                case 3:
                    Logger.debug("===========》平台公告");
                    startTargetActivity(context, json, NoticeActivity.class);
                    break;
                // Types 6 and 15 share a screen; startTargetActivity adds typeId 1 or 2 to tell
                // them apart.
                case 6:
                    Logger.debug("===========》门禁考勤");
                    startTargetActivity(context,json,CampusAccessActivity.class);
                    break;
                case 15:
                    Logger.debug("===========》电子班牌打卡推送");
                    startTargetActivity(context,json,CampusAccessActivity.class);
                    break;
                case 5:
                    Logger.debug("===========》老师通知");
                    startTargetActivity(context, json, ClassNoticeDetailActivity.class);
                    break;
                // Grades (type 7) are only logged; no screen is opened.
                case 7:
                    Logger.debug("===========》成绩");
                    break;
                // Student style does not go through startTargetActivity. It sets a static routing
                // flag and posts two EventBus events for listeners. It then either starts
                // MainActivity or closes the host activity.
                case 8:
                    Logger.debug("===========》学生风采");
                    AppController.routeToStudentStyle = true;
                    EventBus.getDefault().post(new EventMsg("event_bus_routestudentstyle", true));
                    EventBus.getDefault().post(new EventBusMsg("StudentStyle", true));
                    // When MainActivity is not running, it is started with CLEAR_TOP and NEW_TASK.
                    // Otherwise the host activity is finished instead of stacking a second
                    // MainActivity.
                    if (!AppController.mainActivityAlive) {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        activity.finish();
                    }
                    break;
                case 51:
                    Logger.debug("===========》幼儿特殊状况申请");
                    startTargetActivity(context, json, SpecialHomeActivity.class);
                    break;
                case 47://手持考勤
                    Logger.debug("===========》手持考勤家长端收到推送");
                    startTargetActivity(context, json, mobileAttendanceActivity.class);
                    break;
                case 48:
                    Logger.debug("===========》无感门禁家长端收到推送");
                    startTargetActivity(context, json, insensibilityAttendanceActivity.class);
                    break;
                case 42:
                    Logger.debug("===========》体温检测家长端收到推送");
                    startTargetActivity(context, json, temperatureMeasurementActivity.class);
                    break;
                case 41:
                    Logger.debug("===========》数字科技馆家长端收到推送");
                    startTargetActivity(context, json, technologyMuseumHomeActivity.class);
                    break;
                case 27:
                    Logger.debug("===========》学生请假");
                    startTargetActivity(context, json, LeaveDetailActivity.class);
                    break;
                // Types 28 and 29 log the same text but open different screens: the detention list
                // here and the detention board for 29.
                case 28:
                    Logger.debug("===========》留堂信息");
                    startTargetActivity(context, json, DetentionListActivity.class);
                    break;
                case 38:
                    Logger.debug("===========》晨检报告");
                    startTargetActivity(context, json, inspectionReportMainActivity.class);
                    break;
                case 17:
                    Logger.debug("===========》意见反馈");
                    startTargetActivity(context, json, OpinionsActivity.class);
                    break;
                case 21:
                    Logger.debug("===========》APP建议");
                    startTargetActivity(context, json, AppSuggestActivity.class);
                    break;
                case 29:
                    Logger.debug("===========》留堂信息");
                    startTargetActivity(context, json, DetentionBoardActivity.class);
                    break;
                case 33:
                    Logger.debug("===========》延时服务");
                    startTargetActivity(context,json, DelayHomeActivity.class);
                    break;
                case 34:
                    Logger.debug("===========》过程性评价");
                    startTargetActivity(context, json, PEStudentDetailsActivity.class);
                    break;
                case 53:
                    Logger.debug("===========》学生相册");
                    startTargetActivity(context, json, StudentPhotoAlbumActivity.class);
                    break;
                case 37:
                    Logger.debug("===========》接送信息");
                    startTargetActivity(context, json, pickupInfoMainActivity.class);
                    break;
                // Type 54 opens the daily record list without a debug log.
                case 54://班务记录
                    startTargetActivity(context, json, DailyRecordListActivity.class);
                    break;
                // Type 1 opens the notification centre screen.
                case 1:
                    Logger.debug("===========》消息中心");
                    startTargetActivity(context, json, NewNotificationMainActivity.class);
                    break;
            }
        } catch (Exception e) {
            // Any failure while reading fields or starting an activity ends up here and is only
            // logged. The click has already been reported as handled.
            Logger.error(e.getMessage());
        }
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }

    /**
     * Long presses are left to the default handling.
     */
    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
