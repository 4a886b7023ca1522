/*
 * Serializable holder of a related work-order link with description, work key, type, label and
 * group key and label, all private and nullable. Only the description can be read from outside,
 * while equality, hashing and the string form all cover the six fields.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

class RelatedItemBean : Serializable {
    /**
     * 描述
     */
    private val description: String? = null

    /**
     * 关联工单编号
     */
    private val workKey: String? = null

    /**
     * 关联类型
     */
    private val type: String? = null

    /**
     * 关联标签
     */
    private val label: String? = null

    /**
     * 所属分类key
     */
    private val groupKey: String? = null

    /**
     * 所属分类名称
     */
    private val groupLabel: String? = null

    fun getDescription(): String? {
        return description
    }


    /**
     * Two beans are equal only when all six fields match, and a null field equals only a null
     * field under Kotlin's == on nullable strings.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedItemBean) return false

        if (description != other.description) return false
        if (workKey != other.workKey) return false
        if (type != other.type) return false
        if (label != other.label) return false
        if (groupKey != other.groupKey) return false
        if (groupLabel != other.groupLabel) return false

        return true
    }

    public override fun hashCode(): Int {
        // hashCode on a nullable String uses Kotlin's Any?.hashCode extension, which gives 0 for
        // null, so a bean with every field null hashes to 0.
        var result = description.hashCode()
        result = 31 * result + workKey.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + groupKey.hashCode()
        result = 31 * result + groupLabel.hashCode()
        return result
    }

    public override fun toString(): String {
        return "RelatedItemBean(description=" + description + ", workKey=" + workKey + ", type=" + type + ", label=" + label + ", groupKey=" + groupKey + ", groupLabel=" + groupLabel + ")"
    }
}
