/*
 * Used as an RxJava error consumer: it logs the throwable's text and then forwards the throwable.
 */
package com.jalravex.common.helper.utils;

import com.jalravex.common.helper.callback.MyThrowableCallBack;
import com.jalravex.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed request and hands it to the callback.
 */
public class MyThrowable implements Consumer<Throwable> {
    private final MyThrowableCallBack mCallBack;

    public MyThrowable(MyThrowableCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void accept(Throwable throwable) {
        LogUtils.e(String.valueOf(throwable));
        // callBack must not be null; it is called without a check.
        mCallBack.throwable(throwable);
    }
}
