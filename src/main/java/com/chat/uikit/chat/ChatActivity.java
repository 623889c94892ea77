/*
 * Runs one personal chat. initView wires the adapter's row providers, the input and photo buttons,
 * and three message listeners keyed by listenerKey. initData loads stored messages, clears the
 * unread count and shows the consultation order, first from the local database and then from
 * OrderModel. addMsg is the single entry point for rows. It also tracks orderEnded from order
 * messages, which sendText reads to decide between saving and sending. onDestroy removes the
 * listeners under the same key.
 */
package com.chat.uikit.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKConfig;
import com.chat.base.msg.ChatAdapter;
import com.chat.base.msg.IConversationContext;
import com.chat.base.msgitem.WKUIChatMsgItemEntity;
import com.chat.uikit.WKUIKitApplication;
import com.chat.uikit.chat.manager.WKSendMsgUtils;
import com.chat.uikit.chat.msgmodel.WKOrderContent;
import com.chat.uikit.chat.msgmodel.WKOrderEndContent;
import com.chat.uikit.chat.provider.WKImageProvider;
import com.chat.uikit.chat.provider.WKNoRelationProvider;
import com.chat.uikit.chat.provider.WKOrderEndProvider;
import com.chat.uikit.chat.provider.WKOrderTimeTipProvider;
import com.chat.uikit.chat.provider.WKOrderTipProvider;
import com.chat.uikit.chat.provider.WKTextProvider;
import com.chat.uikit.chat.provider.WKTipProvider;
import com.chat.uikit.databinding.ActChatLayoutBinding;
import com.chat.uikit.db.ConsultationOrderDB;
import com.chat.uikit.enity.ConsultationOrder;
import com.chat.uikit.message.type.WKMsgConsumerContentType;
import com.chat.uikit.order.OrderModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melranor.personal.ui.consultation.DoctorEvaluateActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.manager.MsgManager;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The chat with one doctor (the channel is the doctor's id): the consultation form above (the one kept on
 * the device, then the server's), the messages
 * (rows by message type), and the input that sends a text or a photo. After the consultation has ended
 * (an order-end message), texts are kept on this device only, not sent.
 */
public class ChatActivity extends WKBaseActivity<ActChatLayoutBinding> implements IConversationContext {
    /**
     * Channel type of a one-to-one chat; every query, listener filter and outgoing message here
     * uses it.
     */
    private static final byte PERSONAL = 1;
    /**
     * Unique per instance, so two open chat screens register and remove only their own listeners.
     */
    private final String listenerKey = "ChatActivity" + hashCode();
    private String channelID;
    private ChatAdapter chatAdapter;
    /**
     * Set by an order-end message with status 1 and cleared by an order or order-start message;
     * the last such message added decides.
     */
    private boolean orderEnded;

    public static void start(Context context, String channelID) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("channelID", channelID);
        context.startActivity(intent);
    }

    @Override
    protected ActChatLayoutBinding getViewBinding() {
        return ActChatLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        channelID = getIntent().getStringExtra("channelID");
        // Opens the IM connection so new messages can arrive while this screen is shown.
        WKUIKitApplication.getInstance().startChat();
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelID, PERSONAL);
        // The title is the remark, else the name; it is the bare id when the channel is not
        // stored.
        wkVBinding.topLayout.tvTitle.setText(channel == null ? channelID
                : TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark);
        wkVBinding.topLayout.ivBack.setOnClickListener(v -> finish());
        chatAdapter = new ChatAdapter(this);
        chatAdapter.addItemProvider(new WKTipProvider());
        chatAdapter.addItemProvider(new WKTextProvider());
        chatAdapter.addItemProvider(new WKImageProvider());
        chatAdapter.addItemProvider(new WKOrderEndProvider());
        chatAdapter.addItemProvider(new WKOrderTimeTipProvider());
        chatAdapter.addItemProvider(new WKOrderTipProvider());
        chatAdapter.addItemProvider(new WKNoRelationProvider());
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wkVBinding.recyclerView.setAdapter(chatAdapter);
        wkVBinding.chatInputPanel.sendButton.setOnClickListener(v -> sendText());
        wkVBinding.chatInputPanel.moreButton.setOnClickListener(v -> wkVBinding.morePanel.setVisibility(
                wkVBinding.morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        wkVBinding.morePanel.photoButton.setOnClickListener(v -> choosePhoto());
        MsgManager msgManager = WKIM.getInstance().getMsgManager();
        // Messages of other channels are ignored; addMsg also drops a message that is already
        // listed.
        msgManager.addOnNewMsgListener(listenerKey, msg -> {
            if (inChannel(msg)) addMsg(msg);
        });
        msgManager.addOnRefreshMsgListener(listenerKey, msg -> {
            // Matches by object identity, so only a refresh that hands over the listed WKMsg
            // instance redraws its row.
            int index = indexOf(msg);
            if (index >= 0) chatAdapter.notifyItemChanged(index);
        });
        msgManager.addOnDeleteMsgListener(listenerKey, msg -> {
            int index = indexOf(msg);
            // A deleted message that is not listed is ignored.
            if (index >= 0) chatAdapter.removeAt(index);
        });
    }

    @Override
    protected void initData() {
        // Stored history goes through addMsg, so orderEnded and the order panel reflect the last
        // stored order messages before any live ones arrive.
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getMessages(channelID, PERSONAL)) addMsg(msg);
        // Clears this conversation's unread count.
        WKIM.getInstance().getConversationManager().updateRedDot(channelID, PERSONAL, 0);
        // The locally saved form shows at once; the server's answer replaces it when it is
        // non-null.
        ConsultationOrder saved = ConsultationOrderDB.Companion.getInstance().getWithDoctor(WKConfig.getInstance().getUid(), channelID);
        if (saved != null) wkVBinding.otlDetail.setOrder(saved);
        OrderModel.getInstance().orderDetail(WKConfig.getInstance().getUid(), channelID, -1, order -> {
            if (order != null) wkVBinding.otlDetail.setOrder(order);
        });
    }

    private boolean inChannel(WKMsg msg) {
        // Both the type and the id must match; a null channelID on either side equals only another
        // null.
        return msg.channelType == PERSONAL && TextUtils.equals(msg.channelID, channelID);
    }

    private int indexOf(WKMsg msg) {
        // Linear scan; -1 means the message is not listed.
        for (int i = 0; i < chatAdapter.getData().size(); i++) {
            if (chatAdapter.getData().get(i).wkMsg == msg) return i;
        }
        return -1;
    }

    private void addMsg(WKMsg msg) {
        // Keeps the same instance from being listed twice, for example once from history and once
        // from the new-message listener.
        if (indexOf(msg) >= 0) return;
        chatAdapter.addData(new WKUIChatMsgItemEntity(msg));
        // Each added row scrolls the list to the newest message.
        wkVBinding.recyclerView.scrollToPosition(chatAdapter.getData().size() - 1);
        if (msg.type == WKMsgConsumerContentType.WK_ORDER) {
            // An order message also refreshes the form panel from its content.
            wkVBinding.otlDetail.setOrder(WKOrderContent.toConsultationOrder(msg));
        }
        // Example: order, end with status 1, then order leaves orderEnded false; order then end
        // with status 1 leaves it true. An end message with any other status changes nothing.
        if (msg.type == WKMsgConsumerContentType.WK_ORDER_END && msg.status == 1) orderEnded = true;
        if (msg.type == WKMsgConsumerContentType.WK_ORDER || msg.type == WKMsgConsumerContentType.WK_ORDER_START) {
            orderEnded = false;
        }
    }

    private void sendText() {
        String text = wkVBinding.chatInputPanel.editText.getText().toString().trim();
        // Whitespace-only input sends nothing and leaves the text box as it is.
        if (text.isEmpty()) return;
        wkVBinding.chatInputPanel.editText.setText("");
        if (orderEnded) {
            // The locally kept message carries this channel, the personal type and message type 1,
            // and the text is also handed to saveMessage.
            WKMsg msg = new WKMsg();
            msg.channelID = channelID;
            msg.channelType = PERSONAL;
            msg.type = 1;
            msg.baseContentMsgModel = new WKTextContent(text);
            WKSendMsgUtils.getInstance().saveMessage(msg, text);
        } else {
            // A fresh default WKMsgSetting goes with each message.
            WKSendMsgUtils.getInstance().sendMessage(new WKTextContent(text), new WKMsgSetting(), channelID, PERSONAL);
        }
    }

    private void choosePhoto() {
        wkVBinding.morePanel.setVisibility(View.GONE);
        PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each returned item is sent as its own image message, using its real
                        // path.
                        for (LocalMedia media : result) {
                            WKSendMsgUtils.getInstance().sendMessage(new WKImageContent(media.getRealPath()),
                                    new WKMsgSetting(), channelID, PERSONAL);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(wkVBinding.chatInputPanel.editText.getWindowToken(), 0);
    }

    /**
     * The rows' actions: 10 ends the consultation (the order is closed, then its end shows here, with the
     * call to evaluate), 11 keeps it going, 12 opens the evaluation of the order.
     */
    @Override
    public void abilityClick(int code, Object data) {
        if (code == 10) {
            // For code 10, data must be an Integer order id; for code 12, it must be a Map with an
            // integer orderId. Anything else throws ClassCastException.
            int orderId = (int) data;
            // showOrderEnd runs whenever the callback fires; the status and object it receives are
            // not read.
            OrderModel.getInstance().closeOrder(orderId, (status, object) -> showOrderEnd(orderId));
        } else if (code == 12) {
            DoctorEvaluateActivity.Companion.invoke(this, (int) ((Map<?, ?>) data).get("orderId"));
        }
    }

    /**
     * Builds a local order-end message sent by the signed-in user. It has status 1, the value
     * addMsg treats as ended, and evaluateStat 1 in its local extras.
     */
    private void showOrderEnd(int orderId) {
        WKOrderEndContent content = new WKOrderEndContent();
        content.orderId = orderId;
        WKMsg msg = new WKMsg();
        msg.channelID = channelID;
        msg.channelType = PERSONAL;
        msg.type = content.type;
        msg.fromUID = WKConfig.getInstance().getUid();
        msg.baseContentMsgModel = content;
        msg.status = 1;
        msg.localExtraMap = new HashMap<>();
        msg.localExtraMap.put("evaluateStat", 1);
        // Stored first; then the conversation entry is updated from it and refreshed with the
        // orderEnd tag.
        WKIM.getInstance().getMsgManager().saveMsg(msg);
        WKUIConversationMsg conversation = WKIM.getInstance().getConversationManager().updateWithWKMsg(msg);
        WKIM.getInstance().getConversationManager().setOnRefreshMsg(conversation, true, "orderEnd");
    }

    @Override
    protected void onDestroy() {
        MsgManager msgManager = WKIM.getInstance().getMsgManager();
        // Removes the three listeners added in initView, under the same key, before the activity
        // is torn down.
        msgManager.removeNewMsgListener(listenerKey);
        msgManager.removeRefreshMsgListener(listenerKey);
        msgManager.removeDeleteMsgListener(listenerKey);
        super.onDestroy();
    }
}
