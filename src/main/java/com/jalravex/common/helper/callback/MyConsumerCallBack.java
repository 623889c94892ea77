package com.jalravex.common.helper.callback;

/**
 * MyConsumer's outcome of a reply: success, or an error with the reply's message.
 */
public interface MyConsumerCallBack<T> {
    void onSuccess(T response, String code);

    void onError(T response, String message, String code);
}
