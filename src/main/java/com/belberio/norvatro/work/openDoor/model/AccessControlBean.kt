/*
 * Models one access-control entry in a list: its type, name and devices, plus Bluetooth state
 * flags that drive the open button's label, hint, icon and color. For the Bluetooth kind (item
 * type 2), open() checks or requests permissions and refreshes the cached adapter and permission
 * flags. It then asks the device service to discover authorized devices and, once discovery
 * finishes, opens the single device found, shows a chooser for several, or counts a failure when
 * none appear. openDevice() passes one device to the service, and its callbacks set the opening,
 * retry and error-count flags. After each flag change a "device_status_update" event is posted so
 * the UI can read BTState and the derived properties again.
 */
package com.belberio.norvatro.work.openDoor.model

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.VibrateUtils
import com.belberio.norvatro.work.WorkIcons
import com.belberio.norvatro.work.WorkStrings
import com.belberio.lib.common.service.IDeviceService
import com.belberio.lib.common.view.SpaceItemDecoration
import com.belberio.lib.utils.Logger
import adapter.TextListAdapter
import analytics.AnalyticsTracker
import commonres.DialogStrings
import commonres.PrestoreConstants
import device.DeviceInfo
import event.EventTracker
import listitem.PrestoreItem
import toast.ToastHelper
import java.io.Serializable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccessControlBean : Serializable, PrestoreItem {
    var type: Int? = null
    var name: String? = null
    var devices: List<DeviceBean>? = null
    var isExpend: Boolean = false
    /**
     * Cached by refreshBTStatus and false until it first runs, so a new entry reports
     * bluetooth_no_permission from BTState and is not openable as a Bluetooth door.
     */
    private var _hasBTPermission: Boolean = false
    private var _isBTEnable: Boolean = false
    private var _isBTDiscovery: Boolean = false
    private var _isBTOpening: Boolean = false
    private var _isBTOpenRetry: Boolean = false
    /**
     * Counts failed openings and empty discoveries. Only a successful open resets it to 0, and at
     * 3 or more BTState turns from the retry text to the error text.
     */
    private var _BTOpenErrorTimes: Int = 0

    /**
     * Requires at least one authorized device. A null or empty device list gives false.
     */
    fun hasAvailableDevice(): Boolean {
        return devices?.any { it.isAuthorized() } ?: false
    }

    /**
     * Uses isAvailable rather than isAuthorized. isDoorOpenable reads it only for entries that are
     * not item type 2.
     */
    fun hasOpenableDevice(): Boolean {
        return devices?.any { it.isAvailable() } ?: false
    }

    fun hasBTPermission(): Boolean {
        return _hasBTPermission
    }

    fun isBTEnable(): Boolean {
        return _isBTEnable
    }

    /**
     * itemType is the Kotlin property form of getItemType(), so a null type or one outside 0..2
     * maps to -1 and is never treated as Bluetooth.
     */
    fun isBluetoothType(): Boolean {
        return itemType == 2
    }

    override fun toString(): String {
        return "[${type} $name ${BTState}]"
    }

    /**
     * Passes 0, 1 and 2 through unchanged; every other value, including null, becomes -1.
     */
    override fun getItemType(): Int {
        return when (type) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }
    }

    /**
     * For Bluetooth entries the result depends on the cached flags, so it stays stale until
     * refreshBTStatus runs. open() refreshes it before reading this.
     */
    val isDoorOpenable: Boolean
        get() {
            return if (itemType == 2) {
                //蓝牙门禁返回的可开状态= 有设备可开 && 蓝牙开启 && 蓝牙权限开启
                hasAvailableDevice() && isBTEnable() && hasBTPermission()
            } else {
                hasOpenableDevice()
            }
        }

    /**
     * True while discovery or an opening is in progress.
     */
    val isBTBusy: Boolean
        get() {
            return _isBTDiscovery || _isBTOpening
        }

    /**
     * The branches are tested top-down, so missing permission or a disabled adapter hides every
     * activity flag. For example, opening true with an error count of 3 yields bluetooth_opening.
     * With opening and discovery false, a count of 3 yields bluetooth_opening_error even if the
     * retry flag is false, because the count is checked before the retry flag.
     */
    val BTState: String
        get() {
            return when {
                !hasBTPermission() -> {
                    "bluetooth_no_permission"
                }

                !isBTEnable() -> {
                    "bluetooth_disable"
                }

                _isBTOpening -> {
                    "bluetooth_opening"
                }

                _isBTDiscovery -> {
                    "bluetooth_discovery_start"
                }

                _BTOpenErrorTimes >= 3 -> {
                    //请联系客服或点击重试
                    "bluetooth_opening_error"
                }

                _isBTOpenRetry -> {
                    //直接重试按钮
                    "bluetooth_opening_retry"
                }

                else -> {
                    //初始状态
                    "bluetooth_enable"
                }
            }
        }

    /**
     * The no-permission, disabled and idle states share one label; BTPermissionHint is what tells
     * them apart.
     */
    val BTOpenButtonText: String
        get() {
            return when (BTState) {
                "bluetooth_no_permission" -> "蓝牙开门"
                "bluetooth_disable" -> "蓝牙开门"
                "bluetooth_opening" -> "正在开门..."
                "bluetooth_discovery_start" -> "正在搜索4米范围内门禁"
                "bluetooth_opening_error" -> "请联系客服或点击重试"
                "bluetooth_opening_retry" -> "点击重试"
                else -> "蓝牙开门"
            }
        }

    /**
     * Empty for every state except the first two in BTState's order.
     */
    val BTPermissionHint: String
        get() {
            return when (BTState) {
                "bluetooth_no_permission" -> "（请开启蓝牙权限）"
                "bluetooth_disable" -> "（请开启手机蓝牙）"
                else -> ""
            }
        }


    /**
     * These setters are also called from the discovery and opening callbacks in open() and
     * openDevice(), not only from tests.
     */
    @VisibleForTesting
    fun setBTDiscovery(discovery: Boolean) {
        this._isBTDiscovery = discovery
    }

    @VisibleForTesting
    fun setBTOpenErrorTimes(errorTimes: Int) {
        _BTOpenErrorTimes = errorTimes
    }

    fun getBTOpenErrorTimes(): Int {
        return _BTOpenErrorTimes
    }

    @VisibleForTesting
    fun setBTOpenRetry(retry: Boolean) {
        this._isBTOpenRetry = retry
    }

    @VisibleForTesting
    fun setBTOpening(opening: Boolean) {
        this._isBTOpening = opening
    }

    /**
     * Icon and color both follow isDoorOpenable, so they change together and share its dependence
     * on the cached Bluetooth flags.
     */
    val statusIconRes: Int
        @DrawableRes
        get() = if (isDoorOpenable) {
            WorkIcons.ICON_OPENABLE
        } else {
            WorkIcons.ICON_DISABLED
        }

    /**
     * 根据状态返回图标颜色
     */
    val statusColorRes: Int
        @ColorRes
        get() = if (isDoorOpenable) {
            PrestoreConstants.COLOR_OPENABLE
        } else {
            PrestoreConstants.COLOR_DISABLED
        }

    /**
     * Does nothing for other item types, which keep both flags false. The device service is looked
     * up through ARouter on each call, and the adapter state comes from that service.
     */
    fun refreshBTStatus() {
        if (itemType == 2) {
            val deviceService =
                ARouter.getInstance().navigation(IDeviceService::class.java) as IDeviceService
            _isBTEnable = deviceService.isBluetoothEnabled()
            _hasBTPermission = checkBTPermissionGranted()
        }
    }

    /**
     *  检测蓝牙设备是否有权限
     *  @param isUserClick 检测蓝牙权限可能是由用户点击行为触发，也能是系统或代码触发。
     *  由用户点击带来的权限检测需要检测权限不通过时弹框通知用户去设置打开权限，为引导，其他情况检测则不需要。
     */
    suspend fun checkAndRequestBTPermission(context: Context, isUserClick: Boolean): Boolean {
        // Suspends until one branch calls resume. It yields true only when the permissions were
        // already granted or are granted by the request.
        return suspendCoroutine {
            if (!PermissionUtils.isGranted(*BLUETOOTH_PERMISSIONS)) {
                // Without a user click there is no system prompt and no dialog; the result is
                // false at once.
                if (isUserClick) {
                    PermissionUtils.permission(*BLUETOOTH_PERMISSIONS).callback(object :
                        PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            Logger.e("AccessControlBean", "checkAndRequestBTPermission onGranted")
                            it.resume(true)
                        }

                        // Shows a dialog offering the app's settings page and resumes false
                        // immediately, without waiting for the user's choice in the dialog.
                        override fun onDenied() {
                            Logger.info("AccessControlBean", "checkAndRequestBTPermission onDenied")
                            val dialog = MaterialDialog(context)
                            dialog.title(WorkStrings.PERMISSION_DIALOG_TITLE)
                            dialog.message(WorkStrings.PERMISSION_DIALOG_MESSAGE)
                            dialog.positiveButton(DialogStrings.GO_TO_SETTINGS) {
                                PermissionUtils.launchAppDetailsSettings()
                            }
                            dialog.negativeButton(WorkStrings.CANCEL)
                            dialog.show()
                            it.resume(false)
                        }
                    }).request()
                } else {
                    Logger.info("AccessControlBean", "checkAndRequestBTPermission false")
                    it.resume(false)
                }
            } else {
                Logger.info("AccessControlBean", "checkAndRequestBTPermission true")
                it.resume(true)
            }
        }
    }

    /**
     * Performs the same check against BLUETOOTH_PERMISSIONS but never prompts. refreshBTStatus
     * uses it to cache the permission flag.
     */
    fun checkBTPermissionGranted(): Boolean {
        return PermissionUtils.isGranted(*BLUETOOTH_PERMISSIONS)
    }

    /**
     * Gives a 10 ms vibration, then runs the whole flow in a new IO-dispatcher coroutine.
     * isUserClick defaults to true, so a denied permission prompts the user.
     */
    fun open(activity: Activity, isUserClick: Boolean = true) {
        VibrateUtils.vibrate(10)
        CoroutineScope(Dispatchers.IO).launch {
            if (checkAndRequestBTPermission(activity, isUserClick)) {
                // Must run before isDoorOpenable is read, because that check depends on the
                // adapter and permission flags cached here.
                refreshBTStatus()
                //更新门禁菜单状态,界面status
                EventTracker.postEvent("device_status_update")

                if (isDoorOpenable) {
                    Logger.e("AccessControlBean", "startDiscovery $this")
                    // Only authorized devices are converted with toControlRequest and sent. A null
                    // device list passes null to the service.
                    var devicesInfoList = devices?.filter { it.isAuthorized() }?.map { it.toControlRequest() }
                    val deviceService =
                        ARouter.getInstance().navigation(IDeviceService::class.java) as IDeviceService
                    Logger.info("AccessControlBean", "startDiscovery devices.size:${devices?.size}")
                    // Going by the log text, status 11 means discovery is running, 12 finished and
                    // 13 cancelled; other values are ignored. The lambda's devices parameter
                    // shadows the field of the same name.
                    deviceService.startDiscovery(devicesInfoList) { status, devices ->
                        Logger.info("AccessControlBean", "devices.size:${devices?.size}")
                        if (status == 11) {
                            Logger.e("AccessControlBean", "DISCOVERY_STATUS_RUNNING")
                            setBTDiscovery(true)
                            //更新门禁菜单状态,界面status
                            EventTracker.postEvent("device_status_update")
                        } else if (status == 12) {
                            Logger.e("AccessControlBean", "DISCOVERY_STATUS_FINISH")
                            setBTDiscovery(false)
                            // If discovery finishes with a null list, nothing more happens beyond
                            // the cleared discovery flag.
                            devices?.let {
                                // A single result is opened directly with no chooser shown.
                                if (devices.size == 1) {
                                    devices.getOrNull(0)?.let { device ->
                                        openDevice(activity, device)
                                    }
                                } else if (devices.size > 1) {
                                    Logger.e("AccessControlBean", "MaterialDialog show")
                                    //更新门禁菜单状态,界面status
                                    EventTracker.postEvent("device_status_update")
                                    // The chooser creates and shows a dialog, so it is launched on
                                    // the Main dispatcher rather than from this callback.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        showDeviceChooser(activity, devices)
                                    }
                                } else {
                                    // An empty result counts as a failure. For example, the third
                                    // empty discovery in a row brings the count to 3, and BTState
                                    // becomes bluetooth_opening_error.
                                    setBTOpenRetry(true)
                                    setBTOpenErrorTimes(_BTOpenErrorTimes + 1)
                                    //更新门禁菜单状态,界面status
                                    EventTracker.postEvent("device_status_update")
                                    ToastHelper.showMessage(activity.getString(WorkStrings.NO_DEVICE_FOUND))
                                }
                            }
                        } else if (status == 13) {
                            Logger.e("AccessControlBean", "DISCOVERY_STATUS_CANCEL")
                            setBTDiscovery(false)
                            //更新门禁菜单状态,界面status
                            EventTracker.postEvent("device_status_update")
                        }
                    }
                } else if (!hasAvailableDevice()) {
                    ToastHelper.showMessage("该门禁已停用，请联系管家解决")
                }
            } else {
                // Permission was not granted, so the flags are refreshed and the UI can show
                // bluetooth_no_permission.
                refreshBTStatus()
                //更新门禁菜单状态,界面status
                EventTracker.postEvent("device_status_update")
            }
        }
    }

    /**
     * Shows the found devices as a bottom-sheet list. A null display name becomes an empty row,
     * and map keeps the order, so a row index points back into the same devices list.
     */
    private fun showDeviceChooser(
        activity: Activity,
        devices: List<DeviceInfo>
    ) {
        val materialDialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        materialDialog.title(WorkStrings.DEVICE_CHOOSER_TITLE)
        val devicesName = devices.map { device ->
            val name = device.displayName ?: ""
            name
        }
        materialDialog.customListAdapter(
            //选择列表
            TextListAdapter(
                activity,
                devicesName,
            ) { index: Int, text: CharSequence ->
                materialDialog.dismiss()
                // The dialog is dismissed before opening, and getOrNull ignores an index outside
                // the list.
                devices.getOrNull(index)?.let { deviceInfo ->
                    openDevice(activity, deviceInfo)
                }
                AnalyticsTracker.trackClick("X13002002")
            }, null
        )
        // Discovery is already marked finished when the chooser appears, so a cancel only posts
        // the refresh event.
        materialDialog.onCancel {
            Logger.e("AccessControlBean", "MaterialDialog onCancel")
            //更新门禁菜单状态,界面status
            EventTracker.postEvent("device_status_update")
        }
        // Adds 20f of spacing between rows of the list.
        materialDialog.getRecyclerView().addItemDecoration(SpaceItemDecoration(20f))
        materialDialog.show()
    }

    /**
     * Uses the DeviceInfo's own isOpenable check; if it fails, only a toast is shown. Going by the
     * log text, callback status 1 means the open started, 3 success and 4 error; other values are
     * ignored.
     */
    fun openDevice(context: Context, deviceInfo: DeviceInfo) {
        Logger.e("AccessControlBean", "open $deviceInfo")
        if (deviceInfo.isOpenable()) {
            val deviceService =
                ARouter.getInstance().navigation(IDeviceService::class.java) as IDeviceService
            deviceService.openDoor(deviceInfo) { status: Int, errorMsg: String? ->
                when {
                    status == 1 -> {
                        Logger.e("AccessControlBean", "OPEN_STATUS_START")
                        setBTOpening(true)
                        //更新门禁菜单状态,界面status
                        EventTracker.postEvent("device_status_update")
                    }

                    // Clears the opening and retry flags and the error count, so BTState returns
                    // to bluetooth_enable once permission and adapter are fine.
                    status == 3 -> {
                        Logger.e("AccessControlBean", "OPEN_STATUS_SUCCESS")
                        setBTOpening(false)
                        setBTOpenRetry(false)
                        setBTOpenErrorTimes(0)
                        //更新门禁菜单状态,界面status
                        EventTracker.postEvent("device_status_update")
                        ToastHelper.showMessage("开门成功\n${deviceInfo.displayName}")
                        VibrateUtils.vibrate(50)
                        AnalyticsTracker.trackEvent(
                            "x13002003",
                            mapOf("result" to true)
                        )
                    }

                    // The flags and error count update for every error. The toast and the failure
                    // analytics event fire only when errorMsg is non-empty.
                    status == 4 -> {
                        Logger.e("AccessControlBean", "OPEN_STATUS_ERROR")
                        setBTOpening(false)
                        setBTOpenRetry(true)
                        setBTOpenErrorTimes(_BTOpenErrorTimes + 1)
                        //更新门禁菜单状态,界面status
                        EventTracker.postEvent("device_status_update")
                        if (errorMsg != null && errorMsg.isNotEmpty()) {
                            ToastHelper.showMessage("$errorMsg\n${deviceInfo.displayName}")
                            AnalyticsTracker.trackEvent(
                                "x13002003",
                                mapOf("result" to false)
                            )
                        }

                    }
                }

            }
        } else {
            ToastHelper.showMessageRes(context, WorkStrings.DEVICE_NOT_OPENABLE)
        }
    }

    /**
     * Compares every field, including the private Bluetooth flags, so the same door is unequal to
     * itself in another state, for example while one copy is discovering.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessControlBean) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (devices != other.devices) return false
        if (isExpend != other.isExpend) return false
        if (_hasBTPermission != other._hasBTPermission) return false
        if (_isBTEnable != other._isBTEnable) return false
        if (_isBTDiscovery != other._isBTDiscovery) return false
        if (_isBTOpening != other._isBTOpening) return false
        if (_isBTOpenRetry != other._isBTOpenRetry) return false
        if (_BTOpenErrorTimes != other._BTOpenErrorTimes) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal entries hash equally. A null type starts at 0, each
     * Boolean adds 1 or 0, and each step multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = type ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (devices?.hashCode() ?: 0)
        result = 31 * result + (if (isExpend) 1 else 0)
        result = 31 * result + (if (_hasBTPermission) 1 else 0)
        result = 31 * result + (if (_isBTEnable) 1 else 0)
        result = 31 * result + (if (_isBTDiscovery) 1 else 0)
        result = 31 * result + (if (_isBTOpening) 1 else 0)
        result = 31 * result + (if (_isBTOpenRetry) 1 else 0)
        result = 31 * result + _BTOpenErrorTimes
        return result
    }


    companion object {
        /**
         * On API 31 (Android 12, S) and above, the scan and connect permissions are required on
         * top of fine location; below that, only fine location is requested and checked.
         */
        val BLUETOOTH_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

}
