/*
 * Stand-in for the app's own API server, which can't be had here (stubs/README.md). A plain JDK
 * HTTP server on 127.0.0.1 that speaks the app's wire protocol (FastModel, IParams, AESUtils):
 * SP calls posted as forms to api/sp and api/pay, "fast" calls posted as JSON to
 * proxy/Mobile/<name>, form paths such as api/sms, uploads to api/upload, the stored files under
 * photos/ and the H5 pages under h5/. It works on an in-memory Store loaded from seed files.
 * Each area of the app adds its calls and its seed in its own Area class, listed in AREAS.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

public final class BackendServer {

    /** The areas of the backend, one line each. */
    static final List<Area> AREAS = List.of(
            new AccountArea(),
            new BillingArea(),
            new AddressArea(),
            new ConsultationArea(),
            new MallArea(),
            new DevicesArea(),
            new HomeArea(),
            new StickArea(),
            new OrderArea());

    /** One call of an area: answers a reply made with Call.ok / Call.fail / Call.reply. */
    public interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    private static BackendServer running;

    private final Store store = new Store();
    private final Map<String, Handler> sps = new HashMap<>();
    private final Map<String, Handler> fasts = new HashMap<>();
    private final Map<String, Handler> forms = new HashMap<>();
    private final Map<String, Handler> gets = new HashMap<>();
    private final Set<String> noToken = new HashSet<>();
    private String base;

    /** Starts the stand-in once, on a free port, and returns its base URL "http://127.0.0.1:<port>/". */
    public static String start() {
        return start(0);
    }

    /** Like start(), on the given port (0: a free one); a running stand-in is kept as it is. */
    public static synchronized String start(int port) {
        if (running == null) {
            BackendServer server = new BackendServer();
            server.listen(port);
            running = server;
        }
        return running.base;
    }

    /** The photo host: stored files are served under it (the app's setting app.photos.host). */
    public static String photosUrl() {
        return start() + "photos/";
    }

    /** The running stand-in's store, for tests to read and set up. */
    public static Store store() {
        start();
        return running.store;
    }

    /** Standalone start: java ... com.melranor.backend.BackendServer [port], port 8765 by default. */
    public static void main(String[] args) {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in listening on " + url);
        System.out.println("Point the app at it: -Dapp.host=" + url + " -Dapp.photos.host=" + photosUrl()
                + " -Dapp.ws.host=" + RadarSocketServer.url());
    }

    // ---- registration, for the areas

    /** An SP call (form field reg, inner "SP"); it needs the user's token when UserID isn't 0. */
    public void sp(String name, Handler handler) {
        sps.put(name, handler);
    }

    /** The handler an earlier area registered for an SP call, or null (an area that adds to a call wraps it). */
    public Handler handler(String name) {
        return sps.get(name);
    }

    /** An SP call that needs no token (the login). */
    public void spWithoutToken(String name, Handler handler) {
        sps.put(name, handler);
        noToken.add(name);
    }

    /** A "fast" call: JSON posted to proxy/Mobile/<name>, reg = AES({P, T}). */
    public void fast(String name, Handler handler) {
        fasts.put(name, handler);
    }

    /** A path of its own (such as "api/sms") whose reg holds a flat body without "SP" or "P". */
    public void form(String path, Handler handler) {
        forms.put(path, handler);
    }

    /** A plain GET path of an outside service (such as "api/geocoder"): its query fields, no reg; the reply as it is. */
    public void get(String path, Handler handler) {
        gets.put(path, handler);
    }

    /** Loads a seed file (a class path resource beside this class) into the store. */
    public void seed(String resource) {
        store.load(resource);
    }

    /** Puts a seed photo (the class path resource seed/<path> beside this class) in the store, served as photos/<path>. */
    public void seedFile(String path) {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed/" + path)) {
            if (in == null) throw new IllegalStateException("no seed file seed/" + path);
            store.putFile(path, in.readAllBytes(), URLConnection.guessContentTypeFromName(path));
        } catch (IOException e) {
            throw new IllegalStateException("can't read seed file seed/" + path, e);
        }
    }

    // ---- HTTP

    private void listen(int port) {
        for (Area area : AREAS) area.register(this);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", this::exchange);
            http.start();
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in can't listen on port " + port, e);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("photos/")) {
                Store.StoredFile file = store.file(path.substring("photos/".length()));
                send(ex, file == null ? 404 : 200, file == null ? "text/plain" : file.type,
                        file == null ? "no such file".getBytes(StandardCharsets.UTF_8) : file.bytes);
            } else if (path.startsWith("h5/")) {
                InputStream page = BackendServer.class.getResourceAsStream(path);
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        page == null ? "no such page".getBytes(StandardCharsets.UTF_8) : page.readAllBytes());
            } else {
                JSONObject reply;
                synchronized (store) {
                    reply = call(ex, path);
                }
                send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject call(HttpExchange ex, String path) throws Exception {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (path.equals("api/upload")) return upload(type, body);
        JSONObject outer = type.contains("json") ? JSON.parseObject(new String(body, StandardCharsets.UTF_8)) : new JSONObject();
        if (!type.contains("json")) outer.putAll(form(new String(body, StandardCharsets.UTF_8)));
        outer.putAll(form(ex.getRequestURI().getRawQuery()));
        if (gets.containsKey(path)) return gets.get(path).handle(new Call(outer, outer, store, base));
        String reg = outer.getString("reg");
        // The chat kit's order calls (OrderModel) post their fields as plain JSON, without reg.
        boolean plain = reg == null && path.startsWith("proxy/Mobile/") && type.contains("json");
        if (reg == null && !plain) return Call.fail("no reg field");
        JSONObject inner = plain ? new JSONObject() : JSON.parseObject(decrypt(reg));
        Handler handler;
        JSONObject p = plain ? outer : inner.getJSONObject("P");
        if (path.equals("api/sp") || path.equals("api/pay")) {
            String sp = inner.getString("SP");
            handler = sps.get(sp);
            if (handler != null && !noToken.contains(sp) && !tokenValid(inner)) {
                return Call.reply(-1, "Your login has expired, please log in again", new JSONArray());
            }
            if (handler == null) System.err.println("backend stand-in: no area answers SP " + sp);
        } else if (path.startsWith("proxy/Mobile/")) {
            handler = fasts.get(path.substring("proxy/Mobile/".length()));
            if (handler == null) System.err.println("backend stand-in: no area answers fast call " + path);
        } else {
            handler = forms.get(path);
            p = inner;
        }
        if (handler == null) return Call.fail("unknown call " + path);
        return handler.handle(new Call(inner, p == null ? new JSONObject() : p, store, base));
    }

    /** A call with a UserID must carry the token that the user's last login got. */
    private boolean tokenValid(JSONObject inner) {
        int userId = inner.getIntValue("UserID");
        if (userId == 0) return true;
        JSONObject user = store.find("users", "UserID", userId);
        return user != null && user.getString("Token") != null && user.getString("Token").equals(inner.getString("token"));
    }

    /** Multipart upload: the part "file" is stored; the other parts are kept beside it. Answers results.url. */
    private JSONObject upload(String type, byte[] body) {
        int at = type.indexOf("boundary=");
        if (at < 0) return Call.fail("not a multipart upload");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JSONObject fields = new JSONObject();
        String url = null;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersFrom = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersFrom);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, headersFrom, headersEnd - headersFrom, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = header(headers, "name=\"");
            String fileName = header(headers, "filename=\"");
            if (fileName == null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                url = "upload/" + UUID.randomUUID() + ext;
                String partType = header(headers.toLowerCase(), "content-type: ");
                String guessed = URLConnection.guessContentTypeFromName(fileName);
                store.putFile(url, content, guessed != null ? guessed : partType != null ? partType : "application/octet-stream");
            }
            start = next;
        }
        if (url == null) return Call.fail("no file in the upload");
        fields.put("Path", url);
        store.table("uploads").add(fields);
        JSONObject results = new JSONObject();
        results.put("url", url);
        return Call.ok(results, "Uploaded");
    }

    private static String header(String headers, String key) {
        int at = headers.indexOf(key);
        if (at < 0) return null;
        int from = at + key.length();
        int end = key.endsWith("\"") ? headers.indexOf('"', from) : headers.indexOf("\r\n", from);
        return headers.substring(from, end < 0 ? headers.length() : end).trim();
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    // ---- the app's settings and its AES (AESUtils): the same keys, file and overrides

    private static Properties appProperties;

    /** A setting of the app: the system property of that name, else src/main/resources/app.properties. */
    static synchronized String setting(String key) {
        if (appProperties == null) {
            appProperties = new Properties();
            try (InputStream in = BackendServer.class.getResourceAsStream("/app.properties")) {
                if (in != null) appProperties.load(in);
                else if (Files.exists(Path.of("src/main/resources/app.properties"))) {
                    appProperties.load(Files.newBufferedReader(Path.of("src/main/resources/app.properties")));
                }
            } catch (IOException e) {
                throw new IllegalStateException("can't read app.properties", e);
            }
        }
        String value = System.getProperty(key, appProperties.getProperty(key));
        if (value == null) throw new IllegalStateException("setting " + key + " is in neither app.properties nor -D" + key);
        return value;
    }

    /** Decrypts a reg field: AES/CBC/PKCS5Padding, key app.aes.key, IV app.aes.iv, Base64 text. */
    static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(setting("app.aes.key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(setting("app.aes.iv").getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
