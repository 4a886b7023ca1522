/*
 * Describes one decoration list entry with house, construction, status and remark data, and
 * derives a per-row action label from the numeric status. Equality, hashing and printing cover all
 * nine stored properties, and the derived label takes no part in them.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class DecorateItem : Serializable {
    /**
     * The lateinit properties throw UninitializedPropertyAccessException if read before they are
     * filled, and every call to equals, hashCode or toString reads them.
     */
    lateinit var id: String
        private set
    lateinit var houseInfo: String
        private set
    lateinit var constructionInfo: String
        private set
    /**
     * This property is private and is read in this class only by equals, hashCode and toString, so
     * it only affects comparison and printing.
     */
    private var activeTime: Long = 0L
    var activeTimeContent: String? = null
        private set
    var status: Int = 0
        private set
    lateinit var statusName: String
        private set
    var tag: List<String>? = null
        private set
    var latestRemark: String? = null
        private set

    /**
     * The label is computed on each read. A status of 0 or 1 gives the fixed label, and any other
     * value, such as 2, gives an empty string.
     */
    val actionLabel: String
        get() = if (status == 0 || status == 1) {
            "去查看"
        } else ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecorateItem) return false

        if (id != other.id) return false
        if (houseInfo != other.houseInfo) return false
        if (constructionInfo != other.constructionInfo) return false
        if (activeTime != other.activeTime) return false
        if (activeTimeContent != other.activeTimeContent) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        if (latestRemark != other.latestRemark) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + houseInfo.hashCode()
        result = 31 * result + constructionInfo.hashCode()
        result = 31 * result + activeTime.hashCode()
        result = 31 * result + (activeTimeContent?.hashCode() ?: 0)
        // Status is a plain Int, so it is added directly as its own hash value.
        result = 31 * result + status
        result = 31 * result + statusName.hashCode()
        result = 31 * result + (latestRemark?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DecorateItem(" +
                "id=$id, " +
                "houseInfo=$houseInfo, " +
                "constructionInfo=$constructionInfo, " +
                "activeTime=$activeTime, " +
                "activeTimeContent=$activeTimeContent, " +
                "status=$status, " +
                "statusName=$statusName, " +
                "latestRemark=$latestRemark, " +
                "tag=$tag)"
    }
}
