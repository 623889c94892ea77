/*
 * Asks Android for runtime permissions and reports the answers one permission at a time.
 * requestPermission filters the list to the ones not yet granted and starts one system request
 * with a fixed request code. The activity must pass its onRequestPermissionsResult arguments to
 * onPermissionsResult, which ignores other codes and calls PremissionsCall once per permission,
 * then once with the overall result.
 */
package com.jalravex.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: requestPermission asks for the missing ones, the screen hands the answer
 * to onPermissionsResult.
 */
public class PermissionsUtils {
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Marks the requests made here, so results of other requests passing through
     * onPermissionsResult are ignored.
     */
    private static final int REQUEST_CODE = 0x5A1;

    /**
     * True when all are granted; otherwise asks for the missing ones and answers false.
     */
    public static boolean requestPermission(Activity activity, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        // An empty input list also counts as all granted.
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    public static void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PremissionsCall call) {
        if (requestCode != REQUEST_CODE) return;
        boolean all = true;
        // Both arrays are walked together up to the shorter length; when the system cancels the
        // request both are empty, so only onAllPremissionHava(true) is called.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                call.onSuccessPremissions(permissions[i]);
            } else {
                all = false;
                call.onErrorPremissions(permissions[i]);
            }
        }
        call.onAllPremissionHava(all);
    }

    public interface PremissionsCall {
        void onAllPremissionHava(boolean hava);

        void onErrorPremissions(String permissionName);

        void onSuccessPremissions(String permissionName);
    }
}
