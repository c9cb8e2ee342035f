/*
 * Shows live sports data from a wrist band: a pie chart with steps against the goal, a bar chart
 * on a second pager page, and distance and calorie text. Live values arrive as EventBus
 * SportsActualData events. The fragment registers with the bus in onCreateView and unregisters in
 * onDestroyView. lazyLoad and a "BluetoothConnected" event each register band listeners once.
 * Heart-rate callbacks store readings through BluetoothHeartRateData queries and post handler
 * message 2, which hands the list to the sync presenter. Message 0 dismisses the loading view only
 * after both showDone and showRetry have set their ready flags.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caltevan.bsbandlib.listeners.ConnectionListener;
import com.caltevan.bsbandlib.listeners.ErrorListener;
import com.caltevan.bsbandlib.listeners.ModeListener;
import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothLastSleepData;
import com.company.lepay.model.entity.BluetoothSleepData;
import com.company.lepay.model.entity.BluetoothSportsData;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.SportsActualData;
import com.company.lepay.view.BluetoothPresenter;
import com.company.lepay.view.BluetoothSleepView;
import com.company.lepay.view.BluetoothSyncView;
import com.company.lepay.view.ReportView;
import com.company.lepay.presenter.BluetoothDataPresenter;
import com.company.lepay.presenter.HealthDataPresenter;
import com.company.lepay.ui.activity.movement.base.BaseSportsFragment;
import com.company.lepay.ui.activity.movement.home.SportsHistoryActivity;
import com.company.lepay.ui.activity.movement.setting.SportsAimsSettingActivity;
import com.company.lepay.ui.adapter.ImagePagerAdapter;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.UiUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportFragment extends BaseSportsFragment implements OnChartValueSelectedListener, BluetoothSleepView, ReportView {
    TextView tvDeadlineTime;
    ViewPager vp_icon_nav;
    LinearLayout ll_icon_nav_dot;
    /**
     * Shows distance, not steps: the value received divided by 1000 and rounded to one decimal.
     */
    TextView tvSteps;//公里
    TextView tvEnergy;//卡路里
    private PieChart pieChart;
    private BarChart barChart;
    /**
     * step is only read by onResume, to build the pie chart's centre text.
     */
    private int step, calorie;
    private int distance;
    /**
     * Set by showDone and showRetry respectively. Nothing in this class resets them, so loading is
     * dismissed once, after both have been called.
     */
    private boolean sportsReady, sleepReady;
    private long startTime, endTime, sleepStart, sleepEnd, syncTime;
    /**
     * Must equal the number of pages built in resetState, because onPageSelected finds a dot by
     * page position.
     */
    private int pageCount = 2; //总的页数
    private int currentPage = 0; //记录当前页
    private BluetoothPresenter heartRatePresenter;
    private BluetoothSyncView sportDataPresenter;

    /**
     * Replaced in onResume by UiUtils.requestCode. 8000 is used only until then.
     */
    private int stepGoal = 8000;
    private List<BluetoothSportsData> sportsDataList = new ArrayList<>();
    private List<BluetoothSleepData> sleepDataList = new ArrayList<>();
    /**
     * Replaced from the database once a device and user have 60 or more stored rows. Handler
     * message 2 sends whatever list is held at that moment.
     */
    private List<BluetoothHeartRateData> heartRateDataList = new ArrayList<>();
    private ConnectionListener connectionListener;
    private ModeListener modeListener;
    private ErrorListener errorListener;

    /**
     * The no-argument constructor binds to the looper of the thread that builds the fragment. Code
     * 0 checks the two ready flags, code 1 saves sports and sleep, and code 2 saves heart rates.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Both showDone and showRetry send message 0, so whichever arrives second
                    // dismisses the loading view.
                    if (sportsReady && sleepReady) {
                        dismissLoading();
                    }
                    break;
                case 1:
                    sportDataPresenter.saveSportsAndSleep(UserSession.getInstance(getContext()).getStudentId(),
                            startTime, endTime, sleepStart, sleepEnd, syncTime, sleepDataList, sportsDataList);
                    break;
                case 2:
                    // If fewer than 60 rows existed, this sends the list from an earlier load, or
                    // the initial empty list.
                    sportDataPresenter.saveHeartRate(UserSession.getInstance(getContext()).getStudentId(), heartRateDataList);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * The pie page is added first and the bar page second, which fixes pages 0 and 1. Views are
     * inflated with the pager as parent for layout parameters but are not attached to it.
     */
    private void resetState() {
        //饼图
        List<View> views = new ArrayList<>();
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.sports_pie_chart, vp_icon_nav, false);
        pieChart = v.findViewById(R.id.pie_chart);
        pieChart.setNoDataText("暂无实时运动数据");
        views.add(v);

        v = LayoutInflater.from(getActivity()).inflate(R.layout.sports_bar_chart, vp_icon_nav, false);
        barChart = v.findViewById(R.id.bar_chart);
        barChart.setNoDataText("暂无运动数据");

        views.add(v);
        vp_icon_nav.setAdapter(new ImagePagerAdapter(views));
        initDots();
    }

    // 设置中间的小圆点
    private void initDots() {
        // Reset so that currentPage points at dot 0, the one lit below.
        currentPage = 0;
        if (ll_icon_nav_dot != null) {
            ll_icon_nav_dot.removeAllViews();
        }

        for (int i = 0; i < pageCount; i++)  //循环几次就代表几页
        {
            ll_icon_nav_dot.addView(LayoutInflater.from(getActivity()).inflate(R.layout.view_main_title_dot, null));
        }
        //把显示第一项的点给点亮
        try {
            // If the first dot is missing, the exception is printed and no dot is lit.
            ll_icon_nav_dot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置滑动监听
        vp_icon_nav.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Moving from page 0 to page 1 dims dot 0 and lights dot 1. currentPage then becomes 1
            // and is the dot dimmed on the next change.
            @Override
            public void onPageSelected(int position) {
                //取消上一页的点，点亮当前页的点
                ll_icon_nav_dot.getChildAt(currentPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                currentPage = position;
                ll_icon_nav_dot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showSyncFailure() {
        ToastHelper.getInstance(getContext()).showBottom("同步运动和睡眠失败");
    }

    @Override
    public void hideWait() {
        // Every later connection reruns lazyLoad, which registers its listeners if not yet registered.
        if (connectionListener != null)
            bandSdkManager.removeConnectionListener(connectionListener);
        // Removing before adding keeps exactly one connection listener registered, however often
        // hideWait is called.
        bandSdkManager.addConnectionListener(connectionListener = new ConnectionListener() {
            @Override
            public void onConnected(int code, String message) {
                lazyLoad();
            }

            @Override
            public void onConnecting(int code, String message) {
            }
        });
    }

    @Override
    public void showContent() {
        // Removes the listener but keeps the field, so onDestroyView's later removal only repeats
        // the call.
        if (connectionListener != null)
            bandSdkManager.removeConnectionListener(connectionListener);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initComponent() {
        // Both presenters receive this fragment as their view, which is why it implements
        // BluetoothSleepView and ReportView.
        sportDataPresenter = new BluetoothDataPresenter(getActivity(), this);
        heartRatePresenter = new HealthDataPresenter(getActivity(), UserSession.getInstance(getContext()).getStudentId(), this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    protected void lazyLoad() {
        // The error listener and the mode listener are added to the band manager only once.
        initBandListener();
        if (modeListener == null)
            bandSdkManager.addModeListener(modeListener = new ModeListener() {
            @Override
            public void onListenMode(int mode, Object value) {
                switch (mode) {
                    //实时心率监听
                    case ModeListener.LISTEN_HEART_REAL:
                        BluetoothHeartRateData heartRateData = new BluetoothHeartRateData();
                        heartRateData.setDeviceId(bandSdkManager.getBandMac());
                        heartRateData.setUserId(UserSession.getInstance(getContext()).getStudentId());
                        // The value is parsed from its string form, so a non-numeric value throws
                        // NumberFormatException inside the band callback.
                        int result = Integer.parseInt(value.toString());
                        // A reading of 255 is dropped without being stored.
                        if (result == 255)
                            return;
                        heartRateData.setHeartRate(result);
                        long systemTime = DateUtils.getSystemTime();
                        heartRateData.setDataTime(systemTime);
                        // Looks for stored rows of this band MAC and student. With none, the
                        // reading becomes the first row.
                        List<BluetoothHeartRateData> heartRateDates = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                "deviceId = ? and user_id = ?",
                                bandSdkManager.getBandMac(), UserSession.getInstance(getContext()).getStudentId());
                        if (heartRateDates.size() == 0) {
                            heartRateData.save();
                        } else {
                            // The newest dataTime is taken over the whole table, not only this
                            // device and user. A reading 60 s or more after it becomes a new row;
                            // an earlier one only raises the newest row's rate. For example,
                            // stored 85 then 90 read 30 s later updates the row to 90, while 90
                            // read 61 s later saves a second row.
                            long heartRateInterval = BluetoothHeartRateData.max(BluetoothHeartRateData.class, "dataTime");
                            if (systemTime - heartRateInterval >= 60 * 1000) {
                                heartRateData.save();
                            } else {
                                BluetoothHeartRateData historyRateData = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                        "dataTime = ?", String.valueOf(heartRateInterval)).get(0);
                                if (historyRateData.getHeartRate() < result)
                                    historyRateData.updateHeartRate(result);
                            }
                        }
                        break;
                    //设备自动心率监听
                    case ModeListener.LISTEN_HEART_AUTO:
                        BluetoothHeartRateData heartRate = new BluetoothHeartRateData();
                        heartRate.setDeviceId(bandSdkManager.getBandMac());
                        heartRate.setUserId(UserSession.getInstance(getContext()).getStudentId());
                        int result1 = Integer.parseInt(value.toString());
                        heartRate.setHeartRate(result1);
                        heartRate.setDataTime(DateUtils.getSystemTime());
                        List<BluetoothHeartRateData> heartRates = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                "deviceId = ? and user_id = ?",
                                bandSdkManager.getBandMac(), UserSession.getInstance(getContext()).getStudentId());
                        if (heartRates.size() == 0) {
                            heartRate.save();
                        } else {
                            // In auto mode the newest stored dataTime is passed to
                            // heartRate.update instead of saving a new row.
                            heartRate.update(BluetoothHeartRateData.max(BluetoothHeartRateData.class, "dataTime"));
                            // Counts this device and user's rows. At 60 or more, the full list is
                            // reloaded for upload.
                            double heartRateInterval = BluetoothHeartRateData.count(BluetoothHeartRateData.class, "deviceId = ? and user_id = ?",
                                    new String[]{bandSdkManager.getBandMac(),
                                            UserSession.getInstance(getContext()).getStudentId()}, null, "dataTime DESC", null);
                            if (heartRateInterval >= 60)
                                heartRateDataList = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                        "deviceId = ? and user_id = ?",
                                        bandSdkManager.getBandMac(), UserSession.getInstance(getContext()).getStudentId());
                            // Sent whenever rows already existed, whatever the count, so the save
                            // runs through the handler's thread.
                            handler.sendEmptyMessage(2);
                        }
                        break;
                }
            }

            @Override
            public void onListenMode(int mode, Object value, Object extra) {

            }

            @Override
            public void onListenModeSleep(int mode, String text, long time) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties event delivery to the view's
        // lifetime, so the MAIN-thread handlers always have bound text views.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Stops a later band connection from calling lazyLoad on a destroyed view.
        if (connectionListener != null)
            bandSdkManager.removeConnectionListener(connectionListener);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SportsActualData data) {
        // Fields are overwritten by every event. The pie chart's text uses step only on the next
        // onResume.
        step = data.getStep();
        calorie = data.getCalorie();
        distance = data.getDistance();

        // The local variable hides the field. 2350 becomes 2.35 and rounds half-up to 2.4, shown
        // as 2.4公里; 0 shows "-".
        double distance = divide2(this.distance, 1000, 1);
        tvSteps.setText(distance == 0 ? "-" : String.format("%s公里", distance));
        // Only -1 shows "-". A calorie count of 0 is shown as a number.
        tvEnergy.setText((calorie) == -1 ? "-" : String.format("%s卡路里", calorie));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception here is swallowed, so the centre text keeps its previous value.
            stepGoal = UiUtils.requestCode;
            if (pieChart != null)
                pieChart.setCenterText(buildStepText(step, stepGoal));
        } catch (Exception e) {
        }

    }

    /**
     * Divides at a fixed decimal scale, rounding half-up. 1234 / 1000 at scale 1 gives 1.2. A
     * negative scale throws IllegalArgumentException, and a zero divisor makes BigDecimal.divide
     * throw ArithmeticException.
     */
    public static double divide2(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Double.toString gives the decimal form of the double, so a value like 0.1 keeps its
        // decimal digits instead of the double's full binary expansion.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return (bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP)).doubleValue();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sports_aims_setting:
                // Without a band manager, only the toast asking to connect the band is shown and
                // no screen opens.
                if (bandSdkManager != null) {
                    bandSdkManager.getConnectedDevice();
                    startActivityByName(SportsAimsSettingActivity.class.getName(), new Intent());
                } else {
                    ToastHelper.getInstance(getContext()).showBottom("请连接手环！");
                }
                break;
            case R.id.layout_history:
                startActivityByName(SportsHistoryActivity.class.getName(), new Intent());
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void showDone() {
        sportsReady = true;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showRetry() {
        sleepReady = true;
        handler.sendEmptyMessage(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        // Acts only on "BluetoothConnected" messages that carry a change while the network is
        // available. It then registers the same listeners as lazyLoad if not yet registered.
        if (msg.getMsg().equals("BluetoothConnected")) {
            if (msg.isChange() && NetworkUtil.isNetworkAvailable(getActivity())) {
                initBandListener();
                // Same heart-rate handling as in lazyLoad. Because both paths check modeListener
                // for null, whichever runs first registers the only mode listener.
                if (modeListener == null)
                    bandSdkManager.addModeListener(modeListener = new ModeListener() {
                    @Override
                    public void onListenMode(int mode, Object value) {
                        switch (mode) {
                            //实时心率监听
                            case ModeListener.LISTEN_HEART_REAL:
                                BluetoothHeartRateData heartRateData = new BluetoothHeartRateData();
                                heartRateData.setDeviceId(bandSdkManager.getBandMac());
                                heartRateData.setUserId(UserSession.getInstance(getContext()).getStudentId());
                                int result = Integer.parseInt(value.toString());
                                // As in lazyLoad, a value of 255 is ignored.
                                if (result == 255)
                                    return;
                                heartRateData.setHeartRate(result);
                                long systemTime = DateUtils.getSystemTime();
                                heartRateData.setDataTime(systemTime);
                                List<BluetoothHeartRateData> heartRateDates = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                        "deviceId = ? and user_id = ?",
                                        bandSdkManager.getBandMac(), UserSession.getInstance(getContext()).getStudentId());
                                if (heartRateDates.size() == 0) {
                                    heartRateData.save();
                                } else {
                                    // The newest row is again taken over the whole table, and the
                                    // same 60-second rule chooses between a new row and raising
                                    // the latest rate.
                                    long heartRateInterval = BluetoothHeartRateData.max(BluetoothHeartRateData.class, "dataTime");
                                    if (systemTime - heartRateInterval >= 60 * 1000) {
                                        heartRateData.save();
                                    } else {
                                        BluetoothHeartRateData historyRateData = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                                "dataTime = ?", String.valueOf(heartRateInterval)).get(0);
                                        if (historyRateData.getHeartRate() < result)
                                            historyRateData.updateHeartRate(result);
                                    }
                                }
                                break;
                            //设备自动心率监听
                            case ModeListener.LISTEN_HEART_AUTO:
                                BluetoothHeartRateData heartRate = new BluetoothHeartRateData();
                                heartRate.setDeviceId(bandSdkManager.getBandMac());
                                heartRate.setUserId(UserSession.getInstance(getContext()).getStudentId());
                                int result1 = Integer.parseInt(value.toString());
                                heartRate.setHeartRate(result1);
                                heartRate.setDataTime(DateUtils.getSystemTime());
                                List<BluetoothHeartRateData> heartRates = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                        "deviceId = ? and user_id = ?",
                                        bandSdkManager.getBandMac(), UserSession.getInstance(getContext()).getStudentId());
                                if (heartRates.size() == 0) {
                                    heartRate.save();
                                } else {
                                    heartRate.update(BluetoothHeartRateData.max(BluetoothHeartRateData.class, "dataTime"));
                                    double heartRateInterval = BluetoothHeartRateData.count(BluetoothHeartRateData.class, "deviceId = ? and user_id = ?",
                                            new String[]{bandSdkManager.getBandMac(),
                                                    UserSession.getInstance(getContext()).getStudentId()}, null, "dataTime DESC", null);
                                    // At 60 or more rows for this device and user, the upload list
                                    // is reloaded. Message 2 is sent either way.
                                    if (heartRateInterval >= 60)
                                        heartRateDataList = BluetoothHeartRateData.find(BluetoothHeartRateData.class,
                                                "deviceId = ? and user_id = ?",
                                                bandSdkManager.getBandMac(), UserSession.getInstance(getContext()).getStudentId());
                                    handler.sendEmptyMessage(2);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onListenMode(int mode, Object value, Object extra) {

                    }

                    @Override
                    public void onListenModeSleep(int mode, String text, long time) {

                    }
                });
            }
        }
    }

    /**
     * 初始化手环监听
     */
    private void initBandListener() {
        // Null-guarded. The first call adds an error listener that toasts the band's message.
        if (bandSdkManager != null && errorListener == null) {
            // The listener only shows a toast with the band's message. It is stored so later calls
            // skip adding another one.
            bandSdkManager.addErrorListener(errorListener = new ErrorListener() {
                @Override
                public void onErrorEvent(int code, String message) {
                    ToastHelper.getInstance(getContext()).showBottom("手环连接失败：" + message);
                }
            });
        }
    }

    @Override
    public void showWait() {

    }

    @Override
    public void showFailure() {
    }

    @Override
    public void showSleepEmpty() {

    }

    @Override
    public void showLastSleep(BluetoothLastSleepData data) {

    }

    @Override
    protected void onVisibleChanged(boolean isVisibleToUser) {

    }

    @Override
    public void showHeartRates(List<BluetoothHeartRateData> result) {

    }

    @Override
    public void showSleepLoading() {

    }

    @Override
    protected void initView(View mView) {
        // resetState uses the bound pager and dot container, so it must run after super.initView.
        super.initView(mView);
        resetState();
    }

    //设置文字
    private SpannableString buildStepText(int step, int goal) {
        // For step 5000 and goal 8000 the text is "步数\n5000\n目标8000". The span from index 2 to the
        // index of 目 (8) covers "\n5000\n", so only the step line is darker and 1.5 times larger.
        String stepStr = "步数\n" + step + "\n目标" + goal;
        SpannableString spannableString = new SpannableString(stepStr);
        //设置所有的字体颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7b7b7b")), 0, stepStr.length(), 0);
        //设置字体颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), 2, stepStr.indexOf("目"), 0);
        //设置所有的字体大小
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, stepStr.length(), 0);
        //设置字体大小
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 2, stepStr.indexOf("目"), 0);
        return spannableString;
    }

}
