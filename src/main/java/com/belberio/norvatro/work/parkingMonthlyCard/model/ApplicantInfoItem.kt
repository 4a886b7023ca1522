/*
 * Holds an applicant's customer, room asset and vehicle details, and converts them into the shared
 * beans used elsewhere. Each converter returns null when its source data is missing or empty, so a
 * caller gets either a filled bean or nothing.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.model

import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.customer.bean.CustomerNewBean
import com.belberio.lib.common.page.bean.CarNumberBean
import com.belberio.lib.common.page.bean.LocalMediaBean
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.extensions.maskPhone
import java.io.Serializable

/**
 * 申请人信息
 * [customerInfo] 客户信息
 * [asset] 房号信息
 * [custCarNumberType] 车牌类型
 * [custCarNumber] 车牌号
 * [carRegistration] 行驶证
 */
data class ApplicantInfoItem(
    private val customerInfo: CustomerBean? = null,
    private val asset: AssetInfoBean? = null,
    private val custCarNumberType: Int? = null,
    private val custCarNumber: String? = null,
    private val carRegistration: String? = null,
) : Serializable {

    fun toCustomerNewBean(): CustomerNewBean? {
        // Returns null without a customer. Otherwise the copied customer carries
        // contactInformation passed through maskPhone, while customerInfo itself stays as it was.
        // The asset is passed along even when it is null.
        return customerInfo?.let {
            CustomerNewBean(
                asset,
                it.copy(contactInformation = it.contactInformation?.maskPhone())
            )
        }
    }


    fun toLocalMediaBean(): LocalMediaBean? {
        // Both null and an empty string count as having no licence image.
        return if (!carRegistration.isNullOrEmpty()) {
            LocalMediaBean(null, carRegistration)
        } else {
            null
        }
    }

    fun toCarNumberBean(): CarNumberBean? {
        return if (!custCarNumber.isNullOrEmpty()) {
            // A missing plate type falls back to 0, so a plate with a null type gives
            // CarNumberBean(0, plate).
            CarNumberBean(custCarNumberType ?: 0, custCarNumber)
        } else {
            null
        }
    }

    fun toCommunity(): Community? {
        // A Community is built only when both communityId and communityName are non-empty. With no
        // asset, or with either field empty, the result is null.
        return if (!asset?.communityId.isNullOrEmpty()) {
            if (!asset?.communityName.isNullOrEmpty()) {
                Community(asset?.communityId ?: "", asset?.communityName ?: "")
            } else {
                null
            }
        } else {
            null
        }
    }
}
