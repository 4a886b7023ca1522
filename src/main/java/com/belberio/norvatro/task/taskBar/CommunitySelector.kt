/*
 * Contract for an object that may hold a community, with a presence check and a clear.
 */
package com.belberio.norvatro.task.taskBar

import com.belberio.lib.common.service.bean.Community

interface CommunitySelector {
    /**
     * The default accessors read null and ignore writes, so an implementer must override both to
     * keep a value.
     */
    var community: Community?
        get() = CommunitySelectorDefaults.getCommunityDefault(this)
        set(value) = CommunitySelectorDefaults.setCommunityDefault(this, value)
    fun hasCommunity(): Boolean
    fun clearCommunity()

    object CommunitySelectorDefaults {
        fun setCommunityDefault(thiz: CommunitySelector, community: Community?) {}
        fun getCommunityDefault(thiz: CommunitySelector): Community? { return null }
    }
}
