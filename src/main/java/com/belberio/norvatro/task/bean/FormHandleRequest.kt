/*
 * Pairs an optional FormContext with optional handled form data as one serializable request.
 * Equality, hash and string form combine both parts, so FormContext's own equals decides how two
 * contexts compare.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

class FormHandleRequest (
    val formContext: FormContext? = null,
    val formData: FormHandleData? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormHandleRequest) return false

        if (formContext != other.formContext) return false
        if (formData != other.formData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formContext?.hashCode() ?: 0
        result = 31 * result + (formData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormHandleRequest(formContext=$formContext, formData=$formData)"
    }
}
