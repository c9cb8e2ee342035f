/*
 * Holds one day's step figures: a numeric step target, plus steps, calories and distances kept as
 * strings. They are exposed through plain getters and setters with no validation.
 */
package com.company.lepay.model.entity;

public class sswBraceletTodaySportData {

    /**
     * A long that defaults to 0. Because steps is a string, comparing progress against this target
     * means parsing steps first.
     */
    private long targetStep;

    private String steps;

    private String calories;

    private String distances;

    public String getCalories() {
        return calories;
    }

    public String getDistances() {
        return distances;
    }

    public String getSteps() {
        return steps;
    }

    public long getTargetStep() {
        return targetStep;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setDistances(String distances) {
        this.distances = distances;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setTargetStep(long targetStep) {
        this.targetStep = targetStep;
    }
}
