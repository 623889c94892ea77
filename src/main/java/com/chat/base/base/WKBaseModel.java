/*
 * Builds Retrofit services and runs their RxJava calls. createService makes a service whose calls
 * subscribe on the IO scheduler. request delivers each result or error to a listener through the
 * main-thread handler. requestCode folds a JSON reply into a code-and-message answer. Subclasses
 * create a service, call one of its methods and pass the returned Observable to request or
 * requestCode.
 */
package com.chat.base.base;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.chat.base.net.ICommonListener;
import com.chat.base.net.IRequestResultListener;
import com.jalravex.common.helper.utils.FastHttpUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The kit's requests: Retrofit services on the app's host with fastjson bodies, run off the main thread
 * and answered on it.
 */
public class WKBaseModel {
    /**
     * Shared by every model; posting to it puts every listener callback on the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A new Retrofit instance is built on each call, using the base URL as it stands at that
     * moment.
     */
    protected <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(FastHttpUtils.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(new Retrofit2ConverterFactory())
                .build()
                .create(service);
    }

    protected <T> void request(Observable<T> observable, IRequestResultListener<T> listener) {
        // Example: a 404 reply reports 404 and the error's message, while an IOException carries
        // no HTTP status and reports -1.
        observable.observeOn(Schedulers.from(MAIN::post)).subscribe(listener::onSuccess, e ->
                listener.onFail(e instanceof HttpException ? ((HttpException) e).code() : -1, e.getMessage()));
    }

    /** A call answered with a code: 200 once it succeeded, else the failure's status and message. */
    protected void requestCode(Observable<JSONObject> observable, ICommonListener listener) {
        request(observable, new IRequestResultListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                listener.onResult(200, "");
            }

            @Override
            public void onFail(int status, String msg) {
                listener.onResult(status, msg);
            }
        });
    }
}
