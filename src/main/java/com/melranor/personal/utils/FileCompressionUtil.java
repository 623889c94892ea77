package com.melranor.personal.utils;

import android.app.Activity;

import com.jalravex.common.base.app.BaseApp;

import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Compresses pictures (Luban) off the main thread before they are uploaded.
 */
public class FileCompressionUtil {

    public interface IOnFileCompressionListener {
        /**
         * The compressed files, in the order given, on a worker thread; code is the caller's tag.
         */
        void fileCompression(List<String> files, String code);
    }

    public static void imageCompress(Activity activity, List<String> files, IOnFileCompressionListener listener) {
        imageCompress(activity, files, listener, "");
    }

    /**
     * A file under 100 KB, or one that can't be compressed, is handed back as it is.
     */
    public static void imageCompress(Activity activity, List<String> files, IOnFileCompressionListener listener, String code) {
        List<String> paths = new ArrayList<>(files);
        String targetDir = activity.getCacheDir().getAbsolutePath();
        BaseApp.getAppChildThreadPool().execute(() -> {
            List<String> compressed = new ArrayList<>();
            for (String path : paths) {
                try {
                    compressed.add(Luban.with(activity).ignoreBy(100).setTargetDir(targetDir).get(path).getAbsolutePath());
                } catch (Exception e) {
                    compressed.add(path);
                }
            }
            listener.fileCompression(compressed, code);
        });
    }
}
