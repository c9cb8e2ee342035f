/*
 * Shows a generic list of items as a full-width dialog pinned to the top of the screen with no
 * window dimming. The current selection is highlighted, and an optional anchor view gets a
 * rotation animation. Subclasses supply initviewIndialog to bind each item into a
 * ChooseDialogAdapter row. Callers position the dialog through showasdown, which computes a y
 * offset just below an anchor view, builds a translucent overlay for the host window's decor view
 * in showGuideView, then calls show; show and dismiss add that overlay and fade it in and out.
 * Item taps move the adapter's selection and pass the list and the tapped position to the
 * registered onCommonChooseListener.
 */
package com.company.lepay.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.company.lepay.R;
import com.company.lepay.adapter.ChooseDialogAdapter;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.display.DensityUtil;

import java.util.List;

public abstract class CommonChooseDialog<T> extends Dialog {
    public ChooseDialogAdapter<T> mCommonChooseDialogAdapter;
    private List<T> datas;
    private android.widget.ListView common_choose_dialog_list;
    /**
     * Exactly one of mActivity and mFragmentActivity is set, depending on the constructor used;
     * every lookup picks mActivity when it is non-null, else mFragmentActivity.
     */
    private BaseBackActivity mActivity;
    private FragmentActivity mFragmentActivity;
    private onCommonChooseListener<T> monCommonChooseListener;
    /**
     * Optional anchor, rotated to 180 in show and back to 0 in dismiss; may be null.
     */
    private View view;
    /**
     * Overlay built by showGuideView, added to frameParent in show and faded out in dismiss.
     */
    private LinearLayout linearLayout;
    /**
     * Initial selection, handed to the adapter in initData, which runs from onCreate.
     */
    private int selectItem;

    public CommonChooseDialog(BaseBackActivity activty, List<T> datas, View view, int selectItem) {
        super(activty, R.style.ChooseDialogStyle);
        mActivity = activty;
        this.datas = datas;
        this.view = view;
        this.selectItem = selectItem;

        // Gravity TOP, zero dim and MATCH_PARENT width make the dialog a full-width strip at the
        // top of the window with nothing darkened behind it; showasdown later adds a y offset.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.dimAmount = 0.0f;
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public CommonChooseDialog(FragmentActivity fragmentActivity, List<T> datas, View view, int selectItem) {
        super(fragmentActivity, R.style.ChooseDialogStyle);
        this.mFragmentActivity = fragmentActivity;
        this.datas = datas;
        this.view = view;
        this.selectItem = selectItem;

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.dimAmount = 0.0f;
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        //点击区域以外是否关闭弹窗
        setCanceledOnTouchOutside(true);
    }

    private void initData() {
        // The adapter is only created here, during onCreate, so mCommonChooseDialogAdapter is null
        // until the dialog is first shown; clearSelectItem and setSelectItem return early in that
        // case.
        mCommonChooseDialogAdapter = new ChooseDialogAdapter<T>(this.mActivity == null ? mFragmentActivity : this.mActivity, 0) {
            @Override
            protected void initview(T des, ItemHolder itemHolder) {
                initviewIndialog(des, itemHolder);
            }
        };
        mCommonChooseDialogAdapter.setSelectItem(selectItem);
        common_choose_dialog_list.setAdapter(mCommonChooseDialogAdapter);
        mCommonChooseDialogAdapter.addAll(datas);
    }

    protected abstract void initviewIndialog(T des, ChooseDialogAdapter.ItemHolder itemHolder);

    private void initListener() {
        common_choose_dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetInvalidated makes the list rebind its rows, so the highlight moves
                // to the tapped position before the listener runs.
                mCommonChooseDialogAdapter.setSelectItem(position);
                mCommonChooseDialogAdapter.notifyDataSetInvalidated();
                // The listener receives the list passed to the constructor, plus the tapped row
                // view, position and id.
                if (monCommonChooseListener != null)
                    monCommonChooseListener.onCommonChooseListener(CommonChooseDialog.this.datas, view, position, id);
            }
        });
    }

    private void initView() {
        common_choose_dialog_list = findViewById(R.id.common_choose_dialog_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first because initView looks the list up in that content;
        // initData then needs the list, and initListener needs both the list and the adapter.
        setContentView(R.layout.common_choose_dialog_layout);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Height is adjusted only when the dialog gains focus, by which point the decor view has
        // been laid out and reports a real height.
        if (!hasFocus)
            return;
        //如果弹窗的高度已经大于或等于当前窗体的高度（设置为0.6），则设置弹窗的高度为0.6
        setHeight();
    }

    private void setHeight() {
        Window dialogWindow = getWindow();
        DisplayMetrics dm = (mActivity == null ? mFragmentActivity : mActivity).getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int layouthight = dialogWindow.getDecorView().getHeight();
        int screenHigh = dm.heightPixels;
        // Caps the dialog at 60 percent of the screen height: on a 2000 px tall screen the cap is
        // 1200, so a 1500 px tall decor is set to 1200 px, while a 900 px one keeps WRAP_CONTENT.
        if (layouthight >= (int) (0.6 * screenHigh)) {
            lp.height = (int) (0.6 * screenHigh);
        }
        dialogWindow.setAttributes(lp);
    }

    public void clearSelectItem() {
        if (mCommonChooseDialogAdapter == null) return;
        mCommonChooseDialogAdapter.clearSelectItem();
    }

    @Override
    public void dismiss() {
        // The rotation back to 0 undoes the 180 applied in show. The overlay fades from 1 to 0 and
        // is removed from frameParent only when the fade ends, so it stays on screen briefly after
        // the dialog window has gone.
        super.dismiss();
        if (view != null)
            ObjectAnimator.ofFloat(view, "rotation", 0).start();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearLayout, "alpha", 1, 0);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                frameParent.removeView(linearLayout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public int getSelectItem() {
        return mCommonChooseDialogAdapter.getSelectItem();
    }

    public void setMonCommonChooseListener(onCommonChooseListener monCommonChooseListener) {
        this.monCommonChooseListener = monCommonChooseListener;
    }

    public void setSelectItem(int i) {
        if (mCommonChooseDialogAdapter == null)
            return;
        // -1 keeps the adapter's current selection; any other value is passed straight through.
        if (i == -1)//外部调用的传-1的话表示使用默认的
            return;
        mCommonChooseDialogAdapter.setSelectItem(i);
    }

    @Override
    public void show() {
        super.show();
        if (view != null)
            ObjectAnimator.ofFloat(view, "rotation", 180).start();
        // Removing before adding means a repeated show does not put the overlay into the decor
        // view twice; removeView on a view that is not a child leaves the parent unchanged.
        frameParent.removeView(linearLayout);
        frameParent.addView(linearLayout);
        ObjectAnimator.ofFloat(linearLayout, "alpha", 0, 1).start();
    }

    public void showasdown(View view, BaseBackActivity activity, Window mywindow) {

        //获取需要弹出窗口的位置
        int[] location = new int[2];
        // getLocationOnScreen gives absolute coordinates that include the status bar, which is why
        // the status bar height is subtracted below.
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];


        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.dimAmount = 0.0f;
        // Example: an anchor whose top is at 300 px on screen, with a height of 120 px and a 60 px
        // status bar, gives lp.y = 360, which puts the dialog's top edge right under the anchor.
        lp.y = y + view.getHeight() - activity.getStatusBarHeight();
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // The overlay uses the same y, so it starts where the dialog starts.
        showGuideView(dialogWindow.getAttributes().y, mywindow);
        show();
    }

    public void showasdown(View view, FragmentActivity activity, Window mywindow) {

        //获取需要弹出窗口的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];


        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.dimAmount = 0.0f;
        // 状态栏高度：
        int headerHieght = DensityUtil.getStatusBarHeight(activity);
        lp.y = y + view.getHeight() - headerHieght;
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        showGuideView(dialogWindow.getAttributes().y, mywindow);
        show();
    }

    private FrameLayout frameParent;
    /**
     * Only the first call builds the overlay; later calls return at once, so the overlay keeps its
     * first top position and parent window even if the anchor moves.
     */
    public void showGuideView(int top, Window window) {
        if (frameParent != null)
            return;
        // The decor view is cast to FrameLayout; show adds the overlay to it.
        frameParent = (FrameLayout) window.getDecorView();
        linearLayout = new LinearLayout(this.mActivity == null ? mFragmentActivity : mActivity);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor((this.mActivity == null ? mFragmentActivity : mActivity).getResources().getColor(R.color.gray_88000000));
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        // r.top is where visible content starts in the host window, so adding it to the dialog's y
        // lines the overlay's top up with the dialog's top in decor-view coordinates.
        linearLayout.setY(top + r.top);
    }

    public static interface onCommonChooseListener<T> {
        void onCommonChooseListener(List<T> datas, View view, int position, long id);
    }
}
