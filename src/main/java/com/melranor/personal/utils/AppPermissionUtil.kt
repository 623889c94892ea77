/*
 * Wraps AndPermission runtime requests for storage, camera and location, and adds three extras: an
 * explanatory banner over the activity, a two-button dialog shown on denial, and a jump to the
 * app's system settings page. Two maps keyed by Activity.localClassName are the shared state.
 * showPermissionMessenger sets a flag, waits one second on a pool thread, and then attaches the
 * banner only if the flag is still set. canclerPermissionMessenger clears the flag and detaches
 * the banner, so a result that arrives within that second suppresses it. Before each request,
 * canRequestPermission reads the per-permission timestamps stored through SpUtils and refuses if
 * any of them is less than 24 hours old. On the dialog's right button, the request is retried, or
 * settings are opened when AndPermission reports a permanent denial.
 */
package com.melranor.personal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.utils.DisplayUtils
import com.jalravex.common.utils.LocationUtils
import com.jalravex.common.utils.SpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

object AppPermissionUtil {
    /**
     * Request codes given to goToSetting, which passes them to startActivityForResult so the
     * activity can tell which settings visit has returned.
     */
    const val CODE_OPEN_LOCATION_PERMISSIONS: Int = 0x29a //打开定位权限
    const val CODE_OPEN_CAMERA_PERMISSIONS: Int = 0x29b //打开相机权限
    const val CODE_OPEN_STORAGE_PERMISSIONS: Int = 0x29c //打开存储权限

    /**
     * True means a banner is wanted for that activity class; two live instances of the same
     * activity class share one key.
     */
    private val mPermissionGetMap = HashMap<String, Boolean>()
    /**
     * Holds the banner view per activity class name; it is reused across calls so the delayed
     * attach can compare identity with the view it captured.
     */
    private val mPermissionMsgView = HashMap<String, View>()

    /**
     * Runs on the UI thread, so it is ordered with the delayed attach posted by
     * showPermissionMessenger; if it runs first, that attach sees no flag and never adds the
     * banner.
     */
    fun canclerPermissionMessenger(activity: Activity) {
        activity.runOnUiThread {
            val key = activity.localClassName
            mPermissionGetMap.remove(key)
            var view = mPermissionMsgView[key]
            view?.let {
                // The parent is null when the banner was never attached; removal is then skipped,
                // but the map entries are still cleared.
                val parent = view?.parent as ViewGroup?
                parent?.removeView(it)
            }

            mPermissionMsgView.remove(key)
        }
    }

    /**
     * Shows a top banner explaining a pending permission prompt; an icon of -1 keeps the layout's
     * default icon. Title and message are rewritten on every call, even when the view is reused.
     */
    fun showPermissionMessenger(activity: Activity, icon: Int, title: String?, msg: String?) {
        activity.runOnUiThread {
            val key = activity.localClassName
            mPermissionGetMap.set(key, true)
            // Assumes the decor view is a FrameLayout; if the content frame is not found, nothing
            // is shown and the flag stays set.
            val group = (activity.window.decorView as FrameLayout).findViewById(android.R.id.content) as FrameLayout?
            group ?: return@runOnUiThread

            var view = mPermissionMsgView.get(key)
            if (null == view) {
                view = View.inflate(activity, R.layout.permission_msg_layout, null)
                mPermissionMsgView.set(key, view)
            }

            if (-1 != icon) {
                val icoView = view.findViewById(R.id.iv_icon) as ImageView
                icoView.setImageResource(icon)
            }

            val titleView = view.findViewById(R.id.tv_title) as TextView
            titleView.text = title

            val msgView = view.findViewById(R.id.tv_msg) as TextView
            msgView.text = msg

            // Full width, height wrapped to content, 50dp below the top of the content frame,
            // centred horizontally.
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, DisplayUtils.dp2px(50F), 0, 0)
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

            // The one-second wait runs off the UI thread so the system prompt can appear and
            // answer first.
            BaseApp.getAppChildThreadPool().execute(Runnable {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                activity.runOnUiThread {
                    // All three checks must pass: the flag is still set, the view was not
                    // replaced, and the view has no parent yet; addView throws for a child that
                    // already has a parent. Index childCount places the banner above the other
                    // content.
                    if (true == mPermissionGetMap.get(key) && mPermissionMsgView[key] === view && null == view?.parent) {
                        group.addView(view, group.childCount, params)
                    }
                }
            })
        }
    }

    /**
     * 存储权限
     */
    fun requestStoragePermission(context: Activity, callback: StorageCallback) {
        // Requests the whole STORAGE group only when no permission in it was stamped within 24
        // hours; otherwise only a toast is shown.
        if (canRequestPermission(context, Permission.Group.STORAGE.toMutableList())) {
            AndPermission.with(context).runtime()
                    .permission(Permission.Group.STORAGE)
                    .onGranted {
                        callback.storagePermissionSuccess()
                    }.onDenied { permissionList ->
                        showPermissionDialog(context, context.getString(R.string.open_album_failure), context.getString(R.string.tip_storage),
                                context.getString(R.string.cancel), context.getString(R.string.confirm), object : AppPermissionUtil.DialogClickCallback {
                            // Left and close need no action, because showPermissionDialog already
                            // dismisses the dialog.
                            override fun clickLeft() {
                            }

                            override fun clickRight() {
                                // A permanent denial means the system prompt will not show again,
                                // so settings are opened; otherwise the recursive call repeats the
                                // 24-hour check and the request.
                                if (AndPermission.hasAlwaysDeniedPermission(context, permissionList)) {
                                    goToSetting(context, CODE_OPEN_STORAGE_PERMISSIONS)
                                } else {
                                    requestStoragePermission(context, callback)
                                }
                            }

                            override fun close() {
                            }
                        })
                    }.start()
        } else {
            ToastUtils.showToast(context.getString(R.string.turn_on_storage_permissions_in_settings))
        }

    }

    /**
     * 存储权限和相机权限
     */
    fun requestStorageAndCameraPermission(context: Activity, callback: StorageCallback) {
        // The fast path checks these two single permissions, while the request below asks for the
        // full STORAGE and CAMERA groups.
        val storageAndCameraPermission = arrayOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
        if (AndPermission.hasPermissions(context, storageAndCameraPermission)) {
            callback.storagePermissionSuccess()//已经有权限了
            return
        }


        // The banner is removed before the success callback or the denial dialog runs, so it never
        // stays under the dialog.
        fun requestPermissionFun() {
            AndPermission.with(context).runtime()
                    .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                    .onGranted {
                        canclerPermissionMessenger(context)
                        callback.storagePermissionSuccess()
                    }.onDenied { permissionList ->
                        canclerPermissionMessenger(context)
                        showPermissionDialog(context, context.getString(R.string.open_album_failure), context.getString(R.string.tip_storage),
                                context.getString(R.string.cancel), context.getString(R.string.confirm), object : AppPermissionUtil.DialogClickCallback {
                            override fun clickLeft() {
                            }

                            override fun clickRight() {
                                if (AndPermission.hasAlwaysDeniedPermission(context, permissionList)) {
                                    goToSetting(context, CODE_OPEN_STORAGE_PERMISSIONS)
                                } else {
                                    // The retry starts again from the top, so the fast path can
                                    // succeed if permission was granted in the meantime.
                                    requestStorageAndCameraPermission(context, callback)
                                }
                            }

                            override fun close() {
                            }
                        })
                    }.start()
        }

        // The banner is posted before the system prompt; its one-second delay lets a quick answer
        // cancel it.
        if (canRequestPermission(context, storageAndCameraPermission.toMutableList())) {
            showPermissionMessenger(context, -1, context.getString(R.string.camera_storage_permission_description), context.getString(R.string.camera_storage_permission_description_msg))
            requestPermissionFun()
        } else {
            ToastUtils.showToast(context.getString(R.string.turn_on_storage_permissions_in_settings))
        }

    }


    /**
     * 相机权限
     */
    fun requestCameraPermission(context: Activity, callback: CameraCallback?) {
        // Uses the vararg overload, which gates on the single CAMERA timestamp.
        if (canRequestPermission(context, Permission.CAMERA)) {
            AndPermission.with(context).runtime()
                    .permission(Permission.Group.CAMERA)
                    .onGranted {
                        // The callback may be null, in which case a grant is not reported to
                        // anyone.
                        if (null != callback)
                            callback.cameraPermissionSuccess()
                    }.onDenied { permissionList ->
                        showPermissionDialog(context, "打开相机失败", context.getString(R.string.tip_camera),
                                context.getString(R.string.cancel), context.getString(R.string.confirm), object : DialogClickCallback {
                            override fun clickLeft() {
                            }

                            override fun clickRight() {
                                if (AndPermission.hasAlwaysDeniedPermission(context, permissionList)) {
                                    goToSetting(context, CODE_OPEN_CAMERA_PERMISSIONS)
                                } else {
                                    requestCameraPermission(context, callback)
                                }
                            }

                            override fun close() {
                            }
                        })
                    }.start()
        } else {
            ToastUtils.showToast(context.getString(R.string.turn_camera_permissions_in_settings))
        }
    }


    /**
     * 获取位置信息
     */
    fun locate(context: Activity, callback: LocationCallback) {
        //是否开启定位服务
        if (!LocationUtils.isLocServiceEnable(context)) {
            // If location services are off, no permission is requested: the left button offers
            // manual selection, the right opens system location settings, and the method returns.
            showPermissionDialog(context, context.getString(R.string.location_failure), context.getString(R.string.tip_location),
                    context.getString(R.string.please_select_location), context.getString(R.string.authorized_positioning), object : AppPermissionUtil.DialogClickCallback {
                override fun clickLeft() {
                    callback.selectLocation()
                }

                override fun clickRight() {
                    LocationUtils.gotoLocServiceSettings(context)
                }

                override fun close() {
                    callback.close()
                }
            })
            return
        }

        // Left, right and close map to selectLocation, a retry or settings, and close, matching
        // the service-off dialog.
        fun requestPermissionFun() {
            AndPermission.with(context).runtime()
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .onGranted {
                        // The location lookup starts before the banner is removed; both steps run
                        // on every grant.
                        startLocalLocation(context, callback)
                        canclerPermissionMessenger(context)
                    }.onDenied { permissionList ->
                        canclerPermissionMessenger(context)
                        showPermissionDialog(context, context.getString(R.string.location_failure), context.getString(R.string.tip_location),
                                context.getString(R.string.please_select_location), context.getString(R.string.authorized_positioning), object : AppPermissionUtil.DialogClickCallback {
                            override fun clickLeft() {
                                callback.selectLocation()
                            }

                            override fun clickRight() {
                                if (AndPermission.hasAlwaysDeniedPermission(context, permissionList)) {
                                    goToSetting(context, CODE_OPEN_LOCATION_PERMISSIONS)
                                } else {
                                    // Calling locate again re-checks the location service and the
                                    // permission before any new prompt.
                                    locate(context, callback)
                                }
                            }

                            override fun close() {
                                callback.close()
                            }
                        })
                    }.start()
        }

        //是否获取到定位权限
        if (!AndPermission.hasPermissions(context, Permission.ACCESS_FINE_LOCATION)) {
            // If the permission is missing but was requested within 24 hours, locateFailed is
            // reported without any dialog or banner.
            if (canRequestPermission(context, Permission.ACCESS_FINE_LOCATION)) {
                showPermissionMessenger(context, R.mipmap.location_icon2, context.getString(R.string.permission_instructions),
                        context.getString(R.string.recommend_care_services_around_you_based_your_location))
                requestPermissionFun()
            } else {
                callback.locateFailed()
            }
        } else {
            // The permission is already held, so no banner or prompt is shown.
            startLocalLocation(context, callback)
        }
    }

    /**
     * A null location from LocationUtils becomes locateFailed; any other location is passed to
     * locateSuccess.
     */
    private fun startLocalLocation(context: Activity, callback: LocationCallback) {
        LocationUtils.getLocation(context, object : LocationUtils.LocationCallBack {
            override fun location(location: Location?) {
                if (null == location) {
                    callback.locateFailed()
                } else {
                    callback.locateSuccess(location)
                }
            }
        })
    }


    interface StorageCallback {
        fun storagePermissionSuccess()
    }

    /**
     * selectLocation comes from the dialog's left button, and close comes from its close icon.
     */
    interface LocationCallback {
        fun locateSuccess(location: Location)
        fun locateFailed()
        fun selectLocation()
        fun close()
    }

    interface CameraCallback {
        fun cameraPermissionSuccess()
    }

    /**
     * Looked-up views are nullable, and a missing view is skipped. The close icon calls the
     * callback before dismissing, while both buttons dismiss first, so their callbacks can open a
     * new dialog without the old one still showing.
     */
    fun showPermissionDialog(context: Context, title: String, content: String, leftBtnContent: String, rightBtnContent: String, callback: DialogClickCallback) {
        val dialog = AppCompatDialog(context)
        dialog.setContentView(R.layout.dialog_permission)
        dialog.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own shape show at full width.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        tvTitle?.let {
            it.setText(title)
        }
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        tvContent?.let {
            it.setText(content)
        }

        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        ivClose?.let {
            it.setOnClickListener {
                callback.close()
                dialog.dismiss()
            }
        }

        val btnLeft = dialog.findViewById<RoundTextView>(R.id.rtv_left)
        btnLeft?.let {
            it.setText(leftBtnContent)
            it.setOnClickListener {
                dialog.dismiss()
                callback.clickLeft()
            }
        }

        val btnRight = dialog.findViewById<RoundTextView>(R.id.rtv_right)
        btnRight?.let {
            it.setText(rightBtnContent)
            it.setOnClickListener {
                dialog.dismiss()
                callback.clickRight()
            }
        }

        dialog.show()
    }

    /**
     * Contract shared by every denial dialog in this object; each method runs after, or for close
     * just before, the dialog is dismissed.
     */
    interface DialogClickCallback {
        fun clickLeft()
        fun clickRight()
        fun close()
    }

    /**
     * 跳转到应用权限授权详情
     * @param requestCode 可以用来回调处理
     */
    fun goToSetting(context: Activity, requestCode: Int) {
        // Opens this app's details page in system settings using a "package" scheme URI built from
        // the activity's package name.
        val intent = Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.packageName, null))
        context.startActivityForResult(intent, requestCode)
    }

    //请求时间，24小时内不会重复请求
    val requestValidTime: Long = 24 * 60 * 60 * 1000L

    //判断权限是否可以请求（24小时内已经请求过后就不再请求）
    fun canRequestPermission(context: Context, permission: List<String>): Boolean {
        // Each permission string is the preference key, and a missing key reads as 0. Example:
        // stamped 10:00, checked 09:00 the next day, gives 82,800,000 ms, which is less than
        // 86,400,000, so the result is false. An empty list returns true.
        val timeNow = System.currentTimeMillis()
        permission@ for (p in permission) {
            if (timeNow - SpUtils.getLong(context, p, 0L) < requestValidTime) {
                return false
            }
        }

        return true
    }

    /**
     * Turns the varargs into a list and delegates to the list version, so both overloads apply the
     * same 24-hour rule.
     */
    fun canRequestPermission(context: Context, vararg permission: String): Boolean
            = canRequestPermission(context, permission.toMutableList())

    /**
     * Writes the current time under each permission name, which is the value canRequestPermission
     * compares against requestValidTime; a repeated call resets the 24-hour window.
     */
    fun requestPermissionSaveTime(context: Context, vararg permission: String) {
        val timeNow = System.currentTimeMillis()
        permission.forEach {
            SpUtils.putLong(context, it, timeNow)
        }
    }
}
