/*
 * Reads fields out of a JSON response envelope whose top-level keys are status, message, ShopID
 * and results, and binds the results part to typed objects or lists. Each method parses the string
 * (or takes an already parsed JSONObject), walks to one field and, on any exception, prints the
 * stack trace and returns its own fallback: -2, "", "未知错误", "[]", "{}", null or a new empty list.
 * Callers therefore never see exceptions but must tell fallbacks apart from real values. No state
 * is shared, so the calls are independent of each other.
 */
package com.jalravex.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending fastjson's JSON lets the methods call its static parseObject, parseArray and
 * toJSONString without qualification.
 */
public class CJSON extends JSON {
    public static final String STATUS = "status";
    public static final String MESSAGE = "message";
    public static final String SHOPID = "ShopID";
    public static final String RESULTS = "results";

    /**
     * getInteger yields an Integer, so a missing status unboxes null and throws
     * NullPointerException. That is caught, so {"message":"x"} also gives -2.
     */
    public static int getStatus(String json) {
        try {
            return parseObject(json).getInteger(STATUS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -2;
    }

    /**
     * A missing ShopID key makes getString return null. The "" fallback comes back only when
     * parsing throws.
     */
    public static String getShopid(String json) {
        try {
            return parseObject(json).getString(SHOPID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getMessage(String json) {
        try {
            return parseObject(json).getString(MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }

    /**
     * Here the fallback is reached mainly through a null argument. A missing key gives null.
     */
    public static String getMessage(JSONObject json) {
        try {
            return json.getString(MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }

    /**
     * Returns results as text whatever its JSON type. On failure it returns the error text rather
     * than the "" that getResultsString uses.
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
     * When results is absent, getJSONArray gives null and toJSONString throws, so the preset "[]"
     * is returned.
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

    /**
     * Same pattern as getResultsList, with "{}" as the preset for an absent or unreadable results
     * object.
     */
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
     * Re-serializes results and parses it again to bind it to clazz. Returns null when results is
     * absent.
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
     * Binds only element 0 of the results array. An empty array throws on get(0), so the caller
     * gets null.
     */
    public static <T> T getResultsByArray(JSONObject json, Class<T> clazz) {
        try {
            return parseObject(json.getJSONArray(RESULTS)
                    .getJSONObject(0).toJSONString(), clazz);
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

    /**
     * Expects results to be an object holding the array under key, as in
     * {"results":{"items":[...]}} with key "items".
     */
    public static <T> List<T> getResultsArray(JSONObject json, String key, Class<T> clazz) {
        try {
            return parseArray(json.getJSONObject(RESULTS).getJSONArray(key).toJSONString(), clazz);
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

    public static String getResult(String json, String key) {
        try {
            return parseObject(json).getJSONObject(RESULTS).getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads key from the first element only. An empty array or a failed parse gives "".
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
     * Returns null, not an empty string, when serialization throws.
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

    public static <T> List<T> getArray(String json, Class<T> clazz) {
        try {
            return parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }
}
