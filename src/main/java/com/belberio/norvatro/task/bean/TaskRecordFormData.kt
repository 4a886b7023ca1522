/*
 * Optional values attached to a task record's form, such as star ratings, a remark, image links
 * and an order number, with field-by-field equality.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class TaskRecordFormData : Serializable {
    var commentStar: Int? = null
    var star: Int? = null
    var crlandRemark: String? = null
    var imgUrls: List<String>? = null
    var payOrderNum: String? = null

    override fun toString(): String {
        return "TaskRecordFormData(commentStar=$commentStar, star=$star, crlandRemark=$crlandRemark, imgUrls=$imgUrls, payOrderNum=$payOrderNum)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRecordFormData) return false
        // Null equals null here, so two instances with every field unset are equal.
        if (commentStar != other.commentStar) return false
        if (star != other.star) return false
        if (crlandRemark != other.crlandRemark) return false
        if (imgUrls != other.imgUrls) return false
        if (payOrderNum != other.payOrderNum) return false
        return true
    }

    override fun hashCode(): Int {
        // Int values add themselves directly and nulls add 0, so commentStar 4 and star 5 with all
        // else null gives (4*31+5)*31*31*31 = 3843039.
        var result = commentStar ?: 0
        result = 31 * result + (star ?: 0)
        result = 31 * result + (crlandRemark?.hashCode() ?: 0)
        result = 31 * result + (imgUrls?.hashCode() ?: 0)
        result = 31 * result + (payOrderNum?.hashCode() ?: 0)
        return result
    }
}
