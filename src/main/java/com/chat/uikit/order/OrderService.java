/*
 * Retrofit endpoints for order detail, order close and pending-order lookup. Each posts a JSON
 * body and emits the JSON reply as an RxJava Observable.
 */
package com.chat.uikit.order;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderService {
    @POST("proxy/Mobile/oncediagnoisisinfo")
    Observable<JSONObject> orderDetail(@Body JSONObject jsonObject);

    @POST("proxy/Mobile/closedialoguefororder")
    Observable<JSONObject> closeOrder(@Body JSONObject jsonObject);

    @POST("proxy/Mobile/unreadyimforuser")
    Observable<JSONObject> orderUnFilledIn(@Body JSONObject jsonObject);
}
