package com.jalravex.common.utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * Hosts of the app, read from the settings file app.properties on the class path; a Java system
 * property of the same name overrides each key, so a run can point the app at this machine.
 */
public class HttpUtils {
    private static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = HttpUtils.class.getClassLoader().getResourceAsStream("app.properties")) {
            if (in != null) SETTINGS.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value of a settings key ("" when it is set nowhere).
     */
    public static String setting(String key) {
        return System.getProperty(key, SETTINGS.getProperty(key, ""));
    }

    /** API server, FastHttpUtils' base url; ends with '/'. */
    public static final String HOST = setting("app.host");
    /** Images are shown from PHOTOS_HOST + their stored path. */
    public static final String PHOTOS_HOST = setting("app.photos.host");
    /** The upload reply's url is already the stored path, relative to PHOTOS_HOST. */
    public static final String PHOTOS_HOST_UPLOAD = "";
    public static final String FAST_PREFIX = HOST + "proxy/Mobile/";
    public static final String SMS_PATH = HOST + "api/sms";
    public static final String PAYURL = HOST + "api/pay";
    public static final String GET_ONE_DAY_RECORDS_PATH = HOST + "api/radar/day";
    public static final String H5_HOST = HOST + "h5";
    public static final String CHATURL = setting("app.ws.host") + "chat";
    public static final boolean isRelease = Boolean.parseBoolean(setting("app.release"));
}
