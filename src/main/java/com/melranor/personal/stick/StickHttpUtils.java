package com.melranor.personal.stick;

import android.app.Activity;

import com.jalravex.common.utils.HttpUtils;
import com.melranor.personal.ui.MainActivity;

public class StickHttpUtils {

    public static final String CONTENT_TYPE_FORM_DATA = "multipart/form-data";

    public static final String CONTENT_TYPE_URLENCODED = "application/x-www-form-urlencoded";

    public static final String CONTENT_TYPE_JSON = "application/json";

    public static final String CONTENT_TYPE = "Content-Type";

    public static final String TOKEN_SCOPE = "camera:write camera:read user:write , user:read person:write , person:read alert:write , alert:read person_info:write alert:write, alert:read room:write , room:read ";

    /**
     * Both HTTP base URLs end with a slash so relative paths can be appended; the MQTT value is a
     * bare host with no scheme. All three come from the settings (app.properties).
     */
    private static String mApiBaseUrl = HttpUtils.setting("app.stick.api.host");

    /**
     * Only 200 and 201 count as success; any other code, including 204, counts as failure.
     */
    private static int[] mRequestSuccessStatus = {200, 201};

    private static String mMqttBaseUrl = HttpUtils.setting("app.stick.mqtt.host");

    private static String mOAuthBaseUrl = HttpUtils.setting("app.stick.oauth.host");

    private static Class<? extends Activity> mTokenErrorActivity = MainActivity.class;

    /**
     * A response with this status is treated as a token error, which leads to the token error
     * activity.
     */
    private static int mTokenErrorStatus = 401;

    public static String getApiBaseUrl() {
        return mApiBaseUrl;
    }


    public static String getMqttBaseUrl() {
        return mMqttBaseUrl;
    }

    public static String getOAuthBaseUrl() {
        return mOAuthBaseUrl;
    }

    public static Class getTokenErrorActivity() {
        return mTokenErrorActivity;
    }

    public static int getTokenErrorStatus() {
        return mTokenErrorStatus;
    }

    /**
     * 是否是请求成功的状态吗
     *
     * @param code
     * @return true 是  false 否
     */
    public static boolean getRequestSuccessStatus(int code) {
        boolean isSuccess = false;
        for (int i : mRequestSuccessStatus) {
            if (i == code) {
                isSuccess = true;
                break;
            }
        }
        return isSuccess;
    }
}
