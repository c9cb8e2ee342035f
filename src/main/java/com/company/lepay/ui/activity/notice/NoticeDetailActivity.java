/*
 * Shows one notice that arrives as a serializable intent extra and tells the server it has been
 * read. checkIntentData reads the notice, or shows a toast and closes the screen when it is
 * missing. initWidget sets up the toolbar and a three-column picture grid. onViewReady then fills
 * the views through showNoticeDetail and sends readNotice with the student id and notice id.
 * Pictures go into the grid when there are two or more. A single picture goes into one ImageView,
 * and tapping it opens SpaceImageDetailActivity.
 */
package com.company.lepay.ui.activity.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.ui.adapter.style.StylePicAdapter;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailActivity extends BaseBackActivity<CampusPresenter> implements
    PlainView {


  /**
   * Keeps a reference to this screen, used as the Intent context inside the anonymous click
   * listener in showNoticeDetail.
   */
  private Activity activity = this;

  TextView tvName;
  TextView tv_category_name;
  TextView tvTime;
  TextView tvStyleContent;
  ImageView ivPic;
  RecyclerView recyclerView;

  private StylePicAdapter adapter;

  /**
   * Filled by checkIntentData from the "notice" extra; it stays null when the extra is absent.
   */
  Notice notice;
  TextView tv_title_publisher;

  @Override
  protected void initViews() {
    presenter = new CampusPresenter();

  }

  @Override
  protected void initWidget() {
    super.initWidget();

    toolbar.setTitleText(R.string.public_announcement);
    toolbar.setRightShowType(2);


    adapter = new StylePicAdapter(this, false);
    // The grid has three columns. Nested scrolling is turned off so the grid does not run its own
    // nested scroll inside the page.
    recyclerView.setHasFixedSize(true);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setNestedScrollingEnabled(false);
  }

  @Override
  protected void onViewReady() {
    super.onViewReady();
    showNoticeDetail(notice);
    // The request is sent with an empty BaseCallback subclass, so its response is handled only by
    // BaseCallback's own behaviour. It runs after the views are filled.
    ApiClients.ApiService.readNotice(
            UserSession.getInstance(this).getStudentId(),
            notice.getNoticeId()).enqueue(
                    new BaseCallback<Result<Object>>(this) {});
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected boolean checkIntentData(Bundle savedInstanceState) {
    getIntent().getIntExtra("detailId", -1);
    notice = (Notice)getIntent().getSerializableExtra("notice");
    // When the notice is missing, the screen shows a toast saying the details could not be loaded
    // and closes. The base class result is still returned.
    if (notice == null) {
      ToastHelper.getInstance(this).showBottom("获取详情失败");
      closeActivity(this);
    }

    return super.checkIntentData(savedInstanceState);
  }

  public void showNoticeDetail(Notice notice) {

    // The check is made on the stored field, not on the parameter. With no stored notice, the
    // activity finishes before any view is touched.
    if (this.notice == null) {
      finish();
      return;
    }
    tvName.setText(notice.getTitle());
    // A null category leaves the label's visibility as the layout sets it. An empty one hides it,
    // and anything else shows it with the text.
    if (notice.getCategoryName() != null) {
      if(notice.getCategoryName().isEmpty())
        tv_category_name.setVisibility(View.GONE);
      else{
        tv_category_name.setVisibility(View.VISIBLE);
        tv_category_name.setText( notice.getCategoryName());
      }

    }

    // The time string is treated as seconds. For example, "60" parses to 60 and is passed as 60000
    // ms to formatTimestamp. Text that does not parse leaves -1, so the raw string is shown
    // instead, and a stored value of -1 is shown raw as well.
    long time = -1L;
    try {
      time = Long.parseLong(notice.getTime());
    } catch (Exception e) {
    }
    // An empty or null publisher name clears the label. Otherwise the name gets the publisher
    // prefix.
    if (TextUtils.isEmpty(notice.getPublisherName())) {
      tv_title_publisher.setText("");
    } else {
        tv_title_publisher.setText("发布人：" + notice.getPublisherName());
    }

    if (time != -1) tvTime.setText(DateUtils.formatTimestamp(time * 1000));
    else tvTime.setText("" + notice.getTime());

    // Null or empty content hides the text view and sets it to an empty string.
    tvStyleContent.setVisibility(TextUtils.isEmpty(notice.getContent()) ? View.GONE : View.VISIBLE);
    tvStyleContent.setText(!TextUtils.isEmpty(notice.getContent()) ? notice.getContent() : "");

    // Two or more pictures are copied into a new list for the grid adapter, and the single
    // ImageView is hidden. Exactly one is loaded with Glide into ivPic, and the grid is hidden. A
    // null or empty list hides both.
    if (notice.getPics() != null && notice.getPics().size() > 0) {
      if (notice.getPics().size() > 1) {
        recyclerView.setVisibility(View.VISIBLE);
        ivPic.setVisibility(View.GONE);
        List<String> paths = new ArrayList<>();
        for (String str : notice.getPics()) {
          paths.add(str);
        }
        adapter.setPhotoPaths(paths);
      } else {
        Glide.with(this).load(notice.getPics().get(0)).into(ivPic);

        recyclerView.setVisibility(View.GONE);
        ivPic.setVisibility(View.VISIBLE);

        ivPic.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Reads the first picture path again when clicked and sends it as a one-element list
            // with position 0.
            ArrayList<String> images = new ArrayList<>();
            images.add(notice.getPics().get(0));
            Intent intent = new Intent(activity, SpaceImageDetailActivity.class);
            intent.putExtra("images", images);
            intent.putExtra("position", 0);
            startActivity(intent);
          }
        });
      }
    } else {
      recyclerView.setVisibility(View.GONE);
      ivPic.setVisibility(View.GONE);
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_notice_native_detail;
  }
}
