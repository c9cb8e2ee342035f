package com.company.lepay.base.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows of a sectioned list (each group's AdapterItem followed by its children) for the
 * adapter set on the list, and the rows whose check box is on.
 */
public class RecordListAdapterHelper implements CheckListener {

    private final RecyclerView recyclerView;
    private final ContactItemListener listener;
    private final ArrayList<Object> items = new ArrayList<>();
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

    /** Adds a group row and its children. */
    public void addGroup(AdapterItem group, List<?> children) {
        items.add(group);
        items.addAll(children);
    }

    public void addItem(AdapterItem group, List<?> children) {
        addGroup(group, children);
    }

    public void clear() {
        items.clear();
        checkedItems.clear();
    }

    public void notifyDataChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChecked(Object item, boolean isChecked) {
        checkedItems.remove(item);
        if (isChecked) checkedItems.add(item);
    }

    public List<Object> getCheckedItems() {
        return checkedItems;
    }
}
