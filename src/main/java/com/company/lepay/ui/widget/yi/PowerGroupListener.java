/*
 * SectionDecoration asks this per adapter position for the group name and header view; a null name
 * means no header.
 */
package com.company.lepay.ui.widget.yi;

import android.view.View;

/**
 * Tells a SectionDecoration the group of each row and the header view to draw for it.
 */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
