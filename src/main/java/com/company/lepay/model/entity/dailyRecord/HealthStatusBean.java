/*
 * Holds four int health flags, each starting at 0 and meaning suspicious when 1, with plain
 * getters and setters.
 */
package com.company.lepay.model.entity.dailyRecord;

public class HealthStatusBean {
    /**
     * health
     * stomach
     * medicine
     * trauma
     */
    private int health=0;//<!--健康状况,默认0,1可疑-->
    private int stomach=0;//<!--宿便,默认0,1可疑-->
    private int medicine=0;//<!--用药,默认0,1可疑-->
    private int trauma=0;//<!--外伤,默认0,1可疑-->

    public int getHealth() {
        return health;
    }

    public int getMedicine() {
        return medicine;
    }

    public int getStomach() {
        return stomach;
    }

    public int getTrauma() {
        return trauma;
    }

    /**
     * Stores any int as given, with no check that it is 0 or 1, and the same holds for the other
     * three setters.
     */
    public void setHealth(int health) {
        this.health = health;
    }

    public void setMedicine(int medicine) {
        this.medicine = medicine;
    }

    public void setStomach(int stomach) {
        this.stomach = stomach;
    }

    public void setTrauma(int trauma) {
        this.trauma = trauma;
    }
}
