/*
 * Sets a SwipeRefreshLayout's spinner colors and listener, and starts a refresh from code.
 */
package com.company.lepay.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.util.DelayUtil;

public final class SwipeRefreshHelper
{
    public static void setup(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener)
    {
        swipeRefreshLayout.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light,
                R.color.orange_light);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public static void refreshNow(final SwipeRefreshLayout swipeRefreshLayout, final SwipeRefreshLayout.OnRefreshListener listener)
    {
        // Waits 100 ms before showing the spinner and refreshing.
        DelayUtil.delay(new Runnable()
        {
            @Override
            public void run()
            {
                // setRefreshing only shows the spinner and does not notify the listener, so the
                // listener is called directly right after.
                swipeRefreshLayout.setRefreshing(true);
                listener.onRefresh();
            }
        }, 100L);

    }
}
