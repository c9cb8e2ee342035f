/*
 * Holds a string key and value set in the constructor and read through getters; a null argument is
 * stored as null.
 */
package com.company.lepay.ui.activity.procesevaluation;

public class PEKeyValue {

    String key = "";
    String value = "";

    public PEKeyValue(String key, String value){
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
