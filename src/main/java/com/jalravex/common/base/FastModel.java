package com.jalravex.common.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.request.IParams;
import com.jalravex.common.base.request.UploadFileRequestBody;
import com.jalravex.common.helper.RetrofitCreateHelper;
import com.jalravex.common.helper.RxHelper;
import com.jalravex.common.helper.utils.FastHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Sends FastPresenter's calls to the API server (FastHttpUtils.getBaseUrl()) over Retrofit and
 * answers each reply as a fastjson JSONObject, on the main thread.
 * SP calls post the outer map of IParams as form fields to "api/sp" (or to the absolute url given),
 * "fast" calls post their JSON body to the url given, uploads go to "api/upload" as multipart.
 */
public class FastModel extends BaseModel implements FastContract.Model {
    static final String SP_PATH = "api/sp";
    static final String UPLOAD_PATH = "api/upload";

    interface Api {
        @FormUrlEncoded
        @POST
        Observable<String> post(@Url String url, @FieldMap Map<String, Object> fields);

        @POST
        Observable<String> post(@Url String url, @Body RequestBody body);

        @Multipart
        @POST
        Observable<String> upload(@Url String url, @PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part file);
    }

    private static Observable<JSONObject> send(Observable<String> reply) {
        return reply.map(JSON::parseObject).compose(RxHelper.<JSONObject>rxSchedulerHelper(null));
    }

    private static Api api() {
        return RetrofitCreateHelper.createApi(Api.class, FastHttpUtils.getBaseUrl());
    }

    @Override
    public Observable<JSONObject> postData(RequestBody body, String url) {
        return send(api().post(url, body));
    }

    @Override
    public Observable<JSONObject> postData(Map<String, Object> map) {
        return send(api().post(SP_PATH, map));
    }

    @Override
    public Observable<JSONObject> postData(Map<String, Object> map, String path) {
        return send(api().post(path, map));
    }

    @Override
    public Observable<JSONObject> getData(Map<String, Object> map) {
        return send(api().post(SP_PATH, map));
    }

    @Override
    public Observable<JSONObject> getData(Map<String, Object> map, String url) {
        return send(api().post(url, map));
    }

    /**
     * An SP call named by method whose P carries the file as Base64 text.
     */
    @Override
    public Observable<JSONObject> uploadHeadImg(String fileName, String fileSuffix, String fileData, String method) {
        Map<String, Object> params = new HashMap<>();
        params.put("FileName", fileName);
        params.put("FileSuffix", fileSuffix);
        params.put("FileData", fileData);
        return send(api().post(SP_PATH, IParams.toRequestParams(params, method)));
    }

    @Override
    public Observable<JSONObject> uploadFeil(Map<String, Object> map, File file, UploadFileRequestBody.ProgressListener listener) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(String.valueOf(entry.getValue()), MediaType.parse("text/plain; charset=utf-8")));
        }
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), new UploadFileRequestBody(file, listener));
        return send(api().upload(UPLOAD_PATH, parts, filePart));
    }
}
