/*
 * Serializable record of one access device, from its type and enabled status to its Bluetooth key,
 * compared by value rather than by identity. equals and hashCode read the same nine fields, so
 * beans that are equal also hash equally. This keeps them usable in hash sets and as map keys, and
 * lets UserDoorListData compare device lists by content.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

class UserAccessDeviceBean : Serializable {
	//设备ID
	private val deviceId: String? = null
	
	//设备名称
	private val deviceName: String? = null
	
	//1梯控设备 2门禁设备
	private val deviceType: Int? = null
	
	//0未启用 1已启用
	private val deviceStatus: Int? = null
	
	//小区id
	private val communityId: String? = null
	
	//排序号
	private val sort: Int? = null
	
	//设备物理地址
	private val deviceAddress: String? = null
	
	//设备编码
	private val deviceCode: String? = null
	
	//蓝牙密钥
	private val bluetoothKey: String? = null
	
	/**
	 * Checks fields in declaration order and returns false at the first difference; a null field
	 * matches only another null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		
		if (other !is UserAccessDeviceBean) {
			return false
		}
		
		val that: UserAccessDeviceBean = other
		if (deviceId != that.deviceId) {
			return false
		}
		if (deviceName != that.deviceName) {
			return false
		}
		if (deviceType != that.deviceType) {
			return false
		}
		
		
		if (deviceStatus != that.deviceStatus) {
			return false
		}
		
		if (communityId != that.communityId) {
			return false
		}
		
		if (sort != that.sort) {
			return false
		}
		
		if (deviceAddress != that.deviceAddress) {
			return false
		}
		
		if (deviceCode != that.deviceCode) {
			return false
		}
		
		return bluetoothKey == that.bluetoothKey
	}
	
	override fun hashCode(): Int {
		// Kotlin's nullable hashCode extension yields 0 for null, so an all-null bean hashes to 0;
		// the explicit elvis on deviceName gives the same result.
		var result: Int = deviceId.hashCode()
		result = 31 * result + (deviceName?.hashCode() ?: 0)
		result = 31 * result + deviceType.hashCode()
		result = 31 * result + deviceStatus.hashCode()
		result = 31 * result + communityId.hashCode()
		result = 31 * result + sort.hashCode()
		result = 31 * result + deviceAddress.hashCode()
		result = 31 * result + deviceCode.hashCode()
		result = 31 * result + bluetoothKey.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "UserAccessDeviceBean(deviceId=$deviceId, deviceName=$deviceName, deviceType=$deviceType, deviceStatus=$deviceStatus, communityId=$communityId, sort=$sort, deviceAddress=$deviceAddress, deviceCode=$deviceCode, bluetoothKey=$bluetoothKey)"
	}
}
