/*
 * Serializable holder of one title, readable from outside but settable only inside the class;
 * instances are equal when their titles match, and a null title hashes to 0.
 */
package com.belberio.lib.common.page.card.model

import java.io.Serializable

class SingleTextModel : Serializable {
    var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleTextModel) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SingleTextModel(title=$title)"
    }
}
