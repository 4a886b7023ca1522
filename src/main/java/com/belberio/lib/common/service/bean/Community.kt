/*
 * Serializable community value with one shared "all communities" placeholder. A community counts
 * as that placeholder when its id is empty and its name matches the placeholder text. local() asks
 * the ARouter-registered community service for its current community.
 */
package com.belberio.lib.common.service.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.service.ICommunityService
import java.io.Serializable

@Keep
data class Community(
    val communityId: String,
    val communityName: String,
    val communityStatus: String? = null,
    val propertyForm: Int? = null,
    var isVirtualCommunity: Int? = null
) : Serializable {
    companion object {
        private const val ALL_COMMUNITY_TEXT = "全部项目"
        /**
         * Single shared instance, so getAllCommunity returns the same object on each call.
         */
        private val ALL_COMMUNITY = Community("", ALL_COMMUNITY_TEXT)

        fun getAllCommunity(): Community {
            return ALL_COMMUNITY
        }

        /** The community this device has chosen (the community service's current one). */
        fun local(): Community? =
            ARouter.getInstance().navigation(ICommunityService::class.java)?.getCommunity()
    }

    /**
     * Checks by value, so any Community built with an empty id and the same name also counts, not
     * only ALL_COMMUNITY.
     */
    val isAllCommunity: Boolean
        get() = TextUtils.isEmpty(communityId) && ALL_COMMUNITY_TEXT == communityName

    override fun toString(): String {
        return "[$communityName $communityId $propertyForm]"
    }
}
