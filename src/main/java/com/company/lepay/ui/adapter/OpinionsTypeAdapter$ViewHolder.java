/*
 * Holds the type radio button that OpinionsTypeAdapter$ViewHolder_ViewBinding assigns and whose
 * clicks it forwards to onViewClicked.
 */
package com.company.lepay.ui.adapter;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

class OpinionsTypeAdapter$ViewHolder extends RecyclerView.ViewHolder {
    RadioButton rbType;

    public void onViewClicked() {
        throw null;
    }

    protected OpinionsTypeAdapter$ViewHolder() {
        super(null);
    }
}
