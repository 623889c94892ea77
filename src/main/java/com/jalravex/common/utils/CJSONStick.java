/*
 * Reads fields from a JSON envelope keyed status_code, message and data, using the same method
 * names as the ShopID-free part of CJSON but different key strings. It also navigates nested paths
 * under data (data.module.function and one level deeper) to bind arrays to element types. Every
 * method catches any exception, prints the stack trace and returns a fixed fallback, such as -2,
 * 0, "", "未知错误", null or an empty list. No state is shared between calls.
 */
package com.jalravex.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The constants hold this envelope's key names. Methods read data through RESULTS, so changing one
 * constant changes every lookup that uses it.
 */
public class CJSONStick extends JSON {
    public static final String STATUS = "status_code";
    public static final String MESSAGE = "message";
    public static final String RESULTS = "data";
    public static final String TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";

    /**
     * A missing status_code unboxes a null Integer, and the resulting exception is caught, so it
     * yields -2 just like unparseable input.
     */
    public static int getStatus(String json) {
        try {
            return parseObject(json).getInteger(STATUS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -2;
    }

    public static String getMessage(String json) {
        try {
            return parseObject(json).getString(MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }

    public static String getMessage(JSONObject json) {
        try {
            return json.getString(MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }

    /**
     * Returns data as text whatever its JSON type. On failure it returns "未知错误" rather than "".
     */
    public static String getResults(JSONObject json) {
        try {
            return json.getString(RESULTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }

    public static String getResultsString(String json) {
        try {
            return parseObject(json).getString(RESULTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * When data is absent, getJSONArray gives null and toJSONString throws, leaving the preset
     * "[]".
     */
    public static String getResultsList(String json) {
        String results = "[]";
        try {
            results = parseObject(json).getJSONArray(RESULTS).toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    public static String getResults(String json) {
        String results = "{}";
        try {
            results = parseObject(json).getJSONObject(RESULTS).toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Round-trips data through a string to bind it to clazz. Returns null when data is absent or
     * binding fails.
     */
    public static <T> T getResults(JSONObject json, Class<T> clazz) {
        try {
            return parseObject(json.getJSONObject(RESULTS).toJSONString(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads any top-level key. It returns null both when the key is missing and when the json
     * argument is null.
     */
    public static String getKeyValue(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> List<T> getResultsArray(JSONObject json, Class<T> clazz) {
        try {
            return parseArray(json.getJSONArray(RESULTS).toJSONString(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    public static <T> List<T> getResultsArray(String json, Class<T> clazz) {
        try {
            return parseArray(parseObject(json).getJSONArray(RESULTS).toJSONString(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    public static <T> List<T> getArray(String json, Class<T> clazz) {
        try {
            return parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    /**
     * Follows data, then module, then the array named function. For
     * {"data":{"user":{"list":[...]}}} with module "user" and function "list", the list elements
     * are bound to clazz. A missing level throws and gives an empty list.
     */
    public static <T> List<T> getArray(String json, String module, String function, Class<T> clazz) {
        try {
            return parseArray(parseObject(json).getJSONObject(RESULTS).getJSONObject(module).getJSONArray(function).toJSONString(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    /**
     * One level deeper than the three-key version: data.module.function must be an object whose
     * params key holds the array.
     */
    public static <T> List<T> getArray(String json, String module, String function, String params, Class<T> clazz) {
        try {
            return parseArray(parseObject(json).getJSONObject(RESULTS).getJSONObject(module).getJSONObject(function).getJSONArray(params).toJSONString(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    /**
     * Expects data to be an object holding the array under key. A missing data or missing key
     * gives an empty list.
     */
    public static <T> List<T> getArray(String json, String key, Class<T> clazz) {
        try {
            return parseArray(parseObject(json).getJSONObject(RESULTS).getJSONArray(key).toJSONString(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    public static String getResult(String json, String key) {
        try {
            return parseObject(json).getJSONObject(RESULTS).getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Takes the text of data.key and parses it as clazz, so the value can be a nested object
     * (getString serializes it) or a string holding JSON. Any exception gives null.
     */
    public static <T> T getResult(String json, String key, Class<T> clazz) {
        try {
            return parseObject(parseObject(json).getJSONObject(RESULTS).getString(key), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing key unboxes null and the exception is caught, so it returns 0, the same as a
     * stored 0.
     */
    public static int getResultInt(String json, String key) {
        try {
            return parseObject(json).getJSONObject(RESULTS).getInteger(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads key from the first element of the data array. An empty array throws on get(0) and
     * gives "".
     */
    public static String getResultArray(String json, String key) {
        try {
            return parseObject(json).getJSONArray(RESULTS).getJSONObject(0).getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static <T> T getEntity(String json, Class<T> clazz) {
        try {
            return parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when toJSONString throws on the object.
     */
    public static String getJson(Object object) {
        String json;
        try {
            json = toJSONString(object);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

}
