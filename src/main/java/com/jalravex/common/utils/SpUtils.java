/*
 * Keeps strings, flags, numbers and Gson-serialised objects in one SharedPreferences file opened
 * in private mode. Every call reaches that file through sp(), so all callers share one store keyed
 * by plain strings. Entities and lists go out through putString as JSON and come back through
 * getString before parsing. Writes use apply, so they are visible in memory at once and reach disk
 * in the background.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's SharedPreferences; entities and lists are stored as JSON. The calls without a context
 * use AppUtils.getContext().
 */
public class SpUtils {
    private static final String SP_NAME = "app_sp";
    private static final String KEY_LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";
    private static final Gson GSON = new Gson();

    /**
     * The same file name and mode on each call, so every method reads and writes one store.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getString(AppUtils.getContext(), key, defValue);
    }

    public static void putString(String key, String value) {
        // apply queues the disk write; a read right after already sees the new value.
        sp(AppUtils.getContext()).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static String getLanguageCode(Context context, String defValue) {
        return getString(context, KEY_LANGUAGE_CODE, defValue);
    }

    /**
     * The entity stored under key, or null.
     */
    public static <T> T getDataEntity(String key, Class<T> clazz) {
        // A missing key gives null here rather than a parse of an empty string.
        String json = getString(key, null);
        if (json == null) return null;
        try {
            // Malformed JSON or JSON of another shape throws, and the catch turns that into null.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setDataEntity(String key, Object entity) {
        putString(key, GSON.toJson(entity));
    }

    /**
     * The list stored under key (empty when none).
     */
    public static <T> List<T> getDataList(String key, Class<T> clazz) {
        String json = getString(key, null);
        List<T> list = null;
        try {
            // TypeToken.getParameterized builds List of clazz at run time, so Gson creates
            // elements of clazz rather than generic maps; stored text "null" parses to null and so
            // also ends as an empty list.
            if (json != null) list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new ArrayList whenever nothing could be read, so callers can add to the result without
        // a null check.
        return list == null ? new java.util.ArrayList<>() : list;
    }

    public static <T> void setDataList(String key, List<T> list) {
        putString(key, GSON.toJson(list));
    }

    public static <T> void putList(String key, List<T> list) {
        // Same as setDataList, under another name.
        setDataList(key, list);
    }
}
