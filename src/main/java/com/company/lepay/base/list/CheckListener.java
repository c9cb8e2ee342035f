/*
 * Check changes arrive at onCheckedChanged and pass to onItemChecked, which does nothing unless
 * overridden.
 */
package com.company.lepay.base.list;

/**
 * A row's check box changed.
 */
public interface CheckListener {

    default void onCheckedChanged(Object item, boolean isChecked) {
        onItemChecked(item, isChecked);
    }

    default void onItemChecked(Object item, boolean isChecked) {
    }
}
