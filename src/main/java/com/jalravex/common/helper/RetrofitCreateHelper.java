/*
 * Creates one OkHttpClient in the static initializer, and every Retrofit API made by createApi
 * shares it. That shared client gives all APIs the same TLS setup, timeouts, header logging and
 * cache interceptor. Each createApi call builds a new Retrofit with its own base URL around that
 * client.
 */
package com.jalravex.common.helper;

import com.jalravex.common.helper.okhttp.CacheInterceptor;
import com.jalravex.common.utils.LogUtils;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit帮助类
 */
public class RetrofitCreateHelper {

    private static OkHttpClient okHttpClient;//设置OKHttpClient,并且设置超时时间
    private static final int TIMEOUT_CONNECTION = 10;
    private static final int TIMEOUT_READ = 30;
    private static final HttpLoggingInterceptor logging;
    private static final CacheInterceptor cacheInterceptor;

    static {
        // Sends OkHttp's log lines to LogUtils.d.
        logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                //打印retrofit日志
                LogUtils.d(message);
            }
        });
        cacheInterceptor = new CacheInterceptor();
        try {
            // HEADERS logs request and response lines and headers, but not bodies.
            logging.level(HttpLoggingInterceptor.Level.HEADERS);

            //使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CA
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp's sslSocketFactory needs the X509TrustManager passed explicitly, so exactly
            // one such manager is required.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // The cache interceptor is registered at both levels. As an application interceptor it
            // runs once per call; as a network interceptor it runs only when a real network
            // request is made. Timeouts are 10 s to connect and 30 s for reads and writes.
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .addInterceptor(logging)
                    .addNetworkInterceptor(cacheInterceptor)
                    .addInterceptor(cacheInterceptor)
                    .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据不同的api，创建不同的retrofit
     */
    public static <T> T createApi(Class<T> tClass, String baseUrl) {
        // Retrofit tries converter factories in the order they were added. ToByteConvertFactory
        // therefore gets the first chance at each type, and Gson handles whatever it declines.
        T t = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                //rxJava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //string
                .addConverterFactory(ToByteConvertFactory.Companion.create())
                //自定义解析
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(tClass);
        return t;
    }

}
