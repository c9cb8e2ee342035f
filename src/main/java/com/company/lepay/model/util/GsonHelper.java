/*
 * Provides one Gson instance, built once in the static initializer and shared, that reads and
 * writes Joda DateTime values in their string form through a registered adapter.
 */
package com.company.lepay.model.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public final class GsonHelper {

    private static class DateTimeTypeAdapter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
        @Override
        public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
            // Joda's toString gives an ISO 8601 timestamp with its offset, which the DateTime
            // string constructor parses back.
            return new JsonPrimitive(src.toString());
        }

        @Override
        public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A string the DateTime constructor cannot parse raises IllegalArgumentException, not
            // JsonParseException.
            return new DateTime(json.getAsString());
        }
    }

    public static final Gson gson;

    static {
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter());
        gson = gb.create();
    }
}
