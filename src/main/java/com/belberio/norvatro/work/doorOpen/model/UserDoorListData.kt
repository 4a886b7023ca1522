/*
 * Serializable door-list response: status, display flags, devices, notice, elevator floor rows, QR
 * pass validity in seconds and a voice broadcast setting. Only devices is public. equals compares
 * all eight fields and hashCode folds the same eight, so nested devices and the notice are matched
 * by the value equality of UserAccessDeviceBean and UserDoorNoticeBean.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

/**
 * 门列表数据
 */
class UserDoorListData : Serializable {
	//success 成功，failed 失败
	private val status: String? = null

	//是否显示人脸录入
	private val showInputFace: Boolean? = null

	//设备
	val devices: List<UserAccessDeviceBean>? = null

	//公告
	private val notice: UserDoorNoticeBean? = null

	//是否显示二维码 true 显示
	private val showQrcode: Boolean? = null

    //梯控信息
	private val elevatorFloors: List<ElevatorFloorRow>? = null

	//二维码通行单次有效期（秒）
	private val qrcodePassValidSeconds: Int? = null

	//开门语音播报
	private val openDoorVoiceBroadcast: Int? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is UserDoorListData) {
			return false
		}

		val that: UserDoorListData = other

		if (status != that.status) {
			return false
		}

		if (showInputFace != that.showInputFace) {
			return false
		}

		// List equality goes element by element in order, so the same devices in a different order
		// make two instances unequal.
		if (devices != that.devices) {
			return false
		}

		if (notice != that.notice) {
			return false
		}

		if (showQrcode != that.showQrcode) {
			return false
		}

		if (elevatorFloors != that.elevatorFloors) {
			return false
		}

		if (qrcodePassValidSeconds != that.qrcodePassValidSeconds) {
			return false
		}

		return openDoorVoiceBroadcast == that.openDoorVoiceBroadcast
	}

	override fun hashCode(): Int {
		// Each null field adds 0; an all-null instance stays 0 at every step, since 31*0+0 is 0.
		var result: Int = status.hashCode()
		result = 31 * result + showInputFace.hashCode()
		result = 31 * result + devices.hashCode()
		result = 31 * result + notice.hashCode()
		result = 31 * result + showQrcode.hashCode()
		result = 31 * result + elevatorFloors.hashCode()
		result = 31 * result + qrcodePassValidSeconds.hashCode()
		result = 31 * result + openDoorVoiceBroadcast.hashCode()
		return result
	}

	override fun toString(): String {
		return "UserDoorListData(status=$status, showInputFace=$showInputFace, " +
                "devices=$devices, " +
                "notice=$notice, showQrcode=$showQrcode, elevatorFloors=$elevatorFloors, " +
                "qrcodePassValidSeconds=$qrcodePassValidSeconds, openDoorVoiceBroadcast=$openDoorVoiceBroadcast)"
	}
}
