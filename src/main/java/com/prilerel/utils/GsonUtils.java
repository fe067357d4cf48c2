/*
 * Parses a JSON object into a string map; Gson's null result for null or empty input becomes an
 * empty map, never null.
 */
package com.prilerel.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class GsonUtils {
    public static HashMap<String, String> createObj(String json) {
        HashMap<String, String> map = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map == null ? new HashMap<String, String>() : map;
    }
}
