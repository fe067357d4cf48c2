/*
 * Turns a map into a JSON object string through org.json.
 */
package com.prilerel.utils;

import java.util.HashMap;

import org.json.JSONObject;

public class HashmapToJson {
    public static String toJson(HashMap<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
