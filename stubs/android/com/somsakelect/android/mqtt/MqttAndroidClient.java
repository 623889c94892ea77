// Stand-in for com.somsakelect.android.mqtt.MqttAndroidClient (the Paho Android service client),
// which the registry doesn't serve. It is the served Paho MQTT v3 asynchronous client with the
// Android constructor: callbacks come on Paho's own threads, state is kept in memory.
package com.somsakelect.android.mqtt;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient extends MqttAsyncClient {

    public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
    }

    /**
     * A client that is already connected reports success at once, as the Android service does.
     */
    @Override
    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback)
            throws MqttException {
        if (isConnected()) {
            if (callback != null) callback.onSuccess(null);
            return null;
        }
        return super.connect(options, userContext, callback);
    }

    /**
     * Disconnecting a client that isn't connected does nothing (the Android service only logs it).
     */
    @Override
    public IMqttToken disconnect() throws MqttException {
        return isConnected() ? super.disconnect() : null;
    }

    /**
     * The stand-in binds no service and registers no receiver, so there is nothing to release.
     */
    public void unregisterResources() {
    }
}
