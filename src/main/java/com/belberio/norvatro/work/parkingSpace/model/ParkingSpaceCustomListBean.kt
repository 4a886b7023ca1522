/*
 * Serializable customer entry with id, name, contact number, display text and avatar; every field
 * is nullable and defaults to null.
 */
package com.belberio.norvatro.work.parkingSpace.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ParkingSpaceCustomListBean(
    /**
     * 客户id
     */
    val custId: String? = null,
    /**
     * 客户名称
     */
    val custName: String? = null,
    /**
     * 客户电话
     */
    val contactInformation: String? = null,
    /**
     * 显示文本
     */
    val showText: String? = null,

    val avatar: String? = null,
):Serializable
