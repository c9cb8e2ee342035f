/*
 * Lets the user switch app push notifications on or off, checked against the system notification
 * permission. onViewReady, which onRestart also calls, either asks the presenter to load the
 * server status when system notifications are on, or unchecks the box and pops an enable prompt
 * when they are off. showNoticeStatus applies the typeId 0 entry to the checkbox and prompts when
 * it is off. The checkbox and every popup button share onClick, which either saves through
 * saveNotifySetting(0, status) or opens the system settings. showPopup sets pendingToggle, and the
 * popup's dismiss listener reads it to decide whether the checkbox is inverted.
 */
package com.company.lepay.ui.activity.notifySetting;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.view.NoticeStatusView;
import com.company.lepay.presenter.NotifySettingPresenter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.NotifyStatus;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.NotificationUtil;

import java.util.List;

public class NotifySettingActivity extends BaseBackActivity<NotifySettingPresenter> implements
    NoticeStatusView, View.OnClickListener {

  CheckBox cbNotifySwitch;

  LinearLayout layoutSwitch;

  private PopupWindow popupWindow;
  /**
   * The value recorded in initWidget is overwritten by every showPopup call before any dismiss
   * listener reads it. It is true only for the confirm-off popup.
   */
  private boolean pendingToggle; // 是否需要回滚 checkbox 状态

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    
    // 回到页面时，重新检查通知权限状态
    onViewReady();
  }

  @Override
  protected void onViewReady() {
    super.onViewReady();
    // 只有系统通知开启时才加载推送配置
    if (NotificationUtil.isNotificationEnabled(this)) {
      presenter.loadNotifyStatus();
    } else {
      // 系统通知关闭，checkbox 显示为 false
      cbNotifySwitch.setChecked(false);
      // 弹出开启引导弹窗
      layoutSwitch.post(new Runnable() {
        @Override
        public void run() {
          showPopup(layoutSwitch.getRootView(), true);
          setWindowAlpha(NotifySettingActivity.this, 0.4f);
        }
      });
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Dismissing here fires the dismiss listener, which restores window alpha and applies
    // pendingToggle.
    if (null != popupWindow && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    toolbar.setToolBarBackgroundColor(Color.WHITE);
    toolbar.setLeftImage(R.drawable.black_back_arrow);
    toolbar.setTitleText(getString(R.string.mine_notify_setting));
    toolbar.setTitleTextColor(R.color.gray_626262);

    cbNotifySwitch.setOnClickListener(this);
    // 记录 checkbox 初始状态
    pendingToggle = cbNotifySwitch.isChecked();
  }

  @Override
  protected void initViews() {
    presenter = new NotifySettingPresenter(this);
  }

  @Override
  public void showNoticeStatus(List<NotifyStatus> notifyStatuses) {
    if (null != notifyStatuses && notifyStatuses.size() > 0) {
      // Each entry with typeId 0 is applied, so if several match, the last one sets the checkbox,
      // and each one that is off posts a prompt.
      for (NotifyStatus ns : notifyStatuses) {
        // 只处理 typeId 为 0 的项
        if (ns.getTypeId() == 0) {
          setCheckBoxState(cbNotifySwitch, ns.getStatus());
          showPopupWhenOff(ns.getStatus());
        }
      }
    }
  }

  @Override
  public void hideNoticeBar() {
    ToastHelper.getInstance(this).showBottom("关闭推送失败");
  }

  @Override
  public void showNoticeEmpty() {
    ToastHelper.getInstance(this).showBottom("设置初始化失败");
    closeActivity(this);
  }

  /**
   * 设置 checkbox 状态
   */
  private void setCheckBoxState(CheckBox checkBox, int status) {
    // Only status 1 counts as on; any other value unchecks the box.
    if (status == 1) {
      checkBox.setChecked(true);
    } else {
      checkBox.setChecked(false);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cb_notify_switch:
        if (NotificationUtil.isNotificationEnabled(NotifySettingActivity.this)) {
          // The click has already flipped the checkbox. Unchecked means the user is turning pushes
          // off, which needs confirmation. Checked means turning them on, which is saved at once.
          // With system notifications off, the flipped state stays until onRestart runs
          // onViewReady again.
          if (!cbNotifySwitch.isChecked()) {
            // 关闭：弹出确认弹窗
            showPopup(v.getRootView(), false);
            setWindowAlpha(NotifySettingActivity.this, 0.4f);
          } else {
            // 开启：直接保存设置（status=1）
            presenter.saveNotifySetting(0, 1);
          }
        } else {
          // 系统通知关闭：打开系统通知设置
          NotificationUtil.openNotificationSettings(NotifySettingActivity.this);
        }
        break;

      // Both buttons of the confirm-off popup end in a dismiss, where pendingToggle, true for that
      // popup, inverts the checkbox.
      case R.id.tv_keep_on: // 保持开启
        if (popupWindow.isShowing()) {
          popupWindow.dismiss();
        }
        break;
      case R.id.tv_closed: // 确认关闭
        presenter.saveNotifySetting(0, 0);
        if (popupWindow.isShowing()) {
          popupWindow.dismiss();
        }
        break;
      // This button belongs to the enable prompt, whose pendingToggle is false, so dismissing it
      // leaves the checkbox unchanged.
      case R.id.tv_confirm: // 确认开启
        if (NotificationUtil.isNotificationEnabled(NotifySettingActivity.this)) {
          // 系统通知已开启，保存设置
          presenter.saveNotifySetting(0, 1);
        } else {
          // 跳转系统通知设置页
          NotificationUtil.openNotificationSettings(NotifySettingActivity.this);
        }
        if (popupWindow.isShowing()) {
          popupWindow.dismiss();
        }
        break;
      case R.id.tv_cancel: // 取消开启
        if (popupWindow.isShowing()) {
          popupWindow.dismiss();
        }
        break;
    }
  }

  /**
   * 推送开关未开启时，弹窗提醒
   */
  private void showPopupWhenOff(int status) {
    // Status 1 needs no prompt; any other value posts the enable prompt once the view is attached.
    if (status == 1) {
      return;
    } else {
      layoutSwitch.post(new Runnable() {
        @Override
        public void run() {
          showPopup(layoutSwitch.getRootView(), true);
          setWindowAlpha(NotifySettingActivity.this, 0.4f);
        }
      });
    }
  }

  /***
   *
   * @param view 弹窗显示所依附的 View
   * @param isViewOn 弹窗类型。
   *    true 表示未开启，引导开启弹窗；
   *    false 表示已开启，引导关闭弹窗
   */
  private void showPopup(View view, boolean isViewOn) {
    View pv;
    // true selects the enable prompt, with tv_cancel and tv_confirm and a height of 113dp. false
    // selects the confirm-off prompt, with tv_closed and tv_keep_on and a height of 230dp. Both
    // are 229dp wide, and the two locals point to different ids depending on the type.
    if (isViewOn) {
      pv = getLayoutInflater().inflate(R.layout.notify_setting_popu_all, null);
      pendingToggle = false; //开启提示消失后不改变 checkbox 状态
    } else {
      pendingToggle = true; //关闭提示消失后，checkbox 状态取反
      pv = getLayoutInflater().inflate(R.layout.notify_setting_popu, null);
    }

    popupWindow = new PopupWindow(this);
    // 设置popupWindow的布局
    popupWindow.setContentView(pv);

    popupWindow.setAnimationStyle(R.style.popupWindowStyle);
    TextView tvCancel = null, tvConfirm = null;
    if (isViewOn) {
      // 获取布局文件中的控件
      tvCancel = (TextView) pv.findViewById(R.id.tv_cancel);
      tvConfirm = (TextView) pv.findViewById(R.id.tv_confirm);
      popupWindow.setHeight(DensityUtil.dpToPx(this, 113f));
    } else {
      // 获取布局文件中的控件
      tvCancel = (TextView) pv.findViewById(R.id.tv_closed);
      tvConfirm = (TextView) pv.findViewById(R.id.tv_keep_on);
      popupWindow.setHeight(DensityUtil.dpToPx(this, 230f));
    }
    popupWindow.setWidth(DensityUtil.dpToPx(this, 229f));
    // 给控件添加点击事件
    tvCancel.setOnClickListener(this);
    tvConfirm.setOnClickListener(this);
    // 点击布局文件以外的区域关闭掉popupWindow
    popupWindow.setOutsideTouchable(true);
    // 使弹窗获得焦点
    popupWindow.setFocusable(true);

    popupWindow.setClippingEnabled(false);
    // 设置透明背景
    ColorDrawable dw = new ColorDrawable(0x00000000);
    popupWindow.setBackgroundDrawable(dw);
    // 设置PopupWindow显示的位置
    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    // Every dismissal, whether from a button, an outside touch or onStop, restores full window
    // alpha before applying pendingToggle.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        setWindowAlpha(NotifySettingActivity.this, 1f);
        // 关闭提示消失后回滚 checkbox 状态
        if (pendingToggle) {
          cbNotifySwitch.setChecked(!cbNotifySwitch.isChecked());
        }
      }
    });
  }

  /**
   * 设置窗口透明度
   */
  public void setWindowAlpha(Activity mContext, float alpha) {
    // Alpha 0.4 dims this activity's own window behind the popup, and 1 restores it.
    // FLAG_DIM_BEHIND is added on each call and never cleared here.
    WindowManager.LayoutParams lp =  mContext.getWindow().getAttributes();
    lp.alpha = alpha;
    mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    mContext.getWindow().setAttributes(lp);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_notify_setting;
  }
}
