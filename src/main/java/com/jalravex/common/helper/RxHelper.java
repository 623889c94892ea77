package com.jalravex.common.helper;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io pool and answer on the main thread, ending with the screen when a
 * lifecycle transformer is given.
 */
public class RxHelper {
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(LifecycleTransformer<T> transformer) {
        return upstream -> {
            io.reactivex.Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return transformer == null ? observable : observable.compose(transformer);
        };
    }
}
