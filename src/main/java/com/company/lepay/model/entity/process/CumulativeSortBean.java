/*
 * Holds a name with an int flag and a previous flag value, all three set by the only constructor
 * and changeable through setters; the class has no other logic.
 */
package com.company.lepay.model.entity.process;

public class CumulativeSortBean {


    public CumulativeSortBean(String name, int flag,int preFlag) {
        this.name = name;
        this.flag = flag;
        this.preFlag = preFlag;
    }

    /**
     * Both -1 initializers are replaced by the sole constructor, so every instance carries the
     * values passed in.
     */
    private int flag = -1;

    /**
     * 上一个 flag
     */

    private int preFlag = -1;

    private String name;

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public int getPreFlag() {
        return preFlag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreFlag(int preFlag) {
        this.preFlag = preFlag;
    }
}
