/*
 * Holds the door devices, grouped into a main entrance and other entrances, plus display flags,
 * and answers which devices exist and whether the cached data is still fresh. getAllDevices
 * flattens the entrances once into a cached list, which getDeviceItems filters to Wi-Fi devices
 * and converts to DeviceInfo. needsRefresh combines a community-id check with a 3-second expiry on
 * saveTimeMillis. equals and hashCode compare the status, the entrances and the three flags, and
 * leave out the cache time, the community id and the device cache.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable
import app.doorlock.DoorLockInfo as DeviceInfo

/**
 * 蓝牙门禁设备数据
 */
class BlueToothDevicesModel : Serializable {
    companion object

    /**
     * 0 空闲
     */
    var status = 0

    /**
     * 缓存时间
     */
    var saveTimeMillis: Long? = null

    /**
     * 缓存时 UI展示 的小区 id
     */
    var communityId: String? = null

    var mainEntrance: BlueToothListModel? = null
    var otherEntrance: List<BlueToothListModel>? = null
    var hasQrCodePermission: Boolean = false
        private set

    private var showQrcode: Boolean = false
    private var showElevatorRelease: Boolean = false

    private var allDevices: ArrayList<AccessDeviceBean>? = null

    fun getDeviceItems(): List<DeviceInfo> = getAllDevices()
        .filter { it.isWifiType() }.map { it.toDeviceInfo() }

    fun getAllDevices(): List<AccessDeviceBean> {
        // The first result is cached and returned on every later call, so entrances changed after
        // that first call do not show up in it.
        allDevices?.let { return it }
        val devices = ArrayList<AccessDeviceBean>()
        allDevices = devices

        //添加主出入口
        mainEntrance?.deviceList?.let(devices::addAll)

        //添加其他出入口
        otherEntrance?.forEach {
            it.deviceList?.let(devices::addAll)
        }
        return allDevices!!
    }

    fun isShowQrcode(): Boolean = showQrcode

    fun isShowElevatorRelease(): Boolean = showElevatorRelease

    /**
     * Returns true as soon as the main entrance has any Wi-Fi device; otherwise only the other
     * entrances decide, and a null otherEntrance means false.
     */
    fun hasAvailableDevice(): Boolean {
        //主出入口
        mainEntrance?.deviceList?.let {
            if (it.any { device -> device.isWifiType() }) return true
        }

        //其他
        val other = otherEntrance ?: return false
        val otherDevices = other.flatMap { it.deviceList.orEmpty() }

        if (otherDevices.isEmpty()) return false
        return otherDevices.any { it.isWifiType() }
    }

    fun hasMainEntranceDevices(): Boolean {
        // True when the main entrance has at least one device of any type, not only Wi-Fi.
        return !mainEntrance?.deviceList.isNullOrEmpty()
    }


    /**
     * 是否为 空闲 状态
     */
    fun isIdle(): Boolean = status == 0

    /**
     * 是否需要刷新
     * @param currentUICommunityId 当前 UI 展示的小区 id
     */
    fun needsRefresh(currentUICommunityId: String?): Boolean {
        //UI小区变更
        if (this.communityId != currentUICommunityId) return true

        //缓存是否过期
        if (isCacheExpired())
            return true

        return false
    }

    /**
     * 设备缓存是否过期
     */
    fun isCacheExpired(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // A null saveTimeMillis counts as 0, so the cache reads as expired; for example, data
        // saved at 10,000 and checked at 13,001 gives 3,001 > 3000, so it has expired.
        return currentTimeMillis - (saveTimeMillis ?: 0L) > 3000
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlueToothDevicesModel) return false

        if (status != other.status) return false
        if (mainEntrance != other.mainEntrance) return false
        if (otherEntrance != other.otherEntrance) return false
        if (hasQrCodePermission != other.hasQrCodePermission) return false
        if (showQrcode != other.showQrcode) return false
        if (showElevatorRelease != other.showElevatorRelease) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (mainEntrance?.hashCode() ?: 0)
        result = 31 * result + (otherEntrance?.hashCode() ?: 0)
        result = 31 * result + hasQrCodePermission.hashCode()
        result = 31 * result + showQrcode.hashCode()
        result = 31 * result + showElevatorRelease.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlueToothDevicesModel(status=$status, mainEntrance=$mainEntrance, otherEntrance=$otherEntrance, hasQrCodePermission=$hasQrCodePermission, showQrcode=$showQrcode, showElevatorRelease=$showElevatorRelease)"
    }

}
