package com.jalravex.common.utils;

import java.security.SecureRandom;
import java.util.Locale;

public class NumberUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Six random digits, e.g. an SMS code.
     */
    public static String get6RandomNumber() {
        return String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
    }
}
