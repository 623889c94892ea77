// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which the registry doesn't serve: the base
// of every message content. A subclass encodes itself to the JSON payload and decodes from it; its type
// number picks the class (MsgManager.registerContentMsg).
package com.xinbida.wukongim.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.List;

public class WKMessageContent implements Parcelable {
    public int type;
    public int mentionAll;
    public WKMentionInfo mentionInfo;
    public WKReply reply;
    public String robotID;
    public List<WKMsgEntity> entities;
    public int flame;
    public int flameSecond;

    public WKMessageContent() {
    }

    protected WKMessageContent(Parcel in) {
        type = in.readInt();
        mentionAll = in.readInt();
        robotID = in.readString();
        flame = in.readInt();
        flameSecond = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(mentionAll);
        dest.writeString(robotID);
        dest.writeInt(flame);
        dest.writeInt(flameSecond);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JSONObject encodeMsg() {
        return new JSONObject();
    }

    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        return this;
    }

    /** The text the conversation list shows for this message. */
    public String getDisplayContent() {
        return "";
    }

    public static final Creator<WKMessageContent> CREATOR = new Creator<WKMessageContent>() {
        @Override
        public WKMessageContent createFromParcel(Parcel in) {
            return new WKMessageContent(in);
        }

        @Override
        public WKMessageContent[] newArray(int size) {
            return new WKMessageContent[size];
        }
    };
}
