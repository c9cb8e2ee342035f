package com.company.lepay.ui.activity.sswBraceletInfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SSW bracelet overview: the pages the child's bracelet type offers, and its latest figures from the server. */
@RunWith(RobolectricTestRunner.class)
public class sswBraceletInfoMainActivityTest {

    @Test
    public void showsBraceletsPagesAndLatestFigures() throws Exception {
        ApiServer server = AppHost.server();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"cards\":[{\"id\":\"s1\"}]}", User.class));
        server.answer("common/bracelet-data/get-info", new Gson().fromJson("{\"braceletNo\":\"B1\",\"braceletType\":2}", Object.class));
        server.answer("parent/ssw-local/index", new Gson().fromJson("{\"latestPosition\":\"教学楼\",\"latestUpdateTime\":\"10:20\","
                + "\"steps\":\"3456\",\"distances\":\"2.1\",\"calories\":\"\",\"latestHeart\":\"88\",\"latestTemperature\":\"38.2\","
                + "\"electric\":\"76\"}", Object.class));
        Activity info = Robolectric.buildActivity(sswBraceletInfoMainActivity.class, new Intent().putExtra("title", "手环")).setup().get();

        AppHost.until(() -> info.findViewById(R.id.sswbraceletinfo_battery) != null
                && "76%".equals(text(info, R.id.sswbraceletinfo_battery)));
        assertEquals(6, ((ViewPager) info.findViewById(R.id.sswbraceletinfomain_viewpager)).getAdapter().getCount());
        assertEquals("教学楼", text(info, R.id.sswbraceletinfo_lastlocation));
        assertEquals("3456 步\n2.1 km\n- 千卡", text(info, R.id.sswbraceletinfo_sport_info));
        assertEquals("38.2 ℃\n体温过高", text(info, R.id.sswbraceletinfo_temperature_info));
        assertEquals("s1", server.last("parent/ssw-local/index").fields().get("personId"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
