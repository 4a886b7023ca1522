/*
 * Holds one access-control device for a community. Availability is derived from two flags: online
 * and authorized. It gates both the status code reported through the PrestoreItem interface and
 * the door-opening flow. openDoor sends a type-1 control call through the device service that
 * Router returns. In its callback it updates isOpenDooring by status, shows toasts and records an
 * analytics event, then redraws the open view through OpenDoorViewHelper. isOpenDooring is mutable
 * state that each callback writes before the view refresh reads it.
 */
package com.belberio.norvatro.work.openDoor.model

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.VibrateUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.openDoor.OpenDoorViewHelper
import com.belberio.lib.common.service.IDeviceService
import device.DeviceInfo
import toast.ToastHelper
import router.Router
import analytics.AnalyticsTracker
import prestore.PrestoreItem
import java.io.Serializable

data class DeviceBean(
    // 当前所在小区ID
    val communityId: String,

    // 设备ID
    val deviceId: String,

    // 小区当中是否在线； 1：在线
    private val onlineState: Int,

    // 设备授权状态； 1：已授权
    private val authorizedState: Int,

    // 设备简称
    val shortName: String?,

    // 设备名称
    val deviceName: String?,

    // 是否高位设备
    var isHigh: Int?,
    // 设备物理硬件地址
    private val deviceAddress: String?,
    // 门禁设备编码
    private val deviceCode: String?,
    // 设备类型
    private val deviceType: Int?,
    // 蓝牙开门key
    private val bluetoothKey: String?,
    // 空间ID
    private val spaceId: String?,
    // 空间名称
    private val spaceName: String?,
    // 门禁点位
    private val indexOf: Int,

    private val packageType: Int,

    // 是否正在开门
    var isOpenDooring: Boolean = false,

) : Serializable, PrestoreItem {

    companion object

    /**
     * Null counts as not high; only the value 1 makes this true.
     */
    fun isHighFloor() = isHigh != null && isHigh == 1

    /**
     * Falls back to deviceName when shortName is null or empty, so the result is null only when
     * that fallback is null.
     */
    fun getDisplayName() = if (shortName.isNullOrEmpty()) deviceName else shortName

    fun isOnline() = onlineState == 1

    fun isAuthorized() = authorizedState == 1

    /**
     * Both flags must equal 1; online 1 with authorized 0 still makes the device unavailable.
     */
    fun isAvailable() = isOnline() && isAuthorized()

    // 不可用为4，点位大于1为3，否则为packageType
    override fun getStatus(): Int {
        // Branch order matters: an unavailable device reports 4 even when indexOf is above 1.
        // Otherwise indexOf 2 gives 3, and indexOf 1 gives packageType.
        return when {
            !isAvailable() -> {
                4
            }

            indexOf > 1 -> {
                3
            }

            else -> packageType
        }
    }

    /**
     * Carries the Bluetooth fields. The hardware address is upper-cased and stays null when
     * deviceAddress is null. Availability is not checked here.
     */
    fun toControlRequest() = DeviceInfo(
        type = 2,
        deviceId = deviceId,
        deviceName = getDisplayName(),
        communityId = communityId,
        uuid = deviceAddress?.uppercase(),
        deviceCode = deviceCode,
        key = bluetoothKey,
    )

    /**
     * 开门🚪
     */
    fun openDoor(context: Context, openView: View, openViewBg: View) {
        // Unavailable devices never reach the device service.
        if (isAvailable()) {
            VibrateUtils.vibrate(10L)
            val deviceService = Router.getInstance().navigation(IDeviceService::class.java)
            deviceService.controlDevice(
                DeviceInfo(
                    type = 1,//type类型标记，1表示执行开门
                    deviceId = deviceId,
                    communityId = communityId,
                )
            ) { status, message ->
                when (status) {
                    1 -> {
                        // 开门中
                        isOpenDooring = true
                    }
                    3 -> {
                        // 开门成功
                        isOpenDooring = false
                        VibrateUtils.vibrate(100L)
                        ToastHelper.showToastRes(context, R.string.comm_success)
                        AnalyticsTracker.trackEvent(
                            "x13002003",
                            mapOf(
                                "result" to true
                            )
                        )
                    }
                    // Records the same event id as success with result false. The message is shown
                    // only when it is non-null and non-empty.
                    4 -> {
                        // 开门失败
                        isOpenDooring = false
                        AnalyticsTracker.trackEvent(
                            "x13002003",
                            mapOf(
                                "result" to false
                            )
                        )
                        //提示失败原因
                        if (message?.isNotEmpty() == true) {
                            ToastHelper.showToast(message)
                        }
                    }
                }
                // Runs after every callback status, including unmatched ones, so the view always
                // shows the current isOpenDooring value.
                OpenDoorViewHelper.updateOpenView(context, openView, openViewBg, isOpenDooring)
            }
        } else {
            // Authorization is tested first, so a device that is both offline and unauthorized
            // gets the disabled message.
            ToastHelper.showToast(if (!isAuthorized()) "该门禁已停用，请联系管家解决" else "该门禁未联网，请联系管家解决")
        }
    }
}
