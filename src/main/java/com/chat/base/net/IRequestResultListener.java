package com.chat.base.net;

/**
 * The reply of a kit request, on the main thread: the parsed body, or the HTTP status (-1 without one)
 * and the error's message.
 */
public interface IRequestResultListener<T> {
    void onSuccess(T result);

    void onFail(int status, String msg);
}
