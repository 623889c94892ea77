package com.chat.uikit.chat.manager;

import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.interfaces.IUploadAttachmentListener;

/**
 * The IM SDK's uploader of a media message's file before it is sent: WKSendMsgUtils.uploadChatAttachment.
 */
public class UploadAttachListener implements IUploadAttachmentListener {
    @Override
    public void onUploadAttachmentListener(WKMsg msg, IUploadAttacResultListener listener) {
        WKSendMsgUtils.getInstance().uploadChatAttachment(msg, listener);
    }
}
