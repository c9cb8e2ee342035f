/*
 * WheelView callback, run only when the selected index actually changes.
 */
package com.company.lepay.ui.widget.wheelview;

/**
 * Told when the selected row of a WheelView changes, with the old and the new index.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
