/*
 * Carries an order-end message whose only field is an order ID. encodeMsg writes the ID to JSON
 * under the key orderId, and writeToParcel writes it after the base fields. getDisplayContent
 * shows a bracketed localized string for the message.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.uikit.R;
import com.chat.uikit.WKUIKitApplication;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class WKOrderEndContent extends WKMessageContent {
    public int orderId;

    public WKOrderEndContent() {
        // Type code 21 sets this payload apart from the other order messages in this package.
        type = 21;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The key is lowercase orderId, unlike the OrderID key used by WKOrderContent, so the
            // two payloads cannot be decoded by each other.
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // optInt returns 0 when orderId is missing or not numeric, so a malformed payload decodes
        // as order 0 instead of failing.
        orderId = jsonObject.optInt("orderId");
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WKOrderEndContent(Parcel in) {
        super(in);
        orderId = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(orderId);
    }

    public static final Parcelable.Creator<WKOrderEndContent> CREATOR = new Parcelable.Creator<WKOrderEndContent>() {
        @Override
        public WKOrderEndContent createFromParcel(Parcel in) {
            return new WKOrderEndContent(in);
        }

        @Override
        public WKOrderEndContent[] newArray(int size) {
            return new WKOrderEndContent[size];
        }
    };

    @Override
    public String getDisplayContent() {
        return "["+WKUIKitApplication.getInstance().getContext().getString(R.string.end_service_success)+"]";
    }
}
