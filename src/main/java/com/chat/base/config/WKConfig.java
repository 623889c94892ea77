package com.chat.base.config;

/**
 * The signed-in chat user (the app's user id), set by the kit's login and cleared on logout.
 */
public class WKConfig {
    private static final WKConfig INSTANCE = new WKConfig();
    private String uid = "";

    public static WKConfig getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
