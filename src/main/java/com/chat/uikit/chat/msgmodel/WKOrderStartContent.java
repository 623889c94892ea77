/*
 * Carries an order-opening message whose only field is an order ID. The ID goes to JSON under the
 * key orderId, and into a Parcel after the base fields. getDisplayContent shows a bracketed
 * localized string for the message.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.uikit.R;
import com.chat.uikit.WKUIKitApplication;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class WKOrderStartContent extends WKMessageContent {
    public int orderId;

    public WKOrderStartContent() {
        // Type code 23 distinguishes this payload from the other order messages in this package.
        type = 23;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // optInt returns 0 when orderId is missing or not numeric, so a malformed payload decodes
        // as order 0.
        orderId = jsonObject.optInt("orderId");
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WKOrderStartContent(Parcel in) {
        super(in);
        // Reads the order ID only after the base class has consumed its own fields, matching
        // writeToParcel.
        orderId = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(orderId);
    }

    public static final Parcelable.Creator<WKOrderStartContent> CREATOR = new Parcelable.Creator<WKOrderStartContent>() {
        @Override
        public WKOrderStartContent createFromParcel(Parcel in) {
            return new WKOrderStartContent(in);
        }

        @Override
        public WKOrderStartContent[] newArray(int size) {
            return new WKOrderStartContent[size];
        }
    };

    @Override
    public String getDisplayContent() {
        // Brackets wrap the localized text, the same style the order-end message uses.
        return "["+ WKUIKitApplication.getInstance().getContext().getString(R.string.order_opening)+"]";
    }

}
