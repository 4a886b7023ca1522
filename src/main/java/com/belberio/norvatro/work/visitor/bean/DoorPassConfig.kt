/*
 * Serializable visitor door settings: Bluetooth and QR door switches, Bluetooth door names and the
 * visit reasons allowed door access. Every field defaults to null.
 */
package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

data class DoorPassConfig(
    private var supportBTDoorOpen: Boolean? = null,// 访客配置-扫码门禁-蓝牙门禁开关
    private var nameForBTDoors: List<String>? = null,// 蓝牙门禁数据
    private var supportQRDoorOpen: Boolean? = null,// 访客配置-扫码门禁开关
    private var allowAuthorizeReasons: List<Int>? = null,// 访客配置-扫码门禁-允许授权的访客事由
) : Serializable
