/*
 * Holds one bracelet string value, electric, with a getter and setter; it is null until set.
 */
package com.company.lepay.model.entity;

public class sswBraceletBraceletData {

    private String electric;

    public String getElectric() {
        return electric;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }
}
