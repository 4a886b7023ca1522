package com.belberio.lib.common.filterPop.bean

import androidx.annotation.Keep
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import java.io.Serializable

@Keep
data class SystemHead(
    val classifySystemId: String?,
    val name: String?,
    val status: Int?,
    val remark: String?
) : FilterNode(), Serializable {
    /**
     * This is empty when classifySystemId is missing, and then the head cannot be matched
     * against current.
     */
    override fun provideUniqueId(): Any {
        return classifySystemId.orEmpty()
    }

    override fun provideShowName(): String {
        return name.orEmpty()
    }

    /**
     * This goes through the fake-selected state of FilterNode rather than the normal selection.
     */
    fun setChecked(checked: Boolean) {
        fakeSelected = checked
    }

    /**
     * A head never has children; the classify tree sits in the body list.
     */
    override fun provideChildren(): List<FilterNode>? = null

    override fun toString(): String {
        return "{$name $classifySystemId}"
    }
}
