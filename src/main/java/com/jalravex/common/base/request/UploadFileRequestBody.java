/*
 * OkHttp calls writeTo to stream the file in 8 KB chunks, and after each chunk the listener learns
 * the running total. A read or write failure is reported through onCancel and then rethrown, so
 * the call still fails.
 */
package com.jalravex.common.base.request;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file as a request body that reports its progress while it is written.
 */
public class UploadFileRequestBody extends RequestBody {
    private final File mFile;
    private final ProgressListener mProgressListener;

    public UploadFileRequestBody(File file, ProgressListener progressListener) {
        this.mFile = file;
        this.mProgressListener = progressListener;
    }

    /**
     * The form fields of an upload: the category (e.g. "Users") and the owner's id.
     */
    public static Map<String, Object> getHttpParams(String type, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("Type", type);
        params.put("ID", userId);
        return params;
    }

    @Override
    public MediaType contentType() {
        // Raw bytes; the multipart part carries the file name.
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // File.length() is 0 for a missing file, so the total would then be 0.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // For example, a 20000-byte file reports 8192, 16384 and then 20000, and only the last
        // report has hasFinish set to true.
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                // The listener runs on the thread that writes the request, not necessarily the
                // main thread.
                if (mProgressListener != null) mProgressListener.onProgress(written, total, written == total);
            }
        } catch (IOException e) {
            // Reports how far the upload got, with hasFinish set to false, before passing the
            // error on.
            if (mProgressListener != null) mProgressListener.onCancel(written, total, false);
            throw e;
        }
    }

    public interface ProgressListener {
        void onProgress(long hasWrittenLen, long totalLen, boolean hasFinish);

        void onCancel(long hasWrittenLen, long totalLen, boolean hasFinish);
    }
}
