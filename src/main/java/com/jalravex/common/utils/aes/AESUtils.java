package com.jalravex.common.utils.aes;

import android.util.Base64;

import com.jalravex.common.utils.HttpUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding of UTF-8 text, with the key and IV of the settings app.aes.key and
 * app.aes.iv; the cipher text is Base64 without line breaks. The server reads request bodies so.
 */
public class AESUtils {
    private static final AESUtils INSTANCE = new AESUtils();
    private final SecretKeySpec mKey = new SecretKeySpec(HttpUtils.setting("app.aes.key").getBytes(StandardCharsets.UTF_8), "AES");
    private final IvParameterSpec mIv = new IvParameterSpec(HttpUtils.setting("app.aes.iv").getBytes(StandardCharsets.UTF_8));

    public static AESUtils getInstance() {
        return INSTANCE;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, mKey, mIv);
        return cipher;
    }

    public String encrypt(String text) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt", e);
        }
    }

    /**
     * The text, or null when it is not cipher text of this key.
     */
    public String decrypt(String text) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
