// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim, not served): the answer of the app's upload listener: whether the attachment was uploaded, and the content with its url.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

public interface IUploadAttacResultListener {
    void onUploadResult(boolean isSuccess, WKMessageContent messageContent);
}
