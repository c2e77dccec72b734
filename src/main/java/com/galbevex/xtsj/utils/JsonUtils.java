/*
 * Wraps one shared Gson instance for writing and reading JSON, printing the stack trace of a parse
 * error and then swallowing it.
 */
package com.galbevex.xtsj.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换；空串或解析失败时 fromJson 返回 null，fromJsonList 返回空列表
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        List<T> list = null;
        if (json != null && !json.trim().isEmpty()) {
            try {
                // getParameterized builds List of clazz at runtime, so elements are parsed as
                // clazz instead of generic maps.
                list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Gson returns null for the JSON literal null, which also becomes an empty list.
        return list == null ? new ArrayList<>() : list;
    }
}
