/*
 * Loads the last 30 days of sport for the selected child from month-sport. The month's distance
 * and calorie totals go into the header labels. Each record becomes one list row whose step count
 * gets the "步" suffix, and the request carries personId "s1".
 */
package com.company.lepay.ui.activity.sswBraceletInfo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.AppHost;
import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.stub.ApiServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The last 30 days of sport: the month's totals and one row per day, from the server. */
@RunWith(RobolectricTestRunner.class)
public class sswBraceletInfoSportExcessActivityTest {

    @Test
    public void showsMonthTotalsAndDays() throws Exception {
        ApiServer server = AppHost.server();
        AppHost.parentOf("s1");
        // Records arrive newest first (05-02, then 05-01), and the list keeps that order, so row 1
        // is 05-01.
        server.answer("parent/ssw-local/month-sport", new Gson().fromJson("{\"maxStep\":\"12000\",\"totalDistances\":\"42.5\","
                + "\"totalCalories\":\"1800\",\"records\":[{\"date\":\"05-02\",\"step\":\"3456\",\"distances\":\"2.1\",\"calories\":\"90\"},"
                + "{\"date\":\"05-01\",\"step\":\"12000\",\"distances\":\"8\",\"calories\":\"320\"}]}", Object.class));
        Activity excess = Robolectric.buildActivity(sswBraceletInfoSportExcessActivity.class).setup().get();

        RecyclerView list = excess.findViewById(R.id.base_recyclerView);
        // getItems().size() counts only the data rows, so the wait ends once both records have
        // been bound.
        AppHost.until(() -> ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems().size() == 2);
        View row = AppHost.row(list, 1);
        // The steps of the second record, 12000, show with the "步" suffix; the maximum step count
        // is also 12000, so the same number appears in both places.
        assertEquals("12000步", ((TextView) row.findViewById(R.id.sswbraceletinbfo_sportexcess_steps)).getText().toString());
        // The month totals are shown exactly as the server sent them, with no unit added.
        assertEquals("42.5", ((TextView) excess.findViewById(R.id.sswbraceletinfosport_monthmileage)).getText().toString());
        assertEquals("1800", ((TextView) excess.findViewById(R.id.sswbraceletinfosport_monthkcal)).getText().toString());
        assertEquals("s1", server.last("parent/ssw-local/month-sport").fields().get("personId"));
    }
}
