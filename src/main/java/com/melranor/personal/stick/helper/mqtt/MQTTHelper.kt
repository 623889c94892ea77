/*
 * Wraps a Paho MQTT Android client with a single set of connect options. The constructor builds
 * both, and reSetUser updates the credentials, rebuilding the client only when the server URI
 * changes. connect installs the message callback, connects, and subscribes to the given topic
 * after each successful connect. The connect options object outlives rebuilt clients, so new
 * credentials take effect on the next connect.
 */
package com.melranor.personal.stick.helper.mqtt

import android.content.Context
import com.jalravex.common.utils.LogUtils
import com.somsakelect.android.mqtt.MqttAndroidClient
import java.util.UUID
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * @des：mqtt
 */
class MQTTHelper(context: Context, serverUrl: String, name: String, pass: String) {

    private var mqttClient: MqttAndroidClient
    private val connectOptions: MqttConnectOptions
    private var mqttActionListener: IMqttActionListener? = null

    init {
        LogUtils.d("serverUrl:$serverUrl name:$name")
        // A fresh random client id is generated for every client instance, including rebuilt ones.
        mqttClient = MqttAndroidClient(context, serverUrl, UUID.randomUUID().toString())
        connectOptions = MqttConnectOptions().apply {
            isCleanSession = false
            // Paho reads both values in seconds: 40 s to establish a connection and a 10 s
            // keep-alive ping interval.
            connectionTimeout = 40
            keepAliveInterval = 10
            userName = name
            password = pass.toCharArray()
        }

    }

    /**
     * 重新配置用户信息，服务器地址变化时重建客户端
     */
    fun reSetUser(
        context: Context, serverUrl: String,
        name: String,
        pass: String
    ) {
        connectOptions.apply {
            userName = name
            password = pass.toCharArray()
        }
        // If the URI is unchanged, the current client is kept and only picks up the new
        // credentials on its next connect.
        if (serverUrl != mqttClient.serverURI) {
            // Disconnect, close and unregisterResources run in that order to shut down the old
            // client before it is replaced.
            if (mqttClient.isConnected) mqttClient.disconnect()
            mqttClient.close()
            mqttClient.unregisterResources()
            mqttClient = MqttAndroidClient(context, serverUrl, UUID.randomUUID().toString())
        }
    }

    /**
     * mqtt连接
     *@param topic 客户端主题
     *@param qos 服务质量
     *@param isFailRetry 连接失败是否重试
     *@param mqttCallback 连接回调
     */
    fun connect(topic: String, qos: Qos, isFailRetry: Boolean, mqttCallback: MqttCallback, connected:(() -> Unit)) {
        mqttClient.setCallback(mqttCallback)
        // A new listener on each call, so a reconnect subscribes the topic (and stream token) it
        // was given.
        run {
            /**
             * 连接状态回调
             */
            mqttActionListener = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    LogUtils.d("连接成功")
                    // The subscription is requested before connected runs, so the caller's
                    // follow-up work comes after the subscribe call.
                    subscribe(topic, qos)
                    connected.invoke()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    LogUtils.d("连接失败重试${exception?.message}")
                    //下面实现重试的代码
                    if (isFailRetry) {
                        // The retry reuses this same listener and starts at once, so it repeats
                        // for as long as connect attempts keep failing.
                        mqttClient.connect(connectOptions, null, mqttActionListener)
                    }
                }
            }
        }
        mqttClient.connect(connectOptions, null, mqttActionListener)
    }

    /**
     *订阅消息
     *@param topic 消息主题
     *@param qos 服务质量
     */
    private fun subscribe(topic: String, qos: Qos) {
        LogUtils.d("subscribe:${topic}")
        mqttClient.subscribe(topic, qos.value())
    }

    /**
     *
     *消息发布
     *@param topic 消息主题
     *@param message 消息内容
     *@param qos 服务质量
     */
    @Throws(MqttException::class)
    fun publish(topic: String, message: String, qos: Qos) {
        LogUtils.d("publish:${topic}")
        val mqttMessage = MqttMessage(message.toByteArray()).apply {
            // Messages are not retained, so the broker does not replay them to later subscribers.
            isRetained = false
            payload = message.toByteArray()
            this.qos = qos.value()
        }

        mqttClient.publish(topic, mqttMessage)
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // Only disconnects, and the client is neither closed nor unregistered, so connect can be
        // called on it again.
        mqttClient.disconnect()
    }

}
