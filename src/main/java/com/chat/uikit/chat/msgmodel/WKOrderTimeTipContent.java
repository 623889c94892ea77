/*
 * Carries a timing tip for an order, with an order ID and an integer tip time. encodeMsg and
 * decodeMsg map both fields to JSON keys of the same names. The Parcel constructor and
 * writeToParcel handle them after the base fields, in one fixed order.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.uikit.R;
import com.chat.uikit.WKUIKitApplication;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class WKOrderTimeTipContent extends WKMessageContent {
    public int orderId;
    public int tipTime;

    public WKOrderTimeTipContent() {
        // Type code 22 sets this payload apart from the other order messages in this package.
        type = 22;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values are written as plain integers under the keys orderId and tipTime, which
            // decodeMsg reads back unchanged.
            jsonObject.put("orderId", orderId);
            jsonObject.put("tipTime", tipTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        orderId = jsonObject.optInt("orderId");
        // Missing or non-numeric keys decode as 0 through optInt, so an empty payload yields order
        // 0 with tip time 0.
        tipTime = jsonObject.optInt("tipTime");
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WKOrderTimeTipContent(Parcel in) {
        super(in);
        // Must follow the write order in writeToParcel, orderId then tipTime; both are ints, so a
        // swap would not fail but would exchange the values silently.
        orderId = in.readInt();
        tipTime = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(orderId);
        dest.writeInt(tipTime);
    }

    public static final Parcelable.Creator<WKOrderTimeTipContent> CREATOR = new Parcelable.Creator<WKOrderTimeTipContent>() {
        @Override
        public WKOrderTimeTipContent createFromParcel(Parcel in) {
            return new WKOrderTimeTipContent(in);
        }

        @Override
        public WKOrderTimeTipContent[] newArray(int size) {
            return new WKOrderTimeTipContent[size];
        }
    };

    @Override
    public String getDisplayContent() {
        // The localized text is shown without brackets, unlike the start and end messages.
        return WKUIKitApplication.getInstance().getContext().getString(R.string.time_tip);
    }
}
