// Stand-in for the WuKongIM Android SDK (not served): the message a message replies to.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKReply {
    public String messageID;
    public String fromUID;

    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message_id", messageID);
            jsonObject.put("from_uid", fromUID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
