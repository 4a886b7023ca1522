/*
 * Serializable holder for a status, a device list, a notice and a face-input flag, each private
 * and starting as null.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

/**
 * 门禁设备实体类
 */
class AccessDeviceInfo : Serializable {
    private var status: String? = null
    private var devices: List<AccessDeviceBean>? = null
    private var notice: NoticeBean? = null
    private var showInputFace: Boolean? = null

    companion object

}
