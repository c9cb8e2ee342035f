/*
 * Keeps the rows of a sectioned list. addGroup records groups in insertion order, and
 * notifyDataChanged rebuilds the flat row list from them and tells the adapter. Checking a group
 * row records it, expands or collapses it, and rebuilds the rows at once.
 */
package com.company.lepay.base.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the rows of a sectioned list (each group's AdapterItem, followed by its children while the
 * group is expanded) for the adapter set on the list, and the rows whose check box is on.
 */
public class RecordListAdapterHelper implements CheckListener {

    private final RecyclerView recyclerView;
    private final ContactItemListener listener;
    /**
     * The flat row list the adapter shows. notifyDataChanged rebuilds it whole, so direct edits
     * are lost at that point.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * LinkedHashMap keeps group order. Adding the same AdapterItem again replaces its children but
     * keeps its place.
     */
    private final Map<AdapterItem, List<?>> groups = new LinkedHashMap<>();
    private final List<Object> checkedItems = new ArrayList<>();
    private RecyclerView.Adapter adapter;

    public RecordListAdapterHelper(Context context, RecyclerView recyclerView, ContactItemListener listener, int mode) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public ArrayList<Object> getData() {
        return items;
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /** Adds a group row and its children; the rows show after the next notifyDataChanged. */
    public void addGroup(AdapterItem group, List<?> children) {
        groups.put(group, children);
    }

    public void addItem(AdapterItem group, List<?> children) {
        addGroup(group, children);
    }

    public void clear() {
        // Clears without notifying the adapter, so notifyDataChanged must follow.
        items.clear();
        groups.clear();
        checkedItems.clear();
    }

    public void notifyDataChanged() {
        items.clear();
        // Example: A expanded with children a1 and a2, and B collapsed, gives rows A, a1, a2, B.
        for (Map.Entry<AdapterItem, List<?>> group : groups.entrySet()) {
            items.add(group.getKey());
            if (group.getKey().expanded) items.addAll(group.getValue());
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChecked(Object item, boolean isChecked) {
        // A bind restoring a recycled row's toggle is not the user's choice.
        if (recyclerView.isComputingLayout()) return;
        // Removing and then adding keeps each item once and moves a re-checked one to the end.
        // item must be an AdapterItem, or the cast below throws.
        checkedItems.remove(item);
        if (isChecked) checkedItems.add(item);
        ((AdapterItem) item).expanded = isChecked;
        // Rebuilds the rows so the group's children appear or vanish.
        notifyDataChanged();
    }

    public List<Object> getCheckedItems() {
        return checkedItems;
    }
}
