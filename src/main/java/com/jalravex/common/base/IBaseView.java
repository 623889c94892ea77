/*
 * Declares what a screen must offer presenters: dialogs, toasts, keyboard and back handling, and
 * network and response error reporting.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;

/**
 * 描述：View的基类接口
 */

public interface IBaseView {

    interface DialogView {
    }

    void showDialog(String message);

    void showDialog(int resourceId);

    void showDialog();

    void hideDialog();

    void back();

    void showToast(String message);

    void showToast(int resourceId);

    void hideKeyboard();

    void showNetworkError(String path);

    void onError(JSONObject object, String message, String code);
}
