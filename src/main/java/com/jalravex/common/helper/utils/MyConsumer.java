/*
 * An RxJava Consumer that sorts server responses by status. It reads the status code from
 * t.toString() through CJSON. A code equal to FastHttpUtils' success code goes to onSuccess, and
 * any other code goes to onError with the message text. The position tag is passed to both
 * callbacks.
 */
package com.jalravex.common.helper.utils;

import android.content.Intent;

import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

public class MyConsumer<T> implements Consumer<T> {
    public static final String LOGIN_OUT_ACTION = "LoginActivity_invoke";//token失效

    private MyConsumerCallBack<T> mConsumer;
    private String mPosition;

    public MyConsumer(MyConsumerCallBack<T> consumer, String position) {
        mConsumer = consumer;
        this.mPosition = position;
    }
    /**
     * With this constructor mPosition stays null and is passed to the callbacks as null.
     */
    public MyConsumer(MyConsumerCallBack<T> consumer) {
        mConsumer = consumer;
    }

    @Override
    public void accept(T t) throws Exception {
        // When the token-error code matches, the configured activity is opened. NEW_TASK is
        // required because it is started from the application context. Processing then continues,
        // so onError still runs for that response unless the two codes are equal.
        if (CJSON.getStatus(t.toString()) == FastHttpUtils.getTokenErrorStatus()) {
            Intent intent = new Intent(AppUtils.getContext(), FastHttpUtils.getTokenErrorActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //token失效时打开对应界面
            AppUtils.getContext().startActivity(intent);
        }
        LogUtils.d(t.toString());
        if (CJSON.getStatus(t.toString()) == FastHttpUtils.getRequestSuccessStatus()) {
            mConsumer.onSuccess(t, mPosition);
        } else {
            mConsumer.onError(t, CJSON.getMessage(t.toString()), mPosition);
        }
    }
}
