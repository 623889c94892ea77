/*
 * Carries a consultation-order chat message holding an order ID, a problem and a description.
 * encodeMsg and decodeMsg map these fields to and from a JSON payload. The Parcel constructor and
 * writeToParcel move the same fields across Android process boundaries, so both must handle them
 * in the same order. toConsultationOrder turns a received message with this content into a
 * ConsultationOrder. It adds the message time and the current user's ID, and works out the other
 * party from who sent the message.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.base.config.WKConfig;
import com.chat.uikit.R;
import com.chat.uikit.WKUIKitApplication;
import com.chat.uikit.enity.ConsultationOrder;
import com.jalravex.common.utils.DateFormatUtils;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问诊单
 */
public class WKOrderContent extends WKMessageContent {
    public int OrderID;

    public String Description;
    public String Problem;

    public WKOrderContent() {
        // Fixed content type code; the sibling classes in this package use 21, 22, 23 and 102, so
        // each code maps to exactly one payload shape.
        type = 20;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Description", Description);
            jsonObject.put("Problem", Problem);
            jsonObject.put("OrderID", OrderID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // optString yields an empty string rather than null for a missing key, while getInt throws
        // when OrderID is absent or not numeric, leaving -1 as the marker for an unknown order.
        this.Description = jsonObject.optString("Description");
        this.Problem = jsonObject.optString("Problem");
        try {
            this.OrderID = jsonObject.getInt("OrderID");
        } catch (JSONException e) {
            this.OrderID = -1;
        }
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WKOrderContent(Parcel in) {
        // Reads in exactly the order writeToParcel writes: base fields, then Description, Problem
        // and OrderID.
        super(in);
        Description = in.readString();
        Problem = in.readString();
        OrderID = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(Description);
        dest.writeString(Problem);
        dest.writeInt(OrderID);
    }

    public static final Parcelable.Creator<WKOrderContent> CREATOR = new Parcelable.Creator<WKOrderContent>() {
        @Override
        public WKOrderContent createFromParcel(Parcel in) {
            return new WKOrderContent(in);
        }

        @Override
        public WKOrderContent[] newArray(int size) {
            return new WKOrderContent[size];
        }
    };

    @Override
    public String getDisplayContent() {
        return WKUIKitApplication.getInstance().getContext().getString(R.string.order);
    }

    public static ConsultationOrder toConsultationOrder(WKMsg msg) {
        if (msg == null) return null;
        // The cast assumes the message content was decoded as this class.
        WKOrderContent orderContent = (WKOrderContent) msg.baseContentMsgModel;
        if (orderContent == null) return null;
        ConsultationOrder order = new ConsultationOrder();
        order.setOrderID(orderContent.OrderID);
        order.setProblem(orderContent.Problem);
        order.setDescription(orderContent.Description);
        // timestamp is in seconds; multiplying by 1000L keeps the arithmetic in long, so
        // 1700000000 becomes 1700000000000 milliseconds with no int overflow.
        order.setCreateDate(DateFormatUtils.getDateStringForMillis(msg.timestamp * 1000L, "yyyy-MM-dd HH:mm"));
        order.setUserID(WKConfig.getInstance().getUid());
        // If the current user sent the message, the counterpart is the channel; otherwise it is
        // the sender, so the doctor ID always names the other side.
        if (msg.fromUID.equals(WKConfig.getInstance().getUid())) {
            order.setMedicalDoctorID(msg.channelID);
        } else {
            order.setMedicalDoctorID(msg.fromUID);
        }
        return order;
    }
}
