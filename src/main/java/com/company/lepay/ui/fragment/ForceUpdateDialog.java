/*
 * Shows a dialog with a title, a message and one button, all read from the fragment's arguments.
 * newInstance stores them under the keys "title", "content" and "strBtn", and onCreateDialog reads
 * them back under the same keys. Pressing the button logs out the current session and opens the
 * login screen in a new, cleared task.
 */
package com.company.lepay.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.company.lepay.app.AppController;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.LoginActivity;

public class ForceUpdateDialog extends DialogFragment {

    String title;
    String content;
    String buttonText;

    /**
     * Instances should come from here, because onCreateDialog reads its texts only from these
     * arguments.
     */
    public static ForceUpdateDialog newInstance(String title, String content, String btnStr) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("strBtn", btnStr);
        ForceUpdateDialog fragment = new ForceUpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned and cleared by ForceUpdateDialog_ViewBinding.
     */
    TextView tv_price;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        buttonText = getArguments().getString("strBtn");

        //类型为AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //设置标题
        builder.setTitle(title);
        //设置消息
        builder.setMessage(content);

        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            //按钮的点击事件，DialogInterface.OnClickListener是个监听接口
            //有两个参数，一个DialogInterface dialog，一个是这个按钮的 int which
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // 注销
                UserSession.getInstance(AppController.getInstance().getApplicationContext()).logout();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Starting with NEW_TASK and CLEAR_TASK removes the existing activities, so going
                // back cannot return to screens from the logged-out session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });

        AlertDialog actionDialog = builder.create();

        return actionDialog;
    }
}
