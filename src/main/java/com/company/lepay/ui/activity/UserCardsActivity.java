/*
 * Lists the user's cards (students) in a RecyclerView, which StudentListPresenter fills through
 * showStudents. Pulling to refresh hands the refresh layout to the presenter again. The title-bar
 * add icon opens a popup with two entries: adding a card, or adding a relationship, which gets
 * directBeans built from the session's student list. The activity is registered on EventBus while
 * it exists, and a refresh event rebuilds directBeans.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Student;
import com.company.lepay.presenter.StudentListPresenter;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.relationShip.BindRelationShipActivity;
import com.company.lepay.ui.adapter.CardListAdapter;
import com.company.lepay.ui.base.BasicActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.view2.StudentListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCardsActivity extends BasicActivity implements StudentListView {

    ImageView ivBack;
    ImageView ivTitleRight;
    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    TextView tvTitleMid;
    TextView iconNoData;
    private LinearLayoutManager layoutManager;
    private CardListAdapter cardAdapter;
    private ProgressDialog progressDialog3;
    /**
     * Per-student id, name and relation data taken from the session user, sent as "cardList" to
     * the relationship screen; rebuilt in place by loadDirectBeans.
     */
    private List<DirectBean> directBeans;
    /**
     * Created in initView, so refreshCards works only after initView has run.
     */
    private StudentListPresenter presenter;

    /**
     * Hands the refresh layout to the presenter; onCreate and every pull-to-refresh go through
     * this.
     */
    private void refreshCards() {
        presenter.bindRefreshLayout(srl);
    }

    /**
     * The listener keeps the list passed in, so clicks use the latest list from showStudents. A
     * click at a position opens CardInfoDetailsActivity with that Student as the "info" extra;
     * null entries are skipped.
     */
    private void setupItemClick(final List<Student> students) {
        cardAdapter.setOnItemClickListener(new CardListAdapter.CardItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Student student = students.get(position);
                if (student != null) {
                    Intent intent = new Intent(UserCardsActivity.this, CardInfoDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", student);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Reuses the existing list by clearing it, then adds one entry per student of the session
     * user. Student ids go through Integer.parseInt, so a non-numeric id throws
     * NumberFormatException; with no user the list stays empty.
     */
    private void loadDirectBeans() {
        if (directBeans == null) {
            directBeans = new ArrayList<DirectBean>();
        } else {
            directBeans.clear();
        }
        if (UserSession.getInstance(this).getUser() != null) {
            for (Student student : UserSession.getInstance(this).getUser().getList()) {

                DirectBean directBean = new DirectBean(Integer.parseInt(student
                        .getId()), student.getName(), student.getRelationType(),
                        student.getRelationName());
                directBeans.add(directBean);
            }
        }
    }

    private void setupTitleBar() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleMid.setVisibility(View.VISIBLE);
        tvTitleMid.setText(getString(R.string.my_lepei_card));
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.teacher_personal_icon_add);
    }

    /**
     * Builds the dialog, presenter, adapter and refresh colours, then fills directBeans; it must
     * come before refreshCards, which needs the presenter.
     */
    private void initView() {
        progressDialog3 = ProgressDialog.create(this);
        progressDialog3.setCancelable(false);
        progressDialog3.setMessage("加载中...");
        presenter = new StudentListPresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        cardAdapter = new CardListAdapter(this);
        recyclerView.setAdapter(cardAdapter);
        recyclerView.setLayoutManager(layoutManager);
        srl.setColorSchemeResources(R.color.red_light,
                R.color.green_light,
                R.color.blue_light,
                R.color.orange_light);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCards();
            }
        });
        loadDirectBeans();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_cards);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        setupTitleBar();
        initView();
        refreshCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only a refresh event rebuilds directBeans, and the card list
     * itself is not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg.isRefresh()) {
            loadDirectBeans();
        }
    }

    @Override
    public void showStudents(List<Student> students) {
        iconNoData.setVisibility(View.GONE);
        cardAdapter.setStudents(students);
        setupItemClick(students);
    }

    @Override
    public void showNoStudents() {
    }

    /**
     * Called by the binding for the back area, which finishes, and the title-bar add icon, which
     * opens the menu; other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_content:
                finish();
                break;
            case R.id.iv_title_right:
                showAddMenu(view);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a vertical popup with two text entries, each followed by a divider, and drops it
     * below the anchor view.
     */
    private void showAddMenu(View view) {
        final PopupWindow popupWindow = new PopupWindow(this);
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                DensityUtil.dp2px(this, getResources().getDimension(R.dimen.popup_window_width)), LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.personal_card_box_right));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayoutCompat.LayoutParams textParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                , DensityUtil.dp2px(this, 38));
        LinearLayoutCompat.LayoutParams lineParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT
                , DensityUtil.dp2px(this, 1));
        addMenuItem(popupWindow, linearLayout, textParams, lineParams, getString(R.string.add_card));
        addMenuItem(popupWindow, linearLayout, textParams, lineParams, getString(R.string.add_card_relation_ship));


        popupWindow.setContentView(linearLayout);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // A background drawable is set so that, with outside-touchable and focusable, a touch
        // outside dismisses the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A -5 dp y offset lifts the popup so it slightly overlaps the anchor.
        popupWindow.showAsDropDown(view, 0, DensityUtil.dp2px(this, -5));

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Adds one entry and a 1 dp divider under it, so the last entry also has a divider. The click
     * action is chosen by comparing the entry text with the two string resources, so the text must
     * match one of them exactly.
     */
    private void addMenuItem(final PopupWindow popupWindow, LinearLayout linearLayout, LinearLayoutCompat.LayoutParams layoutParams, LinearLayoutCompat.LayoutParams lineParams, final String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(DensityUtil.dp2px(this, 5), 0, 0, 0);
        textView.setWidth((int) getResources().getDimension(R.dimen.dp_80));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (text.equals(getString(R.string.add_card))) {
                    startActivityByName(BindChildsActivity.class.getName(), new Intent());
                    popupWindow.dismiss();
                } else if (text.equals(getString(R.string.add_card_relation_ship))) {

                    Intent intent = new Intent();
                    // "cardList" is sent only when there is at least one card, while "isLocal" is
                    // always true.
                    if (directBeans != null && directBeans.size() > 0) {
                        intent.putExtra("cardList", (Serializable) directBeans);
                    }
                    intent.putExtra("isLocal", true);
                    startActivityByName(BindRelationShipActivity.class.getName(), intent);
                    popupWindow.dismiss();
                }
            }
        });
        linearLayout.addView(textView, layoutParams);

        View line = new View(this);
        line.setBackgroundColor(getResources().getColor(R.color.color_divider));
        linearLayout.addView(line, lineParams);
    }
}
