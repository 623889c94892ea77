/*
 * Builds the encrypted payloads this client sends to the server. Caller parameters are copied into
 * a nested "P" object, which may sit beside user, session and reference fields. That JSON is
 * encrypted with AESUtils, and the ciphertext is placed under "reg" in a fixed outer envelope
 * built by toOuterParams. One overload turns the envelope into a JSON RequestBody and the others
 * return it as a map. uploadPhotos follows its own path: it makes a flat Gson map and returns only
 * the encrypted string.
 */
package com.jalravex.common.base.request;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalravex.common.base.entety.UserInfoEntity;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.LogUtils;
import com.jalravex.common.utils.NetManagerUtils;
import com.jalravex.common.utils.SpUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.aes.AESUtils;
import com.jalravex.common.utils.aes.Base64Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 站点编号
     */
    public static final int SITE_ID = 1;
    /**
     * 网络接口REFERENCE参数
     */
    public static final String REFERENCE_SHOP = "Shop";
    public static final String REFERENCE_HEALTH = "Health";


    /**
     * Returns a ready HTTP body: the envelope is serialized by CJSON.getJson and sent as UTF-8
     * JSON. The encrypted inner object carries only P and T, with no user, token or Reference
     * fields.
     */
    public static RequestBody toRequestParams(Map<String, Object> params) {
        //P参数
        JSONObject pamrs = new JSONObject();
        // A null map still sends "P":{}, because the empty JSONObject is always added.
        if (params != null) {
            List<String> keys = new ArrayList<String>(params.keySet());
            for (int i = 0, size = keys.size(); i < size; i++) {
                pamrs.put(keys.get(i), params.get(keys.get(i)));
            }
        }

        JSONObject body = new JSONObject();
        //P参数
        body.put("P", pamrs);
        //T参数
        body.put("T", "json");

        // 加密
        String encryptedBody = AESUtils.getInstance().encrypt(body.toString());

        // Logs the plaintext JSON, not the ciphertext that is actually sent.
        LogUtils.json(body.toJSONString());
        return RequestBody.create(CJSON.getJson(toOuterParams(encryptedBody)), MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * 以Health为Reference的请求参数
     *
     * @param params 其他对接参数，没有则传null
     * @return
     */
    public static Map<String, Object> toRequestParams(Map<String, Object> params,String SP) {
        // Fixes Reference to "Health"; the other overload lets the caller choose a value such as
        // REFERENCE_SHOP.
        return toRequestParams(REFERENCE_HEALTH, params,SP);
    }

    public static Map<String, Object> toRequestParams(String reference, Map<String, Object> params,String SP) {
        JSONObject body = new JSONObject();
        UserInfoEntity userInfoEntity = UserInfoEntity.getuserInfo();
        body.put("UserID", userInfoEntity.getUserID());
        body.put("UserIP", NetManagerUtils.getIP(AppUtils.getContext()));
        // An empty language code falls back to "zh".
        body.put("Language", "".equals(StringUtils.NoNull(userInfoEntity.getLanguageCode())) ? "zh" : userInfoEntity.getLanguageCode());
        body.put("Reference", reference);

        //账号密码
        body.put("Password", "111111");
        // A new UUID on each call means two identical requests still produce different plaintext
        // and ciphertext.
        body.put("UniqueID", UUID.randomUUID());
        body.put("UniqueKey", "");
        body.put("UserName", "admin");
        body.put("SP", SP);
        //token
        body.put("token", SpUtils.getString(AppUtils.getContext(), "TOKEN", ""));

        // Caller keys are nested under P, so a caller's "UserID" cannot overwrite the top-level
        // UserID.
        JSONObject pamrs = new JSONObject();
        if (params != null) {
            List<String> keys = new ArrayList<String>(params.keySet());
            for (int i = 0, size = keys.size(); i < size; i++) {
                pamrs.put(keys.get(i), params.get(keys.get(i)));
            }
        }

        //P参数
        body.put("P", pamrs);

        // 加密
        String encryptedBody = AESUtils.getInstance().encrypt(body.toString());

        LogUtils.json(body.toJSONString());

        // Returns the envelope map rather than a body, so the caller decides how to send it.
        return toOuterParams(encryptedBody);
    }

    /**
     * 外壳参数
     *
     * @param ber 加密后的bar参数
     * @return
     */
    private static Map<String, Object> toOuterParams(String ber) {
        // Every request gets the same envelope fields, and only "reg" changes between calls.
        Map<String, Object> outerParams = new HashMap<>();
        outerParams.put("l", "nopass");
        outerParams.put("s", "256");
        outerParams.put("t", "JSON");
        outerParams.put("r", "noencrypt");
        outerParams.put("k", "");
        outerParams.put("c", "UFRQQXlwbk1YQ0JEU01SRHhaRkNPQT09");
        outerParams.put("ref", "app");
        outerParams.put("reg", ber);

        return outerParams;
    }

    /**
     * 上传照片
     */
    public static String uploadPhotos(String photoPath) {
        // Fields here sit at the top level with no P wrapper. The map is serialized with Gson, and
        // the result is not wrapped by toOuterParams.
        Map bodyMap = new HashMap();
        bodyMap.put("UniqueID", UUID.randomUUID());
        bodyMap.put("UserName", "admin");
        bodyMap.put("Password", "admin");
        bodyMap.put("SiteID", "1");
        // The user ID is sent as a string through concatenation.
        bodyMap.put("ID", "" + UserInfoEntity.getuserInfo().getUserID());
        try {
            bodyMap.put("Photo", Base64Utils.encodeBase64File(photoPath));
        } catch (Exception e) {
            // A failed file read surfaces as IllegalArgumentException naming the path, with the
            // original exception kept as the cause.
            throw new IllegalArgumentException("Photo file could not be read: " + photoPath, e);
        }
        bodyMap.put("Type", "Users");
        bodyMap.put("TPP", "北京");

        Gson g = new Gson();
        String json = g.toJson(bodyMap);

        return AESUtils.getInstance().encrypt(json);
    }
}
