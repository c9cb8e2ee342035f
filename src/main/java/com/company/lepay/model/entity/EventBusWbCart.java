/*
 * Describes one cart change: an int code from the constants below, plus either a single item or a
 * list of items, depending on which constructor was used.
 */
package com.company.lepay.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class EventBusWbCart {
    /**
     * ADD_ONE through MODIFY are the codes 0 to 4. The code is stored in the field named type and
     * returned by getState.
     */
    public static final int ADD_ONE =0;
    public static final int ADD_LIST =1;
    public static final int DELETE_ONE =2;
    public static final int DELETE_ALL =3;
    public static final int MODIFY =4;

    private WbProductItem item;
    private List<WbProductItem> carts;
    private int type;

    /**
     * Sets only the single item and leaves carts null. The list constructor does the reverse and
     * leaves item null.
     */
    public EventBusWbCart(@State int state, WbProductItem item) {
        this.type = state;
        this.item = item;
    }

    public List<WbProductItem> getCarts() {
        return carts;
    }

    public WbProductItem getItem() {
        return item;
    }

    public int getState() {
        return type;
    }

    public void setCarts(List<WbProductItem> carts) {
        this.carts = carts;
    }

    public void setItem(WbProductItem item) {
        this.item = item;
    }

    public void setState(int state) {
        this.type = state;
    }

    public EventBusWbCart(@State int state, List<WbProductItem> items) {
        this.type = state;
        this.carts = items;
    }

    /**
     * Kept only in source and lists no allowed values, so it labels the parameter without limiting
     * it to the codes above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}
}
