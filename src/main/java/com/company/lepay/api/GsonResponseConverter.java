/*
 * Turns a Retrofit response body into the given type by reading it fully as a string, logging that
 * text, and parsing it with Gson.
 */
package com.company.lepay.api;

import java.io.IOException;
import java.lang.reflect.Type;

import com.company.lepay.common.Logger;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    Gson gson = new Gson();
    private Type type;

    public GsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads and consumes the whole body, so this one string serves both the log line
        // and the parse.
        String response = value.string();
        Logger.error("---->返回之后的数据:" + response);
        return gson.fromJson(response, type);
    }
}
