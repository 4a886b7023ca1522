/*
 * Stores a note's creation time, text and author plus a private id, all nullable. Two notes are
 * equal only when all four values match.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class DecorateNotesItemBean : Serializable {
    /**
     * The id has no public reader but still decides equality, so notes with identical visible
     * fields and different ids are unequal.
     */
    private var id: String? = null
    var createTime: String? = null
        private set
    var remark: String? = null
        private set
    var createUser: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecorateNotesItemBean) return false

        if (id != other.id) return false
        if (createTime != other.createTime) return false
        if (remark != other.remark) return false
        if (createUser != other.createUser) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id gives 0 here through Kotlin's nullable hashCode.
        var result = id.hashCode()
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (createUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DecorateNotesItemBean(id=$id, " +
                "createTime=$createTime, " +
                "remark=$remark, " +
                "createUser=$createUser)"
    }
}
