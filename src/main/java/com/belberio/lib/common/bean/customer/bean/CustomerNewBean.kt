/*
 * Joins a parking asset with the customer already created for it and builds display strings from
 * the two; every getter tolerates either part being null.
 */
package com.belberio.lib.common.bean.customer.bean

import androidx.annotation.Keep
import app.status.ConstantMapper
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.CustomerBean
import java.io.Serializable

/**
 * 类描述：车位信息，以及当前已经创建了客户的业主信息
 */
@Keep
class CustomerNewBean(
    val asset: AssetInfoBean?,
    val customerInfo: CustomerBean?
) :
    Serializable {
    /**
     * Prefers the stored type name when it is non-empty, else maps custType through
     * ConstantMapper; returns null when customerInfo is null or both fields are missing.
     */
    private fun getCustomerTypeName(): String? {
        if (customerInfo?.custTypeName?.isNotEmpty() == true)
            return customerInfo?.custTypeName
        else return customerInfo?.custType?.run {
            ConstantMapper.getCustTypeLabel(this)
        }
    }

    fun getAssetInfoWithCustType(): String {
        // Asset text "A1" and type name "T" give "A1 T"; a missing asset leaves a leading space.
        return (asset?.assetInfo ?: "") + " " + getCustomerTypeName()
    }

    fun getCustStrWithPhone(): String {
        return StringBuilder(customerInfo?.custName ?: "").apply {
            // Name "N" with contact "5" gives "N(5)"; a null or empty contact leaves just the
            // name.
            customerInfo?.takeIf { it.contactInformation?.isNotEmpty() == true }?.let { cs ->
                append("(")
                append(cs.contactInformation)
                append(")")
            }
        }.toString()
    }

    fun getParkingPlace(): String? {
        return asset?.parkingPlaceName
    }

    fun getTitle() = customerInfo?.custName ?: ""

    fun getKey() = customerInfo?.custId ?: ""
}
