package com.jalravex.common.helper.okhttp;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Replies of the API are never served from a cache: requests and responses carry "no-cache".
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "no-cache").build();
    }
}
