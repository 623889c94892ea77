/*
 * Retrofit service interface. Every call receives its target through @Url, so an absolute URL
 * replaces the configured base URL and a relative one is resolved against it. Every call also
 * takes a header map whose entries become request headers. Results arrive as RxJava Observables
 * typed as fastjson JSONObject, apart from one call that yields raw bytes.
 */
package com.melranor.personal.stick.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 功能：Stick相关接口
 */
public interface StickApi {

    /**
     * Sends params as URL-encoded form fields in the request body, whereas the GET and DELETE
     * calls below put the same kind of map into the query string.
     */
    @FormUrlEncoded
    @POST
    Observable<JSONObject> postData(@Url String url, @FieldMap Map<String, Object> params, @HeaderMap HashMap<String, Object> headerMap);

    /**
     * The RequestBody is sent as built, so the caller fixes its media type, for example
     * StickHttpUtils.CONTENT_TYPE_JSON, when creating it.
     */
    @POST
    Observable<JSONObject> postDataJson(@Url String url, @Body RequestBody jsonData, @HeaderMap HashMap<String, Object> headerMap);

    /**
     * Carries exactly one multipart part per call; the part itself holds its form name and file
     * name.
     */
    @Multipart
    @POST
    Observable<JSONObject> postFile(@Url String url, @Part MultipartBody.Part file, @HeaderMap HashMap<String, Object> headerMap);

    @GET
    Observable<JSONObject> getData(@Url String url, @QueryMap Map<String, Object> params, @HeaderMap HashMap<String, Object> headerMap);

    /**
     * Same query and header handling as getData, but the response body is delivered as a byte
     * array instead of a JSONObject.
     */
    @GET
    Observable<byte[]> getDataBytes(@Url String url, @QueryMap Map<String, Object> params, @HeaderMap HashMap<String, Object> headerMap);

    @PATCH
    Observable<JSONObject> patchData(@Url String url, @Body Map<String, Object> body, @HeaderMap HashMap<String, Object> headerMap);

    @DELETE
    Observable<JSONObject> deleteData(@Url String url, @QueryMap Map<String, Object> params, @HeaderMap HashMap<String, Object> headerMap);

}
