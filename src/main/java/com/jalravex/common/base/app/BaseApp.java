package com.jalravex.common.base.app;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application base: the global context (baseApp / getBaseApp(), AppUtils.getContext()) and a pool
 * for work off the main thread.
 */
public class BaseApp extends Application {
    public static BaseApp baseApp;
    private static final ExecutorService APP_CHILD_THREAD_POOL = Executors.newCachedThreadPool();

    @Override
    public void onCreate() {
        super.onCreate();
        baseApp = this;
    }

    public static BaseApp getBaseApp() {
        return baseApp;
    }

    public static ExecutorService getAppChildThreadPool() {
        return APP_CHILD_THREAD_POOL;
    }
}
