// Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth, not served by the registry), over Android's
// own Bluetooth LE classes: a search runs a BluetoothLeScanner for the asked time; a connect opens a
// BluetoothGatt to the device and discovers its services, retrying as BleConnectOptions say; the reads, writes
// and notification switches of one device are queued and sent one at a time, as GATT allows. Call it from the
// main thread; every response comes on the main thread. Codes: 0 success, -1 failure.
package com.inuker.bluetooth.library;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleReadResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Unlike BluetoothKit's client, this one offers only search, stopSearch, connect, disconnect,
 * read, write and notify, with no writeNoRsp, unnotify, readRssi or registerConnectStatusListener,
 * so a notification stays on until the device is disconnected or its connect fails.
 */
@SuppressLint("MissingPermission")
public class BluetoothClient {
    /** The client characteristic configuration descriptor, which switches notifications on. */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new HashMap<>();
    private final Map<String, BleNotifyResponse> notifies = new HashMap<>();
    private ScanCallback scanCallback;
    private SearchResponse searchResponse;
    private final Runnable searchEnd = () -> {
        SearchResponse response = endSearch();
        if (response != null) response.onSearchStopped();
    };

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = adapter();
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        BluetoothLeScanner scanner = scanner();
        if (scanner == null) {
            response.onSearchCanceled();
            return;
        }
        searchResponse = response;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ScanRecord record = result.getScanRecord();
                SearchResult found = new SearchResult(result.getDevice(), record == null ? null : record.getDeviceName());
                main.post(() -> {
                    if (searchResponse == response) response.onDeviceFounded(found);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                main.post(() -> {
                    if (searchResponse == response) stopSearch();
                });
            }
        };
        scanner.startScan(scanCallback);
        response.onSearchStarted();
        main.postDelayed(searchEnd, request.getDuration());
    }

    public void stopSearch() {
        SearchResponse response = endSearch();
        if (response != null) response.onSearchCanceled();
    }

    private SearchResponse endSearch() {
        SearchResponse response = searchResponse;
        if (response == null) return null;
        main.removeCallbacks(searchEnd);
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) scanner.stopScan(scanCallback);
        searchResponse = null;
        scanCallback = null;
        return response;
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        disconnect(mac);
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            main.post(() -> response.onResponse(-1, null));
            return;
        }
        Connection connection = new Connection(adapter.getRemoteDevice(mac), options, response);
        connections.put(mac, connection);
        connection.open();
    }

    public void disconnect(String mac) {
        Connection connection = connections.remove(mac);
        if (connection != null) connection.close();
    }

    public void read(String mac, UUID service, UUID character, BleReadResponse response) {
        send(mac, new Request(service, character) {
            @Override
            boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                return gatt.readCharacteristic(characteristic);
            }

            @Override
            void finish(int code, byte[] value) {
                response.onResponse(code, value);
            }
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        send(mac, new Request(service, character) {
            @Override
            boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                characteristic.setValue(value);
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                return gatt.writeCharacteristic(characteristic);
            }

            @Override
            void finish(int code, byte[] ignored) {
                response.onResponse(code);
            }
        });
    }

    /**
     * Switches the characteristic's notifications on; from then on each value the device sends reaches
     * response.onNotify, until the device is disconnected.
     */
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        send(mac, new Request(service, character) {
            @Override
            boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CONFIG);
                if (config == null || !gatt.setCharacteristicNotification(characteristic, true)) return false;
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                return gatt.writeDescriptor(config);
            }

            @Override
            void finish(int code, byte[] ignored) {
                if (code == 0) notifies.put(key(mac, service, character), response);
                response.onResponse(code);
            }
        });
    }

    private void send(String mac, Request request) {
        Connection connection = connections.get(mac);
        if (connection == null) {
            main.post(() -> request.finish(-1, null));
        } else {
            connection.add(request);
        }
    }

    private static String key(String mac, UUID service, UUID character) {
        return mac + "/" + service + "/" + character;
    }

    private abstract static class Request {
        final UUID service;
        final UUID character;

        Request(UUID service, UUID character) {
            this.service = service;
            this.character = character;
        }

        /** Sends the request; false when it could not be sent. */
        abstract boolean start(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        abstract void finish(int code, byte[] value);
    }

    /** One device: its BluetoothGatt, the connect in progress and the queue of its requests. */
    private class Connection extends BluetoothGattCallback {
        private final BluetoothDevice device;
        private final BleConnectOptions options;
        private BleConnectResponse connectResponse;
        private BluetoothGatt gatt;
        private boolean ready;
        private int connectTries;
        private int discoverTries;
        private final ArrayDeque<Request> queue = new ArrayDeque<>();
        private Request current;
        private final Runnable connectTimeout = this::retry;
        private final Runnable discoverTimeout = this::discoverAgain;

        Connection(BluetoothDevice device, BleConnectOptions options, BleConnectResponse response) {
            this.device = device;
            this.options = options;
            this.connectResponse = response;
        }

        void open() {
            gatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            main.postDelayed(connectTimeout, options.getConnectTimeout());
        }

        /** The connect or the discovery failed: again while the options allow, else -1. */
        void retry() {
            stopTimers();
            if (gatt != null) gatt.close();
            gatt = null;
            if (connectTries++ < options.getConnectRetry()) {
                discoverTries = 0;
                open();
                return;
            }
            if (connections.get(device.getAddress()) == this) connections.remove(device.getAddress());
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            failAll();
            if (response != null) response.onResponse(-1, null);
        }

        void discover() {
            if (gatt.discoverServices()) {
                main.postDelayed(discoverTimeout, options.getServiceDiscoverTimeout());
            } else {
                discoverAgain();
            }
        }

        void discoverAgain() {
            main.removeCallbacks(discoverTimeout);
            if (discoverTries++ < options.getServiceDiscoverRetry()) discover(); else retry();
        }

        void close() {
            stopTimers();
            connectResponse = null;
            ready = false;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
            failAll();
        }

        private void stopTimers() {
            main.removeCallbacks(connectTimeout);
            main.removeCallbacks(discoverTimeout);
        }

        private void failAll() {
            List<Request> failed = new ArrayList<>();
            if (current != null) failed.add(current);
            failed.addAll(queue);
            current = null;
            queue.clear();
            for (Iterator<String> keys = notifies.keySet().iterator(); keys.hasNext(); ) {
                if (keys.next().startsWith(device.getAddress() + "/")) keys.remove();
            }
            for (Request request : failed) request.finish(-1, null);
        }

        void add(Request request) {
            queue.add(request);
            next();
        }

        private void next() {
            while (current == null && ready && !queue.isEmpty()) {
                Request request = queue.poll();
                BluetoothGattService service = gatt.getService(request.service);
                BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(request.character);
                if (characteristic != null && request.start(gatt, characteristic)) {
                    current = request;
                } else {
                    request.finish(-1, null);
                }
            }
        }

        private void done(BluetoothGatt from, int status, byte[] value) {
            if (from != gatt || current == null) return;
            Request request = current;
            current = null;
            request.finish(status == BluetoothGatt.GATT_SUCCESS ? 0 : -1, value);
            next();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt from, int status, int newState) {
            main.post(() -> {
                if (from != gatt) return;
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    main.removeCallbacks(connectTimeout);
                    discover();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (!ready) {
                        retry();
                        return;
                    }
                    // the device went away after the connect
                    if (connections.get(device.getAddress()) == this) connections.remove(device.getAddress());
                    close();
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt from, int status) {
            main.post(() -> {
                if (from != gatt || ready) return;
                main.removeCallbacks(discoverTimeout);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    discoverAgain();
                    return;
                }
                ready = true;
                BleConnectResponse response = connectResponse;
                connectResponse = null;
                if (response != null) response.onResponse(0, new BleGattProfile(from.getServices()));
                next();
            });
        }

        // Android 13 and later call the overloads with the value; earlier ones the others.
        @Override
        public void onCharacteristicRead(BluetoothGatt from, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            main.post(() -> done(from, status, value));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt from, BluetoothGattCharacteristic characteristic, int status) {
            onCharacteristicRead(from, characteristic, copy(characteristic.getValue()), status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt from, BluetoothGattCharacteristic characteristic, int status) {
            main.post(() -> done(from, status, null));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt from, BluetoothGattDescriptor descriptor, int status) {
            main.post(() -> done(from, status, null));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt from, BluetoothGattCharacteristic characteristic, byte[] value) {
            UUID service = characteristic.getService().getUuid();
            UUID character = characteristic.getUuid();
            main.post(() -> {
                BleNotifyResponse response = from == gatt ? notifies.get(key(device.getAddress(), service, character)) : null;
                if (response != null) response.onNotify(service, character, value);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt from, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(from, characteristic, copy(characteristic.getValue()));
        }

        private byte[] copy(byte[] value) {
            return value == null ? null : value.clone();
        }
    }
}
