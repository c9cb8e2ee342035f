/*
 * Lets the user choose their relationship to each listed person and submit the choices. In
 * initWidget the list comes either from the intent's "cardList" extra when isLocal is set, or from
 * the presenter's loadBindList request, which answers through showDirectList. loadContent then
 * pushes relationList into the adapter. The confirm button, wired by the view binding, runs
 * onViewClicked, which validates every adapter row before calling bindRelation. The success
 * callback appendDirectList copies the bound names and types onto the cached user, saves it, posts
 * an EventMsg and closes the page.
 */
package com.company.lepay.ui.activity.relationShip;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.presenter.BindPresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.User;
import com.company.lepay.ui.adapter.BindShipAdapter;
import com.company.lepay.util.UiHelper;
import com.company.lepay.view.DirectView;

import java.util.List;

/**
 * 类描述：绑定关系页
 */
public class BindRelationShipActivity extends BaseBackActivity<BindPresenter> implements DirectView {

    /**
     * Assigned by the view binding class, so it cannot be private; it is null again after unbind.
     */
    RecyclerView recyclerView;

    private BindShipAdapter adapter;
    /**
     * Set from the intent in local mode or from showDirectList otherwise; it reaches the screen
     * only when loadContent runs.
     */
    private List<DirectBean> relationList; //关系集合
    /**
     * Chooses the data source, suppresses the tips dialog, and makes any remote list result close
     * the page.
     */
    private boolean isLocal;    //是否是本地添加关系

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_relation_ship;
    }

    @Override
    public void clearDirect() {
        finish();
    }

    @Override
    protected void loadContent() {
        super.loadContent();
        //加载绑定关系列表,进行展示
        if (relationList != null && relationList.size() > 0) {
            adapter.setItems(relationList);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BindPresenter(this);
    }

    @Override
    protected boolean readArguments(Bundle arguments) {
        // Read from the activity intent, not from the passed bundle, and defaults to false when
        // the extra is absent.
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        return super.readArguments(arguments);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mHeader.setTitleText("关系选择");
        mHeader.showRightNav(2);
        mHeader.setNormalRightText("");

        adapter = new BindShipAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size and disabled nested scrolling let the list size itself inside its parent
        // layout without scrolling on its own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);


        if (isLocal) {
            // Local mode only stores the list here; no request is sent, and the rows appear once
            // loadContent runs.
            relationList = (List<DirectBean>) getIntent().getSerializableExtra("cardList");
        } else {
            // Passed unchanged to the presenter as the product to load relations for.
            String productId = "leary";
            mPresenter.loadBindList(productId);
        }

        //非本地添加时，按需展示提示弹窗
        if (!isLocal && UserSession.getInstance(this).shouldShowTips()) {
            showRelationTipsDialog();
        }
    }

    @Override
    public void showDirectList(List<DirectBean> relationList) {
        // Closes instead of showing anything when nothing came back or when the page was opened in
        // local mode; for example, a list of size 0 finishes the activity.
        if (relationList == null || relationList.size() <= 0 || isLocal) {
            finish();
        } else {
            this.relationList = relationList;
            // Re-runs loadContent so the newly stored list reaches the adapter.
            loadContent();
        }

    }

    @Override
    public void appendDirectList(List<DirectBean> relationList) {
        // The success toast shows even when no user is cached, in which case nothing is saved and
        // no event is posted.
        ToastHelper.getInstance(this).showBottom(getString(R.string.common_bind_relation_ship_success));

        if (UserSession.getInstance(this).getUser() != null) {
            User user = UserSession.getInstance(this).getUser();
            // Every bound row is compared with every child of the user by numeric id; for example,
            // a row with personId 42 matches a child whose id is "42" and copies its relation name
            // and type. Integer.parseInt throws if a child id is not numeric.
            for (DirectBean bean : relationList) {
                for (int i = 0; i < user.getList().size(); i++) {
                    if (bean.getPersonId() == Integer.parseInt(user.getList().get(i).getId())) {
                        user.getList().get(i).setRelationName(bean.getRelationName());
                        user.getList().get(i).setRelationType(bean.getRelationType());
                    }
                }
            }
            // Saves first and then posts the event tagged with this class's simple name, so
            // listeners that react read the updated user.
            UserSession.getInstance(this).saveUser(user);
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg(BindRelationShipActivity.class.getSimpleName(), true));
        }
        // Closes whether or not a user was cached.
        finish();
    }

    @Override
    public void hideDirectLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
        // Drops rapid repeat taps, on top of the debouncing listener set up in the binding.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        List<DirectBean> relationBeans = adapter.getItems();
        // An empty adapter submits nothing and shows no message.
        if (relationBeans != null && relationBeans.size() > 0) {
            //校验是否选择关系
            for (DirectBean bean : relationBeans) {
                // Checking stops at the first invalid row; a relation type of -2 triggers a prompt
                // naming that person.
                if (bean.getRelationType() == -2) {
                    ToastHelper.getInstance(this).showBottom("请先确定与" + bean.getName() + "的关系");
                    return;
                }
                //校验自定义关系是否合法
                if (!TextUtils.isEmpty(bean.getRelationName()) && UiHelper.containsIllegalChar(bean.getRelationName())) {
                    ToastHelper.getInstance(this).showBottom("不支持输入Emoji表情符号");
                    return;
                }
            }
            // Submits the adapter's whole list, including rows the user did not change.
            mPresenter.bindRelation(adapter.getItems());
        }
    }

    private void showRelationTipsDialog() {
        View view1 = View.inflate(this, R.layout.relation_tips, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView btnConfirm = view1.findViewById(R.id.tv_confirm);
        FrameLayout layoutImg = view1.findViewById(R.id.layout_img);
        layoutImg.setBackgroundResource(R.drawable.authorization_card_tips);
        builder.setView(view1);
        final AlertDialog dialog = builder.create();
        // Together with setCancelable(false) and the back-key handler, this leaves the confirm
        // button as the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records in the session that the tips were seen before dismissing, which is what
                // shouldShowTips is checked against on later visits.
                UserSession.getInstance(BindRelationShipActivity.this).hideGuideTips();
                dialog.dismiss();
            }
        });
        // Shown first so the window size set below is applied to a dialog that is already laid
        // out.
        dialog.show();
        try {
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consumes the back key so it cannot dismiss the dialog; every other key goes
                    // through.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });
            // Sets the width to 280 dp converted to pixels for this screen, with the height
            // wrapping the content.
            Window window = dialog.getWindow();
            //设置弹窗宽度
            window.setLayout(DensityUtil.dpToPx(this, 280.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            // Failures here are only printed, and the dialog stays shown at its default size.
            e.printStackTrace();
        }
    }
}
