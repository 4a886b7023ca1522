/*
 * Pairs an asset with a customer for a selectable work-order entry and builds its title and
 * subtitle text.
 */
package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.belberio.lib.common.constant.AssetsType
import formatter.StringFormatter
import java.io.Serializable

@Keep
class WorkOrderCustomerBean(
    val asset: AssetInfoBean?,
    val customerInfo: CustomerBean?,
) : Serializable {

    var isSelected = false

    fun getName(): String {
        val phone = customerInfo?.getPhone()
        // With a null or empty phone, only the name is shown, or "" if there is no customer;
        // otherwise it is name then phone, e.g. Li(123).
        return if (phone.isNullOrEmpty()) {
            "${customerInfo?.getCustomerName() ?: ""}"
        } else {
            "${customerInfo?.getCustomerName()}(${customerInfo?.getPhone()})"
        }
    }

    fun getSubTitle(): String {
        // House assets show their asset name and others their address, followed by a space and the
        // formatted create time.
        val isHouse = asset?.getType() == AssetsType.HOUSE.getValue()
        val address = if (isHouse) asset?.getAssetName() else asset?.getAddress()
        return "${address ?: ""} ${StringFormatter.format(customerInfo?.getCreateTime())}"
    }

}
