/*
 * Holds a product: a Long _id and an int id, name, price, description, cover image, image list,
 * purchase limit, a check flag and a quantity. It is Serializable. The full constructor sets every
 * field, while the empty one keeps the defaults.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

public class WbProductItem implements Serializable {
    /**
     * Two identifiers: _id is a boxed Long that can be null, and id is an int that defaults to 0.
     */
    private Long _id;
    private int id;
    private String name;
    private float price;
    private String description;
    private String coverImg; // 列表页图片，多图第一张
    private List<String> imgs;
    private int limitNum;
    /**
     * True by default when built with the empty constructor. isCheck and getIsCheck both read this
     * one flag, and setCheck and setIsCheck both write it.
     */
    private boolean isCheck=true;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Quantity starts at 0, and setNum accepts any int without checking it against limitNum.
     */
    private int num = 0;


    /**
     * The parameter order differs from the field order: coverImg and num come last, after isCheck,
     * so match arguments by position carefully.
     */
    public WbProductItem(Long _id, int id, String name, float price, String description, List<String> imgs, int limitNum, boolean isCheck, String coverImg, int num) {
        this._id = _id;
        this.id = id;
        this.name = name;
        this.price = price;
        this.description = description;
        this.imgs = imgs;
        this.limitNum = limitNum;
        this.isCheck = isCheck;
        this.coverImg = coverImg;
        this.num = num;
    }

    public WbProductItem() {

    }
    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    private static final long serialVersionUID = 4823127134925394903L;
    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }

    public Long get_id() {
        return _id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
