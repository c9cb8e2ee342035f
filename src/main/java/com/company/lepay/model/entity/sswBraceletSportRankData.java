/*
 * One entry of a step ranking: name, class and portrait as strings, with rank and step count as
 * ints.
 */
package com.company.lepay.model.entity;

public class sswBraceletSportRankData {
    private String className;
    private String name;
    private String portrait;
    private int rank;
    private int steps;

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getRank() {
        return rank;
    }

    public int getSteps() {
        return steps;
    }
}
