/*
 * Describes one top-up channel as Gson reads it from JSON: a numeric id, a name, and a fee
 * percentage with a minimum and a maximum fee.
 */
package com.company.lepay.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * usage:充值渠道
 */
public class ChargeChannel {


    /**
     * Gson fills id from the JSON key channel, so the getter name and the wire name differ.
     */
    @SerializedName("channel")
    private int id;
    private String name;
    /**
     * The fee values are only stored; no fee is computed or bounded in this class.
     */
    private double feePercentage;
    private double feeMin;
    private double feeMax;

    public double getFeeMax() {
        return feeMax;
    }

    public double getFeeMin() {
        return feeMin;
    }

    public double getFeePercentage() {
        return feePercentage;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFeeMax(double feeMax) {
        this.feeMax = feeMax;
    }

    public void setFeeMin(double feeMin) {
        this.feeMin = feeMin;
    }

    public void setFeePercentage(double feePercentage) {
        this.feePercentage = feePercentage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
