/*
 * Carries an end-of-service tip message with an end time and an order ID. encodeMsg and decodeMsg
 * map both fields to JSON keys of the same names. The Parcel constructor reads them back in the
 * order writeToParcel writes them.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.uikit.R;
import com.chat.uikit.WKUIKitApplication;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class WKOrderEndTipContent extends WKMessageContent {
    public long endTime;
    public int orderId;

    public WKOrderEndTipContent() {
        // Type code 102 sets this apart from the other order messages here, which use 20 to 23.
        type = 102;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("endTime", endTime);
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // Missing or non-numeric values decode as 0 through optLong and optInt; endTime stays a
        // long so values beyond 32 bits are not truncated.
        endTime = jsonObject.optLong("endTime");
        orderId = jsonObject.optInt("orderId");
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WKOrderEndTipContent(Parcel in) {
        super(in);
        // Must mirror writeToParcel: the long endTime first, then the int orderId; swapping them
        // would misread the parcel bytes.
        endTime = in.readLong();
        orderId=in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(endTime);
        dest.writeInt(orderId);
    }

    public static final Parcelable.Creator<WKOrderEndTipContent> CREATOR = new Parcelable.Creator<WKOrderEndTipContent>() {
        @Override
        public WKOrderEndTipContent createFromParcel(Parcel in) {
            return new WKOrderEndTipContent(in);
        }

        @Override
        public WKOrderEndTipContent[] newArray(int size) {
            return new WKOrderEndTipContent[size];
        }
    };

    @Override
    public String getDisplayContent() {
        // Unlike the start and end messages, this text is shown without surrounding brackets.
        return WKUIKitApplication.getInstance().getContext().getString(R.string.end_service);
    }

}
