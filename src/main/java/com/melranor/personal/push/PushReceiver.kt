package com.melranor.personal.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 跟随生命周期注册和注销的推送消息广播接收器
 */
class PushReceiver(val context: Context, private val receiveAction: (context: Context, intent: Intent) -> Unit) : BroadcastReceiver(),
        DefaultLifecycleObserver {
    companion object {
        const val INTENT_ACTION = "com.melranor.personal.push.message"
        const val KEY_REGISTRATION_ID = "rid"
    }

    /**
     * Null intents are dropped, so the callback always gets a non-null intent.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            receiveAction.invoke(context, it)
        }
    }

    /**
     * Registers on the owner's ON_CREATE, so this observer must be added before the owner reaches
     * it.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registers on the constructor's context, not the one passed to onReceive. Only the app itself
        // sends this broadcast, so from Android 13 on the receiver is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, IntentFilter(INTENT_ACTION), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, IntentFilter(INTENT_ACTION))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters on ON_DESTROY. A second unregister on the same context would throw.
        context.unregisterReceiver(this)
        super.onDestroy(owner)
    }
}
