/*
 * Gates Bluetooth LE work behind a fixed series of device checks, then scans for a device by its
 * advertised name and connects to it. doPermissionsCheck asks bleStatus for the first unmet
 * condition and reacts with a toast, a permission request or a dialog that opens a system settings
 * screen. After a grant, or after invokeSuspend runs the stored recheck, the whole series runs
 * again until it reaches allowBlock. startScanning then begins a search whose SearchResponseBle
 * hands each matching result to processingResultsAndFiltering, which stops the search and
 * connects; the singleton keeps the last chosen address, so disconnect and stopScanning act on
 * that device.
 */
package com.melranor.personal.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.ParcelUuid
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.location.LocationManagerCompat
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.utils.BluetoothLog
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.utils.CommonDialogUtil
import com.yanzhenjie.permission.AndPermission
import java.util.UUID

/**
 * A single shared instance, so the stored address, flag and pending recheck are seen by every
 * caller.
 */
object BluetoothHelperUtils {
    /**
     * Set when a connection attempt starts; it is never cleared here, so a later startScanning,
     * disconnect or stopScanning still targets this address.
     */
    private var mSelectAddress: String? = null
    /**
     * Set to false when a connection attempt starts and back to true by disconnect(); stopScanning
     * leaves it unchanged.
     */
    private var mDisconnect: Boolean = true

    //对外回调
    private var suspendFunc: (() -> Unit)? = null

    /**
     * Codes passed as the first argument of statusCallBack; one scan-and-connect run reports 0, 1,
     * 2 and then 3 on success.
     */
    const val BLUETOOTH_STATUS_DEFAULT = 0 // 默认
    const val BLUETOOTH_STATUS_SCANNING = 1 //扫描中
    const val BLUETOOTH_STATUS_CONNECTING = 2 //连接中
    const val BLUETOOTH_STATUS_CONNECTED = 3 //已连接
    const val BLUETOOTH_STATUS_DISCONNECT = 4 //断开
    const val BLUETOOTH_STATUS_RECONNECT = 5 //重连
    const val BLUETOOTH_STATUS_CANCEL = 6 //取消扫描

    /**
     * 同步调用suspendFunc
     */
    fun invokeSuspend(isOk: Boolean) {
        // Runs the stored recheck once and clears it, so a second call with nothing stored does
        // nothing; isOk does not change what happens.
        suspendFunc?.invoke()
        suspendFunc = null
    }

    /**
     * -------------------目前先放权限检查
     */
    fun doPermissionsCheck(
        context: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        disableBlock: (() -> Unit)? = null, //权限被禁用的回调
        allowBlock: (() -> Unit)
    ) {
        // The lambdas are matched by position to gpsOff, bleNotSupported, needPermissions,
        // bluetoothOff and allOk, so reordering them would swap which reaction fires.
        checkBleAndGpsStatus(
            context,  // 检查 gps开关
            { // checkSystemLocation
                CommonDialogUtil.showOneButtonDialog(
                    context,
                    context.getString(R.string.service_location_title),
                    object : CommonDialogUtil.OneButtonCallback {
                        override fun click() {
                            // Stored before launching settings so that invokeSuspend can later
                            // restart the whole check with the same callbacks and reach whatever
                            // condition is still unmet.
                            suspendFunc = {
                                doPermissionsCheck(
                                    context,
                                    activityResultLauncher,
                                    disableBlock,
                                    allowBlock
                                )
                            }
                            activityResultLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    },
                    R.string.confirm2
                )
            },
            { // checkSupported ble
                ToastUtils.showToast("设备不支持")
            },
            { // runtime permissions
                // Android 12 and later ask for the scan and connect permissions; older versions
                // ask for fine location, matching what bleStatus tests.
                AndPermission.with(context)
                    .runtime()
                    .permission(
                        *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
                        } else {
                            arrayOf("android.permission.ACCESS_FINE_LOCATION")
                        }
                    )
                    .onGranted {   // 同意授权 重新检查
                        // A grant does not call allowBlock directly; the rerun can still stop at
                        // the Bluetooth or location switch.
                        doPermissionsCheck(
                            context,
                            activityResultLauncher,
                            disableBlock,
                            allowBlock
                        )
                    }
                    .onDenied {   // 权限被禁用
                        ToastUtils.showToast(context.getString(R.string.please_enable_related_permissions))
                        // A denial ends the chain here: nothing is stored in suspendFunc and
                        // allowBlock is not called.
                        disableBlock?.invoke()
                    }.start()
            },
            { //checkSystemBluetooth
                CommonDialogUtil.showOneButtonDialog(
                    context,
                    context.getString(R.string.service_ble_title),
                    object : CommonDialogUtil.OneButtonCallback {
                        override fun click() {
                            suspendFunc = {
                                doPermissionsCheck(
                                    context,
                                    activityResultLauncher,
                                    disableBlock,
                                    allowBlock
                                )
                            }
                            activityResultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        }
                    },
                    R.string.confirm2
                )
            },
            {
                // Cleared on success so that a later invokeSuspend cannot start the checks again.
                suspendFunc = null
                // 检查通过
                allowBlock.invoke()
            }
        )
    }

    /**
     * Calls the one block that fits the first condition not met: BLE support, the Bluetooth runtime
     * permissions (Android 12 and later), the location permission (Android 6 to 11), the Bluetooth
     * switch, the location switch; else allOk.
     */
    private fun checkBleAndGpsStatus(
        context: Activity,
        gpsOff: () -> Unit,
        bleNotSupported: () -> Unit,
        needPermissions: () -> Unit,
        bluetoothOff: () -> Unit,
        allOk: () -> Unit
    ) {
        when (bleStatus(context)) {
            BleStatusExtension.NotSupportBLE -> bleNotSupported()
            BleStatusExtension.BluetoothPermissionError, BleStatusExtension.GpsPermissionError -> needPermissions()
            BleStatusExtension.BluetoothNotOpen -> bluetoothOff()
            BleStatusExtension.GpsNotOpen -> gpsOff()
            BleStatusExtension.Normal -> allOk()
        }
    }

    private fun bleStatus(context: Context): BleStatusExtension {
        // A missing service or adapter is treated the same as a device without the LE feature.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        if (adapter == null || !context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return BleStatusExtension.NotSupportBLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !AndPermission.hasPermissions(context, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        ) {
            return BleStatusExtension.BluetoothPermissionError
        }
        // Below Android 6 neither permission check applies, so such devices go straight to the
        // switch checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
            !AndPermission.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION")
        ) {
            return BleStatusExtension.GpsPermissionError
        }
        if (!adapter.isEnabled) return BleStatusExtension.BluetoothNotOpen
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The location switch is checked on every version, even on Android 12 and later, where no
        // location permission is tested.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) return BleStatusExtension.GpsNotOpen
        return BleStatusExtension.Normal
    }

    /**
     * 权限检查通过 开始扫描
     */
    fun startScanning(bluetoothType: BluetoothType?, statusCallBack: (status: Int, deviceName: String?, BluetoothType?) -> Unit) {
        // A null type returns without any status callback.
        if (bluetoothType == null) return
        // step 1: 开始
        statusCallBack.invoke(BLUETOOTH_STATUS_DEFAULT, "", bluetoothType)
        //step 2:取消连接
        mSelectAddress?.let {
            // Drops the previous device and any running search before a new search begins.
            ClientManager.getClient().disconnect(it)
        }
        ClientManager.getClient().stopSearch()
        //step 3.1扫描
        statusCallBack.invoke(BLUETOOTH_STATUS_SCANNING, "", bluetoothType)
        // Integer.MAX_VALUE as the duration keeps the search going until stopSearch is called,
        // which processingResultsAndFiltering does on the first match.
        val request = SearchRequest.Builder().searchBluetoothLeDevice(Integer.MAX_VALUE).build()
        // UUID.fromString throws on a malformed serviceUUID; by then DEFAULT and SCANNING have
        // already been reported.
        val uuid = UUID.fromString(bluetoothType.serviceUUID)
        val mSelectUUid = ParcelUuid(uuid)
        //step 3.2 开始扫描
        ClientManager.getClient().search(request, SearchResponseBle(mSelectUUid, bluetoothType, statusCallBack))
    }

    /**
     * 扫描结果已经返回 纯处理结果和过滤
     */
    fun processingResultsAndFiltering(device: SearchResult?, bluetoothType: BluetoothType, statusCallBack: (status: Int, deviceName: String?, BluetoothType?) -> Unit) {
        // 拿到要链接的设备 先停止扫描 链接
        ClientManager.getClient().stopSearch()
        // The MAC address, not the name, is reported as deviceName and used to connect; a null
        // device gives an empty string.
        val deviceName = device?.device?.address ?: ""
        mDisconnect = false
        mSelectAddress = deviceName
        statusCallBack.invoke(BLUETOOTH_STATUS_CONNECTING, deviceName, bluetoothType)
        //链接额外参数
        val options = BleConnectOptions.Builder()
            .setConnectRetry(3)
            .setConnectTimeout(20 * 1000)
            .setServiceDiscoverRetry(3)
            .setServiceDiscoverTimeout(10 * 1000)
            .build()
        // Only code 0 reports CONNECTED; on any other code no status follows, so the caller's last
        // status stays at CONNECTING. The options allow 3 connect retries with a 20000 ms timeout
        // and 3 service-discovery retries with a 10000 ms timeout.
        ClientManager.getClient().connect(deviceName, options) { code, profile ->
            if (code == 0) statusCallBack.invoke(BLUETOOTH_STATUS_CONNECTED, deviceName, bluetoothType)
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        mDisconnect = true
        mSelectAddress?.let {
            ClientManager.getClient().disconnect(it)
        }
    }

    /**
     * 停止搜索 断开链接
     */
    fun stopScanning() {
        // Unlike disconnect(), this also ends an active search and leaves mDisconnect as it is.
        ClientManager.getClient().stopSearch()
        mSelectAddress?.let {
            ClientManager.getClient().disconnect(it)
        }
    }

    //私有回调监听
    private class SearchResponseBle(private val mSelectUUid: ParcelUuid, private val bluetoothType: BluetoothType, private val statusCallBack: (status: Int, deviceName: String?, BluetoothType?) -> Unit) : SearchResponse {
        override fun onSearchStarted() {
            BluetoothLog.w("MainActivity.onSearchStarted")
        }

        /**
         * Any result whose name starts with bluetoothType.nameStart triggers a connect, with no
         * check of the other results seen in the same search.
         */
        override fun onDeviceFounded(device: SearchResult) {
            val deviceName = device.name
            // Matching is by the advertised name's prefix, e.g. "AVE-" for the AVE-2000.
            if (deviceName.startsWith(bluetoothType.nameStart)) processingResultsAndFiltering(device, bluetoothType, statusCallBack)
        }

        /**
         * Stopping or canceling the search only logs; no status code is sent to statusCallBack.
         */
        override fun onSearchStopped() {
            BluetoothLog.w("MainActivity.onSearchStopped")
        }

        override fun onSearchCanceled() {
            BluetoothLog.w("MainActivity.onSearchCanceled")
        }
    }
}
