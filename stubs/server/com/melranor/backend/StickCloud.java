/*
 * Stand-in for the monitoring stick's cloud, which can't be had here (stubs/README.md): its OAuth
 * server (client credentials -> bearer token) and its REST API (StickApi: rooms, cameras and their
 * stream tokens and backgrounds, recordings, alerts, people with their groups, faces, health info
 * and emergency contacts), a JDK HTTP server on 127.0.0.1 over an in-memory Store seeded from
 * seed/stick-cloud.json. Replies are {status_code, message, data} as BaseStickModel reads them;
 * a missing or unknown bearer token gets 401. It also runs the MQTT broker of the live skeleton
 * stream (Moquette, accounts issued by GET mqttAccount) and the cameras (StickCamera).
 * Face detection is not rebuilt: an upload that decodes as an image counts as one face.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

public final class StickCloud {

    /** Event types 1..5 as the app server names them (AlertsDetailEntity.getAlertTypeId). */
    static final String[] ACTION_TYPES = {"", "Fallen", "Restricted Zone", "Fighting Detected", "Fire Detected", "Help Requested"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Every camera's background and every alert's clip (the figure is the same everywhere). */
    private static final Store.StoredFile BACKGROUND = background();
    private static final String CLIP = java.util.Base64.getEncoder().encodeToString(StickCamera.alertClip());

    private static StickCloud running;

    final Store store = new Store();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Random random = new Random();
    private String base;
    String brokerUrl;

    /** Starts the cloud once (HTTP on a free port, the broker, the cameras) and returns it. */
    public static synchronized StickCloud start() {
        if (running == null) {
            running = new StickCloud();
            try {
                running.listen();
            } catch (RuntimeException e) {
                running = null; // the next start tries again
                throw e;
            }
        }
        return running;
    }

    /** The REST API base (the app's setting app.stick.api.host). */
    public static String apiUrl() {
        return start().base + "api/";
    }

    /** The OAuth base (app.stick.oauth.host). */
    public static String oauthUrl() {
        return start().base + "oauth/";
    }

    /** The broker, as GET mqttAccount hands it out in wss_url. */
    public static String brokerUrl() {
        return start().brokerUrl;
    }

    public static Store store() {
        return start().store;
    }

    /** Standalone start beside the backend stand-in: prints the settings that point the app here. */
    public static void main(String[] args) {
        BackendServer.main(args);
        System.out.println("Stick cloud: -Dapp.stick.api.host=" + apiUrl() + " -Dapp.stick.oauth.host=" + oauthUrl()
                + " (broker " + brokerUrl() + ")");
    }

    /** The broker's bound port, 0 until its thread has recorded it (a read meanwhile can meet that write). */
    private static int port(Server mqtt) {
        try {
            return mqtt.getPort();
        } catch (ConcurrentModificationException e) {
            return 0;
        }
    }

    private void listen() {
        store.load("seed/stick-cloud.json");
        for (JSONObject row : store.table("recordings")) row.put("record_id", seedTime(row));
        try {
            Properties broker = new Properties();
            broker.setProperty("host", "127.0.0.1");
            broker.setProperty("port", "0");
            broker.setProperty("websocket_port", "disabled");
            broker.setProperty("persistence_enabled", "false");
            broker.setProperty("telemetry_enabled", "false");
            broker.setProperty("allow_anonymous", "false");
            Server mqtt = new Server();
            mqtt.startServer(new MemoryConfig(broker), Collections.emptyList(), null, (client, user, pass) -> {
                synchronized (store) {
                    JSONObject account = store.find("mqtt_accounts", "username", user);
                    return account != null && pass != null && account.getString("passcode").equals(new String(pass, StandardCharsets.UTF_8));
                }
            }, null);
            // the bound port is recorded by a listener on the broker's own thread
            for (int i = 0; i < 250 && port(mqtt) == 0; i++) Thread.sleep(20);
            brokerUrl = "tcp://127.0.0.1:" + port(mqtt);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", this::exchange);
            http.start();
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stick cloud stand-in can't start", e);
        }
        new StickCamera(this); // kept alive by its broker connection and its timer
        for (JSONObject alert : store.table("seed_alerts")) {
            raiseAlert(alert.getString("serial_number"), alert.getIntValue("event_type"), alert.getIntValue("person_id"),
                    alert.getString("person_name"), seedTime(alert));
        }
    }

    /** A seed time given as {days_ago, at "HH:mm"}: epoch seconds, local time. */
    private static long seedTime(JSONObject row) {
        return LocalDate.now().minusDays(row.getIntValue("days_ago")).atTime(LocalTime.parse(row.getString("at")))
                .atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** An MQTT account, good for an hour: {username, passcode, expires_at (epoch s, as text)}. */
    JSONObject issueAccount() {
        JSONObject account = new JSONObject();
        account.put("username", "mqtt-" + UUID.randomUUID());
        account.put("passcode", UUID.randomUUID().toString());
        account.put("expires_at", String.valueOf(Instant.now().getEpochSecond() + 3600));
        synchronized (store) {
            store.table("mqtt_accounts").add(account);
        }
        return account;
    }

    /**
     * What a camera reports when it sees an event: the alert is kept here (status 1, unresolved)
     * and passed on to the app server (StickArea), as the cloud's notification does. Answers its id.
     */
    public static String raiseAlert(String serialNumber, int eventType, int personId, String personName, long unixTime) {
        StickCloud cloud = start();
        JSONObject alert;
        synchronized (cloud.store) {
            JSONObject camera = cloud.store.find("cameras", "serial_number", serialNumber);
            alert = new JSONObject();
            alert.put("id", String.valueOf(cloud.store.nextId("alerts", "id")));
            alert.put("group_id", camera.getIntValue("group_id"));
            alert.put("camera_id", camera.getIntValue("id"));
            alert.put("serial_number", serialNumber);
            alert.put("event_type", eventType);
            alert.put("person_id", personId);
            alert.put("person_name", personName);
            alert.put("status", 1);
            alert.put("comment", "");
            alert.put("unix_time", unixTime);
            alert.put("updated_at_unix_time", unixTime);
            cloud.store.table("alerts").add(alert);
        }
        StickArea.alertRaised(alert);
        return alert.getString("id");
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String json = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                Store.StoredFile file = store.file(path.substring(6));
                if (file == null && path.startsWith("files/background-")) file = BACKGROUND;
                BackendServer.send(ex, file == null ? 404 : 200, file == null ? "text/plain" : file.type,
                        file == null ? "no such file".getBytes(StandardCharsets.UTF_8) : file.bytes);
                return;
            }
            JSONObject reply;
            synchronized (store) {
                reply = path.equals("oauth/token") ? token(BackendServer.form(new String(in, StandardCharsets.UTF_8)))
                        : path.startsWith("api/") ? api(new Request(ex, path.substring(4), in)) : fail(404, "no such path");
            }
            BackendServer.send(ex, reply.getIntValue("status_code"), json, JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            BackendServer.send(ex, 500, json, JSON.toJSONString(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** OAuth client credentials: client_id and client_secret of a seeded client give a bearer token. */
    private JSONObject token(Map<String, String> form) {
        JSONObject client = store.find("clients", "client_id", form.get("client_id"));
        if (client == null || !client.getString("client_secret").equals(form.get("client_secret"))
                || !"client_credentials".equals(form.get("grant_type"))) {
            return fail(401, "invalid client");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, client.getIntValue("group_id"));
        JSONObject reply = fail(200, "OK");
        reply.put("access_token", token);
        reply.put("token_type", "Bearer");
        return reply;
    }

    /** One API request: method, path segments, query, body; group = the bearer token's. */
    private final class Request {
        final String method;
        final String[] seg;
        final Map<String, String> query;
        final byte[] body;
        final String contentType;
        final Integer group;

        Request(HttpExchange ex, String path, byte[] body) {
            method = ex.getRequestMethod();
            seg = path.split("/");
            query = BackendServer.form(ex.getRequestURI().getRawQuery());
            this.body = body;
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            group = auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        }

        /** Whether method and path match, "*" standing for one segment. */
        boolean is(String method, String pattern) {
            String[] parts = pattern.split("/");
            if (!this.method.equals(method) || parts.length != seg.length) return false;
            for (int i = 0; i < parts.length; i++) if (!parts[i].equals("*") && !parts[i].equals(seg[i])) return false;
            return true;
        }

        int id(int segment) {
            return Integer.parseInt(seg[segment]);
        }

        JSONObject json() {
            return JSON.parseObject(new String(body, StandardCharsets.UTF_8));
        }

        /** A row of the table with this id in the caller's group, or null. */
        JSONObject own(String table, Object id) {
            JSONObject row = store.find(table, "id", id);
            return row != null && row.getIntValue("group_id") == group ? row : null;
        }
    }

    private JSONObject api(Request r) {
        if (r.group == null) return fail(401, "Unauthorized");
        JSONObject data = new JSONObject();
        if (r.is("GET", "info")) {
            data.put("group_id", r.group);
        } else if (r.is("GET", "mqttAccount")) {
            data.put("mqtt_account", issueAccount());
            data.put("wss_url", brokerUrl);
        } else if (r.is("GET", "rooms/*/cameras")) {
            JSONObject room = r.own("rooms", r.id(1));
            if (room == null) return fail(404, "no such room");
            data.put("cameras", array(store.where("cameras", "room_id", room.get("id")).stream().map(StickCloud::camera)));
        } else if (r.seg[0].equals("cameras") && r.seg.length >= 2) {
            JSONObject camera = r.own("cameras", r.id(1));
            if (camera == null) return fail(404, "no such camera");
            if (r.is("GET", "cameras/*/streamtoken")) {
                camera.put("stream_token", 100000 + random.nextInt(900000));
                data.put("stream_token", camera.getIntValue("stream_token"));
            } else if (r.is("GET", "cameras/*/background")) {
                data.put("background_url", base + "files/background-" + camera.get("id") + ".png");
            } else if (r.is("PATCH", "cameras/*")) {
                camera.put("friendly_name", r.json().getString("friendly_name"));
                data.put("camera", camera(camera));
            } else {
                return fail(404, "no such path");
            }
        } else if (r.is("GET", "recordings")) {
            data.put("records", recordings(r));
        } else if (r.seg[0].equals("alerts") && r.seg.length == 2) {
            JSONObject alert = r.own("alerts", r.seg[1]);
            if (alert == null) return fail(404, "no such alert");
            if (r.is("PATCH", "alerts/*")) {
                JSONObject body = r.json();
                boolean falseAlert = body.getBooleanValue("is_false_alert");
                alert.put("status", falseAlert ? 5 : 0);
                if (body.containsKey("comment")) alert.put("comment", body.getString("comment"));
                alert.put("updated_at_unix_time", Instant.now().getEpochSecond());
            } else if (!r.method.equals("GET")) {
                return fail(404, "no such path");
            }
            data.put("alert", alert(alert));
        } else if (r.seg[0].equals("people")) {
            return people(r);
        } else {
            return fail(404, "no such path");
        }
        return ok(data);
    }

    /** records: [{camera_id, record_ids}] of the group's recordings that start in [start_date, end_date). */
    private JSONArray recordings(Request r) {
        long from = Long.parseLong(r.query.get("start_date"));
        long to = Long.parseLong(r.query.get("end_date"));
        List<Integer> cameras = ids(r.query.get("camera_ids"));
        List<Integer> people = ids(r.query.get("person_ids"));
        Map<Integer, JSONArray> byCamera = new java.util.TreeMap<>();
        for (JSONObject rec : store.table("recordings")) {
            JSONObject camera = r.own("cameras", rec.get("camera_id"));
            long start = rec.getLongValue("record_id");
            if (camera == null || start < from || start >= to) continue;
            if (cameras != null && !cameras.contains(rec.getInteger("camera_id"))) continue;
            if (people != null && Collections.disjoint(people, rec.getJSONArray("person_ids").toJavaList(Integer.class))) continue;
            byCamera.computeIfAbsent(rec.getInteger("camera_id"), k -> new JSONArray()).add(start);
        }
        JSONArray records = new JSONArray();
        byCamera.forEach((camera, ids) -> {
            JSONObject row = new JSONObject();
            row.put("camera_id", camera);
            row.put("record_ids", ids);
            records.add(row);
        });
        return records;
    }

    private JSONObject people(Request r) {
        JSONObject data = new JSONObject();
        if (r.is("GET", "people/groups")) {
            data.put("person_groups", array(store.where("person_groups", "group_id", r.group).stream()));
            return ok(data);
        }
        if (r.is("POST", "people")) {
            JSONObject person = JSON.parseObject("{\"person_group\":null, \"gender\":0, \"birth_date\":\"\", \"phone\":\"\","
                    + " \"address\":\"\", \"postal_code\":\"\", \"country\":\"\", \"health_info\":{}, \"emergency_contacts\":[], \"faces\":[]}");
            person.put("id", store.nextId("people", "id"));
            person.put("group_id", r.group);
            person.put("friendly_name", r.json().getString("friendly_name"));
            store.table("people").add(person);
            data.put("person", person(person));
            return ok(data);
        }
        JSONObject person = r.seg.length > 1 ? r.own("people", r.id(1)) : null;
        if (person == null) return fail(404, "no such person");
        JSONArray faces = person.getJSONArray("faces");
        JSONArray contacts = person.getJSONArray("emergency_contacts");
        if (r.is("GET", "people/*")) {
            data.put("person", person(person));
        } else if (r.is("DELETE", "people/*")) {
            store.table("people").remove(person);
        } else if (r.is("PATCH", "people/*")) {
            JSONObject body = r.json();
            for (String field : new String[]{"friendly_name", "phone", "gender", "birth_date", "address", "postal_code", "country"}) {
                if (body.containsKey(field)) person.put(field, body.get(field));
            }
            if (body.containsKey("person_group_id")) {
                JSONObject group = r.own("person_groups", body.get("person_group_id"));
                if (group == null) return fail(404, "no such person group");
                person.put("person_group", group(group));
            }
            data.put("person", person(person));
        } else if (r.is("PATCH", "people/*/healthInfo")) {
            person.getJSONObject("health_info").putAll(r.json());
            data.put("health_info", person.getJSONObject("health_info"));
        } else if (r.is("GET", "people/*/faces")) {
            JSONObject list = new JSONObject();
            list.put("faces", array(faces.stream()));
            data.put("person", list);
        } else if (r.is("POST", "people/*/faces")) {
            byte[] image = part(r.body, r.contentType);
            if (image == null) return fail(400, "no image");
            boolean face = decodes(image);
            JSONObject row = new JSONObject();
            row.put("id", faces.stream().mapToInt(f -> ((JSONObject) f).getIntValue("id")).max().orElse(person.getIntValue("id") * 100) + 1);
            String path = "faces/" + UUID.randomUUID() + ".jpg";
            store.putFile(path, image, "image/jpeg");
            row.put("url", base + "files/" + path);
            row.put("is_valid_face", face ? 1 : 0);
            row.put("num_faces", face ? 1 : 0);
            faces.add(0, row);
            data.put("face", row);
        } else if (r.is("DELETE", "people/*/faces/*")) {
            if (!faces.removeIf(f -> ((JSONObject) f).getIntValue("id") == r.id(3))) return fail(404, "no such face");
        } else if (r.is("POST", "people/*/emergencyContact")) {
            JSONObject contact = r.json();
            contact.put("id", contacts.stream().mapToInt(c -> ((JSONObject) c).getIntValue("id")).max().orElse(0) + 1);
            contacts.add(contact);
            data.put("emergency_contact", contact);
        } else if (r.seg.length == 4 && r.seg[2].equals("emergencyContact")) {
            JSONObject contact = (JSONObject) contacts.stream().filter(c -> ((JSONObject) c).getIntValue("id") == r.id(3)).findFirst().orElse(null);
            if (contact == null) return fail(404, "no such emergency contact");
            if (r.is("PATCH", "people/*/emergencyContact/*")) contact.putAll(r.json());
            else if (r.is("DELETE", "people/*/emergencyContact/*")) contacts.remove(contact);
            else return fail(404, "no such path");
            data.put("emergency_contact", contact);
        } else {
            return fail(404, "no such path");
        }
        return ok(data);
    }

    // ---- replies

    private static JSONObject ok(JSONObject data) {
        JSONObject reply = fail(200, "OK");
        reply.put("data", data);
        return reply;
    }

    private static JSONObject fail(int status, String message) {
        JSONObject reply = new JSONObject();
        reply.put("status_code", status);
        reply.put("message", message);
        return reply;
    }

    /** A list as the API nests it: {array: [...]}. */
    private static JSONObject array(java.util.stream.Stream<?> rows) {
        JSONObject list = new JSONObject();
        list.put("array", rows.collect(Collectors.toCollection(JSONArray::new)));
        return list;
    }

    private static JSONObject camera(JSONObject row) {
        JSONObject camera = new JSONObject();
        for (String field : new String[]{"id", "friendly_name", "status", "serial_number"}) camera.put(field, row.get(field));
        return camera;
    }

    private static JSONObject group(JSONObject row) {
        JSONObject group = new JSONObject();
        group.put("id", row.get("id"));
        group.put("name", row.get("name"));
        return group;
    }

    private static JSONObject person(JSONObject row) {
        JSONObject person = (JSONObject) row.clone();
        person.remove("faces");
        person.remove("group_id");
        JSONObject contacts = new JSONObject();
        contacts.put("array", row.getJSONArray("emergency_contacts"));
        person.put("emergency_contacts", contacts);
        return person;
    }

    /** An alert as GET alerts/{id} gives it, with the clip the camera kept (StickCamera.alertClip). */
    private JSONObject alert(JSONObject row) {
        JSONObject alert = (JSONObject) row.clone();
        JSONObject camera = store.find("cameras", "id", row.get("camera_id"));
        JSONObject room = store.find("rooms", "id", camera.get("room_id"));
        alert.put("camera_name", camera.get("friendly_name"));
        alert.put("room_id", room.get("id"));
        alert.put("room_name", room.get("name"));
        alert.put("is_resolved", row.getIntValue("status") != 1);
        alert.put("is_false_alert", row.getIntValue("status") == 5);
        alert.put("resolved_by", "");
        alert.put("time", time(row.getLongValue("unix_time")));
        alert.put("background_url", base + "files/background-" + camera.get("id") + ".png");
        alert.put("skeleton_file", CLIP);
        alert.put("skeleton_confidence", 0.9);
        return alert;
    }

    /** A recording's binary as the camera uploaded it (StickCamera.record), or null. */
    static byte[] recordBinary(int cameraId, long recordId) {
        StickCloud cloud = start();
        synchronized (cloud.store) {
            for (JSONObject rec : cloud.store.where("recordings", "camera_id", cameraId)) {
                if (rec.getLongValue("record_id") == recordId) {
                    JSONObject camera = cloud.store.find("cameras", "id", cameraId);
                    return StickCamera.record(camera.getIntValue("group_id"), cameraId, recordId, rec.getIntValue("seconds"));
                }
            }
        }
        return null;
    }

    // ---- helpers

    /** Epoch seconds as the cloud writes times, in this machine's zone. */
    static String time(long unix) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(unix), ZoneId.systemDefault()).format(TIME);
    }

    /** "[7, 8]" -> [7, 8]; null stays null. */
    private static List<Integer> ids(String list) {
        return list == null ? null : JSON.parseArray(list, Integer.class);
    }

    /** The content of the first part of a multipart body. */
    private static byte[] part(byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        int from = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, from);
        return from < 4 || end < 0 ? null : Arrays.copyOfRange(body, from, end);
    }

    private static boolean decodes(byte[] image) {
        try {
            return ImageIO.read(new ByteArrayInputStream(image)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** A camera's still background: a plain black frame (no camera picture can be had). */
    private static Store.StoredFile background() {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Store.StoredFile(png.toByteArray(), "image/png");
    }
}
