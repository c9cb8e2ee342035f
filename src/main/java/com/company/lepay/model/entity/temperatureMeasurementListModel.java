/*
 * Holds one temperature reading for a list: a portrait, the measuring picture, the measuring time
 * and the temperature.
 */
package com.company.lepay.model.entity;

public class temperatureMeasurementListModel {
    /**
     * portrait : string
     * measuringPic : string
     * measuringTime : string
     * temperature : 0
     */

    private String measuringPic;
    /**
     * measuringTime is kept as text and is not parsed here.
     */
    private String measuringTime;
    private String portrait;

    /**
     * A float that reads 0 until setTemperature is called.
     */
    private float temperature;

    public String getMeasuringPic() {
        return measuringPic;
    }

    public String getMeasuringTime() {
        return measuringTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setMeasuringPic(String measuringPic) {
        this.measuringPic = measuringPic;
    }

    public void setMeasuringTime(String measuringTime) {
        this.measuringTime = measuringTime;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
