/*
 * Shows the student card management page. After the layout is set, ButterKnife fills the view
 * fields, the toolbar gets a navigation handler and a menu, and a non-cancelable loading dialog is
 * prepared. Tapping recharge asks the signed API whether charging is open for the session's
 * student, then either opens the charge screen or shows the reason in a toast. The menu's detail
 * item opens the bill screen with the stored balance, and every resume re-runs the presenter's
 * action.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.view2.BaseView;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Open;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.ActionCallback;
import com.company.lepay.presenter.NoOpPresenter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;

import okhttp3.Headers;

/**
 * 卡片管理页
 */
public class CardManagerActivity extends StatusBarActivity implements BaseView, Toolbar.OnMenuItemClickListener {
  /**
   * Protected, so the generated binding in the same package can assign these fields.
   */
  protected Toolbar toolbar;

  protected TextView tvBalance;

  protected TextView tv_balance_qc;

  protected TextView tvBalanceTotal;

  protected Button btnRecharge;
  private ProgressDialog loadingDialog;
  private ActionCallback presenter;
  private boolean networkError = false;
  /**
   * Sent as the "balance" extra to the card detail (StudentBillActivity).
   */
  private String balance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_card_manager);
    // Must follow setContentView, because the binding looks the ids up in the inflated layout and
    // throws if any is missing.
    ButterKnife.bind(this);
    toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
    toolbar.inflateMenu(R.menu.card_manager);
    toolbar.setOnMenuItemClickListener(this);
    loadingDialog = ProgressDialog.create(this);
    // Not cancelable, so the back key cannot hide it while the open-check request is in flight.
    loadingDialog.setCancelable(false);
    loadingDialog.setMessage("加载中...");
    presenter = new NoOpPresenter(this, this);

    btnRecharge.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (networkError) {
          ToastHelper.getInstance(CardManagerActivity.this).showBottom("网络开小差～");
        } else {
          loadingDialog.show();
          ApiClients.signedApi.getOpen(UserSession.getInstance(CardManagerActivity.this).getStudentId())
              .enqueue(new ErrorCallback<Result<Open>>(CardManagerActivity.this) {
            @Override
            public void onUnhandled() {
              loadingDialog.dismiss();
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<Open> result) {
              Open open = result.getDetail();
              // Only a non-null detail whose status is true opens the charge screen, which is
              // started by class name. A null detail or an empty description falls back to the
              // generic toast; otherwise the server's description is shown.
              if (open != null && open.isStatus()) {
                CardManagerActivity.this.startActivityByName("com.company.lepay.ui.activity.card.PrepareChargeNewActivity", new Intent());
              } else {
                if (open == null || TextUtils.isEmpty(open.getDesc())) {
                  ToastHelper.getInstance(CardManagerActivity.this).showBottom("网络开小差～");
                } else {
                  ToastHelper.getInstance(CardManagerActivity.this).showBottom(open.getDesc());
                }
              }
              return false;
            }
          });
        }
      }
    });
  }


  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      case R.id.action_detail:
        Intent intent = new Intent();
        intent.putExtra("balance", balance);
        startActivityByName("com.company.lepay.ui.activity.card.StudentBillActivity", intent);
        // True marks the detail item as handled; any other item returns false and is left to
        // default handling.
        return true;
    }
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every return to the page, including the first show right after onCreate.
    presenter.onAction();
  }
}
