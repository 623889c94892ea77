/*
 * Keeps an MQTT session alive for one group, serial number and stream token. setMqttInfo stores
 * them and fetches an account; the reply creates or re-credentials the MQTTHelper and connects to
 * the message topic. Once connected, the service publishes the stream token on the send topic. A
 * pool thread started in init runs timeKeepingWork every second, republishing after 40 s and
 * refetching the account before it expires. Nothing is fetched or published until all three
 * identifiers are set.
 */
package com.melranor.personal.stick.service

import android.content.Context
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.utils.LogUtils
import com.melranor.personal.stick.helper.mqtt.MQTTHelper
import com.melranor.personal.stick.helper.mqtt.Qos
import com.melranor.personal.stick.helper.mqtt.Topic
import com.melranor.personal.stick.presenter.impl.MqttApiPresenter
import org.eclipse.paho.client.mqttv3.MqttCallback

class StickMqttService(private val mContext: Context, private val mMqttCallback: MqttCallback) {
    private var groupId: String? = null
    private var serialNumber: String? = null
    private var streamToken: String? = null

    private val mMqttApiPresenter = MqttApiPresenter()
    private var mMqttClient: MQTTHelper? = null

    /**
     * Written by onDestroy and read by the pool thread, hence volatile. Once it is false, the loop
     * ends after its current sleep and late account replies are ignored.
     */
    @Volatile
    private var mIsRun = true
    /**
     * Milliseconds of the last publish that did not throw. The value -1 forces a publish on the
     * next tick.
     */
    private var publishTopicTime: Long = -1L
    // Time (epoch seconds) at which the MQTT account expires and must be fetched again
    private var mqttAccountTime: Long = -1L

    init {
        BaseApp.getAppChildThreadPool().execute {
            while (mIsRun) {
                timeKeepingWork()
                Thread.sleep(1000)
            }
        }
    }

    fun setMqttInfo(groupId: String, serialNumber: String, streamToken: String) {
        this.groupId = groupId
        this.serialNumber = serialNumber
        this.streamToken = streamToken
        getMqttAccount()
    }

    private fun loginOrReLoginMqtt(wssUrl: String,
                                   mqttUserName: String,
                                   mqttPasscode: String) {
        LogUtils.d("loginOrReLoginMqtt:${mMqttClient == null}")
        // The first account creates the client. Later accounts, fetched before expiry, reuse the
        // client with new credentials, and both paths then reconnect.
        if (mMqttClient == null) {
            mMqttClient = MQTTHelper(this@StickMqttService.mContext,
                wssUrl, mqttUserName, mqttPasscode)
        } else {
            mMqttClient!!.reSetUser(this@StickMqttService.mContext,
                wssUrl, mqttUserName, mqttPasscode)
        }
        connect()
    }

    private fun connect() {
        if (groupId != null && serialNumber != null && streamToken != null) {
            if (mMqttClient == null) {
                LogUtils.d("请先初始化Mqtt")
                return
            }
            val subscribeTopic =
                String.format(Topic.TOPIC_MSG.value(), groupId, serialNumber, streamToken)
            mMqttClient?.connect(subscribeTopic, Qos.QOS_ZERO, false, mMqttCallback) {
                publishTopic()
            }
        }
    }

    private fun publishTopic() {
        if (groupId != null && serialNumber != null && streamToken != null && mMqttClient != null) {
            val publishTopic =
                String.format(Topic.TOPIC_SEND.value(), groupId, serialNumber)
            try {
                // An exception here skips the timestamp update, so the next tick tries again.
                mMqttClient?.publish(publishTopic, streamToken!!, Qos.QOS_TWO)
                publishTopicTime = System.currentTimeMillis()
                LogUtils.d("publishTopic")
            } catch (e: Exception) {
            }
        }
    }

    private fun disconnect() {
        mMqttClient?.disconnect()
        LogUtils.d("disconnect")
    }

    fun onDestroy() {
        mIsRun = false
        mMqttClient?.disconnect()
    }

    private fun timeKeepingWork() {
        // Example: with a last publish at t ms, the next publish comes on the first tick after t +
        // 40000.
        if (publishTopicTime < 0 || System.currentTimeMillis() - publishTopicTime > 40 * 1000) {
            publishTopic()
        }
        // mqttAccountTime is in seconds, and the refetch starts 10 s before it. With an expiry of
        // 1000, any time after 990000 ms triggers a refetch.
        if (mqttAccountTime < 0 || System.currentTimeMillis() > (mqttAccountTime - 10) * 1000) {
            getMqttAccount()
        }
    }

    private fun getMqttAccount() {
        if (groupId != null && serialNumber != null && streamToken != null) {
            // Pushed 20 s ahead before the request, so the once-a-second loop sends no duplicate
            // requests while a reply is pending.
            mqttAccountTime = System.currentTimeMillis() / 1000 + 20

            mMqttApiPresenter.getMqttAccount({ wssUrl, mqttUserName, mqttPasscode, expiresAt ->
                if (!mIsRun) return@getMqttAccount
                // After the 10 s margin, a non-numeric expires_at leads to a refetch about 10 s
                // later. The error branch below sets now + 10, which triggers a refetch on the
                // very next tick.
                mqttAccountTime = try {
                    expiresAt.toLong()
                } catch (e: Exception) {
                    System.currentTimeMillis() / 1000 + 20
                }
                loginOrReLoginMqtt(wssUrl, mqttUserName, mqttPasscode)
            }, { _, _ ->
                mqttAccountTime = System.currentTimeMillis() / 1000 + 10
            })
        }
    }
}
