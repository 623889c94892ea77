package com.jalravex.common.utils.aes;

import android.util.Base64;

public class Base64Decoder {
    /**
     * The bytes of Base64 text (line breaks allowed).
     */
    public static byte[] decodeToBytes(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
