/*
 * Holds two lists, levels and types, each made of small id-and-title beans; the getters return the
 * held lists, so a list that was never set comes back null.
 */
package com.company.lepay.model.entity;

import java.util.List;

/**
 * The honour levels and types offered on the honour form.
 */
public class studentHonourApplyPageDataModel {
    private List<LevelsBean> levels;
    private List<TypesBean> types;

    public List<LevelsBean> getLevels() {
        return levels;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    /**
     * A level pairs an int levelId with its display title.
     */
    public static class LevelsBean {
        private int levelId;
        private String title;

        public int getLevelId() {
            return levelId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * A type pairs an int typeId with its typeName.
     */
    public static class TypesBean {
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
