package com.company.lepay.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.company.lepay.ui.activity.AboutActivity;
import com.company.lepay.ui.activity.ModifyLoginPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Settings, opened from the Mine tab's gear. */
@RunWith(RobolectricTestRunner.class)
public class SetTeacherActTest {

    @Test
    public void settingsShowPhoneAndNewVersionAndOpenTheirPages() throws Exception {
        ApiServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setUsername("13800138000");
        UserSession.getInstance(app).login(user);
        Map<String, Object> version = new HashMap<>();
        version.put("hasUpdate", true);
        version.put("versionName", "3.2.9");
        server.answer("version/upgrade", version);
        SetTeacherAct activity = Robolectric.buildActivity(SetTeacherAct.class).setup().get();

        TextView versionName = activity.findViewById(R.id.software_version);
        AppHost.until(() -> "3.2.9".equals(versionName.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.update_red_point).getVisibility());
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
        activity.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppHost.until(() -> true);
        activity.findViewById(R.id.tv_login_pwd).performClick();
        assertEquals(ModifyLoginPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
