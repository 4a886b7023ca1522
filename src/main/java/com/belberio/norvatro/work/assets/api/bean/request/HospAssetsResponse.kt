package com.belberio.norvatro.work.assets.api.bean.request

import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.lib.common.constant.BusinessType
import java.io.Serializable

/**
 * Hospital assets are mapped to AssetsInfo rather than used directly.
 */
data class HospAssetsResponse(
    private var id: String? = null,
    private var custId: String? = null,
    private var deptName: String? = null,
    private var deptId: String? = null,
    private var custType: Int = 0,
    private var communityId: String? = null,
    private var communityName: String? = null
) : Serializable {
    /**
     * deptId becomes assetsId and id, the customer's link to the department, custAssetsId (what
     * the unbind sends); bizType is always HOSPITAL (the property form).
     */
    fun toAssetsInfo(): AssetsInfo {
        return AssetsInfo(
            assetsId = deptId,
            assetsName = deptName,
            communityId = communityId,
            communityName = communityName,
            custType = custType,
            propertyForm = BusinessType.HOSPITAL.value,
            custAssetsId = id,
            custId = custId
        )

    }
}
