/*
 * Wraps a list of `Notice` together with an auth flag. The list field is package-private, so
 * classes in the same package can read it directly.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class NotificationWrap {

    List<Notice> list;

    private boolean auth;

    public List<Notice> getList() {


        return this.list;
    }


    public boolean isAuth() {
        return this.auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setList(List<Notice> list) {
        this.list = list;
    }

}
