/*
 * Wraps org.json getters so a null object or a missing key gives a default instead of an
 * exception: an empty string, -1 for int and long, -1.0 for double, false for boolean, and null
 * for nested objects and arrays.
 */
package com.gg.txfs.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJSONObject {
    public static String getString(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject == null) {
            return "";
        } else {
            // A key that is present but holds a value the library getter cannot convert still
            // throws JSONException to the caller.
            if (jsonObject.has(key)) {
                return jsonObject.getString(key);
            }
            return "";
        }
    }

    public static int getInt(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject == null) {
            return -1;
        } else {
            // A stored -1 and a missing key both return -1, so callers that must tell them apart
            // have to check has first.
            if (jsonObject.has(key)){
                return jsonObject.getInt(key);
            }
            return -1;
        }
    }

    public static long getLong(JSONObject jsonObject,String key) throws JSONException {
        if (jsonObject == null) {
            return -1;
        } else {
            if (jsonObject.has(key)){
                return jsonObject.getLong(key);
            }
            return -1;
        }
    }

    public static double getDouble(JSONObject jsonObject,String key) throws JSONException {
        if (jsonObject == null) {
            return -1.0;
        } else {
            if (jsonObject.has(key)){
                return jsonObject.getDouble(key);
            }
            return -1.0;
        }
    }

    public static boolean getBoolean(JSONObject jsonObject,String key) throws JSONException {
        if (jsonObject == null) {
            return false;
        } else {
            if (jsonObject.has(key)){
                return jsonObject.getBoolean(key);
            }
            return false;
        }
    }

    public static JSONObject getJSONObject(JSONObject jsonObject,String key) throws JSONException {
        if (jsonObject == null) {
            return null;
        } else {
            if (jsonObject.has(key)){
                return jsonObject.getJSONObject(key);
            }
            return null;
        }
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject == null) {
            return null;
        } else {
            // Callers must null-check the result, since a null object and an absent key both give
            // null.
            if (jsonObject.has(key)){
                return jsonObject.getJSONArray(key);
            }
            return null;
        }
    }
}
