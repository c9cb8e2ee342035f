/*
 * Group clicks go from onSectionClick or onItemLongClick to onItemSelected, then onGroupClick,
 * then onRecordClick. Item actions go from onItemAction to onItemClick, then onItemBind.
 */
package com.company.lepay.base.list;

/**
 * Clicks in a sectioned list: on a group row, and on an item with an action code. Implementers
 * use one name of each kind; the other names lead to them.
 */
public interface ContactItemListener {

    /**
     * Overriding a name ends the chain there, so the names further down are not called.
     */
    default void onItemSelected(AdapterItem item) {
        onGroupClick(item);
    }

    default void onSectionClick(AdapterItem item) {
        onItemSelected(item);
    }

    default void onItemLongClick(AdapterItem item) {
        onItemSelected(item);
    }

    default void onGroupClick(AdapterItem item) {
        onRecordClick(item);
    }

    default void onRecordClick(AdapterItem item) {
    }

    default void onItemAction(Object item, int actionId) {
        onItemClick(item, actionId);
    }

    default void onItemClick(Object item, int actionId) {
        onItemBind(item, actionId);
    }

    default void onItemBind(Object item, int actionId) {
    }
}
