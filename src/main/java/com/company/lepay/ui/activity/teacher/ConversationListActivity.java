package com.company.lepay.ui.activity.teacher;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.company.lepay.app.AppController;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.common.Logger;
import com.company.lepay.ui.activity.LoginActivity;
import com.company.lepay.ui.activity.MainActivity;
import com.company.lepay.util.ProcessUtil;

import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationListActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // isFromPush must be exactly the string "true"; any other open skips straight to the event
        // post and finish.
        if (intent != null && intent.getData() != null && intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("isFromPush") != null && intent.getData().getQueryParameter("isFromPush").equals("true")) {
            String options = getIntent().getStringExtra("options");
            Logger.debug("options:" + options);
            JSONObject pushJson = null;
            String title = "";
            try {
                // appData and rc are JSON objects stored as string values inside options, so each
                // is parsed a second time.
                pushJson = new JSONObject(options);
                if (pushJson.has("appData")) {
                    String pushDataString = pushJson.getString("appData");
                    Logger.debug("pushData:" + pushDataString);
                    JSONObject pushData = new JSONObject(pushDataString);
                    // getString throws when title is absent, which jumps to the catch and skips
                    // launching anything.
                    title = pushData.getString("title");
                }
                if (pushJson.has("rc")){
                    JSONObject rc = new JSONObject(pushJson.getString("rc"));
                    Logger.debug("rc:" + rc);
                    String targetType = rc.getString("conversationType");
                    String targetId = rc.getString("fromUserId");
                    String conversationType = "";
                    // Maps the numeric type in rc to a type name by comparing each constant's
                    // getValue as text; for example, the text "1" matches the constant whose value
                    // is 1. With no match the name stays empty.
                    Conversation.ConversationType[] conversationTypes =  Conversation.ConversationType.values();
                    for(int i=0;i<conversationTypes.length;i++){
                        if((""+conversationTypes[i].getValue()).equals(targetType)){
                            conversationType = conversationTypes[i].getName();
                            break;
                        }
                    }
                    Intent outIntent = new Intent();
                    Uri.Builder uriBuilder = Uri.parse("rong://" + getPackageName()).buildUpon();
                    uriBuilder.appendPath("conversation")
                            .appendPath(conversationType)
                            .appendQueryParameter("targetId", targetId)
                            .appendQueryParameter("title",title)
                            .appendQueryParameter("isFromPush",intent.getData().getQueryParameter("isFromPush"));
                    outIntent.setData(uriBuilder.build());
                    outIntent.setPackage(getPackageName());
                    if (ProcessUtil.isAppProcessAlive(this, "com.company.lepay")) {
                        Log.i("RongIMReceivers", "the app process is alive");
                        Intent startAppIntent = new Intent(this, MainActivity.class);
                        startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ComponentName cm = startAppIntent.resolveActivity(getPackageManager());
                        boolean isAppRunning = false;
                        if (cm!=null){
                            ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
                            // Looks at up to 10 running tasks and counts the app as running only
                            // if one has MainActivity as its base.
                            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(10);
                            for (ActivityManager.RunningTaskInfo info : list) {
                                if (info.baseActivity.equals(cm)) {
                                    isAppRunning = true;
                                    break;
                                }
                            }
                        }
                        if (UserSession.getInstance(this).getUser().isLoginStatus()) {
                            AppController.clickFlag=false;
                            // The conversation is opened alone when launchFlag is already set or
                            // MainActivity's task exists.
                            if(AppController.launchFlag || isAppRunning){
                                outIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(outIntent);
                            }else if(!AppController.launchFlag && !isAppRunning){
                                // launchFlag is set so later pushes open the conversation
                                // directly. startActivities places MainActivity under the
                                // conversation, so back from the chat lands on MainActivity.
                                AppController.launchFlag = true;
                                startActivities(new Intent[]{startAppIntent,outIntent});
                            }
                        } else {
                            Intent startLoginIntent = new Intent(this, LoginActivity.class);
                            startLoginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(startLoginIntent);
                        }
                    } else {
                        Log.i("NotificationReceiver", "the app process is dead");
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.company.lepay");
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(launchIntent);
                    }
                }
            } catch (JSONException e) {
                // a malformed push payload is ignored
            }
        }
        // Reached on every path, including non-push opens and JSON errors, so this activity never
        // shows a screen of its own.
        EventBus.getDefault().post(new EventMsg("ConversationListActivity", true));
        finish();
    }
}
