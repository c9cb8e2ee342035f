/*
 * Wraps a payload of any type T with an int type tag; the constants 1, 2 and 3 label sleep, sports
 * and heart-rate data.
 */
package com.company.lepay.model.entity;

public class WristbandMainData<T> {
    public static final int DATA_SLEEP = 1;
    public static final int DATA_SPORTS = 2;
    public static final int DATA_HEART_RATE = 3;

    private T t;
    /**
     * Nothing ties type to T or rejects values outside the three constants; a reader learns the
     * payload's kind only from type.
     */
    private int type;

    public WristbandMainData(T t, int type) {
        this.t = t;
        this.type = type;
    }

    public T getT() {
        return t;
    }

    public int getType() {
        return type;
    }

    public void setT(T t) {
        this.t = t;
    }

    public void setType(int type) {
        this.type = type;
    }
}
