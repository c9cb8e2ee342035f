/*
 * Serializable wrapper for an int flag named is_new and a list of MjDetail; the list is kept by
 * reference and is null until set.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

public class SafeResponse implements Serializable {

    private int is_new;
    private List<MjDetail> list;

    public int getIs_new() {
        return is_new;
    }

    public List<MjDetail> getList() {
        return list;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setList(List<MjDetail> list) {
        this.list = list;
    }
}
