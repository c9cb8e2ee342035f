/*
 * Holds five values, all strings, behind getters and setters; nothing is parsed or summed here, so
 * callers convert the money and count values themselves.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

public class Balance implements Serializable {

    /**
     * Field names start with a capital letter, and Java serialization matches fields by name, so
     * renaming any of them breaks reading previously serialized Balances.
     */
    private String StMoney;
    private String OnAccTimes;
    private String OnMoney;
    private String OffAccTimes;
    private String OffMoney;

    public String getOffAccTimes() {
        return OffAccTimes;
    }

    public String getOffMoney() {
        return OffMoney;
    }

    public String getOnAccTimes() {
        return OnAccTimes;
    }

    public String getOnMoney() {
        return OnMoney;
    }

    public String getStMoney() {
        return StMoney;
    }

    public void setOffAccTimes(String OffAccTimes) {
        this.OffAccTimes = OffAccTimes;
    }

    public void setOffMoney(String OffMoney) {
        this.OffMoney = OffMoney;
    }

    public void setOnAccTimes(String OnAccTimes) {
        this.OnAccTimes = OnAccTimes;
    }

    public void setOnMoney(String OnMoney) {
        this.OnMoney = OnMoney;
    }

    public void setStMoney(String StMoney) {
        this.StMoney = StMoney;
    }
}
