/*
 * Holds the type icon, name, size and row container views of one attachment row; its view binding
 * fills these fields and sends row clicks to onViewClicked.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class AttachmentAdapter$ViewHolder extends RecyclerView.ViewHolder {

    ImageView ivType;
    TextView tvName;
    TextView tvSize;
    RelativeLayout layoutItem;

    public void onViewClicked(View v) {
        throw null;
    }

    protected AttachmentAdapter$ViewHolder() {
        super(null);
    }
}
