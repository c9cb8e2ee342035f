package com.company.lepay.ui.activity.BraceletQuery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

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

/** The bracelet query opens on the child's sport: today's figures and the week's totals from the server. */
@RunWith(RobolectricTestRunner.class)
public class braceletQueryMainActivityTest {

    @Test
    public void showsTodaysAndWeeksSportFromServer() throws Exception {
        ApiServer server = AppHost.server();
        UserSession.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(
                "{\"id\":\"7\",\"cards\":[{\"id\":\"s1\",\"name\":\"李明\"}]}", User.class));
        server.answer("parent/shunshiwei-bracelet/today-sport", new Gson().fromJson(
                "{\"steps\":3456,\"calories\":120,\"distance\":3,\"targetStep\":8000,\"time\":\"10:20\"}", Object.class));
        server.answer("parent/shunshiwei-bracelet/week-sport", new Gson().fromJson("{\"totalStep\":9000,\"totalDistance\":6,"
                + "\"averageStep\":4500,\"averageDistance\":3,\"list\":[{\"date\":\"05-01\",\"steps\":5544},{\"date\":\"05-02\",\"steps\":3456}]}", Object.class));
        Activity query = Robolectric.buildActivity(braceletQueryMainActivity.class).setup().get();

        AppHost.until(() -> query.findViewById(R.id.braceletquerysport_totalsteps) != null
                && "9000步".equals(text(query, R.id.braceletquerysport_totalsteps)));
        assertEquals("李明", text(query, R.id.braceletquerymain_name));
        assertEquals("更新时间: 10:20", text(query, R.id.braceletquerysport_time));
        assertEquals("3公里", text(query, R.id.braceletquerysport_mileage));
        assertEquals("4500步", text(query, R.id.braceletquerysport_averagesteps));
        assertEquals("s1", server.last("parent/shunshiwei-bracelet/week-sport").fields().get("personId"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
