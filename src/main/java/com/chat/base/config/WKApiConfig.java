package com.chat.base.config;

import com.jalravex.common.utils.HttpUtils;

/**
 * Where chat attachments are uploaded: the app host's upload path, which answers the stored file's path
 * relative to HttpUtils.PHOTOS_HOST.
 */
public class WKApiConfig {
    public static String baseFileUrl = HttpUtils.HOST + "api/upload";
}
