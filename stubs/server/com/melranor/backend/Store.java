/*
 * The backend stand-in's in-memory store (stubs/README.md): named tables of JSON rows, loaded from
 * the areas' seed files, and the uploaded files served under the photo host.
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class Store {

    /** An uploaded file. */
    public static final class StoredFile {
        public final byte[] bytes;
        public final String type;

        StoredFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();

    /** The rows of a table (made empty on first use); callers change the list in place. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field has the value (compared as text, so 3 matches "3"), or null. */
    public JSONObject find(String table, String field, Object value) {
        return where(table, field, value).stream().findFirst().orElse(null);
    }

    /** The rows whose field has the value, compared as text. */
    public synchronized List<JSONObject> where(String table, String field, Object value) {
        return table(table).stream()
                .filter(row -> Objects.equals(String.valueOf(row.get(field)), String.valueOf(value)))
                .collect(Collectors.toList());
    }

    /** One more than the largest number in the field (1 for an empty table). */
    public synchronized int nextId(String table, String field) {
        return table(table).stream().mapToInt(row -> row.getIntValue(field)).max().orElse(0) + 1;
    }

    /** Adds the tables of a seed file {"table": [rows], ...}, a class path resource beside Store. */
    synchronized void load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("no seed file " + resource);
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String name : seed.keySet()) {
                for (Object row : seed.getJSONArray(name)) table(name).add((JSONObject) row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read seed file " + resource, e);
        }
    }

    public synchronized void putFile(String path, byte[] bytes, String type) {
        files.put(path, new StoredFile(bytes, type));
    }

    /** A stored file by its path under the photo host, or null. */
    public synchronized StoredFile file(String path) {
        return files.get(path);
    }
}
