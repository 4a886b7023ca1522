/*
 * Holds the optional rating, star count, image links and payment number attached to a log entry.
 * All fields are private, so the type is observable only through equality, hashing and toString.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable

class TaskRecordFormData : Serializable {
    /**
     * 评价星级
     */
    private var commentStar: Int? = null

    /**
     * 星级
     */
    private var star: Int? = null

    /**
     * 图片
     */
    private var imgUrls: List<String>? = null

    /**
     * 支付单号
     */
    private var payOrderNum: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecordFormData) return false

        if (commentStar != other.commentStar) return false
        if (star != other.star) return false
        if (imgUrls != other.imgUrls) return false
        if (payOrderNum != other.payOrderNum) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from commentStar itself. With commentStar 5, star 4 and the rest null, the result
        // runs 5, then 159, 4929 and 152799.
        var result = commentStar ?: 0
        result = 31 * result + (star ?: 0)
        result = 31 * result + (imgUrls?.hashCode() ?: 0)
        result = 31 * result + (payOrderNum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaskRecordFormData(commentStar=$commentStar, star=$star, imgUrls=$imgUrls, payOrderNum=$payOrderNum)"
    }
}
