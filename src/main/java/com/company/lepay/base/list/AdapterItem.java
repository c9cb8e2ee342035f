/*
 * Pairs a group's key with its object and an expanded flag, which RecordListAdapterHelper reads
 * when it builds rows.
 */
package com.company.lepay.base.list;

/**
 * A group row in a sectioned list: a unique key and the object it stands for.
 */
public class AdapterItem {

    /**
     * equals is not overridden, so map lookups on an AdapterItem go by identity.
     */
    private final String key;
    private final Object data;
    /** Whether the group's rows are shown. */
    public boolean expanded;

    public AdapterItem(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }
}
