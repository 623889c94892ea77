// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim, not served): the app's uploader, asked to upload a media message's file before it is sent.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface IUploadAttachmentListener {
    void onUploadAttachmentListener(WKMsg msg, IUploadAttacResultListener listener);
}
