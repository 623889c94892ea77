/*
 * Stand-in for the stick's cameras, devices that are not rebuilt (stubs/README.md). Over the
 * cloud's MQTT broker, an online camera streams skeleton frames once a phone publishes the
 * camera's current stream token to mobile/{group}/camera/{sn}/token/mobileStreamToken: five frames
 * a second to mobileClient/{group}/camera/{sn}/skeleton/{token}, until 45 s after the last token.
 * It also makes what a camera uploads: a recording's binary and an alert's clip. All three are in
 * the byte layouts the app parses (StickDataHelper); the figure is one person walking.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSONObject;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class StickCamera implements MqttCallback {

    /** The 18 key points of a standing person (nose, neck, arms, hips, legs, eyes, ears), fractions of the frame. */
    private static final float[] X = {.50f, .50f, .45f, .43f, .42f, .55f, .57f, .58f, .47f, .47f, .47f, .53f, .53f, .53f, .49f, .51f, .48f, .52f};
    private static final float[] Y = {.20f, .28f, .29f, .38f, .46f, .29f, .38f, .46f, .50f, .64f, .78f, .50f, .64f, .78f, .19f, .19f, .20f, .20f};
    private static final int KEY_POINTS = 18;

    private final StickCloud cloud;
    private final MqttClient client;
    /** Skeleton topic -> streaming until (ms). */
    private final Map<String, Long> streams = new ConcurrentHashMap<>();
    private int frame;

    StickCamera(StickCloud cloud) {
        this.cloud = cloud;
        client = connect();
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stick camera stand-in");
            thread.setDaemon(true);
            return thread;
        });
        timer.scheduleAtFixedRate(this::stream, 200, 200, TimeUnit.MILLISECONDS);
    }

    /**
     * Connects and subscribes, like a camera coming online. Moquette 0.17 can drop a connection
     * whose SUBSCRIBE arrives right after its CONNACK, so the camera tries again then, as a device
     * reconnects.
     */
    private MqttClient connect() {
        for (int attempt = 1; ; attempt++) {
            try {
                JSONObject account = cloud.issueAccount();
                MqttConnectOptions options = new MqttConnectOptions();
                options.setUserName(account.getString("username"));
                options.setPassword(account.getString("passcode").toCharArray());
                MqttClient client = new MqttClient(cloud.brokerUrl, "camera-" + UUID.randomUUID(), new MemoryPersistence());
                client.setCallback(this);
                client.connect(options);
                client.subscribe("mobile/+/camera/+/token/mobileStreamToken", 2);
                return client;
            } catch (MqttException e) {
                if (attempt == 3) throw new IllegalStateException("the camera stand-in can't reach the broker", e);
            }
        }
    }

    /** A phone's stream token: the camera with that serial number streams if the token is its current one. */
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String[] parts = topic.split("/");
        String token = new String(message.getPayload(), StandardCharsets.UTF_8);
        synchronized (cloud.store) {
            JSONObject camera = cloud.store.find("cameras", "serial_number", parts[3]);
            if (camera == null || camera.getIntValue("status") != 1 || !parts[1].equals(camera.getString("group_id"))
                    || !token.equals(camera.getString("stream_token"))) return;
        }
        streams.put("mobileClient/" + parts[1] + "/camera/" + parts[3] + "/skeleton/" + token, System.currentTimeMillis() + 45_000);
    }

    private void stream() {
        byte[] live = liveFrame(++frame);
        streams.entrySet().removeIf(stream -> stream.getValue() < System.currentTimeMillis());
        for (String topic : streams.keySet()) {
            try {
                client.publish(topic, live, 0, false);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        cause.printStackTrace();
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    /** The pose in frame k: the person walks left to right over 40 frames, swinging hands and feet. */
    static float[][] pose(int k) {
        float shift = (k % 40 - 20) * 0.01f;
        float swing = k % 2 == 0 ? 0.02f : -0.02f;
        float[][] pose = new float[2][KEY_POINTS];
        for (int i = 0; i < KEY_POINTS; i++) {
            pose[0][i] = X[i] + shift + (i == 4 || i == 13 ? swing : i == 7 || i == 10 ? -swing : 0);
            pose[1][i] = Y[i];
        }
        return pose;
    }

    /** A live frame: int32 frame, int32 people; per person int32 name, 4 bytes, 18 float x, 18 float y. */
    static byte[] liveFrame(int k) {
        ByteBuffer out = ByteBuffer.allocate(8 + 8 + KEY_POINTS * 8).order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(k).putInt(1).putInt(1).putInt(0);
        float[][] pose = pose(k);
        for (float x : pose[0]) out.putFloat(x);
        for (float y : pose[1]) out.putFloat(y);
        return out.array();
    }

    /**
     * A recording, five frames a second: version, type, aspect 16:9, padding, int32 group, camera,
     * start (epoch s), frames; per frame uint16 ms, uint16 people; per person int32 name, tracker,
     * key points, event, action, 8 bytes of probabilities; per key point id, probability, uint16 x, y.
     */
    static byte[] record(int group, int cameraId, long start, int seconds) {
        int frames = seconds * 5;
        ByteBuffer out = ByteBuffer.allocate(20 + frames * (4 + 16 + KEY_POINTS * 6)).order(ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 1).put((byte) 1).put((byte) 0xF8).put((byte) 0);
        out.putInt(group).putInt(cameraId).putInt((int) start).putInt(frames);
        for (int k = 0; k < frames; k++) {
            out.putShort((short) 200).putShort((short) 1);
            out.putInt(1).put((byte) 1).put((byte) KEY_POINTS).put((byte) 0).put((byte) 0).putLong(0);
            float[][] pose = pose(k);
            for (int i = 0; i < KEY_POINTS; i++) {
                out.put((byte) i).put((byte) 90).putShort((short) (pose[0][i] * 65535)).putShort((short) (pose[1][i] * 65535));
            }
        }
        return out.array();
    }

    /**
     * An alert's clip, 20 frames at 640 x 360: int16 command 3, width @16, height @18, frames @26;
     * per frame a 20-byte header (int16 ms since the start, key point count @3), then per key point
     * id, 1 byte, uint16 x, uint16 y in pixels.
     */
    static byte[] alertClip() {
        int frames = 20;
        ByteBuffer out = ByteBuffer.allocate(28 + frames * (20 + KEY_POINTS * 6)).order(ByteOrder.LITTLE_ENDIAN);
        out.putShort(0, (short) 3).putShort(16, (short) 640).putShort(18, (short) 360).putShort(26, (short) frames);
        out.position(28);
        for (int k = 0; k < frames; k++) {
            int at = out.position();
            out.putShort((short) ((k + 1) * 150)).put(at + 3, (byte) KEY_POINTS).position(at + 20);
            float[][] pose = pose(k);
            for (int i = 0; i < KEY_POINTS; i++) {
                out.put((byte) i).put((byte) 0).putShort((short) (pose[0][i] * 640)).putShort((short) (pose[1][i] * 360));
            }
        }
        return out.array();
    }
}
