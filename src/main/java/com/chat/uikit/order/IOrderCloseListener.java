/*
 * Callback that closeOrder invokes, passing status 1 and a null object on success.
 */
package com.chat.uikit.order;

public interface IOrderCloseListener {
    void onResult(int status, Object object);
}
