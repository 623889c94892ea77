/*
 * Groups the three roles of the request pattern: a screen (IView) that receives replies, a Model
 * that turns each call into an Observable of the parsed reply, and an abstract Presenter that
 * holds both through BasePresenter and exposes many overloads for one request. The presenter's
 * request methods take a code string, and the view's callbacks carry a code string with each
 * result or error. The view also supplies a lifecycle transformer, so requests can be tied to the
 * screen's lifetime.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.request.UploadFileRequestBody;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.File;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The screen, presenter and model of the "fast" request pattern (FastPresenter / FastModel).
 */
public interface FastContract {

    /**
     * Screens implement this so a presenter can deliver results and bind its streams to them.
     */
    interface IView extends IBaseView {
        void onSuccess(JSONObject json, String code);

        /**
         * Receives a failure as a message text, with a code string like onSuccess.
         */
        void onError(String msg, String code);

        <T> LifecycleTransformer<T> getLifecycleTransformer();
    }

    /**
     * Every call answers a fastjson JSONObject with the reply envelope {status, message, results}.
     */
    interface Model {
        /**
         * In FastModel the ready body is posted as it is to the given url, with no form encoding.
         */
        Observable<JSONObject> postData(RequestBody body, String url);

        /**
         * In FastModel the map is sent as form fields by POST to "api/sp".
         */
        Observable<JSONObject> postData(Map<String, Object> map);

        /**
         * Same as the form post above, but to path instead of "api/sp".
         */
        Observable<JSONObject> postData(Map<String, Object> map, String path);

        /**
         * In FastModel this is also a form POST to "api/sp", the same request as postData(map).
         */
        Observable<JSONObject> getData(Map<String, Object> map);

        /**
         * In FastModel this is a form POST to url, the same request as postData(map, path).
         */
        Observable<JSONObject> getData(Map<String, Object> map, String url);

        /**
         * In FastModel the three strings are wrapped by IParams.toRequestParams with method and
         * posted to "api/sp".
         */
        Observable<JSONObject> uploadHeadImg(String fileName, String fileSuffix, String fileData, String method);

        /**
         * In FastModel each map value becomes a text/plain part, and the file becomes the part
         * "file", which reports progress through listener.
         */
        Observable<JSONObject> uploadFeil(Map<String, Object> map, File file, UploadFileRequestBody.ProgressListener listener);
    }

    /**
     * Typed on this Model and IView, so setVM and mIView hand the implementation exactly these two
     * roles.
     */
    abstract class Presenter extends BasePresenter<Model, IView> {
        public abstract void postData(Map<String, Object> map, String url, String code);

        public abstract void postData(Map<String, Object> map, String url, String code, boolean isShowDialog);

        public abstract void getData(Map<String, Object> map, String url);

        public abstract void getData(Map<String, Object> map, boolean isShowDialog, String url);

        public abstract void getData(Map<String, Object> map, String code, String url);

        public abstract void getData(Map<String, Object> map, String code, String path, String url);

        public abstract void postData(Map<String, Object> map, String code, String path, String url);

        public abstract void postData(Map<String, Object> map, String code, boolean isShowDialog, String url);

        public abstract void postData(Map<String, Object> map, String code, String path, boolean isShowDialog, String url);

        public abstract void getData(Map<String, Object> map, String code, boolean isShowDialog, String url);

        public abstract void getData(Map<String, Object> map, String code, boolean isShowDialog, String url, String module);

        public abstract void getData(Map<String, Object> map, String code, String path, boolean isShowDialog, String url);

        public abstract void getData(Map<String, Object> map, String code, String path, boolean isShowDialog, String url, String module);

        public abstract void uploadHeadImg(String fileName, String fileSuffix, String fileData, String method, String code);

        public abstract void getUplodFiel(Map<String, Object> param, File file, String path, UploadFileRequestBody.ProgressListener progressListener);

        public abstract void getUplodFiel(Map<String, Object> param, File file, String url, boolean isShowDialog, UploadFileRequestBody.ProgressListener progressListener);
    }
}
