/*
 * Serializable employee record whose equality, hashing and toString cover name, gender, mobile,
 * prefix and avatar.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class EmployInfo : Serializable {

    /**
     * Assign name and mobile before calling hashCode, toString, or equals against another
     * EmployInfo, because reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var name: String
    var gender: Int = 0
    lateinit var mobile: String
    var prefix: String? = null
    var avatar: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployInfo) return false

        if (name != other.name) return false
        if (gender != other.gender) return false
        if (mobile != other.mobile) return false
        if (prefix != other.prefix) return false
        if (avatar != other.avatar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // gender is added as its own Int value, with no null check needed.
        result = 31 * result + gender
        result = 31 * result + mobile.hashCode()
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EmployInfo(name=$name, gender=$gender, mobile=$mobile, prefix=$prefix, avatar=$avatar)"
    }
}
