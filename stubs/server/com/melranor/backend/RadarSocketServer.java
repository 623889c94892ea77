/*
 * Stand-in for the sleep radars' WebSocket server, which can't be had here (stubs/README.md): a
 * Java-WebSocket server on 127.0.0.1, the app's setting app.ws.host. "ws?name=<serial>" is a radar's live
 * data: the radar must be in the backend stand-in's table radars; its readings (table radarReadings, the
 * JSON the app parses into BodySocketEntity) go out one a second, in turn, while the app listens. "chat" is
 * the app's message connection (AppWebService): it is accepted and kept open.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class RadarSocketServer extends WebSocketServer {

    private static RadarSocketServer running;

    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "radar stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private RadarSocketServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setDaemon(true);
    }

    /** Starts the stand-in once, on a free port, and returns its URL "ws://127.0.0.1:<port>/" (app.ws.host). */
    public static synchronized String url() {
        if (running == null) {
            RadarSocketServer server = new RadarSocketServer();
            server.start();
            try {
                server.started.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            running = server;
        }
        return "ws://127.0.0.1:" + running.getPort() + "/";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        if (uri.getPath().equals("/chat")) return;
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        String sn = uri.getPath().equals("/ws") && query.startsWith("name=") ? query.substring(5) : null;
        Store store = BackendServer.store();
        List<JSONObject> readings;
        synchronized (store) {
            if (sn == null || store.find("radars", "snCode", sn) == null) {
                conn.close(CloseFrame.POLICY_VALIDATION, "no such device");
                return;
            }
            readings = store.where("radarReadings", "snCode", sn);
        }
        if (readings.isEmpty()) return;
        AtomicInteger next = new AtomicInteger();
        conn.setAttachment(timer.scheduleAtFixedRate(() -> {
            if (conn.isOpen()) conn.send(JSON.toJSONString(readings.get(next.getAndIncrement() % readings.size())));
        }, 0, 1, TimeUnit.SECONDS));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Future<?> sending = conn.getAttachment();
        if (sending != null) sending.cancel(false);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
        System.err.println("radar stand-in: " + ex);
    }
}
