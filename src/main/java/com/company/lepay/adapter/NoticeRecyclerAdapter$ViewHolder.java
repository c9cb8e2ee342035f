/*
 * Holds a notice item's six views as fields that NoticeRecyclerAdapter$ViewHolder_ViewBinding
 * fills. The constructor only passes the item view upward, so the fields stay null until a binding
 * is created.
 */
package com.company.lepay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class NoticeRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected TextView tv_title;
  protected TextView tv_intro;
  ImageView imageView;
  TextView tv_date;
  TextView tv_title_date;
  LinearLayout ll_item;

  protected NoticeRecyclerAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
