/*
 * Shows the signed-in user's profile (avatar, name, formatted phone) above a pull-to-refresh list
 * of student cards, and sends taps on its menu rows to other screens. Setup is split over
 * base-class hooks: initBeforeView creates the StudentListPresenter, initViews wires the card
 * adapter and the swipe refresh, and initData binds the session user and asks the presenter to
 * load students while driving srl. The presenter answers through showStudents or showNoStudents,
 * which switch between the list and errorLayout. An EventBus subscription, live from onCreateView
 * until onDestroy, reloads the list when a refresh event tagged CardInfoDetailsActivity arrives.
 * onResume rebinds the user so that profile changes appear on return.
 */
package com.company.lepay.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.view2.StudentListView;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.view.RefreshCallback;
import com.company.lepay.presenter.StudentListPresenter;
import com.company.lepay.ui.activity.BindChildsActivity;
import com.company.lepay.ui.activity.CardInfoDetailsActivity;
import com.company.lepay.ui.activity.WebViewActivity;
import com.company.lepay.ui.activity.info.AuthorizeActivity;
import com.company.lepay.ui.activity.info.PersonalInfoActivity;
import com.company.lepay.ui.activity.message.NewNotificationMainActivity;
import com.company.lepay.ui.activity.notifySetting.NotifySettingActivity;
import com.company.lepay.ui.activity.personnelFiling.personnelFilingActivity;
import com.company.lepay.ui.activity.suggest.AppSuggestActivity;
import com.company.lepay.ui.activity.teacher.SetTeacherAct;
import com.company.lepay.ui.activity.wristbands.WristBandsMyPurchaseRecyclerActivity;
import com.company.lepay.ui.adapter.MineCardAdapter;
import com.company.lepay.ui.base.BaseActivity;
import com.company.lepay.util.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */

public class MineFragment extends BaseFragment implements StudentListView, MineCardAdapter.OnStudentCardListener {

    /**
     * These view fields are package-private and unannotated because MineFragment_ViewBinding, in
     * the same package, assigns them on bind and sets them back to null on unbind. Code that may
     * run after the view is gone, such as presenter callbacks, must therefore null-check them, as
     * showStudents and bindUserInfo do.
     */
    TextView tvNoticeCount;
    CircleImageView ivHead;
    TextView tvName;
    TextView tvPhone;
    LinearLayout layoutInfo;
    RecyclerView recyclerView;
    LinearLayout layoutShoppingCard;
    LinearLayout layoutNamePhone;
    LinearLayout ivSetting;
    TextView tvAttention;
    SwipeRefreshLayout srl;
    LinearLayout errorLayout;
    /**
     * Created in initViews and filled by showStudents. Card taps come back through onStudentClick
     * because this fragment registers itself as the adapter's listener.
     */
    private MineCardAdapter cardAdapter;

    /*   学生卡片列表接口回调   */
    private RefreshCallback presenter;

    /**
     * Runs after the view fields are bound, since it touches recyclerView and srl directly.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        cardAdapter = new MineCardAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list size itself to its cards, and disabling nested scrolling
        // below keeps the list from passing scroll gestures up to its parent containers.
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(cardAdapter);

        // Without this listener, taps on student cards would never reach onStudentClick.
        cardAdapter.setListener(this);

        /*下拉刷新相关*/
        srl.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);
        // A pull gesture repeats the whole initData pass, so both the user header and the student
        // list are refreshed.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                /*重新请求数据*/
                initData();
            }
        });
    }

    /**
     * Runs on first load and again on every pull-to-refresh or error-layout tap. It re-reads the
     * session user each time and hands srl to the presenter so the presenter can drive the spinner
     * while it reloads students. presenter must already have been set by initBeforeView, or this
     * throws a NullPointerException.
     */
    @Override
    protected void initData() {
        super.initData();
        prepareData();
        /*更新用户信息*/
        if (UserSession.getInstance(getActivity()).getUser() != null)
            bindUserInfo(UserSession.getInstance(getActivity()).getUser());
        /*获取学生列表*/
        presenter.bindRefreshLayout(srl);
    }

    /**
     * Called by the presenter when there are no students. The null checks skip the change if the
     * views were already cleared by unbind.
     */
    @Override
    public void showNoStudents() {
        if (recyclerView != null && errorLayout != null) {
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建preseneter并且引用本地activity
     */
    @Override
    protected void initBeforeView() {
        // The presenter is kept only as a RefreshCallback. This fragment is passed as its
        // StudentListView, so results return through showStudents and showNoStudents.
        presenter = new StudentListPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        /*bindyKnife*/
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber is registered twice. onCreateView runs again each
        // time the view is recreated, so the guard keeps repeat calls safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps events arriving while the
        // view is torn down. This is why onEventMainThread relies on presenter callbacks that
        // null-check the views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*定义处理接收方法*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        // Only refresh events whose message equals "CardInfoDetailsActivity" reload the list. Any
        // other message, or an event with isRefresh false, is ignored. ThreadMode.MAIN delivers
        // the event on the UI thread, so the presenter can touch srl.
        if (msg.isRefresh()) {
            if ("CardInfoDetailsActivity".equals(msg.getMessage())) {
                /*初始化数据*/
                presenter.bindRefreshLayout(srl);
            }
        }
    }

    /*返回的时候重新加载用户头像等数据*/
    @Override
    public void onResume() {
        // The session user may have changed on another screen, so the header is rebound on every
        // resume. The student list is not reloaded here.
        super.onResume();
        /*更新用户信息*/
        if (UserSession.getInstance(getActivity()).getUser() != null)
            bindUserInfo(UserSession.getInstance(getActivity()).getUser());
    }

    /**
     * 准备个人卡片数据
     */
    private void prepareData() {

    }


    /**
     * 点击卡片列表
     */
    @Override
    public void onStudentClick(View v, Student info) {
        // A null Student is ignored, so the detail screen never opens without data.
        if (info != null) {
            Intent intent = new Intent(getActivity(), CardInfoDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The Student goes through the Bundle as a Serializable under the key "info". The
            // detail screen has to read it back under that same key.
            bundle.putSerializable("info", info);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 绑定用户信息
     *
     * @param user User
     */
    private void bindUserInfo(User user) {
        // The avatar URL comes from the session user, with a placeholder while it loads, a circle
        // crop and no crossfade animation. Each view is null-checked separately, because onResume
        // can call this while some bindings are missing.
        if (ivHead != null) {
            Glide.with(getActivity()).load(UserSession.getInstance(getActivity()).getUser().getPortrait())
                    .apply(new RequestOptions().placeholder(R.drawable.mine_default_portrait).circleCrop())
                    .transition(new DrawableTransitionOptions().dontTransition()).into(ivHead);
        }

        if (tvName != null) {
            // An empty or null real name shows as an empty string rather than the text "null".
            tvName.setText(TextUtils.isEmpty(user.getReal_name()) ? "" : user.getReal_name());
        }

        if (tvPhone != null) {
            // An empty username shows as blank. Any other value is passed through
            // DateUtils.formatPhone before it is displayed.
            tvPhone.setText(TextUtils.isEmpty(user.getUsername()) ? "" : DateUtils.formatPhone(user.getUsername()));
        }
    }

    /**
     * Called by the presenter with the loaded students. It does nothing if unbind has already
     * cleared the views.
     */
    @Override
    public void showStudents(List<Student> infos) {
        if (recyclerView != null && errorLayout != null) {
            // A null or empty list takes the same path as showNoStudents: the list is hidden and
            // errorLayout is shown. For example, an empty list shows errorLayout, and tapping it
            // retries initData.
            if (infos != null && infos.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                cardAdapter.setStudents(infos);
            } else {
                recyclerView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    public void onViewClicked(View view) {
        // Clicks are dropped when ClickThrottle.isFastClick(300) returns true. This sits on top of
        // the debouncing that MineFragment_ViewBinding attaches to each view.
        if (ClickThrottle.isFastClick(300)) return;
        switch (view.getId()) {
            // The error layout acts as a retry button and reruns the full initData load.
            case R.id.error_layout:
                initData();
                break;

            // Every navigation branch casts the host activity to BaseActivity and starts the
            // target screen by class name with an empty Intent. The fragment therefore has to be
            // hosted by a BaseActivity subclass, or these casts throw ClassCastException. iv_head
            // and layout_name_phone both open PersonalInfoActivity.
            case R.id.iv_head:
                ((BaseActivity) getActivity()).startActivityByName(PersonalInfoActivity.class.getName()
                        , new Intent());
                break;
            case R.id.layout_shopping_card:
                ((BaseActivity) getActivity()).startActivityByName(WristBandsMyPurchaseRecyclerActivity.
                                class.getName()
                        , new Intent());
                break;
            case R.id.layout_name_phone:
                 ((BaseActivity) getActivity()).startActivityByName(PersonalInfoActivity.class.getName()
                            , new Intent());
                break;
            case R.id.personnel_filing_search:
                ((BaseActivity) getActivity()).startActivityByName(personnelFilingActivity.class.getName()
                        , new Intent());

                break;
            case R.id.iv_setting:
                ((BaseActivity) getActivity()).startActivityByName(SetTeacherAct.class.getName()
                        , new Intent());
                break;
            case R.id.tv_attention:
                ((BaseActivity) getActivity()).startActivityByName(BindChildsActivity.class.getName()
                        , new Intent());
                break;
            case R.id.layout_auth_phone:
                /*用户授权*/
                ((BaseActivity) getActivity()).startActivityByName(AuthorizeActivity.class.getName()
                        , new Intent());
                break;
            case R.id.rl_notice_message:
                /*消息中心*/
                ((BaseActivity) getActivity()).startActivityByName(NewNotificationMainActivity.class.getName()
                        , new Intent());
                break;
            // The help center goes through openHelpCenter because it needs extras on its Intent,
            // unlike the other rows.
            case R.id.layout_help_center:/*帮助中心*/
                openHelpCenter();
                break;
            case R.id.layout_app_suggest:/*应用建议*/
                ((BaseActivity) getActivity()).startActivityByName(AppSuggestActivity.class.getName()
                        , new Intent());
                break;

            case R.id.layout_notify_setting:/*通知设置*/
                ((BaseActivity) getActivity()).startActivityByName(NotifySettingActivity.class.getName()
                        , new Intent());
                break;
        }
    }

    /**
     * 启动帮助中心
     */
    private void openHelpCenter() {
        // Builds an Intent carrying the help-center title from string resources, a flag asking for
        // the title bar, and the page address. It then launches WebViewActivity through the host
        // BaseActivity, like the other rows.
        Intent intent = new Intent();
        intent.putExtra("EXTRAS_TITLE", getResources().getString(R.string.setting_help_center));
        intent.putExtra("EXTRAS_IS_SHOW_TITLE", true);
        intent.putExtra("EXTRAS_URL", "https://api.schoolpay.example/index.php/" + "web/help/index");
        ((BaseActivity) getActivity()).startActivityByName(WebViewActivity.class.getName(), intent);
    }
}
