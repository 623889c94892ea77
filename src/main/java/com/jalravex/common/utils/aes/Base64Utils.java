/*
 * Reads a whole file into memory and returns its bytes as single-line Base64.
 */
package com.jalravex.common.utils.aes;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class Base64Utils {
    /**
     * A file's bytes as Base64 text without line breaks.
     */
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0, read;
            while (off < buffer.length && (read = in.read(buffer, off, buffer.length - off)) != -1) off += read;
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
