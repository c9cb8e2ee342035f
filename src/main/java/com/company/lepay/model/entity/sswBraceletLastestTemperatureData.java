/*
 * Carries one temperature reading, kept as a string, behind a getter.
 */
package com.company.lepay.model.entity;

public class sswBraceletLastestTemperatureData {
    private String temperature;

    public String getTemperature() {
        return temperature;
    }
}
