/*
 * Stand-in for the AVE-2000 blood-pressure meter, a device that can't be had here (stubs/README.md). Under
 * Robolectric, once switched on, it advertises as "AVE-2000" to the phone's Bluetooth LE scans and serves,
 * to the app that connects, the GATT service the app uses: the status (0: idle), the clock (7 bytes: year
 * u16 little-endian, month, day, hour, minute, second), the stop command and the clock setting (written),
 * and the measurement characteristic, whose notification carries each reading given to measure() laid out
 * as the meter sends it.
 */
package com.melranor.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public final class Ave2000Meter {
    private static final String NAME = "AVE-2000";
    private static final UUID SERVICE = UUID.fromString("2e514660-30f4-11e5-9320-0002a5d5c51b");
    private static final UUID CLOCK = UUID.fromString("6E817700-30F4-11E5-9EEC-0002A5D5C51B");
    private static final UUID CLOCK_SET = UUID.fromString("CCC9B940-E6A6-11E5-9EFD-0002A5D5C51B");
    private static final UUID MEASUREMENT = UUID.fromString("49A66D80-30F6-11E5-8BA8-0002A5D5C51B");
    private static final UUID STOP = UUID.fromString("C257E280-E6A5-11E5-ADA5-0002A5D5C51B");
    private static final UUID STATUS = UUID.fromString("1ADCB660-E6A6-11E5-AA15-0002A5D5C51B");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice device;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic clock = characteristic(CLOCK, BluetoothGattCharacteristic.PROPERTY_READ);
    private final BluetoothGattCharacteristic measurement = characteristic(MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    private final BluetoothGattDescriptor notifications = new BluetoothGattDescriptor(CLIENT_CONFIG,
            BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
    private BluetoothGatt gatt;

    /** A meter with this Bluetooth address, switched off. */
    public Ave2000Meter(String mac) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        characteristic(STATUS, BluetoothGattCharacteristic.PROPERTY_READ).setValue(new byte[]{0});
        characteristic(STOP, BluetoothGattCharacteristic.PROPERTY_WRITE);
        characteristic(CLOCK_SET, BluetoothGattCharacteristic.PROPERTY_WRITE);
        measurement.addDescriptor(notifications);
        shadowOf(device).setGattConnectionInterceptor(connected -> {
            gatt = connected;
            shadowOf(connected).addDiscoverableService(service);
            shadowOf(connected).allowCharacteristicNotification(measurement);
            shadowOf(connected).notifyConnection(mac);
        });
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, 0);
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /** Switched on, the meter sets its clock to now and advertises its name: the phone's scans find it. */
    public void switchOn() {
        LocalDateTime now = LocalDateTime.now();
        clock.setValue(ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN).putShort((short) now.getYear())
                .put((byte) now.getMonthValue()).put((byte) now.getDayOfMonth()).put((byte) now.getHour())
                .put((byte) now.getMinute()).put((byte) now.getSecond()).array());
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        byte[] advertisement = ByteBuffer.allocate(name.length + 2).put((byte) (name.length + 1)).put((byte) 0x09).put(name).array();
        ScanRecord record = ScanRecord.parseFromBytes(advertisement);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos()));
    }

    /**
     * A measurement: sent as a notification to the connected app, if it has switched notifications on.
     * False when no app listens.
     */
    public boolean measure(int sys, int dia, int pulse, float avi, float api) {
        if (gatt == null || shadowOf(gatt).isClosed()
                || !Arrays.equals(notifications.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return false;
        }
        long seconds = Duration.between(LocalDateTime.of(2000, 1, 1, 0, 0), LocalDateTime.now()).getSeconds();
        byte[] data = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).put((byte) 0)
                .putShort((short) sys).putShort((short) dia).put((byte) pulse)
                .putShort((short) Math.round(avi * 10)).putShort((short) Math.round(api * 10))
                .putInt((int) seconds).put((byte) 36).array();
        measurement.setValue(data);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement, data);
        return true;
    }
}
