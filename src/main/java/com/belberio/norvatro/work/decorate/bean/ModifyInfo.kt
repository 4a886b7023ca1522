/*
 * Carries a single notice text, compared and hashed by that text alone.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class ModifyInfo: Serializable {
    /**
     * lateinit, so it must be assigned before equals, hashCode or toString is called.
     */
    lateinit var notice: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifyInfo) return false

        if (notice != other.notice) return false

        return true
    }

    override fun hashCode(): Int {
        return notice.hashCode()
    }

    override fun toString(): String {
        return "ModifyInfo(notice=$notice)"
    }


}
