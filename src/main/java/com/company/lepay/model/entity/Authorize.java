/*
 * Pairs a mobile number with a list of DirectBean entries, both held by reference and null until
 * set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class Authorize {

    private String mobile;
    private List<DirectBean> list;

    public List<DirectBean> getList() {
        return list;
    }

    public String getMobile() {
        return mobile;
    }

    public void setList(List<DirectBean> list) {
        this.list = list;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
