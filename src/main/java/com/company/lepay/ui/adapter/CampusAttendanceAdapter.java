/*
 * Shows a list of campus attendance records, each with an icon, place, time and an optional photo
 * loaded by Glide. The mode passed to the constructor picks the styling. Mode 1 uses check-in and
 * check-out icons and red text for a non-zero status. Mode 2 uses sign-in and sign-out icons and a
 * late marker. Tapping a photo opens SpaceImageDetailActivity with the photo URL and the
 * thumbnail's on-screen position and size.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.company.lepay.R;
import com.company.lepay.model.entity.CampusAttendance;
import com.company.lepay.ui.activity.teacher.SpaceImageDetailActivity;
import com.company.lepay.common.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class CampusAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context                   context;
  private List<CampusAttendance>    items;
  /**
   * Only 1 and 2 change styling in bind. Any other value leaves the icon, colours and late marker
   * as the recycled row last had them.
   */
  private int mode = 1;

  public CampusAttendanceAdapter(Context context,int mode) {
    this.context = context;
    this.mode = mode;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_campus_attendance, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ViewHolder) holder).bind(position);
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  /**
   * Copies the given records into a list owned by the adapter and rebinds all rows.
   */
  public void setItems(List<CampusAttendance> items) {
    if (this.items != null) {
      this.items.clear();
    } else {
      this.items = new ArrayList<>();
    }
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    ImageView      ivLogo;
    TextView       tvPlace;
    TextView       tvTime;
    ImageView      ivPic;
    LinearLayout   layoutItem;
    ImageView   ivLate;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(int position) {
      CampusAttendance attendance = items.get(position);
      // A null record leaves the whole row unchanged, including text and photo from a recycled
      // use.
      if (attendance == null) return;

        if(mode==1) {
          ivLate.setVisibility(View.GONE);
          if (attendance.getType() == 1) {
            ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_in));
          } else if (attendance.getType() == 0) {
            ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_out));
          }
          // Status 0 is drawn in grey, and any other status in red.
          if (attendance.getStatus() == 0) {
            tvPlace.setTextColor(Color.parseColor("#626262"));
            tvTime.setTextColor(Color.parseColor("#7b7b7b"));
          } else {
            tvPlace.setTextColor(Color.parseColor("#fa5460"));
            tvTime.setTextColor(Color.parseColor("#fa5460"));
          }
        }else if(mode==2){
          // Here status 0 shows the late marker, whereas in mode 1 status 0 gives grey text.
          ivLate.setVisibility(attendance.getStatus()==0?View.VISIBLE:View.GONE);

          if (attendance.getType() == 1) {//签到
            ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_signin));
          } else if (attendance.getType() == 2) {//签退
            ivLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_signout));
          }
        }


      tvPlace.setText(attendance.getPlace());

      tvTime.setText(attendance.getTime());

      if (!TextUtils.isEmpty(attendance.getPic())) {
        ivPic.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> builder = Glide.with(context).load(attendance.getPic());
        // The default home-page image is shown while loading and when loading fails.
        builder.apply(new RequestOptions().error(R.drawable.homepage_default).placeholder(R.drawable.homepage_default));
        builder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(200));
        builder.into(ivPic);
      } else {
        // Hiding matters for recycled rows, which may still show an earlier record's photo.
        ivPic.setVisibility(View.GONE);
      }
    }

    public void onPicClick() {
      // Bails out for a holder detached from the adapter, and for taps within 200 ms of the
      // previous one as judged by ClickThrottle.
      if (getAdapterPosition() == -1) return;
      if (ClickThrottle.isFastClick(200)) return;
      if (items.get(getAdapterPosition()) != null && !TextUtils.isEmpty(items.get(getAdapterPosition()).getPic())) {
        String pictureUrl = items.get(getAdapterPosition()).getPic();
        //预览大图
        ArrayList<String> urls = new ArrayList<>();
        urls.add(pictureUrl);
        Intent intent = new Intent(context, SpaceImageDetailActivity.class);
        intent.putExtra("images", urls);
        intent.putExtra("position", getAdapterPosition());
        // Passes the thumbnail's screen x and y, plus its width and height, as extras alongside
        // the single URL.
        int[] location = new int[2];
        ivPic.getLocationOnScreen(location);
        intent.putExtra("locationX", location[0]);
        intent.putExtra("locationY", location[1]);

        intent.putExtra("width", ivPic.getWidth());
        intent.putExtra("height", ivPic.getHeight());
        context.startActivity(intent);
      }
    }
  }
}
