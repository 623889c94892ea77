/*
 * Sends consultation order requests through OrderService using the inherited request helper, then
 * turns each JSON reply into a callback. A reply counts as successful only when the status read
 * from its JSON text equals the shared request success status. Order details are saved to the
 * local order database before the caller receives them. Failures in orderDetail and
 * orderUnFilledIn report null or a -1 pair, while closeOrder reports nothing unless the close
 * succeeds. One instance, created on first use, is shared through getInstance.
 */
package com.chat.uikit.order;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.IRequestResultListener;
import com.chat.uikit.db.ConsultationOrderDB;
import com.chat.uikit.enity.ConsultationOrder;
import com.jalravex.common.helper.utils.FastHttpUtils;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.StringUtils;

import java.util.HashMap;

public class OrderModel extends WKBaseModel {
    private int last_message_seq;

    private OrderModel() {
    }

    /**
     * The JVM creates the instance once, when getInstance first touches this holder class.
     */
    private static class OrderModelBinder {
        final static OrderModel msgModel = new OrderModel();
    }

    public static OrderModel getInstance() {
        return OrderModel.OrderModelBinder.msgModel;
    }

    /**
     * Looks up one order by ID, or by the user and doctor pair when OrderID is negative. For
     * example, OrderID -1 sends UserID and MedicalDoctorID instead, while OrderID 0 is still sent
     * as an ID.
     */
    public void orderDetail(String UserID, String MedicalDoctorID, int OrderID, IOrderDetailCall orderDetailCall) {
        JSONObject jsonObject = new JSONObject();
        if (OrderID >= 0) {
            jsonObject.put("OrderID", OrderID);
        } else {
            jsonObject.put("UserID", UserID);
            jsonObject.put("MedicalDoctorID", MedicalDoctorID);
        }
        request(createService(OrderService.class).orderDetail(jsonObject), new IRequestResultListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    String str = result.toJSONString();

                    if (CJSON.getStatus(str) == FastHttpUtils.getRequestSuccessStatus()) {
                        // Saving comes before the callback, so the order is already in
                        // ConsultationOrderDB when the caller runs.
                        ConsultationOrder consultationOrder = CJSON.getResults(result, ConsultationOrder.class);
                        ConsultationOrderDB.Companion.getInstance().save(consultationOrder);
                        orderDetailCall.invoke(consultationOrder);
                    } else {
                        orderDetailCall.invoke(null);
                    }
                } else {
                    orderDetailCall.invoke(null);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                orderDetailCall.invoke(null);
            }
        });
    }

    /**
     * The listener may be null, and it receives onResult(1, null) only on a success status. A
     * non-success reply, a null reply or a network failure invokes nothing.
     */
    public void closeOrder(int orderId, IOrderCloseListener orderCloseListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("OrderID", orderId);
        request(createService(OrderService.class).closeOrder(jsonObject), new IRequestResultListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    String str = result.toJSONString();
                    if (CJSON.getStatus(str) == FastHttpUtils.getRequestSuccessStatus()) {
                        if (orderCloseListener != null) orderCloseListener.onResult(1, null);
                    }
                }
            }

            @Override
            public void onFail(int status, String msg) {

            }
        });
    }

    /**
     * Asks for the given user's pending order and reports the doctor ID first, then the order ID.
     * A null reply, a non-success status or a failure reports (-1, -1).
     */
    public void orderUnFilledIn(int fromUId, IOrderUnFilledInCall iOrderUnFilledInCall) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserID", fromUId);
        request(createService(OrderService.class).orderUnFilledIn(jsonObject), new IRequestResultListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    String str = result.toJSONString();
                    if (CJSON.getStatus(str) == FastHttpUtils.getRequestSuccessStatus()) {
                        HashMap map = CJSON.getResults(result, HashMap.class);
                        // Each field is concatenated into text, so a missing key becomes "null"
                        // before StringUtils.IntNoNull parses it.
                        int OrderID = StringUtils.IntNoNull(map.get("OrderID") + "");
                        int MedicalDoctorID = StringUtils.IntNoNull(map.get("MedicalDoctorID") + "");
                        // The argument order is doctor ID, then order ID, which is the reverse of
                        // how the fields are read above.
                        iOrderUnFilledInCall.invoke(MedicalDoctorID, OrderID);
                    } else {
                        iOrderUnFilledInCall.invoke(-1, -1);
                    }
                } else {
                    iOrderUnFilledInCall.invoke(-1, -1);
                }
            }

            @Override
            public void onFail(int status, String msg) {
                iOrderUnFilledInCall.invoke(-1, -1);
            }
        });
    }
}
