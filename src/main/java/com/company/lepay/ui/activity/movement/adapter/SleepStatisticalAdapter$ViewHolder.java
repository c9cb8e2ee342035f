/*
 * Row holder whose four view fields are filled by its ButterKnife binder: one linear layout and
 * three plain views.
 */
package com.company.lepay.ui.activity.movement.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

class SleepStatisticalAdapter$ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout view;
        View view1;
        View view2;
        View view3;

        protected SleepStatisticalAdapter$ViewHolder() {
            super(null);
        }
    }
