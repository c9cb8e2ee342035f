/*
 * Converts between a list of strings and one comma-joined column value for greenDAO, keeping null
 * as null in both directions.
 */
package com.company.lepay.util;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a list of strings in one database column, joined by commas.
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) return null;
        // Without this check "".split(",") would give a list holding one empty string, not an
        // empty list.
        if (databaseValue.isEmpty()) return new ArrayList<>();
        // The fixed-size Arrays.asList result is copied into an ArrayList so the entity can add to
        // it; for example "a,b" gives [a, b].
        return new ArrayList<>(Arrays.asList(databaseValue.split(",")));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // String.join puts no comma after the last item, so ["a", "b"] is stored as "a,b".
        return entityProperty == null ? null : String.join(",", entityProperty);
    }
}
