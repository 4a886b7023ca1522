/*
 * Customer record whose display helpers format the contact number and append a type label to the
 * name. The label comes from the first available of custTypeName, custType and identityType.
 */
package com.belberio.lib.common.bean

import com.belberio.lib.utils.extensions.prependRegionCode
import app.status.ConstantMapper
import java.io.Serializable

data class CustomerBean(
    val custId: String? = null,
    val custType: Int? = null,
    var custTypeName: String? = null,
    val custName: String? = null,
    val custPhoto: String?,
    val phoneType: Int? = null,
    val contactInformation: String? = null,
    val userId: String? = null,
    val custHouseId: String? = null,
    val identityType: String? = null,
    val enterpriseCustName: String? = null,
) : Serializable {

    /**
     * This property is declared in the class body, so it is left out of the data class equals,
     * hashCode and copy.
     */
    var isSelect: Boolean = false

    /**
     * Null when contactInformation is null, because the safe call skips prependRegionCode.
     */
    val formattedContact: String?
        get() = contactInformation?.prependRegionCode(phoneType)

    /**
     * 名称后增加类型
     */
    fun getDisplayName(): String {
        // Only one suffix is ever added. For example, custName "A" with custTypeName "B" gives
        // "A-B". A null name with a label gives "-label".
        val builder = StringBuilder(custName ?: "")
        if (!custTypeName.isNullOrEmpty()) {
            builder.append("-").append(custTypeName)
        } else if (custType != null) {
            builder.append("-").append(ConstantMapper.getCustTypeLabel(custType))
        } else if (identityType != null) {
            builder.append("-").append(ConstantMapper.getIdentityLabel(identityType))
        }
        return builder.toString()
    }
}
