/*
 * One call to the backend stand-in (stubs/README.md): the decrypted body, its "P" fields and the
 * store, and the replies {status, message, results} that the app reads (status 1 success,
 * -1 token error, else a failure).
 */
package com.melranor.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class Call {
    /** The whole decrypted body: UserID, token, SP, Reference, ... and P. */
    public final JSONObject inner;
    /** The request's fields: P of an SP or fast call, the whole body of a form path. */
    public final JSONObject p;
    public final Store store;
    /** The stand-in's base URL, "http://127.0.0.1:<port>/". */
    public final String base;

    Call(JSONObject inner, JSONObject p, Store store, String base) {
        this.inner = inner;
        this.p = p;
        this.store = store;
        this.base = base;
    }

    /** The calling user's ID from the body (0: nobody logged in). */
    public int userId() {
        return inner.getIntValue("UserID");
    }

    public static JSONObject ok(Object results) {
        return reply(1, "Success", results);
    }

    public static JSONObject ok(Object results, String message) {
        return reply(1, message, results);
    }

    /** A failure with status 0 and an empty results array. */
    public static JSONObject fail(String message) {
        return reply(0, message, new JSONArray());
    }

    public static JSONObject reply(int status, String message, Object results) {
        JSONObject reply = new JSONObject();
        reply.put("status", status);
        reply.put("message", message);
        reply.put("results", results);
        return reply;
    }

    /** A date as the app parses it: yyyy-MM-dd'T'HH:mm:ss. */
    public static String date(LocalDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** A results array of the given rows. */
    public static JSONArray list(Object... rows) {
        JSONArray array = new JSONArray();
        for (Object row : rows) array.add(row);
        return array;
    }
}
