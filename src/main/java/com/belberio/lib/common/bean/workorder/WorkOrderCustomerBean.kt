/*
 * Wraps an asset, a customer and hospital departments as one serializable list item; name and
 * subTitle are recomputed from them on every read, and isSelected tracks selection.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import app.status.ConstantMapper
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.constant.AssetsType
import java.io.Serializable

/**
 * 工单用户信息=租户+房产+院区科室
 */
@Keep
data class WorkOrderCustomerBean(
    val asset: AssetInfoBean?,
    val customerInfo: CustomerBean?,
    val hospDeptList: List<HospDeptBean>? = null,
    val tagType: Int? = null
) : Serializable {

    /**
     * Declared in the body, so it is left out of the data-class equals, hashCode and copy.
     */
    var isSelected = false

    /**
     * Reads only the first department's custTypeName; an empty or null list, or a null name, gives
     * an empty string.
     */
    val hospDeptTypeName: String?
        get() = hospDeptList?.getOrNull(0)?.run {
            this.custTypeName ?: ""
        } ?: ""

    /**
     * A null customerInfo makes the check true and gives an empty string; contact "123" with name
     * "A" gives "A(123)".
     */
    val name: String
        get() = if (customerInfo?.contactInformation.isNullOrEmpty())
            customerInfo?.custName ?: ""
        else "${customerInfo?.custName}(${customerInfo?.contactInformation})"

    /**
     * The checks run in order: enterprise tag, house asset, parking asset, then departments or the
     * customer type label.
     */
    val subTitle: String
        get() {
            if (tagType == AssetsType.ENTERPRISE.value) {
                val enterprise = customerInfo?.enterpriseCustName ?: ""
                val contactLabel = ConstantMapper.getIdentityLabel(customerInfo?.identityType)
                return "$enterprise $contactLabel"
            }
            if (asset?.assetType == AssetsType.HOUSE.value) {
                val assetInfo = asset.assetInfo ?: ""
                val custTypeLabel = ConstantMapper.getCustTypeLabel(customerInfo?.custType)
                return "$assetInfo $custTypeLabel"
            }

            if (asset?.assetType == AssetsType.PARKING.value) {
                // A parking asset without parkingLotName shows assetInfo; otherwise it shows
                // parkingPlaceName.
                return if (asset.parkingLotName == null) {
                    val assetInfo = asset.assetInfo ?: ""
                    val custTypeLabel = ConstantMapper.getCustTypeLabel(customerInfo?.custType)
                    "$assetInfo $custTypeLabel"
                } else {
                    val assetInfo = asset.parkingPlaceName ?: ""
                    val custTypeLabel = ConstantMapper.getCustTypeLabel(customerInfo?.custType)
                    "$assetInfo $custTypeLabel"
                }
            }
            // Department descs "X" and "Y" give "X、Y", then a space and the first department's
            // type name.
            return if (!hospDeptList.isNullOrEmpty()) {
                val hospDeptDesc =
                    hospDeptList.joinToString("、") { it.desc }
                "$hospDeptDesc ${this.hospDeptTypeName}"
            } else {
                ConstantMapper.getCustTypeLabel(customerInfo?.custType)
            }
        }
}
