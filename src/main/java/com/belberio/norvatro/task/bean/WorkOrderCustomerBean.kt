/*
 * Holds one customer and house pairing for a work order, converts it into the shared CustomerBean
 * and HouseInfoBean types, and builds display strings; isSelected is mutable selection state kept
 * outside the constructor.
 */
package com.belberio.norvatro.task.bean

import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.HouseInfoBean
import app.status.ConstantMapper
import java.io.Serializable

class WorkOrderCustomerBean(
    private val communityId: String?,
    private val communityName: String?,
    val houseId: String?,
    val houseAddr: String?,
    val custId: String,
    private var custType: Int?,
    val custName: String,
    val custPhoto: String?,
    private var phoneType: Int?,
    private var contactInformation: String?,
) : Serializable {
    var isSelected = false

    /**
     * A null houseId becomes an empty custHouseId, and communityId, communityName, houseAddr and
     * phoneType are not carried over.
     */
    fun toCustomerBean(): CustomerBean =
        CustomerBean(
            custHouseId = houseId ?: "",
            custId = custId,
            custType = custType,
            custName = custName,
            custPhoto = custPhoto,
            contactInformation = contactInformation
        )

    fun toHouseInfoBean(): HouseInfoBean = HouseInfoBean(houseId, houseAddr)

    fun getNameWithContact(): String {
        // A null contactInformation still yields the name followed by empty parentheses.
        return "$custName(${contactInformation ?: ""})"
    }

    fun getAddressWithType(): String {
        // The type label comes from ConstantMapper using custType, which may be null.
        return "${houseAddr ?: ""} (${ConstantMapper.getCustTypeLabel(custType)})"
    }
}
