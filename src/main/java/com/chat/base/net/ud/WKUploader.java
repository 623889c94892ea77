/*
 * Sends a local file as a multipart form POST with OkHttp and reports the outcome on the main
 * thread. upload derives the part's file name from the key and the file's extension, enqueues the
 * call on the one shared client, and parses the JSON reply. Failing to reach the server, read the
 * body or find the path ends in onError.
 */
package com.chat.base.net.ud;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.helper.utils.FastHttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a chat attachment as the multipart part "file" (named by the key, with the file's extension) and
 * answers, on the main thread, the path the server stored it under (results.url).
 */
public class WKUploader {
    private static final WKUploader INSTANCE = new WKUploader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface IUploadBack {
        void onSuccess(String url);

        void onError();
    }

    public static WKUploader getInstance() {
        return INSTANCE;
    }

    public void upload(String url, String filePath, Object key, IUploadBack back) {
        File file = new File(filePath);
        int dot = file.getName().lastIndexOf('.');
        // Example: key 42 and photo.jpg give 42.jpg; a file name with no dot gives just 42.
        String name = key + (dot < 0 ? "" : file.getName().substring(dot));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posted so the callback runs on the main thread, not on OkHttp's worker thread.
                main.post(back::onError);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String path = null;
                // A null body, malformed JSON or a missing results object throws into the catch,
                // which leaves path null.
                try {
                    JSONObject json = JSON.parseObject(response.body().string());
                    // Only a status equal to the app's success status yields a path; any other
                    // status leaves it null and ends in onError.
                    if (json.getIntValue("status") == FastHttpUtils.getRequestSuccessStatus()) {
                        path = json.getJSONObject("results").getString("url");
                    }
                } catch (RuntimeException | IOException ignored) {
                }
                // Copied into an effectively final local so the posted lambda can capture it.
                String stored = path;
                main.post(() -> {
                    if (stored == null) back.onError();
                    else back.onSuccess(stored);
                });
            }
        });
    }
}
