package com.chat.base.endpoint;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named calls between the kit and the app: the app registers a handler under a name, the kit invokes it
 * with one parameter. A name with no handler answers null.
 */
public class EndpointManager {
    private static final EndpointManager INSTANCE = new EndpointManager();
    private final Map<String, EndpointHandler> handlers = new ConcurrentHashMap<>();

    public interface EndpointHandler {
        Object invoke(Object param);
    }

    public static EndpointManager getInstance() {
        return INSTANCE;
    }

    public void setMethod(String sid, EndpointHandler handler) {
        handlers.put(sid, handler);
    }

    public Object invoke(String sid, Object param) {
        EndpointHandler handler = handlers.get(sid);
        return handler == null ? null : handler.invoke(param);
    }
}
