/*
 * Holds a list footer's label, found once by the tvFooter id at construction so later binding can
 * set its text without another lookup.
 */
package com.company.lepay.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    public TextView footerText;

    public FooterViewHolder(View itemView) {
        super(itemView);
        footerText = (TextView) itemView.findViewById(R.id.tvFooter);
    }
}
