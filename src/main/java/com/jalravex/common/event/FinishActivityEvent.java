package com.jalravex.common.event;

/**
 * Posted on EventBus to close the screens that listen for its code.
 */
public class FinishActivityEvent {
    public final int code;

    public FinishActivityEvent(int code) {
        this.code = code;
    }
}
