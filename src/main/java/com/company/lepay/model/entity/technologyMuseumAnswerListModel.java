/*
 * Describes one answer entry: author details (name, portrait, class and role names), the text
 * content, an image list, a type string and a like count. Two flags record whether it has been
 * liked and whether it is the author's own. All members are plain accessors without checks.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class technologyMuseumAnswerListModel {

    private String className;
    private String content;
    private boolean hasLike;
    private int id;
    /**
     * The field isSelf gets the getter isSelf() and the setter setSelf(), so the setter drops the
     * is prefix.
     */
    private boolean isSelf;
    /**
     * An int that defaults to 0. setLikeNum stores any value given, negative included, and nothing
     * here adjusts it when hasLike changes.
     */
    private int likeNum;
    private String name;
    private String portrait;
    private String roleName;
    private String type;
    /**
     * Null until set. It is stored and returned as the same list reference.
     */
    private List<String> images;


    public String getClassName() {
        return className;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getType() {
        return type;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setType(String type) {
        this.type = type;
    }
}
