/*
 * Serializable id and remark pair whose equality, hash and text form all use both fields, with
 * nulls included.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class AddNewRemarkRequest(private var id:String?,private var remark: String?): Serializable {

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddNewRemarkRequest) return false

        if (id != other.id) return false
        if (remark != other.remark) return false

        return true
    }

    override
    fun hashCode(): Int {
        // A null field hashes as 0, so two null fields give 31 * 0 + 0 = 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (remark?.hashCode() ?: 0)
        return result
    }

    override
    fun toString(): String {
        return "AddNewRemarkRequest(id=$id, remark=$remark)"
    }

}
