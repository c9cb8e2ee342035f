/*
 * Runs the home screen as one container whose content is switched by three tab views, and acts on
 * a routing flag kept in AppController. onCreate wires each tab view to onClick, shows tab 0 and
 * registers with EventBus. onClick turns the clicked view into an index for selectTab, which
 * handles all three fragments in one transaction. The student-style check runs from onResume and
 * from the EventBus handler, and both go through routeToStudentStyle, which clears the shared flag
 * before it starts the screen. onDestroy undoes the registration and the alive flag.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.company.lepay.R;
import com.company.lepay.app.AppController;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.ui.base.BaseActivity;
import com.company.lepay.ui.fragment.ContactFragment;
import com.company.lepay.ui.fragment.MineFragment;
import com.company.lepay.ui.fragment.NewHomePageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: the home, contacts and mine tabs, switched by the bottom tabs. Each tab's fragment is added on its first
 * selection and then only shown or hidden, under the tag "tab" + its index, so a recreated activity finds its
 * restored fragments. AppController.mainActivityAlive is true while it lives; a student-style push
 * (AppController.routeToStudentStyle, or the event_bus_routestudentstyle event while it is open) opens
 * StudentStyleActivity once.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The tab views in index order; a tab's index is also its fragment tag suffix and picks the
     * fragment kind in selectTab: 0 home, 1 contacts, 2 mine.
     */
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSwipeBackEnable(false);
        // Cleared again only in onDestroy.
        AppController.mainActivityAlive = true;
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_contact), findViewById(R.id.tab_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // On a recreated activity this reuses the restored fragment of tab 0 and hides any
        // restored fragments of the other tabs, so only tab 0 is shown.
        selectTab(0);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // Matches by reference, so only the three tab views select a tab; a click from any other
        // view changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
            }
        }
    }

    /**
     * Shows the fragment at index, hides the others and marks only that tab as selected. For index
     * 1 on first use: tab0's fragment is hidden, tab1 has none so a new ContactFragment is added
     * as "tab1", and tab2's is hidden if it exists.
     */
    private void selectTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Looked up by tag rather than kept in a field, so fragments the FragmentManager
            // restored after recreation are found and reused.
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                // Added only the first time the tab is picked; later picks take the show branch
                // below.
                transaction.add(R.id.main_container, i == 0 ? new NewHomePageFragment() : i == 1 ? new ContactFragment() : new MineFragment(), "tab" + i);
            } else {
                transaction.show(fragment);
            }
            tabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a flag set while the activity was in the
        // background is acted on when it comes back.
        routeToStudentStyle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        // Only this message is handled; any other EventMsg posted on the bus is ignored here, and
        // even this one opens nothing unless the flag is set.
        if ("event_bus_routestudentstyle".equals(msg.getMessage())) {
            routeToStudentStyle();
        }
    }

    private void routeToStudentStyle() {
        if (AppController.routeToStudentStyle) {
            // Cleared before the start, so the onResume that follows returning from that screen,
            // or a repeated event, does not open it a second time.
            AppController.routeToStudentStyle = false;
            startActivity(new Intent(this, StudentStyleActivity.class).putExtra("title", getString(R.string.student_style)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppController.mainActivityAlive = false;
    }
}
