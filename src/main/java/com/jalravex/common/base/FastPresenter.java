/*
 * Sends requests built from caller parameter maps through the model and reports each outcome back
 * to the view. The short overloads fill in defaults (loading dialog on, empty code, module
 * "Health") and hand off to a few worker methods. Each worker converts the parameters with IParams
 * and stops early if the view, model or converted parameters are null. It then optionally shows
 * the dialog and subscribes to the model's observable with a MyConsumer for success and error
 * replies and a MyThrowable for transport failures, registering the subscription with mRxManager.
 * All methods share the inherited mIView, mIModel and mRxManager fields.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.request.IParams;
import com.jalravex.common.base.request.UploadFileRequestBody;
import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.helper.callback.MyThrowableCallBack;
import com.jalravex.common.helper.utils.MyConsumer;
import com.jalravex.common.helper.utils.MyThrowable;
import com.jalravex.common.utils.HttpUtils;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class FastPresenter extends FastContract.Presenter {
    @Override
    public void postData(Map<String, Object> map, String url, String code) {
        postData(map, url, code, true);
    }

    @Override
    public void postData(Map<String, Object> map, String url, String code, boolean isShowDialog) {
        // The map becomes a ready RequestBody here, before the null checks, so conversion runs
        // even when the method then returns without sending anything.
        final RequestBody requestBody = IParams.toRequestParams(map);
        if (mIView == null || mIModel == null) return;
        if (isShowDialog) mIView.showDialog();
        // The caller passes only the relative path, and the shared prefix is added here, so a
        // value such as "user/info" goes out as HttpUtils.FAST_PREFIX + "user/info".
        url = HttpUtils.FAST_PREFIX + url;
        // MyConsumer receives the code so the success and error callbacks can report which request
        // they belong to; the subscription is handed to mRxManager rather than kept here.
        mRxManager.register(mIModel.postData(requestBody, url)
                .subscribe(new MyConsumer(
                        new MyConsumerCallBack<JSONObject>() {
                            @Override
                            public void onSuccess(JSONObject response, String path) {
                                // mIView can be null by the time the reply arrives, so every
                                // callback checks it again before touching the view.
                                if (mIView == null)
                                    return;
                                if (isShowDialog)
                                    mIView.hideDialog();
                                mIView.onSuccess(response, path);
                            }

                            @Override
                            public void onError(JSONObject response, String errorCode, String errorMessage) {
                                if (mIView == null)
                                    return;
                                // On an error reply the dialog is hidden whether or not it was
                                // shown, and both onError overloads are called, the two-string one
                                // first.
                                mIView.hideDialog();
                                mIView.onError(errorCode, errorMessage);
                                mIView.onError(response, errorCode, errorMessage);
                            }
                        }, code),
                        new MyThrowable(throwable -> {
                            // Network or parsing failures surface here instead of in onError, and
                            // the view is told which request failed through the same code.
                            if (mIView == null) {
                                return;
                            }
                            if (isShowDialog)
                                mIView.hideDialog();
                            mIView.showNetworkError(code);
                        }
                )));
    }

    @Override
    public void getData(Map<String, Object> map, String url) {
        // Routes to the five-argument getData with an empty code, the dialog shown and, through
        // that overload, module "Health".
        getData(map, "", true, url);
    }

    @Override
    public void getData(Map<String, Object> map, boolean isShowDialog, String url) {
        // Keeps the caller's dialog choice but sends an empty code, so the view's callbacks cannot
        // tell this request apart by code.
        getData(map, "", isShowDialog, url);
    }

    @Override
    public void getData(Map<String, Object> map, String code, String url) {
        // Dialog on; ends in the module-aware getData with module "Health".
        getData(map, code, true, url);
    }

    @Override
    public void getData(Map<String, Object> map, String code, String path, String url) {
        // Adds the dialog default and reaches the path-aware getData, which also fills in module
        // "Health".
        getData(map, code, path, true, url);
    }

    @Override
    public void postData(Map<String, Object> map, String code, String path, String url) {
        // Dialog on; delegates to the five-argument postData that sends to the given path.
        postData(map, code, path, true, url);
    }

    @Override
    public void postData(Map<String, Object> map, String code, boolean isShowDialog, String url) {
        // Unlike the first postData, parameters stay a Map combined with the url by IParams, and a
        // null result means the request is not sent at all.
        final Map<String, Object> requestParams = IParams.toRequestParams(map, url);
        if (mIView == null || mIModel == null || requestParams == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        // No path or prefix is supplied here, so the model decides where this Map-based post goes.
        mRxManager.register(mIModel.postData(requestParams)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String path) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onSuccess(response, path);
                    }

                    @Override
                    public void onError(JSONObject response, String errorCode, String errorMessage) {
                        if (mIView == null)
                            return;
                        // As in the first postData, an error reply hides the dialog even when
                        // isShowDialog was false.
                        mIView.hideDialog();
                        mIView.onError(errorCode, errorMessage);
                        mIView.onError(response, errorCode, errorMessage);
                    }
                }, code), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.showNetworkError(code);
                    }
                })));
    }

    @Override
    public void postData(Map<String, Object> map, String code, String path, boolean isShowDialog, String url) {
        final Map<String, Object> requestParams = IParams.toRequestParams(map, url);
        if (mIView == null || mIModel == null || requestParams == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        // Identical to the previous worker except that the path is forwarded to the model and the
        // error callback hides the dialog only when it was shown.
        mRxManager.register(mIModel.postData(requestParams, path)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String path) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onSuccess(response, path);
                    }

                    @Override
                    public void onError(JSONObject response, String errorCode, String errorMessage) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onError(errorCode, errorMessage);
                        mIView.onError(response, errorCode, errorMessage);
                    }
                }, code), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.showNetworkError(code);
                    }
                })));
    }

    @Override
    public void getData(Map<String, Object> map, String code, boolean isShowDialog, String url) {
        // Defaults the module to "Health", so for example getData(map, "", true, url) builds its
        // parameters with that module.
        getData(map, code, isShowDialog, url, "Health");
    }

    @Override
    public void getData(Map<String, Object> map, String code, boolean isShowDialog, String url, String module) {
        // The module is the first input to IParams here, letting callers pick a module other than
        // the "Health" default through this overload.
        final Map<String, Object> requestParams = IParams.toRequestParams(module, map, url);
        if (mIView == null || mIModel == null || requestParams == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        // Uses the model's getData rather than postData, but the callback wiring and dialog
        // handling match the post workers.
        mRxManager.register(mIModel.getData(requestParams)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String path) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onSuccess(response, path);
                    }

                    @Override
                    public void onError(JSONObject response, String errorCode, String errorMessage) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onError(errorCode, errorMessage);
                        mIView.onError(response, errorCode, errorMessage);
                    }
                }, code), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.showNetworkError(code);
                    }
                })));
    }

    /**
     * Sends the caller's map unchanged, without IParams conversion, together with the url, so the
     * map must already hold every field the request needs.
     */
    public void getDataNoNes(Map<String, Object> map, String url, String code, boolean isShowDialog) {
        // A null map stops the call here, since no conversion step exists to catch it.
        if (mIView == null || mIModel == null || map == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        mRxManager.register(mIModel.getData(map, url)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String path) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onSuccess(response, path);
                    }

                    @Override
                    public void onError(JSONObject response, String errorCode, String errorMessage) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onError(errorCode, errorMessage);
                        mIView.onError(response, errorCode, errorMessage);
                    }
                }, code), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.showNetworkError(code);
                    }
                })));
    }

    @Override
    public void getData(Map<String, Object> map, String code, String path, boolean isShowDialog, String url) {
        // Same "Health" default as the other five-argument getData, with the path forwarded.
        getData(map, code, path, isShowDialog, url, "Health");
    }

    @Override
    public void getData(Map<String, Object> map, String code, String path, boolean isShowDialog, String url, String module) {
        final Map<String, Object> requestParams = IParams.toRequestParams(module, map, url);
        if (mIView == null || mIModel == null || requestParams == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        // The path goes to the model alongside the converted parameters, so the target comes from
        // the caller instead of the model.
        mRxManager.register(mIModel.getData(requestParams, path)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String path) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onSuccess(response, path);
                    }

                    @Override
                    public void onError(JSONObject response, String errorCode, String errorMessage) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onError(errorCode, errorMessage);
                        mIView.onError(response, errorCode, errorMessage);
                    }
                }, code), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.showNetworkError(code);
                    }
                })));
    }

    /**
     * The dialog is always shown and hidden for uploads; no overload lets the caller turn it off.
     */
    @Override
    public void uploadHeadImg(String file_name, String file_suffix, String fileData, String method, String code) {
        if (mIView == null || mIModel == null) return;
        mIView.showDialog();
        // The image arrives already encoded as a string in fileData, and the model receives the
        // name, suffix, data and method as given.
        mRxManager.register(mIModel.uploadHeadImg(file_name, file_suffix, fileData, method)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response, String path) {
                        if (mIView == null)
                            return;
                        mIView.hideDialog();
                        mIView.onSuccess(response, path);
                    }

                    @Override
                    public void onError(JSONObject response, String errorCode, String errorMessage) {
                        if (mIView == null)
                            return;
                        mIView.hideDialog();
                        mIView.onError(errorCode, errorMessage);
                        mIView.onError(response, errorCode, errorMessage);
                    }
                }, code), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {
                        if (mIView == null)
                            return;
                        mIView.hideDialog();
                        mIView.showNetworkError(code);
                    }
                })));
    }

    @Override
    public void getUplodFiel(Map<String, Object> param, File file, String path, UploadFileRequestBody.ProgressListener progressListener) {
        // Dialog on; the path argument lands in the url parameter of the next overload.
        getUplodFiel(param, file, path, true, progressListener);
    }

    /**
     * The url value is used only as the tag passed to MyConsumer and showNetworkError; the model
     * call receives just the parameters, file and progress listener.
     */
    @Override
    public void getUplodFiel(Map<String, Object> param, File file, String url, boolean isShowDialog, UploadFileRequestBody.ProgressListener progressListener) {
        if (mIView == null || mIModel == null) return;
        if (isShowDialog) mIView.showDialog();
        // The progress listener goes straight to the model so upload progress reaches the caller
        // while the observable is still pending.
        mRxManager.register(mIModel.uploadFeil(param, file, progressListener).
                subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data, String from) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.onSuccess(data, from);
                    }

                    @Override
                    public void onError(JSONObject object, String msg, String from) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        // Despite the parameter names, these are the second and third error
                        // arguments, forwarded in the same order as in the other workers.
                        mIView.onError(msg, from);
                        mIView.onError(object, msg, from);
                    }
                }, url), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {
                        if (mIView == null)
                            return;
                        if (isShowDialog)
                            mIView.hideDialog();
                        mIView.showNetworkError(url);
                    }
                })));
    }

    /**
     * Sends the request without the view: no dialog, no mIView check, and the reply and any
     * failure are dropped by empty callbacks.
     */
    public void getDataNoCall(Map<String, Object> map, String code, String url) {
        final Map<String, Object> requestParams = IParams.toRequestParams(map, url);
        // Only the model and the converted parameters are required here, so this works while no
        // view is attached.
        if (mIModel == null || requestParams == null) {
            return;
        }
        mRxManager.register(mIModel.getData(requestParams)
                .subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    // Left empty on purpose of the call's design: the result is never delivered
                    // anywhere.
                    @Override
                    public void onSuccess(JSONObject response, String path) {

                    }

                    @Override
                    public void onError(JSONObject response, String errorCode, String errorMessage) {

                    }
                }, code), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable throwable) {

                    }
                })));
    }
}
