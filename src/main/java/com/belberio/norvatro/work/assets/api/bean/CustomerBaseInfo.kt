/*
 * Bundles a customer's base info, display items and assets for transfer. needInviteRegister
 * decides whether to offer an invitation to register, using the current community from the
 * community service.
 */
package com.belberio.norvatro.work.assets.api.bean

import androidx.annotation.Keep
import app.service.lazy.ProviderLazy
import com.belberio.lib.common.bean.ContentItem
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.ICommunityService
import java.io.Serializable

@Keep
data class CustomerBaseInfo(
    val baseInfo: CustomerInfoItem?,
    val shownInfos: List<ContentItem>? = null,
    val assets: List<AssetsInfo>? = null
) : Serializable {

    fun needInviteRegister(): Boolean {
        // The provider is resolved lazily on each call, so nothing is cached between calls.
        val provider by ProviderLazy<ICommunityService>(null, ICommunityService::class)
        val community = provider.getCommunity()
        val propertyForm = community?.propertyForm
        // Hospital communities never prompt, whatever the registration state.
        if(propertyForm != null && propertyForm == BusinessType.HOSPITAL.value) {
            return false
        }
        // Only an exact 0 counts as unregistered, so a null baseInfo or a null registered value
        // gives false.
        return baseInfo?.registered == 0 && provider.isCommunityValid("customer_invite_register")
    }
}
