/*
 * Receives JPush SDK callbacks. The registration ID is rebroadcast inside the app, and an opened
 * notification is routed to a screen. Most other events are only logged or passed to the base
 * class. When a notification is opened, a logged-out user only gets the badge cleared. Otherwise
 * the notification extras are parsed as JSON into a NotifyEntity, and its message_type picks the
 * target activity.
 */
package com.melranor.personal.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.chat.uikit.chat.RecentContactsActivity
import com.google.gson.Gson
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.SpUtils
import com.melranor.personal.TinaPersonalApp
import com.melranor.personal.stick.ui.activity.StickMainActivity

class PushMessageService : JPushMessageService() {

    override fun onRegister(context: Context, registrationId: String?) {
        //广播到对应的页面
        context.sendBroadcast(Intent(PushReceiver.INTENT_ACTION).apply {
            putExtra(PushReceiver.KEY_REGISTRATION_ID, registrationId)
        })
        println("result=onRegister")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        // Logs the registration ID only when the stored first-start flag reads true.
        val firstStart = SpUtils.getBoolean(this, TinaPersonalApp.SP_KEY_FRIST_START, false)
        if (firstStart) {
            println("result=onConnected ${PushManager.instance.getRegistrationId(context)}")
        }
    }

    override fun onMessage(context: Context?, message: CustomMessage?) {
        println("result=onMessage")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        println("result=onNotifyMessageArrived $message")
    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage?) {
        println("result=onNotifyMessageOpened $notificationMessage")
        if (!UserInfoEntity.getuserInfo().isLogin()) {
            PushManager.instance.clearAppBadgeNumber(context)
            return
        }
        val strExtras = notificationMessage?.notificationExtras
        // Null or blank extras leave nothing to parse, so no screen opens and the badge is kept.
        if (strExtras.isNullOrBlank()) {
            return
        }
        val notifyEntity = Gson().fromJson(strExtras, NotifyEntity::class.java)
        // Types other than the two below open nothing, and only the diagnosis case clears the
        // badge.
        when (notifyEntity.message_type) {
            "RemoteDiagnosis" -> {
                //问诊消息
                val intent = Intent(context, RecentContactsActivity::class.java)
                // NEW_TASK is needed because a service, not an activity, starts the screen;
                // CLEAR_TOP drops activities above an existing instance.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                PushManager.instance.clearAppBadgeNumber(context)
            }

            "AltumAIAert" -> {
                //跳转到AI详情
                val intent = Intent(context, StickMainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // These extras tell StickMainActivity to open page 2 for the given alert, with
                // needGetToken set.
                intent.putExtra("pager", 2)
                intent.putExtra("alert_id", notifyEntity.alert_id)
                intent.putExtra("needGetToken", true)
                context.startActivity(intent)
            }
        }

    }

    /**
     * app前台运行时收到通知回调
     */
    override fun onInAppMessageShow(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageShow(context, message)
    }

    /**
     * app前台运行时点击通知的回调
     */
    override fun onInAppMessageClick(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageClick(context, message)
    }

    /**
     * 含有自定义按钮的通知按钮点击事件回调
     */
    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
        println("result=onMultiActionClicked")
    }

    /**
     * 标签增删查改的操作结果回调(设别标签)
     */
    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
    }

    /**
     * 标签增删查改的操作结果回调(校验标签)
     */
    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onCheckTagOperatorResult(context, message)
    }
}
