package com.chat.base.net;

/**
 * The answer of a kit call: a code (200 = done) and a message.
 */
public interface ICommonListener {
    void onResult(int code, String msg);
}
