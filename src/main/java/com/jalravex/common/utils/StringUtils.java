package com.jalravex.common.utils;

import java.util.Locale;

public class StringUtils {
    /**
     * A price with two decimals, e.g. 12.5 -> "12.50".
     */
    public static String double22String(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /**
     * Masks the middle of an id or phone number with '*', keeping keepFront and keepBack characters.
     */
    public static String getHindShowNumber(String text, int keepFront, int keepBack) {
        String s = NoNull(text);
        if (s.length() <= keepFront + keepBack) return s;
        StringBuilder sb = new StringBuilder(s.substring(0, keepFront));
        for (int i = keepFront; i < s.length() - keepBack; i++) sb.append('*');
        return sb.append(s.substring(s.length() - keepBack)).toString();
    }

    /**
     * Left-pads with zeros to width, e.g. ("5", 2) -> "05".
     */
    public static String KeepDigits(String text, int width) {
        StringBuilder sb = new StringBuilder(NoNull(text));
        while (sb.length() < width) sb.insert(0, '0');
        return sb.toString();
    }

    /**
     * The number in text, 0 when there is none (null, "null", not a number).
     */
    public static int IntNoNull(String text) {
        Integer value = IntOrNull(text);
        return value == null ? 0 : value;
    }

    public static Integer IntOrNull(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return null;
        }
    }

    public static String NoNull(String text) {
        return text == null ? "" : text;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
