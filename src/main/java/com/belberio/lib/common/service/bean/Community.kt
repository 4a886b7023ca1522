package com.belberio.lib.common.service.bean

import android.text.TextUtils
import androidx.annotation.Keep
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
         * The shared sentinel has an empty id; callers compare with isAllCommunity rather than by
         * reference.
         */
        private val ALL_COMMUNITY = Community("", ALL_COMMUNITY_TEXT)

        fun getAllCommunity(): Community {
            return ALL_COMMUNITY
        }
    }

    val isAllCommunity: Boolean
        get() = TextUtils.isEmpty(communityId) && ALL_COMMUNITY_TEXT == communityName

    override fun toString(): String {
        return "[$communityName $communityId $propertyForm]"
    }
}
