/*
 * Task type node that joins the filter tree through FilterNode, exposing its id, display name and
 * nested subtypes, with value equality that recurses into the children.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterNode
import java.io.Serializable

/**
 * 任务类型
 */
class ExampleType : FilterNode(), Serializable {
    /**
     * 子类型
     */
    private var children: List<ExampleType>? = null

    /**
     * 类型Id
     */
    private var id: Int = 0

    /**
     * 名称
     */
    private var name: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExampleType) return false

        if (children != other.children) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Null children count as 0; with no children, id 5 and a null name the hash is
        // (0*31+5)*31+0 = 155.
        var result = children?.hashCode() ?: 0
        result = 31 * result + id
        result = 31 * result + (name.hashCode())
        return result
    }


    override fun toString(): String {
        return "ExampleType(children=$children, id=$id, name=$name)"
    }

    override fun provideUniqueId() = id

    override fun provideChildren(): List<FilterNode>? = children

    /**
     * A null name shows as an empty string.
     */
    override fun provideShowName(): String = name.orEmpty()
}
