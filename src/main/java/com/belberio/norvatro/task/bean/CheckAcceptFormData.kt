/*
 * Serializable check-acceptance form with a nullable reason and an integer pass flag that starts
 * at 0. Neither field has a public accessor. Equality and hashing cover both fields.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class CheckAcceptFormData : Serializable {
    private var reason: String? = null
    private var isPassed = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAcceptFormData) return false

        if (reason != other.reason) return false
        if (isPassed != other.isPassed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reason?.hashCode() ?: 0
        // The Int pass flag is added directly as its own hash.
        result = 31 * result + isPassed
        return result
    }

    override fun toString(): String {
        return "CheckAcceptFormData(reason=$reason, isPassed=$isPassed)"
    }
}
