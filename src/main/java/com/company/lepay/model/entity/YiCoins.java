/*
 * Holds a total amount and a name as strings, plus a list of YiCoinsItem entries, with plain
 * accessors.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class YiCoins {

    /**
     * totalMoney : 100,123.99
     * list : [{"money":"+5","time":"292天前"},{"money":"-50","time":"292天前"}]
     */

    private String totalMoney;
    private String name;
    /**
     * getList returns the stored list, or null if it was never set. The total is a string, so a
     * grouped value such as 100,123.99 is kept as it is and must be reformatted before any numeric
     * parsing.
     */
    private List<YiCoinsItem> list;

    public List<YiCoinsItem> getList() {
        return list;
    }

    public void setList(List<YiCoinsItem> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }


}
