/*
 * Plugged into Retrofit, it returns a converter for every body type and never declines one, so
 * Retrofit consults no factory added after it.
 */
package com.company.lepay.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.company.lepay.model.util.GsonHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns the server's JSON into the type each endpoint declares, and a body object into JSON, with
 * the shared Gson of GsonHelper.
 */
public class JsonConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        GsonResponseConverter<Object> converter = new GsonResponseConverter<>(type);
        // The shared Gson is assigned to the converter before it is returned, so it is in place
        // before any response is converted.
        converter.gson = GsonHelper.gson;
        return converter;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Each request body is serialized against its declared parameter type, not its runtime
        // class, and sent as UTF-8 JSON.
        return value -> RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonHelper.gson.toJson(value, type));
    }
}
