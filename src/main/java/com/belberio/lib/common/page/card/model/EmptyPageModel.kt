/*
 * Serializable holder for an empty-page tip text and an image drawable name, compared by value:
 * equals and hashCode use both fields, with null equal to null and hashed as 0.
 */
package com.belberio.lib.common.page.card.model

import java.io.Serializable

class EmptyPageModel : Serializable {
    private var tips: String? = null
    private var imageDrawable: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyPageModel) return false

        if (tips != other.tips) return false
        if (imageDrawable != other.imageDrawable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tips?.hashCode() ?: 0
        // Example: tips null and imageDrawable hashing to 5 gives 31*0+5 = 5.
        result = 31 * result + (imageDrawable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EmptyPageModel(tips=$tips, imageDrawable=$imageDrawable)"
    }


}
